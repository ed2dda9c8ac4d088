/*
 * Binds the contract roles to concrete classes within fragment scope. The fragment serves as both
 * View and BaseViewFragment, and the navigator serves as both Navigator and
 * ActivityResultListener.
 */
package com.dorvetix.mvp.aviso.detaildi.base;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;

/**
 * The main module for the {@link AvisoDetailBaseFragment}.
 * This module provides the Presenter, View, Navigator and the ActivityResultListener within their scopes.
 */
@dagger.Module
public abstract class AvisoDetailBaseFragmentModule {

    @FragmentScope
    @Binds
    abstract AvisoDetailBaseContract.Presenter providesAvisoDetailBasePresenter(AvisoDetailBasePresenter avisoDetailBasePresenter);

    /**
     * Resolves to the same fragment instance as the View binding below.
     */
    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(AvisoDetailBaseFragment fragment);

    @FragmentScope
    @Binds
    abstract AvisoDetailBaseContract.View providesAvisoDetailBaseView(AvisoDetailBaseFragment fragment);

    @FragmentScope
    @Binds
    abstract AvisoDetailBaseContract.Navigator providesAvisoDetailBaseNavigator(AvisoDetailBaseNavigator navigator);

    /**
     * Aliases the Navigator binding, so activity results reach the same scoped
     * AvisoDetailBaseNavigator instance that handles navigation.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(AvisoDetailBaseContract.Navigator navigator);
}
