/*
 * Binds this screen's concrete classes to the interfaces they are injected as, all in the fragment
 * scope. SavedSearchFragment serves as both the base fragment contract and the screen's View.
 * SavedSearchNavigator serves as the Navigator and, through that binding, as the
 * ActivityResultListener.
 */
package com.dorvetix.front.screens.home.misalertas

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class SavedSearchModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(SavedSearchFragment: SavedSearchFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(baseNavigator: SavedSearchContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesSavedSearchView(savedSearchFragment: SavedSearchFragment): SavedSearchContract.View

    @FragmentScope
    @Binds
    abstract fun providesSavedSearchPresenter(savedSearchPresenter: SavedSearchPresenter): SavedSearchContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesSavedSearchNavigator(savedSearchNavigator: SavedSearchNavigator): SavedSearchContract.Navigator
}
