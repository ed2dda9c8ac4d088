/*
 * Binds the fragment as both its base view contract and the login View, and maps
 * EmailLoginPresenter and EmailLoginNavigator onto their interfaces, all in FragmentScope. Because
 * the ActivityResultListener binding reuses the Navigator binding, result dispatch and navigation
 * resolve to the same scoped navigator.
 */
package com.dorvetix.front.screens.loginandregistration.login.email

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds

@dagger.Module
abstract class EmailLoginFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: EmailLoginFragment): BaseViewFragmentContract<EmailLoginActivityView>

    @FragmentScope
    @Binds
    abstract fun providesEmailLoginView(fragment: EmailLoginFragment): EmailLoginContract.View

    @FragmentScope
    @Binds
    abstract fun providesEmailLoginPresenter(presenter: EmailLoginPresenter): EmailLoginContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesEmailLoginNavigator(navigator: EmailLoginNavigator): EmailLoginContract.Navigator

    /**
     * Goes through the Navigator interface rather than the class, so it resolves to the same
     * scoped instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: EmailLoginContract.Navigator): ActivityResultListener
}
