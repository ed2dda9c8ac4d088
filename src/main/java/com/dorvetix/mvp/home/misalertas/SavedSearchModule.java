/*
 * Dagger module that binds the saved-search interfaces to their implementations inside one
 * fragment scope. The fragment serves as both the view and the base fragment. The activity result
 * listener is bound to the navigator binding, so results reach the same scoped navigator instance
 * that handles navigation.
 */
package com.dorvetix.mvp.home.misalertas;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SavedSearchModule {

    @FragmentScope
    @Binds
    abstract SavedSearchContract.View providesSavedSearchView(SavedSearchFragment fragment);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(SavedSearchFragment fragment);

    @FragmentScope
    @Binds
    abstract SavedSearchContract.Presenter providesSavedSearchPresenter(SavedSearchPresenter presenter);

    @FragmentScope
    @Binds
    abstract SavedSearchContract.Navigator providesSavedSearchNavigator(SavedSearchNavigator navigator);

    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(SavedSearchContract.Navigator navigator);

}
