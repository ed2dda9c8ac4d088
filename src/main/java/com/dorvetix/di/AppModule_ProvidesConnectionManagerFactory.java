package com.dorvetix.di;

import com.dorvetix.core.network.ConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link ConnectionManager} instances created from {@link AppModule}'s
 * no-argument methods annotated with {@code @Provides}.
 */
public final class AppModule_ProvidesConnectionManagerFactory implements Factory<ConnectionManager> {
  private final AppModule module;

  public AppModule_ProvidesConnectionManagerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; every get() calls the module, which returns
   * ConnectionManager.sharedManager().
   */
  @Override
  public ConnectionManager get() {
    return providesConnectionManager(module);
  }

  /**
   * Returns a {@link Factory} which always returns the {@link ConnectionManager} instance created by one
   * of {@code module}'s no-argument methods annotated with {@code @Provides}.
   */
  public static AppModule_ProvidesConnectionManagerFactory create(AppModule module) {
    return new AppModule_ProvidesConnectionManagerFactory(module);
  }

  /**
   * Returns the {@link ConnectionManager} instance returned by one of {@code module}'s
   * no-argument methods annotated with {@code @Provides}.
   */
  public static ConnectionManager providesConnectionManager(AppModule instance) {
    // A null from the @Provides method throws NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectionManager());
  }
}
