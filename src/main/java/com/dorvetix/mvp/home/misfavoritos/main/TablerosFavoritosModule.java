/*
 * Binds the favorites screen's contract interfaces to their concrete classes within FragmentScope,
 * so one scoped component hands out a single fragment, presenter and navigator.
 */
package com.dorvetix.mvp.home.misfavoritos.main;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeViewActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TablerosFavoritosModule {

    @FragmentScope
    @Binds
    abstract TablerosFavoritosContract.View providesTablerosFavoritosView(TablerosFavoritosFragment lifecycleFragment);

    @FragmentScope
    @Binds
    abstract TablerosFavoritosContract.Presenter providesTablerosFavoritosPresenter(TablerosFavoritosPresenter presenter);

    @FragmentScope
    @Binds
    abstract TablerosFavoritosContract.Navigator providesTablerosFavoritosNavigator(TablerosFavoritosNavigator navigator);

    /**
     * The same fragment instance also serves as the base view that the navigator is built with.
     */
    @FragmentScope
    @Binds
    abstract BaseViewFragment<HomeViewActivity> providesBaseViewFragment(TablerosFavoritosFragment fragment);

    /**
     * The navigator also serves as the ActivityResultListener that is injected into the fragment's
     * base class.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(TablerosFavoritosContract.Navigator navigator);
}
