/*
 * Binds the fragment-scoped registration graph. The fragment serves as both the base view contract
 * and the View, while the concrete presenter and navigator are exposed through their contract
 * interfaces. These bindings let Dagger inject EmailRegisterFragment.presenter.
 */
package com.dorvetix.front.screens.loginandregistration.register.email

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class EmailRegisterFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: EmailRegisterFragment) : BaseViewFragmentContract<EmailRegisterActivityView>

    @FragmentScope
    @Binds
    abstract fun providesRegisterView(fragment: EmailRegisterFragment) : EmailRegisterContract.View

    @FragmentScope
    @Binds
    abstract fun providesRegisterPresenter(presenter: EmailRegisterPresenter) : EmailRegisterContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesRegisterNavigator(navigator: EmailRegisterNavigator) : EmailRegisterContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: EmailRegisterContract.Navigator) : ActivityResultListener
}
