/*
 * Asks Dagger's ContributesAndroidInjector for a fragment-scoped injector for
 * AvisoContactDoneFragment that installs AvisoContactDoneFragmentModule.
 */
package com.dorvetix.mvp.aviso.contact.done;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AvisoContactDoneActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = AvisoContactDoneFragmentModule.class)
    abstract AvisoContactDoneFragment bindAvisoContactDoneFragment();

}
