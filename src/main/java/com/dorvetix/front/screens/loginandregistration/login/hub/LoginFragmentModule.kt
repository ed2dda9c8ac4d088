/*
 * Fragment-scoped bindings for the login screen: LoginFragment serves as the Fragment, the view
 * contract and the base view contract, while LoginPresenter and LoginNavigator back their contract
 * types. The ActivityResultListener binding aliases the Navigator interface, which is already
 * bound to the scoped LoginNavigator. As a result, result handling and navigation share one
 * navigator instance per fragment.
 */
package com.dorvetix.front.screens.loginandregistration.login.hub

import androidx.fragment.app.Fragment

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class LoginFragmentModule {

    @FragmentScope
    @Binds
    abstract fun bindLoginFragment(loginFragment: LoginFragment): Fragment

    @FragmentScope
    @Binds
    abstract fun providesLoginView(loginFragment: LoginFragment): LoginContract.View

    @FragmentScope
    @Binds
    abstract fun providesLoginPresenter(loginPresenter: LoginPresenter): LoginContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesLoginNavigator(loginNavigator: LoginNavigator): LoginContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(loginFragment: LoginFragment): BaseViewFragmentContract<LoginActivityView>

    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(loginNavigator: LoginContract.Navigator): ActivityResultListener
}
