// Stand-in for ObjectBox (io.objectbox), used on machines for which no ObjectBox native library is served (arm64 Linux): keeps the boxes in memory.
package io.objectbox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds one {@link Box} per entity class. */
public class BoxStore {
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(List<EntityInfo<?>> entityInfos) {
        for (EntityInfo<?> info : entityInfos) {
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        return (Box<T>) boxes.get(entityClass);
    }
}
