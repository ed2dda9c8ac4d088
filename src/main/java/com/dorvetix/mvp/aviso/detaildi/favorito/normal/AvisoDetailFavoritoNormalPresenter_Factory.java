/*
 * Supplies AvisoDetailFavoritoNormalPresenter instances to Dagger from eighteen dependency
 * providers. The constructor, or the static create method that wraps it, stores one Provider per
 * presenter constructor parameter. get then asks every provider for a value and passes the values,
 * in the same fixed order, to newInstance, which calls the presenter constructor directly. Nothing
 * is cached here, so each get call builds a new presenter. Whether the dependencies themselves are
 * shared depends on how their providers are bound. The parameter order in create, the constructor,
 * get and newInstance must stay in step with the presenter constructor.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.normal;

import com.dorvetix.core.analyitics.GTMTableros;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.AvisoRepository;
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
import com.dorvetix.mvp.base.NotValidatedPopupHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so a component can use this class wherever a
 * Provider of the presenter is expected.
 */
public final class AvisoDetailFavoritoNormalPresenter_Factory implements Factory<AvisoDetailFavoritoNormalPresenter> {
  /**
   * Providers are kept instead of resolved values, so no dependency is fetched until get runs. The
   * fields follow the presenter constructor's parameter order.
   */
  private final Provider<AvisoDetailFavoritoNormalContract.View> viewProvider;

  private final Provider<AvisoDetailFavoritoNormalContract.Navigator> navigatorProvider;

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

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  private final Provider<SegmentosRepository> segmentosRepositoryProvider;

  private final Provider<GTMTableros> gtmTablerosProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  /**
   * None of the providers is called here, so creating the factory fetches no dependency.
   */
  public AvisoDetailFavoritoNormalPresenter_Factory(
      Provider<AvisoDetailFavoritoNormalContract.View> viewProvider,
      Provider<AvisoDetailFavoritoNormalContract.Navigator> navigatorProvider,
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
      Provider<GTMTableros> gtmTablerosProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    // These are plain assignments. A null provider is stored as it is and only fails, with a
    // NullPointerException, when get calls it.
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
    this.gtmTablerosProvider = gtmTablerosProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
  }

  /**
   * Each call hands back a distinct presenter. Any single-instance behaviour has to come from
   * whatever caches this factory's output.
   */
  @Override
  public AvisoDetailFavoritoNormalPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in this order, from the
    // view to usuarioRepository. A provider that throws stops construction before any later
    // provider is asked.
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        tableroFavoritoRepositoryProvider.get(),
        ignoredRepositoryProvider.get(),
        similarAvisoRepositoryProvider.get(),
        searchCodeRepositoryProvider.get(),
        announcerRepositoryProvider.get(),
        prefRatingRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        avisoRepositoryProvider.get(),
        creditosStatusRepositoryProvider.get(),
        availableFilterRepositoryProvider.get(),
        visitasRepositoryProvider.get(),
        authManagerProvider.get(),
        notValidatedPopupHelperProvider.get(),
        segmentosRepositoryProvider.get(),
        gtmTablerosProvider.get(),
        usuarioRepositoryProvider.get());
  }

  /**
   * This does the same as the constructor and returns a new, independent factory on each call.
   */
  public static AvisoDetailFavoritoNormalPresenter_Factory create(
      Provider<AvisoDetailFavoritoNormalContract.View> viewProvider,
      Provider<AvisoDetailFavoritoNormalContract.Navigator> navigatorProvider,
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
      Provider<GTMTableros> gtmTablerosProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    return new AvisoDetailFavoritoNormalPresenter_Factory(
        viewProvider,
        navigatorProvider,
        tableroFavoritoRepositoryProvider,
        ignoredRepositoryProvider,
        similarAvisoRepositoryProvider,
        searchCodeRepositoryProvider,
        announcerRepositoryProvider,
        prefRatingRepositoryProvider,
        loginRepositoryProvider,
        avisoRepositoryProvider,
        creditosStatusRepositoryProvider,
        availableFilterRepositoryProvider,
        visitasRepositoryProvider,
        authManagerProvider,
        notValidatedPopupHelperProvider,
        segmentosRepositoryProvider,
        gtmTablerosProvider,
        usuarioRepositoryProvider);
  }

  /**
   * Builds the presenter from values that are already resolved. Callers that hold the dependencies
   * can use it to construct the presenter without wrapping them in providers.
   */
  public static AvisoDetailFavoritoNormalPresenter newInstance(
      AvisoDetailFavoritoNormalContract.View view,
      AvisoDetailFavoritoNormalContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository,
      IgnoredRepository ignoredRepository,
      SimilarAvisoRepository similarAvisoRepository,
      SearchCodeRepository searchCodeRepository,
      AnnouncerRepository announcerRepository,
      PrefRatingRepository prefRatingRepository,
      LoginRepository loginRepository,
      AvisoRepository avisoRepository,
      CreditosStatusRepository creditosStatusRepository,
      AvailableFilterRepository availableFilterRepository,
      VisitasRepository visitasRepository,
      AuthManager authManager,
      NotValidatedPopupHelper notValidatedPopupHelper,
      SegmentosRepository segmentosRepository,
      GTMTableros gtmTableros,
      UsuarioRepository usuarioRepository) {
    // The arguments go to the presenter constructor in exactly the order received.
    return new AvisoDetailFavoritoNormalPresenter(
        view,
        navigator,
        tableroFavoritoRepository,
        ignoredRepository,
        similarAvisoRepository,
        searchCodeRepository,
        announcerRepository,
        prefRatingRepository,
        loginRepository,
        avisoRepository,
        creditosStatusRepository,
        availableFilterRepository,
        visitasRepository,
        authManager,
        notValidatedPopupHelper,
        segmentosRepository,
        gtmTableros,
        usuarioRepository);
  }
}
