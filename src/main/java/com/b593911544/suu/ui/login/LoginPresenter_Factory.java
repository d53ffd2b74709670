/*
 * Supplies LoginPresenter instances through their no-argument constructor. One untyped factory is
 * shared and cast to each requested V, which works because the factory holds no state.
 */
package com.b593911544.suu.ui.login;

import dagger.internal.Factory;

public final class LoginPresenter_Factory<V extends LoginMvpView> implements Factory<LoginPresenter<V>> {
  private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();

  @Override
  public LoginPresenter<V> get() {
    return provideInstance();
  }

  public static <V extends LoginMvpView> LoginPresenter<V> provideInstance() {
    return new LoginPresenter<V>();
  }

  public static <V extends LoginMvpView> LoginPresenter_Factory<V> create() {
    return (LoginPresenter_Factory<V>) INSTANCE;
  }

  public static <V extends LoginMvpView> LoginPresenter<V> newLoginPresenter() {
    return new LoginPresenter<V>();
  }
}
