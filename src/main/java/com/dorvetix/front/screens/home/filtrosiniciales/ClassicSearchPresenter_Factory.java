/*
 * Builds ClassicSearchPresenter from fifteen dependencies. These are its view and navigator, the
 * home screen's presenter as parent, and repositories for stored search preferences, ratings,
 * search codes, login, user picture URL and SistemaRepository. The rest are AuthManager, Android
 * SharedPreferences, the GTMClassicSearch and GTMLogin trackers, an UpdateChecker and SessionData.
 * Each dependency is held as a Provider from construction, and get() reads all fifteen and hands
 * them to newInstance. Nothing is cached here, so sharing one presenter depends on any scope
 * placed around this factory.
 */
package com.dorvetix.front.screens.home.filtrosiniciales;

import android.content.SharedPreferences;

import com.dorvetix.core.analyitics.GTMClassicSearch;
import com.dorvetix.core.analyitics.GTMLogin;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.SessionData;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.PrefHomeSearchRepository;
import com.dorvetix.core.repository.PrefRatingRepository;
import com.dorvetix.core.repository.SearchCodeRepository;
import com.dorvetix.core.repository.SistemaRepository;
import com.dorvetix.core.repository.UserPicUrlRepository;
import com.dorvetix.core.tools.UpdateChecker;
import com.dorvetix.front.screens.home.HomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassicSearchPresenter_Factory implements Factory<ClassicSearchPresenter> {
  /**
   * The view, navigator and parent presenter link the presenter to its own screen and to the home
   * screen that contains it.
   */
  private final Provider<ClassicSearchContract.View> viewProvider;

  private final Provider<ClassicSearchContract.Navigator> navigatorProvider;

  private final Provider<HomeContract.Presenter> parentPresenterProvider;

  /**
   * Repository providers are resolved only inside get(), so a repository is never created just by
   * building this factory.
   */
  private final Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider;

  private final Provider<GTMClassicSearch> gtmClassicSearchProvider;

  private final Provider<PrefRatingRepository> prefRatingRepositoryProvider;

  private final Provider<SearchCodeRepository> searchCodeRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Raw Android SharedPreferences are provided on their own, apart from the Pref repositories
   * above.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserPicUrlRepository> userPicUrlRepositoryProvider;

  private final Provider<GTMLogin> gtmLoginProvider;

  private final Provider<SistemaRepository> sistemaRepositoryProvider;

  private final Provider<UpdateChecker> updateCheckerProvider;

  /**
   * SessionData comes last in every parameter list here, and all lists keep the same order.
   */
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Stores the fifteen providers without calling any of them. A null provider is accepted here and
   * fails with NullPointerException only when get() reaches it.
   */
  public ClassicSearchPresenter_Factory(Provider<ClassicSearchContract.View> viewProvider,
      Provider<ClassicSearchContract.Navigator> navigatorProvider,
      Provider<HomeContract.Presenter> parentPresenterProvider,
      Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<GTMClassicSearch> gtmClassicSearchProvider,
      Provider<PrefRatingRepository> prefRatingRepositoryProvider,
      Provider<SearchCodeRepository> searchCodeRepositoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserPicUrlRepository> userPicUrlRepositoryProvider,
      Provider<GTMLogin> gtmLoginProvider, Provider<SistemaRepository> sistemaRepositoryProvider,
      Provider<UpdateChecker> updateCheckerProvider, Provider<SessionData> sessionDataProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.parentPresenterProvider = parentPresenterProvider;
    this.prefHomeSearchRepositoryProvider = prefHomeSearchRepositoryProvider;
    this.gtmClassicSearchProvider = gtmClassicSearchProvider;
    this.prefRatingRepositoryProvider = prefRatingRepositoryProvider;
    this.searchCodeRepositoryProvider = searchCodeRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userPicUrlRepositoryProvider = userPicUrlRepositoryProvider;
    this.gtmLoginProvider = gtmLoginProvider;
    this.sistemaRepositoryProvider = sistemaRepositoryProvider;
    this.updateCheckerProvider = updateCheckerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public ClassicSearchPresenter get() {
    // Java evaluates the arguments left to right, so providers are called in declaration order,
    // from view to sessionData. If one throws, the providers after it are not called and no
    // presenter is built. For example, a failure in authManagerProvider leaves
    // loginRepositoryProvider through sessionDataProvider untouched.
    return newInstance(viewProvider.get(), navigatorProvider.get(), parentPresenterProvider.get(), prefHomeSearchRepositoryProvider.get(), gtmClassicSearchProvider.get(), prefRatingRepositoryProvider.get(), searchCodeRepositoryProvider.get(), authManagerProvider.get(), loginRepositoryProvider.get(), sharedPreferencesProvider.get(), userPicUrlRepositoryProvider.get(), gtmLoginProvider.get(), sistemaRepositoryProvider.get(), updateCheckerProvider.get(), sessionDataProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order.
   */
  public static ClassicSearchPresenter_Factory create(Provider<ClassicSearchContract.View> viewProvider,
      Provider<ClassicSearchContract.Navigator> navigatorProvider,
      Provider<HomeContract.Presenter> parentPresenterProvider,
      Provider<PrefHomeSearchRepository> prefHomeSearchRepositoryProvider,
      Provider<GTMClassicSearch> gtmClassicSearchProvider,
      Provider<PrefRatingRepository> prefRatingRepositoryProvider,
      Provider<SearchCodeRepository> searchCodeRepositoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserPicUrlRepository> userPicUrlRepositoryProvider,
      Provider<GTMLogin> gtmLoginProvider, Provider<SistemaRepository> sistemaRepositoryProvider,
      Provider<UpdateChecker> updateCheckerProvider, Provider<SessionData> sessionDataProvider) {
    return new ClassicSearchPresenter_Factory(viewProvider, navigatorProvider, parentPresenterProvider, prefHomeSearchRepositoryProvider, gtmClassicSearchProvider, prefRatingRepositoryProvider, searchCodeRepositoryProvider, authManagerProvider, loginRepositoryProvider, sharedPreferencesProvider, userPicUrlRepositoryProvider, gtmLoginProvider, sistemaRepositoryProvider, updateCheckerProvider, sessionDataProvider);
  }

  /**
   * Builds a presenter from values that are already resolved. get() uses it, and it can also be
   * called directly with hand-made values. Every argument goes to the constructor as given, with
   * no check here.
   */
  public static ClassicSearchPresenter newInstance(ClassicSearchContract.View view,
      ClassicSearchContract.Navigator navigator, HomeContract.Presenter parentPresenter,
      PrefHomeSearchRepository prefHomeSearchRepository, GTMClassicSearch gtmClassicSearch,
      PrefRatingRepository prefRatingRepository, SearchCodeRepository searchCodeRepository,
      AuthManager authManager, LoginRepository loginRepository,
      SharedPreferences sharedPreferences, UserPicUrlRepository userPicUrlRepository,
      GTMLogin gtmLogin, SistemaRepository sistemaRepository, UpdateChecker updateChecker,
      SessionData sessionData) {
    return new ClassicSearchPresenter(view, navigator, parentPresenter, prefHomeSearchRepository, gtmClassicSearch, prefRatingRepository, searchCodeRepository, authManager, loginRepository, sharedPreferences, userPicUrlRepository, gtmLogin, sistemaRepository, updateChecker, sessionData);
  }
}
