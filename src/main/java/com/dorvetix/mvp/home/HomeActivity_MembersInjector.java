/*
 * Fills the injectable fields of a HomeActivity from three providers: the Android injector
 * inherited from the dagger.android base activity, the drawer presenter and the main presenter.
 * injectMembers takes one value from each provider on every call and assigns them in that order.
 * The static inject methods set a single field without needing providers.
 */
package com.dorvetix.mvp.home;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HomeContract.DrawerPresenter> drawerPresenterProvider;

  private final Provider<HomeContract.Presenter> presenterProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomeContract.DrawerPresenter> drawerPresenterProvider,
      Provider<HomeContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomeContract.DrawerPresenter> drawerPresenterProvider,
      Provider<HomeContract.Presenter> presenterProvider) {
    return new HomeActivity_MembersInjector(
        androidInjectorProvider, drawerPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The inherited androidInjector field is handed to the base class's own injector, so this
    // class only writes the two fields HomeActivity declares itself.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDrawerPresenter(instance, drawerPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectDrawerPresenter(HomeActivity instance,
      HomeContract.DrawerPresenter drawerPresenter) {
    // This class assigns the field directly from outside HomeActivity, so the field cannot be
    // private there.
    instance.drawerPresenter = drawerPresenter;
  }

  public static void injectPresenter(HomeActivity instance, HomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
