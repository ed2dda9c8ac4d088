/*
 * Dagger bindings for the contact message screen, each scoped with FragmentScope. The fragment is
 * exposed both as the screen's View and as the base fragment contract that the navigator receives.
 * The navigator is bound again as ActivityResultListener, so results reach the same scoped
 * navigator instance that started the login.
 */
package com.dorvetix.front.screens.aviso.contact.message

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class AvisoContactMessageFragmentModule {

    @Binds
    @FragmentScope
    abstract fun providesAvisoContactMessageView(activity: AvisoContactMessageFragment): AvisoContactMessageContract.View

    @Binds
    @FragmentScope
    abstract fun providesBaseViewFragment(activity: AvisoContactMessageFragment): BaseViewFragmentContract<AvisoContactMessageActivityView>

    @Binds
    @FragmentScope
    abstract fun providesAvisoContactMessageNavigator(
        navigator: AvisoContactMessageNavigator
    ): AvisoContactMessageContract.Navigator

    @Binds
    @FragmentScope
    abstract fun providesAvisoContactMessagePresenter(
        presenter: AvisoContactMessagePresenter
    ): AvisoContactMessageContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesActivityResultListener(navigator: AvisoContactMessageContract.Navigator): ActivityResultListener
}
