/*
 * Builds AvisoDetailBasePresenter instances for Dagger from seventeen providers, one for each
 * constructor parameter. These are the view and navigator contracts, thirteen repositories, an
 * AuthManager and a NotValidatedPopupHelper. The factory holds only providers. get resolves every
 * one of them and forwards the values through newInstance to the constructor, so each get yields a
 * new presenter. create and newInstance expose the same two steps on their own, so a caller can
 * build the factory from providers or a presenter from plain values.
 */
package com.dorvetix.front.screens.aviso.ficha.base;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.CreditosStatusRepository;
import com.dorvetix.core.repository.IgnoredRepository;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.PrefRatingRepository;
import com.dorvetix.core.repository.SearchCodeRepository;
import com.dorvetix.core.repository.SimilarAvisoRepository;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.VisitasRepository;
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoDetailBasePresenter_Factory implements Factory<AvisoDetailBasePresenter> {
  /**
   * View and navigator are the first two constructor arguments; the other fifteen providers follow
   * in the constructor's order.
   */
  private final Provider<AvisoDetailBaseContract.View> viewProvider;

  private final Provider<AvisoDetailBaseContract.Navigator> navigatorProvider;

  /**
   * The thirteen repository providers are all read on every get, even if the presenter uses only
   * some of them at a time.
   */
  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  private final Provider<IgnoredRepository> ignoredRepositoryProvider;

  private final Provider<SimilarAvisoRepository> similarAvisoRepositoryProvider;

  private final Provider<SearchCodeRepository> searchCodeRepositoryProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  private final Provider<PrefRatingRepository> prefRatingRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  private final Provider<CreditosStatusRepository> creditosStatusRepositoryProvider;

  private final Provider<AvailableFilterRepository> availableFilterRepositoryProvider;

  private final Provider<VisitasRepository> visitasRepositoryProvider;

  /**
   * AuthManager comes from the core datamanager package, not the repository package, but it is
   * provided and passed the same way.
   */
  private final Provider<AuthManager> authManagerProvider;

  /**
   * A helper from the base screens package, handed to the presenter alongside its data sources.
   */
  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  /**
   * The user and conversation repositories come last, after the helper, matching their place at
   * the end of the presenter constructor.
   */
  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  /**
   * Keeps all seventeen providers unread; nothing is resolved until get.
   */
  public AvisoDetailBasePresenter_Factory(Provider<AvisoDetailBaseContract.View> viewProvider,
      Provider<AvisoDetailBaseContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<SimilarAvisoRepository> similarAvisoRepositoryProvider,
      Provider<SearchCodeRepository> searchCodeRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<PrefRatingRepository> prefRatingRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider,
      Provider<CreditosStatusRepository> creditosStatusRepositoryProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<VisitasRepository> visitasRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.tableroFavoritoRepositoryProvider = tableroFavoritoRepositoryProvider;
    this.ignoredRepositoryProvider = ignoredRepositoryProvider;
    this.similarAvisoRepositoryProvider = similarAvisoRepositoryProvider;
    this.searchCodeRepositoryProvider = searchCodeRepositoryProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
    this.prefRatingRepositoryProvider = prefRatingRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.avisoRepositoryProvider = avisoRepositoryProvider;
    this.creditosStatusRepositoryProvider = creditosStatusRepositoryProvider;
    this.availableFilterRepositoryProvider = availableFilterRepositoryProvider;
    this.visitasRepositoryProvider = visitasRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.notValidatedPopupHelperProvider = notValidatedPopupHelperProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
  }

  @Override
  public AvisoDetailBasePresenter get() {
    // Calls the seventeen providers left to right, then constructs the presenter. If any provider
    // throws, the later ones are not asked and no presenter is made.
    return newInstance(viewProvider.get(), navigatorProvider.get(), tableroFavoritoRepositoryProvider.get(), ignoredRepositoryProvider.get(), similarAvisoRepositoryProvider.get(), searchCodeRepositoryProvider.get(), announcerRepositoryProvider.get(), prefRatingRepositoryProvider.get(), loginRepositoryProvider.get(), avisoRepositoryProvider.get(), creditosStatusRepositoryProvider.get(), availableFilterRepositoryProvider.get(), visitasRepositoryProvider.get(), authManagerProvider.get(), notValidatedPopupHelperProvider.get(), usuarioRepositoryProvider.get(), conversacionesRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static AvisoDetailBasePresenter_Factory create(
      Provider<AvisoDetailBaseContract.View> viewProvider,
      Provider<AvisoDetailBaseContract.Navigator> navigatorProvider,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<IgnoredRepository> ignoredRepositoryProvider,
      Provider<SimilarAvisoRepository> similarAvisoRepositoryProvider,
      Provider<SearchCodeRepository> searchCodeRepositoryProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<PrefRatingRepository> prefRatingRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider,
      Provider<CreditosStatusRepository> creditosStatusRepositoryProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<VisitasRepository> visitasRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
    return new AvisoDetailBasePresenter_Factory(viewProvider, navigatorProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, similarAvisoRepositoryProvider, searchCodeRepositoryProvider, announcerRepositoryProvider, prefRatingRepositoryProvider, loginRepositoryProvider, avisoRepositoryProvider, creditosStatusRepositoryProvider, availableFilterRepositoryProvider, visitasRepositoryProvider, authManagerProvider, notValidatedPopupHelperProvider, usuarioRepositoryProvider, conversacionesRepositoryProvider);
  }

  /**
   * Builds a presenter from values that are already resolved. get and any caller holding ready
   * values both go through this one constructor call.
   */
  public static AvisoDetailBasePresenter newInstance(AvisoDetailBaseContract.View view,
      AvisoDetailBaseContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository, IgnoredRepository ignoredRepository,
      SimilarAvisoRepository similarAvisoRepository, SearchCodeRepository searchCodeRepository,
      AnnouncerRepository announcerRepository, PrefRatingRepository prefRatingRepository,
      LoginRepository loginRepository, AvisoRepository avisoRepository,
      CreditosStatusRepository creditosStatusRepository,
      AvailableFilterRepository availableFilterRepository, VisitasRepository visitasRepository,
      AuthManager authManager, NotValidatedPopupHelper notValidatedPopupHelper,
      UsuarioRepository usuarioRepository, ConversacionesRepository conversacionesRepository) {
    // The argument order here must match the presenter constructor's parameter order exactly.
    return new AvisoDetailBasePresenter(view, navigator, tableroFavoritoRepository, ignoredRepository, similarAvisoRepository, searchCodeRepository, announcerRepository, prefRatingRepository, loginRepository, avisoRepository, creditosStatusRepository, availableFilterRepository, visitasRepository, authManager, notValidatedPopupHelper, usuarioRepository, conversacionesRepository);
  }
}
