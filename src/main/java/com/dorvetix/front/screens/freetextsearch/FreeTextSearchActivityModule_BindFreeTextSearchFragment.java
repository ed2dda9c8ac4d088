/*
 * Registers a fragment-scoped subcomponent that injects FreeTextSearchFragment, and puts its
 * factory into the class-keyed injector map so the dispatching injector can find it by the
 * fragment's class.
 */
package com.dorvetix.front.screens.freetextsearch;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FreeTextSearchActivityModule_BindFreeTextSearchFragment.FreeTextSearchFragmentSubcomponent.class)
public abstract class FreeTextSearchActivityModule_BindFreeTextSearchFragment {

    /**
     * The private constructor means the class cannot be instantiated from outside; only its
     * annotations are read.
     */
    private FreeTextSearchActivityModule_BindFreeTextSearchFragment() {}

    /**
     * Keyed by FreeTextSearchFragment.class; a second binding with the same key in one component
     * would be a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(FreeTextSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FreeTextSearchFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope objects live as long as one subcomponent, and one subcomponent is made per
     * injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = FreeTextSearchFragmentModule.class)
    public interface FreeTextSearchFragmentSubcomponent extends AndroidInjector<FreeTextSearchFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FreeTextSearchFragment> {}
    }
}
