/*
 * Binds the search-by-code contract interfaces to their concrete classes within the fragment
 * scope, so one fragment shares a single view, navigator and presenter.
 */
package com.dorvetix.mvp.home.busquedaporcodigo;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;

@dagger.Module
public abstract class CodeSearchModule
{
    @FragmentScope @Binds abstract CodeSearchContract.View providesCodeSearchView(CodeSearchFragment view);
    @FragmentScope @Binds abstract CodeSearchContract.Navigator providesCodeSearchNavigator(CodeSearchNavigator navigator);
    @FragmentScope @Binds abstract CodeSearchContract.Presenter providesCodeSearchPresenter(CodeSearchPresenter presenter);

    @FragmentScope @Binds abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(CodeSearchFragment view);
    /**
     * Routes activity results to that same scoped navigator, so the scanned code it stores is the
     * one the presenter later reads.
     */
    @FragmentScope @Binds abstract ActivityResultListener providesActivityResultListener(CodeSearchContract.Navigator navigator);

}
