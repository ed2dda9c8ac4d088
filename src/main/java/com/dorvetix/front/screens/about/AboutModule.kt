/*
 * Binds the about screen's concrete classes to their contract types for Dagger, with each binding
 * held once per fragment scope. Within one fragment component, presenter, navigator and view
 * therefore share single instances. The ActivityResultListener binding takes the navigator
 * interface rather than AboutNavigator, so results reach that same scoped navigator.
 */
package com.dorvetix.front.screens.about

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class AboutModule {

    //Provides Presenter
    @FragmentScope
    @Binds
    abstract fun providesAboutPresenter(aboutPresenter: AboutPresenter): AboutContract.Presenter

    //Provides Navigator
    @FragmentScope
    @Binds
    abstract fun providesAboutNavigator(aboutNavigator: AboutNavigator): AboutContract.Navigator

    //Provides View
    @FragmentScope
    @Binds
    abstract fun providesAboutView(aboutFragment: AboutFragment): AboutContract.View

    /**
     * Exposes the same AboutFragment through the base fragment contract; both the parameter and
     * the result are nullable types.
     */
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragmentWithTitle: AboutFragment?)
            : BaseViewFragmentContract<BaseViewActivityContract>?

    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(aboutNavigator: AboutContract.Navigator)
            : ActivityResultListener
}
