/*
 * Provides the application-wide Context. Build requires an ApplicationModule, and context() asks
 * that module for its Context through the factory's static proxy on every call, with no caching in
 * this class.
 */
package com.b593911544.suu.di.component;

import android.content.Context;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.di.module.ApplicationModule;
import com.b593911544.suu.di.module.ApplicationModule_ProvideContextFactory;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private DaggerApplicationComponent(Builder builder) {
    applicationModule = builder.applicationModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context context() {
    return ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule);
  }

  /**
   * Sets no members on the application.
   */
  @Override
  public void inject(MyApplication myApplication) {
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() { }

    /**
     * Throws IllegalStateException naming ApplicationModule when the setter was never called.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * A null module throws NullPointerException at once through checkNotNull; otherwise it returns
     * this for chaining.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
