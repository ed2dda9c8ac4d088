package com.dorvetix.di;

import com.dorvetix.core.analyitics.GTMManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link GTMManager} instances created from {@link AppModule}'s no-argument
 * methods annotated with {@code @Provides}.
 */
public final class AppModule_ProvidesGTMManagerFactory implements Factory<GTMManager> {
  private final AppModule module;

  public AppModule_ProvidesGTMManagerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; every get() calls the module, which returns
   * GTMManager.sharedManager().
   */
  @Override
  public GTMManager get() {
    return providesGTMManager(module);
  }

  /**
   * Returns a {@link Factory} which always returns the {@link GTMManager} instance created by one
   * of {@code module}'s no-argument methods annotated with {@code @Provides}.
   */
  public static AppModule_ProvidesGTMManagerFactory create(AppModule module) {
    return new AppModule_ProvidesGTMManagerFactory(module);
  }

  /**
   * Returns the {@link GTMManager} instance returned by one of {@code module}'s
   * no-argument methods annotated with {@code @Provides}.
   */
  public static GTMManager providesGTMManager(AppModule instance) {
    // A null from the @Provides method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesGTMManager());
  }
}
