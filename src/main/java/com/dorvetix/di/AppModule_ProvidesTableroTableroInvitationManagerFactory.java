package com.dorvetix.di;

import com.dorvetix.core.tools.referrer.TableroInvitationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link TableroInvitationManager} instances created from {@link AppModule}'s
 * no-argument methods annotated with {@code @Provides}.
 */
public final class AppModule_ProvidesTableroTableroInvitationManagerFactory implements Factory<TableroInvitationManager> {
  private final AppModule module;

  public AppModule_ProvidesTableroTableroInvitationManagerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; every get() calls the module, which returns
   * TableroInvitationManager.getInstance().
   */
  @Override
  public TableroInvitationManager get() {
    return providesTableroTableroInvitationManager(module);
  }

  /**
   * Returns a {@link Factory} which always returns the {@link TableroInvitationManager} instance created by one
   * of {@code module}'s no-argument methods annotated with {@code @Provides}.
   */
  public static AppModule_ProvidesTableroTableroInvitationManagerFactory create(AppModule module) {
    return new AppModule_ProvidesTableroTableroInvitationManagerFactory(module);
  }

  /**
   * Returns the {@link TableroInvitationManager} instance returned by one of {@code module}'s
   * no-argument methods annotated with {@code @Provides}.
   */
  public static TableroInvitationManager providesTableroTableroInvitationManager(AppModule instance) {
    // A null from the @Provides method throws NullPointerException here instead of reaching an
    // injection site. Any scoping is applied outside this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesTableroTableroInvitationManager());
  }
}
