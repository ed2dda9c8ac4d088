/*
 * Fills the injected fields of a SearchResultsActivity from three providers. injectMembers takes
 * one value from each provider and hands it to the injector of the class declaring that field. The
 * order is the DaggerAppCompatActivity android injector, then the BaseViewActivity popup helper,
 * and finally the presenter declared on SearchResultsActivity. The constructor only stores
 * providers; nothing is resolved until injectMembers runs.
 */
package com.dorvetix.mvp.searchresults.container.activity;

import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper;
import com.dorvetix.front.screens.base.view.activity.BaseViewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SearchResultsActivity_MembersInjector implements MembersInjector<SearchResultsActivity> {
  /**
   * Held as Providers rather than values so each injectMembers call resolves fresh bindings
   * according to their scopes.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  private final Provider<SearchResultActivityContract.Presenter> presenterProvider;

  public SearchResultsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<SearchResultActivityContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.notValidatedPopupHelperProvider = notValidatedPopupHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, letting callers obtain the injector as a
   * MembersInjector.
   */
  public static MembersInjector<SearchResultsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<SearchResultActivityContract.Presenter> presenterProvider) {
    return new SearchResultsActivity_MembersInjector(androidInjectorProvider, notValidatedPopupHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchResultsActivity instance) {
    // Superclass fields are filled before the subclass's own. Each get() runs per call, so an
    // unscoped binding yields a new object every time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewActivity_MembersInjector.injectNotValidatedPopupHelper(instance, notValidatedPopupHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so the presenter can be set on its own. It assigns the field directly, which
   * requires presenter to be accessible from this package.
   */
  public static void injectPresenter(SearchResultsActivity instance,
      SearchResultActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
