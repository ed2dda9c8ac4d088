/*
 * Dagger module that maps the screen's interfaces to their concrete classes. Each binding is
 * fragment-scoped, so within one fragment component the View, the base fragment, the navigator and
 * the presenter each resolve to a single shared instance.
 */
package com.dorvetix.mvp.home.emprendimientos;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeViewActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EmprendimientoSearchModule {

    /**
     * The same fragment serves as both the base fragment and the contract View.
     */
    @Binds
    @FragmentScope
    abstract BaseViewFragment<HomeViewActivity> providesBaseViewFragment(final EmprendimientoSearchFragment emprendimientoFragment );

    /**
     * Routes activity results to the navigator; because the navigator binding is scoped, this
     * listener is the same instance used for navigation.
     */
    @Binds
    @FragmentScope
    abstract ActivityResultListener providesActivityResultListener(final EmprendimientoSearchContract.Navigator navigator );

    @Binds
    @FragmentScope
    abstract EmprendimientoSearchContract.View providesEmprendimientoSearchView( final EmprendimientoSearchFragment emprendimientoSearchFragment );

    @Binds
    @FragmentScope
    abstract EmprendimientoSearchContract.Navigator providesEmprendimientoSearchNavigator( final EmprendimientoSearchNavigator emprendimientoSearchNavigator );

    @Binds
    @FragmentScope
    abstract EmprendimientoSearchContract.Presenter providesEmprendimientoSearchPresenter( final EmprendimientoSearchPresenter emprendimientoSearchPresenter);
}
