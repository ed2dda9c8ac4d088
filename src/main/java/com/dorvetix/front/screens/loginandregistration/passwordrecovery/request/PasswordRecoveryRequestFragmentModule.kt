/*
 * Binds the screen's concrete classes to the interfaces their constructors request, all in
 * fragment scope. The fragment serves as both the presenter's View and the navigator's fragment
 * contract, and the navigator doubles as the ActivityResultListener. Because the Navigator binding
 * is scoped and the listener binding aliases it, the navigator injected into the presenter and the
 * one exposed as ActivityResultListener are the same object.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.request

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class PasswordRecoveryRequestFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesPasswordRecoveryRequestPresenter(presenter: PasswordRecoveryRequestPresenter): PasswordRecoveryRequestContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesPasswordRecoveryRequestNavigator(navigator: PasswordRecoveryRequestNavigator): PasswordRecoveryRequestContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: PasswordRecoveryRequestContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: PasswordRecoveryRequestFragment): BaseViewFragmentContract<PasswordRecoveryRequestActivityView>

    @FragmentScope
    @Binds
    abstract fun providesPasswordRecoveryRequestView(fragment: PasswordRecoveryRequestFragment): PasswordRecoveryRequestContract.View
}
