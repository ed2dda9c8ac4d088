package com.dorvetix.di;

import android.content.SharedPreferences;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SharedPreferences} instances created from {@link AppModule}'s
 * two-argument methods annotated with {@code @Provides}.
 */
public final class AppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<DorvetixApplication> dorvetixApplicationProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public AppModule_ProvidesSharedPreferencesFactory(AppModule module,
      Provider<DorvetixApplication> dorvetixApplicationProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.module = module;
    this.dorvetixApplicationProvider = dorvetixApplicationProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Both providers are resolved again on every get(), application first and then settings. The
   * result is never cached here, so each call reaches getSharedPreferences.
   */
  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, dorvetixApplicationProvider.get(), appSettingsProvider.get());
  }

  /**
   * Returns a {@link Factory} which always returns the {@link SharedPreferences} instance created by one
   * of {@code module}'s two-argument methods annotated with {@code @Provides}.
   */
  public static AppModule_ProvidesSharedPreferencesFactory create(AppModule module,
      Provider<DorvetixApplication> dorvetixApplicationProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(module, dorvetixApplicationProvider, appSettingsProvider);
  }

  /**
   * Returns the {@link SharedPreferences} instance returned by one of {@code module}'s
   * two-argument methods annotated with {@code @Provides}.
   */
  public static SharedPreferences providesSharedPreferences(AppModule instance,
      DorvetixApplication application, AppSettings appSettings) {
    // A null SharedPreferences throws NullPointerException here instead of being injected. Both
    // arguments are passed through as given, with no null check.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(application, appSettings));
  }
}
