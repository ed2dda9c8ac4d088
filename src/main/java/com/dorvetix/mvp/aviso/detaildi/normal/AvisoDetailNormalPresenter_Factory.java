/*
 * Dagger factory for AvisoDetailNormalPresenter. It holds one provider for each of the seventeen
 * constructor dependencies. On every get(), it pulls a value from each provider and passes them by
 * position to newInstance, which calls the presenter constructor. create mirrors the constructor,
 * and newInstance lets callers that already hold the dependencies build a presenter without
 * providers.
 */
package com.dorvetix.mvp.aviso.detaildi.normal;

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
 * Implements Dagger's Factory, so get() is the single path through which a presenter is obtained
 * from this class; the class does no scoping or caching of its own.
 */
public final class AvisoDetailNormalPresenter_Factory implements Factory<AvisoDetailNormalPresenter> {
  /**
   * Supplies the view that the presenter casts to AvisoDetailNormalContract.View in order to call
   * showConEmp.
   */
  private final Provider<AvisoDetailNormalContract.View> viewProvider;

  /**
   * Supplies the navigator, which the presenter casts to AvisoDetailNormalContract.Navigator for
   * navigateToEmprendimiento.
   */
  private final Provider<AvisoDetailNormalContract.Navigator> navigatorProvider;

  /**
   * This provider and the following ones up to notValidatedPopupHelperProvider feed values that
   * the presenter passes unchanged to the base presenter constructor.
   */
  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  private final Provider<IgnoredRepository> ignoredRepositoryProvider;

  private final Provider<SimilarAvisoRepository> similarAvisoRepositoryProvider;

  private final Provider<SearchCodeRepository> searchCodeRepositoryProvider;

  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  private final Provider<PrefRatingRepository> prefRatingRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * The presenter also uses this repository itself, both to fetch the emprendimiento Aviso and to
   * register listeners on its action handler.
   */
  private final Provider<AvisoRepository> avisoRepositoryProvider;

  private final Provider<CreditosStatusRepository> creditosStatusRepositoryProvider;

  private final Provider<AvailableFilterRepository> availableFilterRepositoryProvider;

  private final Provider<VisitasRepository> visitasRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  /**
   * Unlike the others, its value is kept by the presenter itself instead of being passed to the
   * base presenter.
   */
  private final Provider<SegmentosRepository> segmentosRepositoryProvider;

  /**
   * Last in every parameter list here, matching its position after segmentosRepository in the
   * presenter constructor.
   */
  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  /**
   * The parameter order matches the presenter constructor, and create, newInstance and get use the
   * same order; a new dependency must therefore be added at the same position in every list,
   * because the arguments are matched by position only.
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
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    // The providers are only stored here; none is called until get().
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
  }

  @Override
  public AvisoDetailNormalPresenter get() {
    // Calls each provider's get() once, left to right in constructor order, so seventeen lookups
    // happen per presenter; whether they return shared or new objects depends on the bindings, not
    // on this class.
    return newInstance(viewProvider.get(), navigatorProvider.get(), tableroFavoritoRepositoryProvider.get(), ignoredRepositoryProvider.get(), similarAvisoRepositoryProvider.get(), searchCodeRepositoryProvider.get(), announcerRepositoryProvider.get(), prefRatingRepositoryProvider.get(), loginRepositoryProvider.get(), avisoRepositoryProvider.get(), creditosStatusRepositoryProvider.get(), availableFilterRepositoryProvider.get(), visitasRepositoryProvider.get(), authManagerProvider.get(), notValidatedPopupHelperProvider.get(), segmentosRepositoryProvider.get(), usuarioRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameters in the same order.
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
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    return new AvisoDetailNormalPresenter_Factory(viewProvider, navigatorProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, similarAvisoRepositoryProvider, searchCodeRepositoryProvider, announcerRepositoryProvider, prefRatingRepositoryProvider, loginRepositoryProvider, avisoRepositoryProvider, creditosStatusRepositoryProvider, availableFilterRepositoryProvider, visitasRepositoryProvider, authManagerProvider, notValidatedPopupHelperProvider, segmentosRepositoryProvider, usuarioRepositoryProvider);
  }

  /**
   * Builds a presenter directly from ready values, both for get() and for callers that do not go
   * through providers; it performs no checks on its arguments.
   */
  public static AvisoDetailNormalPresenter newInstance(AvisoDetailNormalContract.View view,
      AvisoDetailNormalContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository, IgnoredRepository ignoredRepository,
      SimilarAvisoRepository similarAvisoRepository, SearchCodeRepository searchCodeRepository,
      AnnouncerRepository announcerRepository, PrefRatingRepository prefRatingRepository,
      LoginRepository loginRepository, AvisoRepository avisoRepository,
      CreditosStatusRepository creditosStatusRepository,
      AvailableFilterRepository availableFilterRepository, VisitasRepository visitasRepository,
      AuthManager authManager, NotValidatedPopupHelper notValidatedPopupHelper,
      SegmentosRepository segmentosRepository, UsuarioRepository usuarioRepository) {
    // The arguments go straight to the presenter constructor, which passes all but
    // segmentosRepository on to the base presenter.
    return new AvisoDetailNormalPresenter(view, navigator, tableroFavoritoRepository, ignoredRepository, similarAvisoRepository, searchCodeRepository, announcerRepository, prefRatingRepository, loginRepository, avisoRepository, creditosStatusRepository, availableFilterRepository, visitasRepository, authManager, notValidatedPopupHelper, segmentosRepository, usuarioRepository);
  }
}
