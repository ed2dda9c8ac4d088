/*
 * Dagger bindings for the fragment's graph. The fragment itself serves as both BaseViewFragment
 * and View, and the concrete navigator and presenter are bound to their contract types. Each of
 * these is held once per fragment scope.
 */
package com.dorvetix.mvp.filtrosavanzados;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;

@dagger.Module
public abstract class AdvancedFiltersFragmentModule {

    @FragmentScope
    @Binds
    abstract BaseViewFragment<AdvancedFiltersActivityView> providesBaseViewFragment(
            AdvancedFiltersFragment filterslFragment);

    @FragmentScope
    @Binds
    abstract AdvancedFiltersContract.View providesAdvancedFiltersView(
            AdvancedFiltersFragment filterslFragment);

    @FragmentScope
    @Binds
    abstract AdvancedFiltersContract.Navigator providesAdvancedFiltersNavigator(
            AdvancedFiltersNavigator advancedFiltersNavigator);

    @FragmentScope
    @Binds
    abstract AdvancedFiltersContract.Presenter providesAdvancedFiltersPresenter(
            AdvancedFiltersPresenter advancedFiltersPresenter);


    /**
     * The navigator is also exposed as ActivityResultListener. This way the same scoped instance
     * that starts the location screen receives its result.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(
            AdvancedFiltersContract.Navigator navigator);


}
