/*
 * Builds an AvisoDetailEmprendimientoPresenter from injected dependencies, following the Dagger
 * Factory pattern. The factory holds one Provider per constructor argument of the presenter. get()
 * resolves every provider and passes the results to newInstance(), which calls the presenter
 * constructor. create() is the static way to build the factory from its providers. No presenter is
 * created until get() is called, and the factory keeps no reference to what it returns.
 */
package com.dorvetix.mvp.aviso.detaildi.emprendimiento;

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
 * Implements Dagger's Factory so the graph can ask for the presenter through get(). The seventeen
 * provider fields map one-to-one, in the same order, onto the presenter constructor's parameters.
 */
public final class AvisoDetailEmprendimientoPresenter_Factory
    implements Factory<AvisoDetailEmprendimientoPresenter> {
  /**
   * The view and navigator come first, followed by the repositories and helpers. Every later
   * parameter list in this class repeats this order.
   */
  private final Provider<AvisoDetailEmprendimientoContract.View> viewProvider;

  private final Provider<AvisoDetailEmprendimientoContract.Navigator> navigatorProvider;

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

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory creates no
   * dependency. Any cost or failure of a dependency shows up later, in get().
   */
  public AvisoDetailEmprendimientoPresenter_Factory(
      Provider<AvisoDetailEmprendimientoContract.View> viewProvider,
      Provider<AvisoDetailEmprendimientoContract.Navigator> navigatorProvider,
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
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
  }

  /**
   * Each call resolves all seventeen providers in field order and builds a new presenter from
   * them. Nothing is cached here, so two calls give two presenter objects. Whether they share the
   * same repository instances depends on how each provider is scoped.
   */
  @Override
  public AvisoDetailEmprendimientoPresenter get() {
    // Arguments are passed by position, so they must stay in step with newInstance's parameters.
    // The types are all distinct, so a mismatched order would fail to compile rather than silently
    // swap two dependencies.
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
        usuarioRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same seventeen providers in the same order. It
   * only wraps them and resolves nothing.
   */
  public static AvisoDetailEmprendimientoPresenter_Factory create(
      Provider<AvisoDetailEmprendimientoContract.View> viewProvider,
      Provider<AvisoDetailEmprendimientoContract.Navigator> navigatorProvider,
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
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    return new AvisoDetailEmprendimientoPresenter_Factory(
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
        usuarioRepositoryProvider);
  }

  /**
   * Builds the presenter directly from already-resolved instances and bypasses the providers.
   * get() delegates here, so any change to the presenter's constructor signature must be mirrored
   * in this method, in get(), in create() and in the fields.
   */
  public static AvisoDetailEmprendimientoPresenter newInstance(
      AvisoDetailEmprendimientoContract.View view,
      AvisoDetailEmprendimientoContract.Navigator navigator,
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
      UsuarioRepository usuarioRepository) {
    // Hands every argument through unchanged and in the same order. This method does no null
    // checks, so whatever the presenter constructor does with a null argument applies.
    return new AvisoDetailEmprendimientoPresenter(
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
        usuarioRepository);
  }
}
