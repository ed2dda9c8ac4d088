/*
 * Dagger bindings for the account screen, tying AccountFragment, AccountNavigator and
 * AccountPresenter to their contract interfaces so each is injected by interface.
 */
package com.dorvetix.front.screens.home.misdatos.datospersonales

import android.content.Context

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.HomeActivity

import dagger.Binds
import dagger.Module

@Module
abstract class AccountModule {

    @FragmentScope
    @Binds
    abstract fun providesAccountView(accountFragment: AccountFragment): AccountContract.View

    @FragmentScope
    @Binds
    abstract fun providesAccountNavigator(accountNavigator: AccountNavigator): AccountContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesAccountPresenter(accountPresenter: AccountPresenter): AccountContract.Presenter

    /**
     * This binding is unscoped, and the HomeActivity serves as the Context.
     */
    @Binds
    abstract fun providesContext(homeActivity: HomeActivity): Context

    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(navigator: AccountContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: AccountFragment): BaseViewFragmentContract<BaseViewActivityContract>
}
