// Stand-in for ObjectBox (io.objectbox), used on machines for which no ObjectBox native library is served (arm64 Linux): keeps the boxes in memory.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
