/*
 * Dagger module that registers an injector for AvisoContactMessageFragment, scoped to the fragment
 * and configured by AvisoContactMessageFragmentModule.
 */
package com.dorvetix.mvp.aviso.contact.message;

import com.dorvetix.di.scope.FragmentScope;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class AvisoContactMessageActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = AvisoContactMessageFragmentModule.class)
    abstract AvisoContactMessageFragment bindAvisoContactMessageFragment();

}
