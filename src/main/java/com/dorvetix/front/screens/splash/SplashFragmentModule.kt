/*
 * Binds the splash screen's concrete classes to the interfaces their collaborators inject, each in
 * fragment scope, so one instance of each is shared inside the fragment's subcomponent.
 * SplashFragment serves as both the base fragment contract and the splash view, and the navigator
 * also acts as the activity result listener.
 */
package com.dorvetix.front.screens.splash

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class SplashFragmentModule {

    @Binds
    @FragmentScope
    abstract fun providesActivityResultListener(listener: SplashContract.Navigator): ActivityResultListener

    @Binds
    @FragmentScope
    abstract fun providesBaseViewFragment(fragment: SplashFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesSplashNavigator(splashNavigator: SplashNavigator): SplashContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesSplashPresenter(splashPresenter: SplashPresenter): SplashContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesSplashView(splashFragment: SplashFragment): SplashContract.View

}
