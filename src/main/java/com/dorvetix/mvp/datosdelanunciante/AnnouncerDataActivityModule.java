/*
 * Tells dagger.android to provide an injector for AnnouncerDataFragment, built with
 * AnnouncerDataFragmentModule and bound to the fragment scope.
 */
package com.dorvetix.mvp.datosdelanunciante;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AnnouncerDataActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = AnnouncerDataFragmentModule.class)
    abstract AnnouncerDataFragment bindAnnouncerDataFragment();
}
