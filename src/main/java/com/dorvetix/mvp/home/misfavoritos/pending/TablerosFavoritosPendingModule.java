/*
 * Declares the type bindings for the pending-tableros screen, mapping contract interfaces to their
 * concrete fragment, navigator and presenter classes, all in fragment scope.
 */
package com.dorvetix.mvp.home.misfavoritos.pending;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module to provide the TableroFavoritosPending feature
 *
 */
@Module
public abstract class TablerosFavoritosPendingModule {

    /**
     * The same fragment is bound here and as the View below, so the navigator and presenter see
     * one instance within the scope.
     */
    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(TablerosFavoritosPendingFragment tablerosFavoritosPendingFragment);

    @FragmentScope
    @Binds
    abstract TablerosFavoritosPendingContract.Navigator providesTablerosFavoritosPendingNavigator(TablerosFavoritosPendingNavigator navigator);

    @FragmentScope
    @Binds
    abstract TablerosFavoritosPendingContract.View providesTablerosFavoritosPendingView(TablerosFavoritosPendingFragment tablerosFavoritosPendingFragment);

    @FragmentScope
    @Binds
    abstract TablerosFavoritosPendingContract.Presenter providesTablerosFavoritosPendingPresenter(TablerosFavoritosPendingPresenter presenter);

    /**
     * The ActivityResultListener is the navigator itself, so activity results reach it.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(TablerosFavoritosPendingContract.Navigator navigator);

}
