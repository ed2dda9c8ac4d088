/*
 * Binds the board-detail contract interfaces to concrete classes inside the fragment scope, so
 * each binding yields one instance per subcomponent. The fragment serves both as the contract View
 * and as the BaseViewFragment that the navigator's constructor takes. The navigator is reused as
 * the ActivityResultListener that the base fragment receives.
 */
package com.dorvetix.mvp.home.misfavoritos.detail;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;

@dagger.Module
public abstract class TableroDetailFragmentModule {
    @FragmentScope
    @Binds
    abstract TableroDetailContract.Presenter providesTableroDetailPresenter(TableroDetailPresenter presenter);

    @FragmentScope
    @Binds
    abstract TableroDetailContract.View providesTableroDetailView(TableroDetailFragment fragment);

    @FragmentScope
    @Binds
    abstract TableroDetailContract.Navigator providesTableroDetailNavigator(TableroDetailNavigator navigator);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(TableroDetailFragment fragment);

    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(TableroDetailContract.Navigator navigator);
}
