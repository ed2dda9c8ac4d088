package com.dorvetix.di;

import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link NotValidatedPopupHelper} instances created from
 * {@link AppModule}'s no-argument methods annotated with {@code @Provides}.
 */
public final class AppModule_ProvidesNotValidatedPopupHelperFactory implements Factory<NotValidatedPopupHelper> {
  private final AppModule module;

  public AppModule_ProvidesNotValidatedPopupHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotValidatedPopupHelper get() {
    return providesNotValidatedPopupHelper(module);
  }

  /**
   * Returns a {@link Factory} which always returns the {@link NotValidatedPopupHelper} instance created by one
   * of {@code module}'s no-argument methods annotated with {@code @Provides}.
   */
  public static AppModule_ProvidesNotValidatedPopupHelperFactory create(AppModule module) {
    return new AppModule_ProvidesNotValidatedPopupHelperFactory(module);
  }

  /**
   * Returns the {@link NotValidatedPopupHelper} instance returned by one of {@code module}'s
   * no-argument methods annotated with {@code @Provides}.
   */
  public static NotValidatedPopupHelper providesNotValidatedPopupHelper(AppModule instance) {
    // A null from the @Provides method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesNotValidatedPopupHelper());
  }
}
