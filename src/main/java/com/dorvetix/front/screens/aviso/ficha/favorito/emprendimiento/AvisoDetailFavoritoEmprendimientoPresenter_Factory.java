/*
 * Creates AvisoDetailFavoritoEmprendimientoPresenter instances from nineteen providers. These are
 * the screen's View and Navigator, fourteen repositories, an AuthManager, a
 * NotValidatedPopupHelper and a GTMTableros. create only stores the providers. get asks each one
 * for a value and hands the results to newInstance, which calls the presenter constructor with the
 * same nineteen arguments in the same order. The field list, the constructor, create, get and
 * newInstance all repeat that order. Every parameter has a distinct type, so reordering one of
 * them without the others gives a type error rather than a silent swap.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento;

import com.dorvetix.core.analyitics.GTMTableros;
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

public final class AvisoDetailFavoritoEmprendimientoPresenter_Factory implements Factory<AvisoDetailFavoritoEmprendimientoPresenter> {
  /**
   * The View and Navigator providers are typed to the nested interfaces of
   * AvisoDetailFavoritoEmprendimientoContract, not to concrete classes. The graph that uses this
   * factory must bind both interfaces, or Dagger rejects the graph when it is built.
   */
  private final Provider<AvisoDetailFavoritoEmprendimientoContract.View> viewProvider;

  private final Provider<AvisoDetailFavoritoEmprendimientoContract.Navigator> navigatorProvider;

  /**
   * This and the following providers are only held, never queried, until get runs, so creating the
   * factory does no repository or network work by itself.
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

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<EmprendimientoSimilarRepository> emprendimientoSimilarRepositoryProvider;

  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  private final Provider<GTMTableros> gtmTablerosProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  /**
   * The constructor only assigns the nineteen providers and checks none of them. A null provider
   * is accepted here and fails only later, when get calls it.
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
    this.gtmTablerosProvider = gtmTablerosProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in field order, from
   * viewProvider first to conversacionesRepositoryProvider last. If one throws, the later
   * providers are not asked and no presenter is built. Each call returns a new presenter. For
   * example, two calls give two presenters: a scoped binding hands both the same instance, while
   * an unscoped one gives each its own.
   */
  @Override
  public AvisoDetailFavoritoEmprendimientoPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), tableroFavoritoRepositoryProvider.get(), ignoredRepositoryProvider.get(), similarAvisoRepositoryProvider.get(), searchCodeRepositoryProvider.get(), announcerRepositoryProvider.get(), prefRatingRepositoryProvider.get(), loginRepositoryProvider.get(), avisoRepositoryProvider.get(), creditosStatusRepositoryProvider.get(), availableFilterRepositoryProvider.get(), visitasRepositoryProvider.get(), authManagerProvider.get(), emprendimientoSimilarRepositoryProvider.get(), notValidatedPopupHelperProvider.get(), gtmTablerosProvider.get(), usuarioRepositoryProvider.get(), conversacionesRepositoryProvider.get());
  }

  /**
   * create is the static entry point a component uses to get this factory. It does the same as the
   * constructor and calls no provider.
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
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
    return new AvisoDetailFavoritoEmprendimientoPresenter_Factory(viewProvider, navigatorProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, similarAvisoRepositoryProvider, searchCodeRepositoryProvider, announcerRepositoryProvider, prefRatingRepositoryProvider, loginRepositoryProvider, avisoRepositoryProvider, creditosStatusRepositoryProvider, availableFilterRepositoryProvider, visitasRepositoryProvider, authManagerProvider, emprendimientoSimilarRepositoryProvider, notValidatedPopupHelperProvider, gtmTablerosProvider, usuarioRepositoryProvider, conversacionesRepositoryProvider);
  }

  /**
   * newInstance lets code that already holds all nineteen objects build a presenter without
   * providers. It does nothing beyond calling the constructor, so the arguments reach the
   * presenter exactly as given, nulls included.
   */
  public static AvisoDetailFavoritoEmprendimientoPresenter newInstance(
      AvisoDetailFavoritoEmprendimientoContract.View view,
      AvisoDetailFavoritoEmprendimientoContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository, IgnoredRepository ignoredRepository,
      SimilarAvisoRepository similarAvisoRepository, SearchCodeRepository searchCodeRepository,
      AnnouncerRepository announcerRepository, PrefRatingRepository prefRatingRepository,
      LoginRepository loginRepository, AvisoRepository avisoRepository,
      CreditosStatusRepository creditosStatusRepository,
      AvailableFilterRepository availableFilterRepository, VisitasRepository visitasRepository,
      AuthManager authManager, EmprendimientoSimilarRepository emprendimientoSimilarRepository,
      NotValidatedPopupHelper notValidatedPopupHelper, GTMTableros gtmTableros,
      UsuarioRepository usuarioRepository, ConversacionesRepository conversacionesRepository) {
    return new AvisoDetailFavoritoEmprendimientoPresenter(view, navigator, tableroFavoritoRepository, ignoredRepository, similarAvisoRepository, searchCodeRepository, announcerRepository, prefRatingRepository, loginRepository, avisoRepository, creditosStatusRepository, availableFilterRepository, visitasRepository, authManager, emprendimientoSimilarRepository, notValidatedPopupHelper, gtmTableros, usuarioRepository, conversacionesRepository);
  }
}
