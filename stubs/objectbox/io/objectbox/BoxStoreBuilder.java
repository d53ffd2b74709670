// Stand-in for ObjectBox (io.objectbox), used on machines for which no ObjectBox native library is served (arm64 Linux): keeps the boxes in memory.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

/** Collects the entity types; the in-memory store needs neither the model nor a directory. */
public class BoxStoreBuilder {
    private final List<EntityInfo<?>> entityInfos = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfos.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStore build() {
        return new BoxStore(entityInfos);
    }
}
