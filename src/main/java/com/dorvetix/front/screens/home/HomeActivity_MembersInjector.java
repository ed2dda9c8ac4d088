/*
 * Fills the injectable fields of a HomeActivity. injectMembers resolves four providers and writes,
 * in this order, the android injector through DaggerAppCompatActivity's helper, the not-validated
 * popup helper through BaseViewActivity's helper, and then the drawer presenter and the main
 * presenter through the static methods here. Each injection asks every provider again, so repeated
 * injection can replace the fields with new objects unless the providers are scoped.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper;
import com.dorvetix.front.screens.base.view.activity.BaseViewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    /**
     * Supplies the DispatchingAndroidInjector that later injects fragments hosted by this
     * activity.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

    /**
     * The drawer presenter and the main presenter come from separate providers, so the activity
     * holds two independent presenter references.
     */
    private final Provider<HomeContract.DrawerPresenter> drawerPresenterProvider;

    private final Provider<HomeContract.Presenter> presenterProvider;

    public HomeActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
            Provider<HomeContract.DrawerPresenter> drawerPresenterProvider,
            Provider<HomeContract.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.notValidatedPopupHelperProvider = notValidatedPopupHelperProvider;
        this.drawerPresenterProvider = drawerPresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
            Provider<HomeContract.DrawerPresenter> drawerPresenterProvider,
            Provider<HomeContract.Presenter> presenterProvider) {
        return new HomeActivity_MembersInjector(
                androidInjectorProvider,
                notValidatedPopupHelperProvider,
                drawerPresenterProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // The two inherited fields are set before the activity's own presenters.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        BaseViewActivity_MembersInjector.injectNotValidatedPopupHelper(
                instance, notValidatedPopupHelperProvider.get());
        injectDrawerPresenter(instance, drawerPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so drawerPresenter must stay accessible from this package.
     */
    public static void injectDrawerPresenter(
            HomeActivity instance, HomeContract.DrawerPresenter drawerPresenter) {
        instance.drawerPresenter = drawerPresenter;
    }

    /**
     * Same direct assignment for presenter; it can be called alone to set only that field.
     */
    public static void injectPresenter(HomeActivity instance, HomeContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
