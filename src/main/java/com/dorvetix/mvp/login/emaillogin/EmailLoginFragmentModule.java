/*
 * Binds the fragment as both the contract View and the BaseViewFragment, and binds the presenter
 * and navigator interfaces to their concrete classes. Everything sits under FragmentScope, so one
 * subcomponent shares one instance of each.
 */
package com.dorvetix.mvp.login.emaillogin;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;

@dagger.Module
public abstract class EmailLoginFragmentModule
{
    @FragmentScope
    @Binds
    abstract EmailLoginContract.View providesEmailLoginView(EmailLoginFragment emailLoginFragment);

    @FragmentScope
    @Binds
    abstract EmailLoginContract.Presenter providesEmailLoginPresenter(EmailLoginPresenter emailLoginPresenter);

    @FragmentScope
    @Binds
    abstract EmailLoginContract.Navigator providesEmailLoginNavigator(EmailLoginNavigator emailLoginNavigator);

    /**
     * Aliasing to the Navigator interface makes the fragment's activity result listener the same
     * scoped navigator instance.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(EmailLoginContract.Navigator navigator);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<EmailLoginActivityView> providesBaseViewFragment(EmailLoginFragment emailLoginFragment);
}
