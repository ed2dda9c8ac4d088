package com.dorvetix.di;

import com.dorvetix.core.datamanager.FcmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link FcmManager} instances created from {@link AppModule}'s no-argument
 * methods annotated with {@code @Provides}.
 */
public final class AppModule_ProvidesFcmManagerFactory implements Factory<FcmManager> {
  private final AppModule module;

  public AppModule_ProvidesFcmManagerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; every get() calls the module, which returns
   * FcmManager.sharedManager().
   */
  @Override
  public FcmManager get() {
    return providesFcmManager(module);
  }

  /**
   * Returns a {@link Factory} which always returns the {@link FcmManager} instance created by one
   * of {@code module}'s no-argument methods annotated with {@code @Provides}.
   */
  public static AppModule_ProvidesFcmManagerFactory create(AppModule module) {
    return new AppModule_ProvidesFcmManagerFactory(module);
  }

  /**
   * Returns the {@link FcmManager} instance returned by one of {@code module}'s
   * no-argument methods annotated with {@code @Provides}.
   */
  public static FcmManager providesFcmManager(AppModule instance) {
    // A null from the @Provides method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesFcmManager());
  }
}
