/*
 * Registers the factory of a fragment-scoped subcomponent that injects FeedBackValoracionFragment
 * using FeedBackValoracionFragmentModule, keyed in a map by FeedBackValoracionFragment.class, so a
 * lookup by the fragment's class reaches this factory.
 */
package com.dorvetix.mvp.feedbackvaloracion;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is generated code from Dagger 2.
 */
@Module(subcomponents = FeedBackValoracionActivityModule_BindFeedBackValoracionFragment.FeedBackValoracionFragmentSubcomponent.class)
public abstract class FeedBackValoracionActivityModule_BindFeedBackValoracionFragment {
    private FeedBackValoracionActivityModule_BindFeedBackValoracionFragment() {
    }

    @Binds
    @ClassKey(FeedBackValoracionFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedBackValoracionFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(
            modules = FeedBackValoracionFragmentModule.class
    )
    public interface FeedBackValoracionFragmentSubcomponent extends AndroidInjector<FeedBackValoracionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedBackValoracionFragment> {
        }
    }
}
