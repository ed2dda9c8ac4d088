/*
 * Builds AvisoGalleryPresenter for Dagger from ten providers: the view and navigator contracts,
 * five repositories, a GTMManager, an AuthManager and the contact flow helper. The constructor and
 * create only keep the providers. get resolves all ten at the moment it is called and passes them,
 * in a fixed order, to newInstance, which forwards them unchanged to the presenter's constructor.
 * Because nothing is stored besides the providers, the lifetime and sharing of every dependency is
 * decided by how each provider is scoped, not by this class.
 */
package com.dorvetix.front.screens.aviso.gallery;

import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.IgnoredRepository;
import com.dorvetix.core.repository.PrefRatingRepository;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoGalleryPresenter_Factory implements Factory<AvisoGalleryPresenter> {
  /**
   * Each field holds a provider, not an instance, so no dependency is created until get runs; the
   * order of these fields mirrors the constructor parameters below.
   */
  private final Provider<AvisoGalleryContract.View> viewProvider;

  private final Provider<AvisoGalleryContract.Navigator> navigatorProvider;

  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  private final Provider<IgnoredRepository> ignoredRepositoryProvider;

  private final Provider<GTMManager> gtmManagerProvider;

  private final Provider<AvisoGalleryContactFlowHelper> contactFlowHelperProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PrefRatingRepository> prefRatingRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  public AvisoGalleryPresenter_Factory(
      Provider<AvisoGalleryContract.View> viewProvider,
      Provider<AvisoGalleryContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<GTMManager> gtmManagerProvider,
      Provider<AvisoGalleryContactFlowHelper> contactFlowHelperProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PrefRatingRepository> prefRatingRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.tableroFavoritoRepositoryProvider = tableroFavoritoRepositoryProvider;
    this.ignoredRepositoryProvider = ignoredRepositoryProvider;
    this.gtmManagerProvider = gtmManagerProvider;
    this.contactFlowHelperProvider = contactFlowHelperProvider;
    this.authManagerProvider = authManagerProvider;
    this.prefRatingRepositoryProvider = prefRatingRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
  }

  /**
   * Resolves providers top to bottom, view first and announcer repository last. If any provider
   * throws, the remaining ones are never asked and no presenter is made. A new presenter comes
   * back on every call, since this class keeps nothing between calls.
   */
  @Override
  public AvisoGalleryPresenter get() {
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        tableroFavoritoRepositoryProvider.get(),
        ignoredRepositoryProvider.get(),
        gtmManagerProvider.get(),
        contactFlowHelperProvider.get(),
        authManagerProvider.get(),
        prefRatingRepositoryProvider.get(),
        usuarioRepositoryProvider.get(),
        announcerRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get.
   */
  public static AvisoGalleryPresenter_Factory create(
      Provider<AvisoGalleryContract.View> viewProvider,
      Provider<AvisoGalleryContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<GTMManager> gtmManagerProvider,
      Provider<AvisoGalleryContactFlowHelper> contactFlowHelperProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PrefRatingRepository> prefRatingRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider) {
    return new AvisoGalleryPresenter_Factory(
        viewProvider,
        navigatorProvider,
        tableroFavoritoRepositoryProvider,
        ignoredRepositoryProvider,
        gtmManagerProvider,
        contactFlowHelperProvider,
        authManagerProvider,
        prefRatingRepositoryProvider,
        usuarioRepositoryProvider,
        announcerRepositoryProvider);
  }

  /**
   * Plain construction with already-resolved dependencies, for callers outside provider-based
   * wiring; every argument goes to the presenter constructor in the order received, and this is
   * the order get must follow.
   */
  public static AvisoGalleryPresenter newInstance(AvisoGalleryContract.View view,
      AvisoGalleryContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository,
      IgnoredRepository ignoredRepository, GTMManager gtmManager,
      AvisoGalleryContactFlowHelper contactFlowHelper, AuthManager authManager,
      PrefRatingRepository prefRatingRepository, UsuarioRepository usuarioRepository,
      AnnouncerRepository announcerRepository) {
    return new AvisoGalleryPresenter(
        view,
        navigator,
        tableroFavoritoRepository,
        ignoredRepository,
        gtmManager,
        contactFlowHelper,
        authManager,
        prefRatingRepository,
        usuarioRepository,
        announcerRepository);
  }
}
