/*
 * Sets two fields on an existing HomeNavigationItem: a ConversacionesRepository and an
 * AuthManager, each drawn from its own provider. Unlike the fragment injectors here, it calls no
 * superclass injector, so only these two fields are touched.
 */
package com.dorvetix.front.screens.home.menuitems;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.ConversacionesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNavigationItem_MembersInjector implements MembersInjector<HomeNavigationItem> {
  private final Provider<ConversacionesRepository> conversacionRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public HomeNavigationItem_MembersInjector(
      Provider<ConversacionesRepository> conversacionRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.conversacionRepositoryProvider = conversacionRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<HomeNavigationItem> create(
      Provider<ConversacionesRepository> conversacionRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new HomeNavigationItem_MembersInjector(conversacionRepositoryProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(HomeNavigationItem instance) {
    // The repository is set before the auth manager. Each setter is static and public, so either
    // field can be assigned on its own.
    injectConversacionRepository(instance, conversacionRepositoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectConversacionRepository(HomeNavigationItem instance,
      ConversacionesRepository conversacionRepository) {
    // The field is spelled conversacionRepository while the type is ConversacionesRepository, so
    // both names must be kept as written.
    instance.conversacionRepository = conversacionRepository;
  }

  public static void injectAuthManager(HomeNavigationItem instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
