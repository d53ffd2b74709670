/*
 * Supplies UserProfilePresenter objects. get, provideInstance and newUserProfilePresenter each
 * build a new presenter with no arguments, while create returns one shared factory object.
 */
package com.b593911544.suu.ui.main.mine.profile;

import dagger.internal.Factory;

public final class UserProfilePresenter_Factory<V extends UserProfileMvpView> implements Factory<UserProfilePresenter<V>> {
  private static final UserProfilePresenter_Factory INSTANCE = new UserProfilePresenter_Factory();

  @Override
  public UserProfilePresenter<V> get() {
    return provideInstance();
  }

  public static <V extends UserProfileMvpView> UserProfilePresenter<V> provideInstance() {
    return new UserProfilePresenter<V>();
  }

  public static <V extends UserProfileMvpView> UserProfilePresenter_Factory<V> create() {
    // The factory keeps no per-type state, so the single raw INSTANCE is cast to whatever V the
    // caller asks for.
    return (UserProfilePresenter_Factory<V>) INSTANCE;
  }

  public static <V extends UserProfileMvpView> UserProfilePresenter<V> newUserProfilePresenter() {
    return new UserProfilePresenter<V>();
  }
}
