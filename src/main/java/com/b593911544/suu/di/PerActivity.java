/*
 * Runtime-retained scope annotation; ActivityComponent carries it to mark its lifetime.
 */
package com.b593911544.suu.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
