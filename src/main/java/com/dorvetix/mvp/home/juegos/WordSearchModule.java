/*
 * Dagger module for the word search screen. It maps each contract to its concrete class: the
 * fragment serves as both the view and the base fragment, while the presenter and navigator use
 * their WordSearch classes. All bindings are fragment scoped.
 */
package com.dorvetix.mvp.home.juegos;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;

import dagger.Binds;

@dagger.Module
public abstract class WordSearchModule
{
    @FragmentScope
    @Binds
    abstract WordSearchContract.View providesWordSearchView(WordSearchFragment view);

    @FragmentScope
    @Binds
    abstract WordSearchContract.Presenter providesWordSearchPresenter(WordSearchPresenter presenter);

    @FragmentScope
    @Binds
    abstract BaseViewFragmentContract<BaseViewActivityContract> providesBaseViewFragment(WordSearchFragment fragment);


    @FragmentScope
    @Binds
    abstract WordSearchContract.Navigator providesWordSearchNavigator(WordSearchNavigator navigator);

    /**
     * Routes activity results to the scoped navigator, so WordSearchNavigator.handleActivityResult
     * receives the login result.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(WordSearchContract.Navigator navigator);
}
