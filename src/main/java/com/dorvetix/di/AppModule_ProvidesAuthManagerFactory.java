package com.dorvetix.di;

import com.dorvetix.core.datamanager.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link AuthManager} instances created from {@link AppModule}'s
 * no-argument methods annotated with {@code @Provides}.
 */
public final class AppModule_ProvidesAuthManagerFactory implements Factory<AuthManager> {
  private final AppModule module;

  public AppModule_ProvidesAuthManagerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; every get() calls the module method, which returns
   * AuthManager.getInstance().
   */
  @Override
  public AuthManager get() {
    return providesAuthManager(module);
  }

  /**
   * Returns a {@link Factory} which always returns the {@link AuthManager} instance created by one
   * of {@code module}'s no-argument methods annotated with {@code @Provides}.
   */
  public static AppModule_ProvidesAuthManagerFactory create(AppModule module) {
    return new AppModule_ProvidesAuthManagerFactory(module);
  }

  /**
   * Returns the {@link AuthManager} instance returned by one of {@code module}'s
   * no-argument methods annotated with {@code @Provides}.
   */
  public static AuthManager providesAuthManager(AppModule instance) {
    // A null from the @Provides method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthManager());
  }
}
