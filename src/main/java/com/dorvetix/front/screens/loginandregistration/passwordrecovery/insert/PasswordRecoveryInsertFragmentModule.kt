/*
 * Binds the fragment, presenter and navigator to the contract types the screen's classes ask for,
 * all within FragmentScope. As a result, the presenter and navigator are both given the same
 * fragment as their view. The ActivityResultListener binding reuses the Navigator binding, so
 * activity results reach that same navigator instance.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class PasswordRecoveryInsertFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesPasswordRecoveryInsertView(fragment: PasswordRecoveryInsertFragment): PasswordRecoveryInsertContract.View

    @FragmentScope
    @Binds
    abstract fun providesPasswordRecoveryInsertPresenter(presenter: PasswordRecoveryInsertPresenter): PasswordRecoveryInsertContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesPasswordRecoveryInsertNavigator(navigator: PasswordRecoveryInsertNavigator): PasswordRecoveryInsertContract.Navigator


    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: PasswordRecoveryInsertContract.Navigator): ActivityResultListener

    /**
     * Lets the navigator reach the fragment, its arguments and its host activity.
     */
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: PasswordRecoveryInsertFragment): BaseViewFragmentContract<PasswordRecoveryInsertActivityView>

}
