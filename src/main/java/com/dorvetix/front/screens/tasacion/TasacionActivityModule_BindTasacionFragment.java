/*
 * Registers TasacionFragment for Android injection. The map binding files the subcomponent factory
 * under the fragment's class, and each subcomponent built from it injects one fragment with
 * TasacionFragmentModule inside FragmentScope.
 */
package com.dorvetix.front.screens.tasacion;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = TasacionActivityModule_BindTasacionFragment.TasacionFragmentSubcomponent.class
)
public abstract class TasacionActivityModule_BindTasacionFragment {
    /**
     * The private constructor stops anyone from creating or subclassing the module outside this
     * class, since it exists only for its bindings.
     */
    private TasacionActivityModule_BindTasacionFragment() {
    }

    /**
     * Binds the factory into the map keyed by TasacionFragment.class, so an injector can find it
     * from the fragment's class.
     */
    @Binds
    @IntoMap
    @ClassKey(TasacionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TasacionFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(
            modules = {TasacionFragmentModule.class}
    )
    public interface TasacionFragmentSubcomponent extends AndroidInjector<TasacionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TasacionFragment> {}
    }
}
