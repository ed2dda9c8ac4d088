/*
 * Builds AnnouncerSearchPresenter instances from nine dependencies: the announcer search view and
 * navigator, four repositories, two analytics helpers and a connection manager. The constructor
 * and create() only store providers. Nothing is resolved until get(), which reads every provider
 * once and forwards the results, in the same order, to newInstance, which calls the presenter's
 * constructor. newInstance can also be used alone when the caller already holds every dependency.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria;

import com.dorvetix.core.analyitics.GTMAnnouncerSearch;
import com.dorvetix.core.analyitics.GTMContactImpl;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.SearchAnnouncerRepository;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncerSearchPresenter_Factory implements Factory<AnnouncerSearchPresenter> {
  /**
   * Storing providers rather than values defers resolving each dependency until get(), so building
   * this factory never creates a view, repository or analytics helper.
   */
  private final Provider<AnnouncerSearchContract.View> viewProvider;

  private final Provider<AnnouncerSearchContract.Navigator> navigatorProvider;

  private final Provider<SearchAnnouncerRepository> searchAnnouncerRepositoryProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  private final Provider<GTMAnnouncerSearch> gtmAnnouncerSearchProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<GTMContactImpl> gtmContactImplProvider;

  /**
   * All nine provider types are distinct, so passing them in the wrong order fails to compile
   * instead of silently wiring the wrong dependency.
   */
  public AnnouncerSearchPresenter_Factory(Provider<AnnouncerSearchContract.View> viewProvider,
      Provider<AnnouncerSearchContract.Navigator> navigatorProvider,
      Provider<SearchAnnouncerRepository> searchAnnouncerRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<GTMAnnouncerSearch> gtmAnnouncerSearchProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<GTMContactImpl> gtmContactImplProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchAnnouncerRepositoryProvider = searchAnnouncerRepositoryProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
    this.gtmAnnouncerSearchProvider = gtmAnnouncerSearchProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.gtmContactImplProvider = gtmContactImplProvider;
  }

  @Override
  public AnnouncerSearchPresenter get() {
    // Providers are read left to right in constructor order. If one throws, the later ones are not
    // called and no presenter is built. Each successful call returns a new presenter.
    return newInstance(viewProvider.get(), navigatorProvider.get(), searchAnnouncerRepositoryProvider.get(), announcerRepositoryProvider.get(), usuarioRepositoryProvider.get(), conversacionesRepositoryProvider.get(), gtmAnnouncerSearchProvider.get(), connectionManagerProvider.get(), gtmContactImplProvider.get());
  }

  public static AnnouncerSearchPresenter_Factory create(
      Provider<AnnouncerSearchContract.View> viewProvider,
      Provider<AnnouncerSearchContract.Navigator> navigatorProvider,
      Provider<SearchAnnouncerRepository> searchAnnouncerRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider,
      Provider<GTMAnnouncerSearch> gtmAnnouncerSearchProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<GTMContactImpl> gtmContactImplProvider) {
    return new AnnouncerSearchPresenter_Factory(viewProvider, navigatorProvider, searchAnnouncerRepositoryProvider, announcerRepositoryProvider, usuarioRepositoryProvider, conversacionesRepositoryProvider, gtmAnnouncerSearchProvider, connectionManagerProvider, gtmContactImplProvider);
  }

  public static AnnouncerSearchPresenter newInstance(AnnouncerSearchContract.View view,
      AnnouncerSearchContract.Navigator navigator,
      SearchAnnouncerRepository searchAnnouncerRepository, AnnouncerRepository announcerRepository,
      UsuarioRepository usuarioRepository, ConversacionesRepository conversacionesRepository,
      GTMAnnouncerSearch gtmAnnouncerSearch, ConnectionManager connectionManager,
      GTMContactImpl gtmContactImpl) {
    // Arguments pass straight through in the order the presenter constructor declares them. No
    // null check happens here, unlike the GTMContactImpl factory, which wraps its result in
    // checkNotNullFromProvides.
    return new AnnouncerSearchPresenter(view, navigator, searchAnnouncerRepository, announcerRepository, usuarioRepository, conversacionesRepository, gtmAnnouncerSearch, connectionManager, gtmContactImpl);
  }
}
