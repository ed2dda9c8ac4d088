/*
 * Declares a fragment-scoped injector for AvisoContactPhoneFragment, so the fragment receives its
 * dependencies from the bindings in AvisoContactPhoneFragmentModule.
 */
package com.dorvetix.mvp.aviso.contact.phone;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AvisoContactPhoneActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = AvisoContactPhoneFragmentModule.class)
    abstract AvisoContactPhoneFragment bindAvisoContactPhoneFragment();
}
