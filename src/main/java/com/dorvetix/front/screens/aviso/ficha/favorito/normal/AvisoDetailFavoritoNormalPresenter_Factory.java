/*
 * Builds AvisoDetailFavoritoNormalPresenter instances for Dagger. The factory holds one Provider
 * for each of the presenter's nineteen constructor arguments, and each get() pulls a value from
 * every provider and passes them, in constructor order, to newInstance. create is the static way
 * to wire the providers into a factory, and newInstance can also be called directly with
 * ready-made values, with no providers involved. Apart from its final provider fields the factory
 * keeps no state, so one factory can serve many get() calls; whether those calls share
 * repositories or receive fresh ones depends only on how each provider is bound.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.normal;

import com.dorvetix.core.analyitics.GTMTableros;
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

public final class AvisoDetailFavoritoNormalPresenter_Factory implements Factory<AvisoDetailFavoritoNormalPresenter> {
  /**
   * The view and navigator providers come first because the presenter constructor takes these two
   * contracts as its first two arguments.
   */
  private final Provider<AvisoDetailFavoritoNormalContract.View> viewProvider;

  private final Provider<AvisoDetailFavoritoNormalContract.Navigator> navigatorProvider;

  /**
   * The repository providers follow in the same order as the presenter constructor parameters.
   * Fields, constructor, create, get and newInstance all repeat that order, and because every type
   * in the list is distinct, a mismatch fails to compile instead of routing a value to the wrong
   * slot.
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
   * AuthManager, NotValidatedPopupHelper and GTMTableros sit among the repositories as arguments
   * 14, 15 and 17, so new arguments must be inserted at the matching position in every list here.
   */
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  private final Provider<SegmentosRepository> segmentosRepositoryProvider;

  private final Provider<GTMTableros> gtmTablerosProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

  /**
   * The constructor only stores the providers and calls none of them, so nothing is resolved until
   * get(). A null provider is not rejected here, and the NullPointerException would surface only
   * on the first get().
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
    this.gtmTablerosProvider = gtmTablerosProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in declaration order,
   * from viewProvider to conversacionesRepositoryProvider. If any get() throws, the later
   * providers are not queried and no presenter is created.
   */
  @Override
  public AvisoDetailFavoritoNormalPresenter get() {
    return newInstance(viewProvider.get(), navigatorProvider.get(), tableroFavoritoRepositoryProvider.get(), ignoredRepositoryProvider.get(), similarAvisoRepositoryProvider.get(), searchCodeRepositoryProvider.get(), announcerRepositoryProvider.get(), prefRatingRepositoryProvider.get(), loginRepositoryProvider.get(), avisoRepositoryProvider.get(), creditosStatusRepositoryProvider.get(), availableFilterRepositoryProvider.get(), visitasRepositoryProvider.get(), authManagerProvider.get(), notValidatedPopupHelperProvider.get(), segmentosRepositoryProvider.get(), gtmTablerosProvider.get(), usuarioRepositoryProvider.get(), conversacionesRepositoryProvider.get());
  }

  /**
   * The static counterpart of the constructor returns a new factory on each call and, like the
   * constructor, resolves none of the providers.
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
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
    return new AvisoDetailFavoritoNormalPresenter_Factory(viewProvider, navigatorProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, similarAvisoRepositoryProvider, searchCodeRepositoryProvider, announcerRepositoryProvider, prefRatingRepositoryProvider, loginRepositoryProvider, avisoRepositoryProvider, creditosStatusRepositoryProvider, availableFilterRepositoryProvider, visitasRepositoryProvider, authManagerProvider, notValidatedPopupHelperProvider, segmentosRepositoryProvider, gtmTablerosProvider, usuarioRepositoryProvider, conversacionesRepositoryProvider);
  }

  /**
   * Takes already-resolved values and calls the presenter constructor directly. get() routes
   * through this method, so a change to the presenter's constructor signature needs updating here,
   * in get(), and in the field and parameter lists above.
   */
  public static AvisoDetailFavoritoNormalPresenter newInstance(
      AvisoDetailFavoritoNormalContract.View view,
      AvisoDetailFavoritoNormalContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository, IgnoredRepository ignoredRepository,
      SimilarAvisoRepository similarAvisoRepository, SearchCodeRepository searchCodeRepository,
      AnnouncerRepository announcerRepository, PrefRatingRepository prefRatingRepository,
      LoginRepository loginRepository, AvisoRepository avisoRepository,
      CreditosStatusRepository creditosStatusRepository,
      AvailableFilterRepository availableFilterRepository, VisitasRepository visitasRepository,
      AuthManager authManager, NotValidatedPopupHelper notValidatedPopupHelper,
      SegmentosRepository segmentosRepository, GTMTableros gtmTableros,
      UsuarioRepository usuarioRepository, ConversacionesRepository conversacionesRepository) {
    return new AvisoDetailFavoritoNormalPresenter(view, navigator, tableroFavoritoRepository, ignoredRepository, similarAvisoRepository, searchCodeRepository, announcerRepository, prefRatingRepository, loginRepository, avisoRepository, creditosStatusRepository, availableFilterRepository, visitasRepository, authManager, notValidatedPopupHelper, segmentosRepository, gtmTableros, usuarioRepository, conversacionesRepository);
  }
}
