package com.dorvetix.di;

import com.dorvetix.core.model.filterprovider.NewConstructionAvailableFilterProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link NewConstructionAvailableFilterProvider} instances created from
 * {@link AppModule}'s no-argument methods annotated with {@code @Provides}.
 */
public final class AppModule_ProvidesNewConstructionAvailableFilterProviderFactory implements Factory<NewConstructionAvailableFilterProvider> {
  private final AppModule module;

  public AppModule_ProvidesNewConstructionAvailableFilterProviderFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; every get() calls the module, which returns
   * NewConstructionAvailableFilterProvider.sharedProvider(), so callers see the same shared
   * provider.
   */
  @Override
  public NewConstructionAvailableFilterProvider get() {
    return providesNewConstructionAvailableFilterProvider(module);
  }

  /**
   * Returns a {@link Factory} which always returns the {@link NewConstructionAvailableFilterProvider} instance created by one
   * of {@code module}'s no-argument methods annotated with {@code @Provides}.
   */
  public static AppModule_ProvidesNewConstructionAvailableFilterProviderFactory create(
      AppModule module) {
    return new AppModule_ProvidesNewConstructionAvailableFilterProviderFactory(module);
  }

  /**
   * Returns the {@link NewConstructionAvailableFilterProvider} instance returned by one of {@code module}'s
   * no-argument methods annotated with {@code @Provides}.
   */
  public static NewConstructionAvailableFilterProvider providesNewConstructionAvailableFilterProvider(
      AppModule instance) {
    // A null from the @Provides method throws NullPointerException here instead of reaching an
    // injection site. Any scoping is applied outside this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesNewConstructionAvailableFilterProvider());
  }
}
