// Stand-in for ObjectBox (io.objectbox), used on machines for which no ObjectBox native library is served (arm64 Linux): keeps the boxes in memory.
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Unique {
}
