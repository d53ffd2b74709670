// Stand-in for ObjectBox (io.objectbox), used on machines for which no ObjectBox native library is served (arm64 Linux): keeps the boxes in memory.
package io.objectbox.query;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.Property;

/** Collects equal-conditions on String properties (compared ignoring case, as ObjectBox 2.x does by default). */
public class QueryBuilder<T> {
    final Box<T> box;
    final List<Field> fields = new ArrayList<>();
    final List<String> values = new ArrayList<>();
    private final Class<T> entityClass;

    public QueryBuilder(Box<T> box, Class<T> entityClass) {
        this.box = box;
        this.entityClass = entityClass;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        try {
            Field field = entityClass.getDeclaredField(property.name);
            field.setAccessible(true);
            fields.add(field);
            values.add(value);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Query<T> build() {
        return new Query<>(this);
    }
}
