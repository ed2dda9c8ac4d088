/*
 * Binds the discarded-avisos screen's contracts to concrete types in fragment scope.
 * IgnoredFragment serves as both the View and the BaseViewFragment. IgnoredNavigator serves as the
 * Navigator and, through that binding, as the ActivityResultListener. IgnoredPresenter serves as
 * the Presenter.
 */
package com.dorvetix.mvp.home.misdescartados;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;

@dagger.Module
public abstract class IgnoredModule {

    @FragmentScope
    @Binds
    abstract IgnoredContract.View providesIgnoredView(IgnoredFragment view);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(IgnoredFragment view);

    @FragmentScope
    @Binds
    abstract IgnoredContract.Navigator providesIgnoredNavigator(IgnoredNavigator navigator);

    /**
     * Built on the Navigator binding, so the same scoped navigator receives activity results.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(IgnoredContract.Navigator navigator);

    @FragmentScope
    @Binds
    abstract IgnoredContract.Presenter providesIgnoredPresenter(IgnoredPresenter presenter);

}
