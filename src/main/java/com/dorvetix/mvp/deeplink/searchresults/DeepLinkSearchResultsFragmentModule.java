/*
 * Binds the screen's interfaces to concrete classes within fragment scope. The navigator class
 * serves as Navigator and, through that binding, as ActivityResultListener. The fragment serves as
 * both View and BaseViewFragment, which is what the navigator's constructor takes.
 */
package com.dorvetix.mvp.deeplink.searchresults;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeepLinkSearchResultsFragmentModule {

    @FragmentScope
    @Binds
    abstract DeepLinkSearchResultsContract.Navigator providesDeepLinkSearchResultsNavigator(DeepLinkSearchResultsNavigator navigator);

    /**
     * Chains to the Navigator binding rather than to the class, so both roles resolve to the same
     * scoped navigator.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(DeepLinkSearchResultsContract.Navigator navigator);

    @FragmentScope
    @Binds
    abstract DeepLinkSearchResultsContract.Presenter providesDeepLinkSearchResultsPresenter(DeepLinkSearchResultsPresenter presenter);

    @FragmentScope
    @Binds
    abstract DeepLinkSearchResultsContract.View providesDeepLinkSearchResultsView(DeepLinkSearchResultsFragment fragment);


    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(DeepLinkSearchResultsFragment fragment);

}
