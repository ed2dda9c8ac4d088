package com.dorvetix.mvp.login.register;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is declaring the sub-component */
@Module(subcomponents = RegisterActivityModule_BindRegisterFragment.RegisterFragmentSubcomponent.class)
public abstract class RegisterActivityModule_BindRegisterFragment {
    private RegisterActivityModule_BindRegisterFragment() {}

    /** The sub-component that injects RegisterFragment */
    @Subcomponent(modules = RegisterFragmentModule.class)
    @FragmentScope
    public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
        /** The factory to make a new instance of this sub-component. */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterFragment> {}
    }

    /**
     * Binds the sub-component's factory into the injector map, keyed by RegisterFragment.
     */
    @ClassKey(RegisterFragment.class)
    @IntoMap
    @Binds
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(RegisterFragmentSubcomponent.Factory factory);
}
