// Stand-in for ObjectBox (io.objectbox), used on machines for which no ObjectBox native library is served (arm64 Linux): keeps the boxes in memory.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.objectbox.query.QueryBuilder;

/** The objects of one entity type, by id; ids are given out 1, 2, ... */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final Map<Long, T> objects = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    /** Puts through the entity's generated Cursor, which writes the assigned id back into the object. */
    public synchronized long put(T object) {
        long id = entityInfo.getCursorFactory().createCursor(null, 0, store).put(object);
        lastId = Math.max(lastId, id);
        objects.put(id, object);
        return id;
    }

    public synchronized boolean remove(T object) {
        return objects.remove(entityInfo.getIdGetter().getId(object)) != null;
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, entityInfo.getEntityClass());
    }

    synchronized long nextId() {
        return lastId + 1;
    }

    /** All objects in id order (used by queries). */
    public synchronized List<T> getAll() {
        return new ArrayList<>(objects.values());
    }
}
