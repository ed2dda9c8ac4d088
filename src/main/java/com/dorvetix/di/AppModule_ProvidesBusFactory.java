package com.dorvetix.di;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link Bus} instances created from {@link AppModule}'s no-argument
 * methods annotated with {@code @Provides}.
 */
public final class AppModule_ProvidesBusFactory implements Factory<Bus> {
  private final AppModule module;

  public AppModule_ProvidesBusFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; every get() asks the module, which returns BusProvider.getInstance().
   */
  @Override
  public Bus get() {
    return providesBus(module);
  }

  /**
   * Returns a {@link Factory} which always returns the {@link Bus} instance created by one
   * of {@code module}'s no-argument methods annotated with {@code @Provides}.
   */
  public static AppModule_ProvidesBusFactory create(AppModule module) {
    return new AppModule_ProvidesBusFactory(module);
  }

  /**
   * Returns the {@link Bus} instance returned by one of {@code module}'s
   * no-argument methods annotated with {@code @Provides}.
   */
  public static Bus providesBus(AppModule instance) {
    // A null Bus throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesBus());
  }
}
