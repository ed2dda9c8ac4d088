/*
 * Registers EmailLoginFragment for Android injection, giving each fragment its own FragmentScope
 * subcomponent built from EmailLoginFragmentModule.
 */
package com.dorvetix.mvp.login.emaillogin;

import com.dorvetix.di.scope.FragmentScope;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class EmailLoginActivityModule
{
    @ContributesAndroidInjector(modules = EmailLoginFragmentModule.class)
    @FragmentScope
    abstract EmailLoginFragment bindEmailLoginFragment();
}
