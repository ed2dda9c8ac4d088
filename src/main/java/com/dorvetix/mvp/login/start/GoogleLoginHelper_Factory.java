/*
 * Builds GoogleLoginHelper instances for dependency injection. get fetches a Fragment and
 * SharedPreferences from the providers on every call and hands them to newInstance, which invokes
 * the constructor. create just stores the two providers, and a change to the constructor's
 * parameters must be mirrored in newInstance and get.
 */
package com.dorvetix.mvp.login.start;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleLoginHelper_Factory implements Factory<GoogleLoginHelper> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public GoogleLoginHelper_Factory(Provider<Fragment> fragmentProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GoogleLoginHelper get() {
    return newInstance(fragmentProvider.get(), preferencesProvider.get());
  }

  public static GoogleLoginHelper_Factory create(Provider<Fragment> fragmentProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new GoogleLoginHelper_Factory(fragmentProvider, preferencesProvider);
  }

  public static GoogleLoginHelper newInstance(Fragment fragment, SharedPreferences preferences) {
    return new GoogleLoginHelper(fragment, preferences);
  }
}
