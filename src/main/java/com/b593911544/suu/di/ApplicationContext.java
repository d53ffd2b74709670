package com.b593911544.suu.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier 它是用来区分相同类的不同的实例化对象的。比如 Context 类型，它对应了 Application Context 和 Activity Context ，
 * 如果没有这两个注解修饰，在使用它的依赖的时候就会有歧义。这里需要注意用 @ApplicationContext 修饰了 Context 类型后表示的就是
 * Application Context。
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
