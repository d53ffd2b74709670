// Stand-in for ObjectBox (io.objectbox), used on machines for which no ObjectBox native library is served (arm64 Linux): keeps the boxes in memory.
package io.objectbox.query;

import java.util.ArrayList;
import java.util.List;

/** Runs its conditions over the box's objects, in id order. */
public class Query<T> {
    private final QueryBuilder<T> builder;

    Query(QueryBuilder<T> builder) {
        this.builder = builder;
    }

    public List<T> find() {
        List<T> result = new ArrayList<>();
        for (T object : builder.box.getAll()) {
            if (matches(object)) result.add(object);
        }
        return result;
    }

    private boolean matches(T object) {
        try {
            for (int i = 0; i < builder.fields.size(); i++) {
                Object value = builder.fields.get(i).get(object);
                if (value == null || !((String) value).equalsIgnoreCase(builder.values.get(i))) return false;
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
