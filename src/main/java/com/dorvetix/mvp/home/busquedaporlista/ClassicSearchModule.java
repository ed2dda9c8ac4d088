/*
 * Tells Dagger which concrete classes satisfy the search screen's interfaces, with each one shared
 * within a single fragment scope.
 */
package com.dorvetix.mvp.home.busquedaporlista;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeViewActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassicSearchModule {
    
    @FragmentScope
    @Binds
    abstract ClassicSearchContract.Presenter providesClassicSearchPresenter(ClassicSearchPresenter presenter);

    @FragmentScope
    @Binds
    abstract ClassicSearchContract.View providesClassicSearchView(ClassicSearchFragment emprendimientoSearch);

    @FragmentScope
    @Binds
    abstract ClassicSearchContract.Navigator providesClassicSearchNavigator(ClassicSearchNavigator updateUserNavigator);

    /**
     * Gives ClassicSearchNavigator's constructor this fragment as its base view.
     */
    @FragmentScope
    @Binds
    abstract BaseViewFragment<HomeViewActivity> providesBaseViewFragment(ClassicSearchFragment baseViewFragment);

    /**
     * Routes activity results to the navigator, so ClassicSearchNavigator.handleActivityResult
     * sees the result from location autocomplete.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(ClassicSearchContract.Navigator navigator);
}
