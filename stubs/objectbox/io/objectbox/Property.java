// Stand-in for ObjectBox (io.objectbox), used on machines for which no ObjectBox native library is served (arm64 Linux): keeps the boxes in memory.
package io.objectbox;

/** A property of an entity; {@link #name} is the Java field name. */
public class Property<ENTITY> {
    public final EntityInfo<ENTITY> entity;
    public final int id;
    public final String name;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name,
                    boolean isId, String dbName) {
        this.entity = entity;
        this.id = id;
        this.name = name;
    }
}
