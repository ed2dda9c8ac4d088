package com.dorvetix.di;

import com.dorvetix.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link AppSettings} instances created from {@link AppModule}'s no-argument
 * methods annotated with {@code @Provides}.
 */
public final class AppModule_ProvidesAppSettingsFactory implements Factory<AppSettings> {
  private final AppModule module;

  public AppModule_ProvidesAppSettingsFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; every get() calls the module method again. AppSettings.get() must
   * never return null.
   */
  @Override
  public AppSettings get() {
    return providesAppSettings(module);
  }

  /**
   * Returns a {@link Factory} which always returns the {@link AppSettings} instance created by one
   * of {@code module}'s no-argument methods annotated with {@code @Provides}.
   */
  public static AppModule_ProvidesAppSettingsFactory create(AppModule module) {
    return new AppModule_ProvidesAppSettingsFactory(module);
  }

  /**
   * Returns the {@link AppSettings} instance returned by one of {@code module}'s
   * no-argument methods annotated with {@code @Provides}.
   */
  public static AppSettings providesAppSettings(AppModule instance) {
    // A null from the @Provides method throws NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesAppSettings());
  }
}
