/*
 * Creates AvisoDetailNormalPresenter objects from eighteen providers: the screen's view and
 * navigator, fourteen repositories, an AuthManager and a NotValidatedPopupHelper. The providers
 * are stored when the factory is built and are queried only in get, which fetches one value from
 * each and hands them to newInstance, which calls the presenter constructor. The fields,
 * constructor, create, get and newInstance all use the same argument order. A new dependency must
 * therefore be added at the same position in each of them and in the presenter constructor.
 */
package com.dorvetix.front.screens.aviso.ficha.normal;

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
import com.dorvetix.core.repository.SegmentosRepository;
import com.dorvetix.core.repository.SimilarAvisoRepository;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.VisitasRepository;
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers and never caches a presenter, so one factory can be asked
 * for presenters any number of times.
 */
public final class AvisoDetailNormalPresenter_Factory implements Factory<AvisoDetailNormalPresenter> {
  /**
   * Supplies the view contract the presenter is built for; it is the first argument in every list
   * below.
   */
  private final Provider<AvisoDetailNormalContract.View> viewProvider;

  /**
   * Navigator for the same screen, second in every argument list.
   */
  private final Provider<AvisoDetailNormalContract.Navigator> navigatorProvider;

  /**
   * The repository types come from the core package, while the view, navigator and
   * NotValidatedPopupHelper come from front; the field order follows the constructor parameters,
   * not the packages.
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
   * AuthManager sits among the repositories rather than at the end; its position must match slot
   * fourteen of the presenter constructor.
   */
  private final Provider<AuthManager> authManagerProvider;

  /**
   * Fifteenth dependency, and the only helper type in the list.
   */
  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  private final Provider<SegmentosRepository> segmentosRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  /**
   * Last provider; conversacionesRepository is the final argument in get, create and newInstance.
   */
  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  /**
   * Only stores the references; building the factory calls get on none of the providers, so no
   * dependency is created until a presenter is requested.
   */
  public AvisoDetailNormalPresenter_Factory(Provider<AvisoDetailNormalContract.View> viewProvider,
      Provider<AvisoDetailNormalContract.Navigator> navigatorProvider,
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
      Provider<SegmentosRepository> segmentosRepositoryProvider,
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
    this.segmentosRepositoryProvider = segmentosRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
  }

  @Override
  public AvisoDetailNormalPresenter get() {
    // Java evaluates the arguments left to right, so the eighteen get calls run in constructor
    // order; if one throws, the later providers are not queried and no presenter is built. Each
    // call returns a new presenter because newInstance always invokes the constructor, although
    // the dependencies themselves may be shared if their providers return the same object.
    return newInstance(viewProvider.get(), navigatorProvider.get(), tableroFavoritoRepositoryProvider.get(), ignoredRepositoryProvider.get(), similarAvisoRepositoryProvider.get(), searchCodeRepositoryProvider.get(), announcerRepositoryProvider.get(), prefRatingRepositoryProvider.get(), loginRepositoryProvider.get(), avisoRepositoryProvider.get(), creditosStatusRepositoryProvider.get(), availableFilterRepositoryProvider.get(), visitasRepositoryProvider.get(), authManagerProvider.get(), notValidatedPopupHelperProvider.get(), segmentosRepositoryProvider.get(), usuarioRepositoryProvider.get(), conversacionesRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical parameter list; each call returns a
   * separate factory sharing the given providers.
   */
  public static AvisoDetailNormalPresenter_Factory create(
      Provider<AvisoDetailNormalContract.View> viewProvider,
      Provider<AvisoDetailNormalContract.Navigator> navigatorProvider,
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
      Provider<SegmentosRepository> segmentosRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
    return new AvisoDetailNormalPresenter_Factory(viewProvider, navigatorProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, similarAvisoRepositoryProvider, searchCodeRepositoryProvider, announcerRepositoryProvider, prefRatingRepositoryProvider, loginRepositoryProvider, avisoRepositoryProvider, creditosStatusRepositoryProvider, availableFilterRepositoryProvider, visitasRepositoryProvider, authManagerProvider, notValidatedPopupHelperProvider, segmentosRepositoryProvider, usuarioRepositoryProvider, conversacionesRepositoryProvider);
  }

  /**
   * Lets callers that already hold all dependencies build a presenter without providers. Arguments
   * are passed by position. Because no two of the eighteen parameters share a declared type, most
   * accidental reorderings here or in the presenter constructor fail to compile instead of wiring
   * the wrong dependency.
   */
  public static AvisoDetailNormalPresenter newInstance(AvisoDetailNormalContract.View view,
      AvisoDetailNormalContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository,
      IgnoredRepository ignoredRepository, SimilarAvisoRepository similarAvisoRepository,
      SearchCodeRepository searchCodeRepository, AnnouncerRepository announcerRepository,
      PrefRatingRepository prefRatingRepository, LoginRepository loginRepository,
      AvisoRepository avisoRepository, CreditosStatusRepository creditosStatusRepository,
      AvailableFilterRepository availableFilterRepository, VisitasRepository visitasRepository,
      AuthManager authManager, NotValidatedPopupHelper notValidatedPopupHelper,
      SegmentosRepository segmentosRepository, UsuarioRepository usuarioRepository,
      ConversacionesRepository conversacionesRepository) {
    // Nothing is checked for null here; each argument goes straight to the constructor.
    return new AvisoDetailNormalPresenter(view, navigator, tableroFavoritoRepository, ignoredRepository, similarAvisoRepository, searchCodeRepository, announcerRepository, prefRatingRepository, loginRepository, avisoRepository, creditosStatusRepository, availableFilterRepository, visitasRepository, authManager, notValidatedPopupHelper, segmentosRepository, usuarioRepository, conversacionesRepository);
  }
}
