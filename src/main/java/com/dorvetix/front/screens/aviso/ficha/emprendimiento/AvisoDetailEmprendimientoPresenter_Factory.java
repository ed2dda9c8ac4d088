/*
 * Constructs AvisoDetailEmprendimientoPresenter objects from eighteen providers: the view, the
 * navigator, and sixteen data sources and helpers, which are the repositories, AuthManager and
 * NotValidatedPopupHelper. The constructor and create only store the providers, and no dependency
 * is looked up until get() runs. Each get() resolves every provider once, in declaration order,
 * and passes the results by position to newInstance, which calls the presenter constructor. To add
 * or remove a presenter dependency, change the field list, both provider parameter lists, get()
 * and newInstance together.
 */
package com.dorvetix.front.screens.aviso.ficha.emprendimiento;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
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
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoDetailEmprendimientoPresenter_Factory implements Factory<AvisoDetailEmprendimientoPresenter> {
  /**
   * The view the presenter drives. Its provider is read again on every get(), so each presenter
   * receives whatever the provider returns at that moment.
   */
  private final Provider<AvisoDetailEmprendimientoContract.View> viewProvider;

  /**
   * The field is typed by the contract interface, so any Navigator implementation bound for that
   * interface is accepted.
   */
  private final Provider<AvisoDetailEmprendimientoContract.Navigator> navigatorProvider;

  /**
   * The repository providers from here through conversacionesRepositoryProvider are kept
   * unresolved, and creating this factory calls none of them.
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
   * AuthManager comes from the datamanager package rather than the repository package, but it is
   * stored and passed in the same way as the repositories around it.
   */
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<EmprendimientoSimilarRepository> emprendimientoSimilarRepositoryProvider;

  /**
   * Apart from the view, the navigator and AuthManager, this helper from the screens base package
   * is the only dependency that is not a repository.
   */
  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  /**
   * Only stores the eighteen providers and calls none of them, so every dependency lookup waits
   * until get().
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
    this.emprendimientoSimilarRepositoryProvider = emprendimientoSimilarRepositoryProvider;
    this.notValidatedPopupHelperProvider = notValidatedPopupHelperProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
  }

  @Override
  public AvisoDetailEmprendimientoPresenter get() {
    // Java evaluates the arguments left to right, so the providers are resolved in
    // constructor-parameter order. If one of them throws, the ones before it have already been
    // resolved and no presenter is built.
    return newInstance(viewProvider.get(), navigatorProvider.get(), tableroFavoritoRepositoryProvider.get(), ignoredRepositoryProvider.get(), similarAvisoRepositoryProvider.get(), searchCodeRepositoryProvider.get(), announcerRepositoryProvider.get(), prefRatingRepositoryProvider.get(), loginRepositoryProvider.get(), avisoRepositoryProvider.get(), creditosStatusRepositoryProvider.get(), availableFilterRepositoryProvider.get(), visitasRepositoryProvider.get(), authManagerProvider.get(), emprendimientoSimilarRepositoryProvider.get(), notValidatedPopupHelperProvider.get(), usuarioRepositoryProvider.get(), conversacionesRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter list. It returns a new factory
   * on every call rather than reusing one.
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
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
    return new AvisoDetailEmprendimientoPresenter_Factory(viewProvider, navigatorProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, similarAvisoRepositoryProvider, searchCodeRepositoryProvider, announcerRepositoryProvider, prefRatingRepositoryProvider, loginRepositoryProvider, avisoRepositoryProvider, creditosStatusRepositoryProvider, availableFilterRepositoryProvider, visitasRepositoryProvider, authManagerProvider, emprendimientoSimilarRepositoryProvider, notValidatedPopupHelperProvider, usuarioRepositoryProvider, conversacionesRepositoryProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, bypassing the providers. Every
   * parameter has a distinct type, so if the presenter constructor's parameters are reordered, the
   * mismatch shows up here as a compile error rather than as a silent mix-up.
   */
  public static AvisoDetailEmprendimientoPresenter newInstance(
      AvisoDetailEmprendimientoContract.View view,
      AvisoDetailEmprendimientoContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository, IgnoredRepository ignoredRepository,
      SimilarAvisoRepository similarAvisoRepository, SearchCodeRepository searchCodeRepository,
      AnnouncerRepository announcerRepository, PrefRatingRepository prefRatingRepository,
      LoginRepository loginRepository, AvisoRepository avisoRepository,
      CreditosStatusRepository creditosStatusRepository,
      AvailableFilterRepository availableFilterRepository, VisitasRepository visitasRepository,
      AuthManager authManager,
      EmprendimientoSimilarRepository emprendimientoSimilarRepository,
      NotValidatedPopupHelper notValidatedPopupHelper, UsuarioRepository usuarioRepository,
      ConversacionesRepository conversacionesRepository) {
    // The arguments are not checked for null, and whatever the providers returned is passed to the
    // presenter as is.
    return new AvisoDetailEmprendimientoPresenter(view, navigator, tableroFavoritoRepository, ignoredRepository, similarAvisoRepository, searchCodeRepository, announcerRepository, prefRatingRepository, loginRepository, avisoRepository, creditosStatusRepository, availableFilterRepository, visitasRepository, authManager, emprendimientoSimilarRepository, notValidatedPopupHelper, usuarioRepository, conversacionesRepository);
  }
}
