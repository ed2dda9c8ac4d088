/*
 * Wires the hub screen and the email registration flow into one fragment scope.
 * RegisterHubFragment serves as the hub view, the email view and the navigator's target contract.
 * RegisterHubNavigator backs both navigator contracts and the activity-result listener, so
 * EmailRegisterPresenter drives the same fragment and navigator class as the hub.
 */
package com.dorvetix.front.screens.loginandregistration.register.hub

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.loginandregistration.register.email.EmailRegisterActivityView
import com.dorvetix.front.screens.loginandregistration.register.email.EmailRegisterContract
import com.dorvetix.front.screens.loginandregistration.register.email.EmailRegisterPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class RegisterHubFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesRegisterHubView(view: RegisterHubFragment): RegisterHubContract.View

    @FragmentScope
    @Binds
    abstract fun providesRegisterHubPresenter(presenter: RegisterHubPresenter): RegisterHubContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesRegisterHubNavigator(navigator: RegisterHubNavigator): RegisterHubContract.Navigator

    /**
     * RegisterHubNavigator's constructor takes this contract, so this binding hands it the
     * fragment.
     */
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: RegisterHubFragment): BaseViewFragmentContract<EmailRegisterActivityView>

    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(navigator: RegisterHubNavigator): ActivityResultListener

    // Email Register

    @FragmentScope
    @Binds
    abstract fun providesEmailRegisterView(view: RegisterHubFragment): EmailRegisterContract.View

    @FragmentScope
    @Binds
    abstract fun providesEmailRegisterPresenter(presenter: EmailRegisterPresenter): EmailRegisterContract.Presenter

    /**
     * Lets EmailRegisterPresenter reach the hub navigator's email-login, terms and privacy routes.
     */
    @FragmentScope
    @Binds
    abstract fun providesEmailRegisterNavigator(navigator: RegisterHubNavigator): EmailRegisterContract.Navigator
}
