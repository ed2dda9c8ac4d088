/*
 * Dagger factory for AvisoDetailBasePresenter that holds one provider for each of the presenter's
 * sixteen constructor dependencies: the view, the navigator, twelve repositories, AuthManager and
 * NotValidatedPopupHelper. create stores the providers, and each get call asks every provider for
 * an instance and passes them in positional order to newInstance, which calls the constructor.
 * Nothing is cached here, so every get builds a new presenter.
 */
package com.dorvetix.mvp.aviso.detaildi.base;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.CreditosStatusRepository;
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

public final class AvisoDetailBasePresenter_Factory implements Factory<AvisoDetailBasePresenter> {
  /**
   * The presenter sees the view and the navigator only through the AvisoDetailBaseContract
   * interfaces, not through concrete classes such as AvisoDetailBaseNavigator.
   */
  private final Provider<AvisoDetailBaseContract.View> viewProvider;

  private final Provider<AvisoDetailBaseContract.Navigator> navigatorProvider;

  /**
   * The repository providers are resolved only inside get, so no repository is requested while the
   * factory itself is being created.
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
   * These two helpers are not repositories, but they are resolved at the same point and in the
   * same way.
   */
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  /**
   * Stores the providers unchanged and does no checking, so a null provider only fails when get
   * calls it.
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
    this.notValidatedPopupHelperProvider = notValidatedPopupHelperProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
  }

  @Override
  public AvisoDetailBasePresenter get() {
    // Provider.get is called once per dependency on each invocation, in the presenter's parameter
    // order. Whether an instance is shared between calls depends on the scope of each binding, not
    // on this factory.
    return newInstance(viewProvider.get(), navigatorProvider.get(), tableroFavoritoRepositoryProvider.get(), ignoredRepositoryProvider.get(), similarAvisoRepositoryProvider.get(), searchCodeRepositoryProvider.get(), announcerRepositoryProvider.get(), prefRatingRepositoryProvider.get(), loginRepositoryProvider.get(), avisoRepositoryProvider.get(), creditosStatusRepositoryProvider.get(), availableFilterRepositoryProvider.get(), visitasRepositoryProvider.get(), authManagerProvider.get(), notValidatedPopupHelperProvider.get(), usuarioRepositoryProvider.get());
  }

  /**
   * Static creation method that takes the same sixteen providers in the same order as the
   * constructor.
   */
  public static AvisoDetailBasePresenter_Factory create(Provider<AvisoDetailBaseContract.View> viewProvider,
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
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    return new AvisoDetailBasePresenter_Factory(viewProvider, navigatorProvider, tableroFavoritoRepositoryProvider, ignoredRepositoryProvider, similarAvisoRepositoryProvider, searchCodeRepositoryProvider, announcerRepositoryProvider, prefRatingRepositoryProvider, loginRepositoryProvider, avisoRepositoryProvider, creditosStatusRepositoryProvider, availableFilterRepositoryProvider, visitasRepositoryProvider, authManagerProvider, notValidatedPopupHelperProvider, usuarioRepositoryProvider);
  }

  /**
   * Builds the presenter from dependencies that are already resolved, bypassing the providers. The
   * argument list mirrors the presenter constructor exactly, so any change to that constructor
   * needs the same change in the fields, the constructor, create, get and here.
   */
  public static AvisoDetailBasePresenter newInstance(AvisoDetailBaseContract.View view,
      AvisoDetailBaseContract.Navigator navigator,
      TableroFavoritoRepository tableroFavoritoRepository,
      IgnoredRepository ignoredRepository, SimilarAvisoRepository similarAvisoRepository,
      SearchCodeRepository searchCodeRepository, AnnouncerRepository announcerRepository,
      PrefRatingRepository prefRatingRepository, LoginRepository loginRepository,
      AvisoRepository avisoRepository, CreditosStatusRepository creditosStatusRepository,
      AvailableFilterRepository availableFilterRepository, VisitasRepository visitasRepository,
      AuthManager authManager, NotValidatedPopupHelper notValidatedPopupHelper,
      UsuarioRepository usuarioRepository) {
    return new AvisoDetailBasePresenter(view, navigator, tableroFavoritoRepository, ignoredRepository, similarAvisoRepository, searchCodeRepository, announcerRepository, prefRatingRepository, loginRepository, avisoRepository, creditosStatusRepository, availableFilterRepository, visitasRepository, authManager, notValidatedPopupHelper, usuarioRepository);
  }
}
