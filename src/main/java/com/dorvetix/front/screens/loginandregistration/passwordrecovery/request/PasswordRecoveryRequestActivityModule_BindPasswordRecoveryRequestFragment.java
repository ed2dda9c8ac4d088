/*
 * Registers how Dagger's Android injection builds a scoped subcomponent for
 * PasswordRecoveryRequestFragment: the subcomponent's factory is bound into a multibound map keyed
 * by the fragment class, so a dispatching injector can look it up by class when that fragment asks
 * to be injected.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.request;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PasswordRecoveryRequestActivityModule_BindPasswordRecoveryRequestFragment.PasswordRecoveryRequestFragmentSubcomponent.class)
public abstract class PasswordRecoveryRequestActivityModule_BindPasswordRecoveryRequestFragment {

    @Binds
    @IntoMap
    @ClassKey(PasswordRecoveryRequestFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PasswordRecoveryRequestFragmentSubcomponent.Factory builder);

    /**
     * Marked FragmentScope, so scoped bindings from PasswordRecoveryRequestFragmentModule are
     * shared within one subcomponent instance, that is, one fragment's injection.
     */
    @FragmentScope
    @Subcomponent(modules = PasswordRecoveryRequestFragmentModule.class)
    public interface PasswordRecoveryRequestFragmentSubcomponent extends AndroidInjector<PasswordRecoveryRequestFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PasswordRecoveryRequestFragment> {
        }
    }

    private PasswordRecoveryRequestActivityModule_BindPasswordRecoveryRequestFragment() {
    }
}
