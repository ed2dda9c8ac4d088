package com.dorvetix.mvp.feedbackvaloracion;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Modulo de Dagger2 para componer Activity y Fragment, y realizar la inyección de dependencias */
@Module
public abstract class FeedBackValoracionActivityModule {

    //=========
    // MODULES
    //=========

    @FragmentScope
    @ContributesAndroidInjector(modules = FeedBackValoracionFragmentModule.class)
    abstract FeedBackValoracionFragment bindFeedBackValoracionFragment();
}
