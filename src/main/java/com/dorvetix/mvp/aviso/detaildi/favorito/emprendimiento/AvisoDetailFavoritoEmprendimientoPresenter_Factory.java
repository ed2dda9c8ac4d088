/*
 * Builds the presenter for the favorite emprendimiento detail screen as a Dagger Factory over
 * eighteen javax.inject Providers. The constructor, or the static create method, stores one
 * provider per presenter dependency. get() then resolves each provider once and passes the results
 * to newInstance, which calls the presenter constructor. newInstance can also be called directly
 * with objects already in hand, skipping the providers. The factory holds no state beyond its
 * final provider fields, so whether presenters or their dependencies are shared depends on how
 * those providers are scoped, not on this class.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.emprendimiento;

import com.dorvetix.core.analyitics.GTMTableros;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.CreditosStatusRepository;
import com.dorvetix.core.repository.EmprendimientoSimilarRepository;
import com.dorvetix.core.repository.IgnoredRepository;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.PrefRatingRepository;
import com.dorvetix.core.repository.SearchCodeRepository;
import com.dorvetix.core.repository.SimilarAvisoRepository;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.VisitasRepository;
import com.dorvetix.mvp.base.NotValidatedPopupHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory makes this the Provider of the presenter type, so Dagger can hand it to any
 * binding that needs a Provider of the presenter.
 */
public final class AvisoDetailFavoritoEmprendimientoPresenter_Factory
    implements Factory<AvisoDetailFavoritoEmprendimientoPresenter> {
  /**
   * Each field below holds the provider for one presenter constructor argument, in the same order
   * as that constructor's parameters. The fields are final and set once, so a given factory always
   * resolves from the same providers.
   */
  private final Provider<AvisoDetailFavoritoEmprendimientoContract.View> viewProvider;

  private final Provider<AvisoDetailFavoritoEmprendimientoContract.Navigator> navigatorProvider;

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

  private final Provider<EmprendimientoSimilarRepository> emprendimientoSimilarRepositoryProvider;

  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  private final Provider<GTMTableros> gtmTablerosProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get()
   * runs. A null provider is accepted here and only fails, with a NullPointerException, when get()
   * dereferences it.
   */
  public AvisoDetailFavoritoEmprendimientoPresenter_Factory(
      Provider<AvisoDetailFavoritoEmprendimientoContract.View> viewProvider,
      Provider<AvisoDetailFavoritoEmprendimientoContract.Navigator> navigatorProvider,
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
      Provider<EmprendimientoSimilarRepository> emprendimientoSimilarRepositoryProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<GTMTableros> gtmTablerosProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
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
    this.emprendimientoSimilarRepositoryProvider = emprendimientoSimilarRepositoryProvider;
    this.notValidatedPopupHelperProvider = notValidatedPopupHelperProvider;
    this.gtmTablerosProvider = gtmTablerosProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
  }

  /**
   * Each call builds a new presenter and nothing is cached here, so two calls give two presenters
   * even if the providers return the same dependency objects.
   */
  @Override
  public AvisoDetailFavoritoEmprendimientoPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in this fixed order,
    // view first and usuario repository last. If one provider throws, the later ones are not
    // called and no presenter is built. The argument order must match newInstance's parameters,
    // which in turn match the presenter constructor.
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
        emprendimientoSimilarRepositoryProvider.get(),
        notValidatedPopupHelperProvider.get(),
        gtmTablerosProvider.get(),
        usuarioRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the eighteen providers in field order. It
   * adds no checks or caching.
   */
  public static AvisoDetailFavoritoEmprendimientoPresenter_Factory create(
      Provider<AvisoDetailFavoritoEmprendimientoContract.View> viewProvider,
      Provider<AvisoDetailFavoritoEmprendimientoContract.Navigator> navigatorProvider,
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
      Provider<EmprendimientoSimilarRepository> emprendimientoSimilarRepositoryProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<GTMTableros> gtmTablerosProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    return new AvisoDetailFavoritoEmprendimientoPresenter_Factory(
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
        emprendimientoSimilarRepositoryProvider,
        notValidatedPopupHelperProvider,
        gtmTablerosProvider,
        usuarioRepositoryProvider);
  }

  /**
   * Builds a presenter straight from concrete dependencies. get() uses it after resolving the
   * providers, and callers that already hold the instances can use it too. No argument is checked
   * for null here, so handling a null dependency is left to the presenter constructor.
   */
  public static AvisoDetailFavoritoEmprendimientoPresenter newInstance(
      AvisoDetailFavoritoEmprendimientoContract.View view,
      AvisoDetailFavoritoEmprendimientoContract.Navigator navigator,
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
      EmprendimientoSimilarRepository emprendimientoSimilarRepository,
      NotValidatedPopupHelper notValidatedPopupHelper,
      GTMTableros gtmTableros,
      UsuarioRepository usuarioRepository) {
    // Parameters are forwarded unchanged and in declaration order. Adding or reordering a
    // presenter dependency therefore means updating this call, the parameter list above, get(),
    // create, the constructor and the field list together.
    return new AvisoDetailFavoritoEmprendimientoPresenter(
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
        emprendimientoSimilarRepository,
        notValidatedPopupHelper,
        gtmTableros,
        usuarioRepository);
  }
}
