/*
 * Registers how Dagger's Android injection builds a scoped subcomponent for
 * PasswordRecoveryInsertFragment: the subcomponent's factory is bound into a multibound map keyed
 * by the fragment class, so a dispatching injector can find it by class when that fragment asks to
 * be injected.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PasswordRecoveryInsertActivityModule_BindPasswordRecoveryInsertFragment.PasswordRecoveryInsertFragmentSubcomponent.class)
public abstract class PasswordRecoveryInsertActivityModule_BindPasswordRecoveryInsertFragment {

    @Binds
    @IntoMap
    @ClassKey(PasswordRecoveryInsertFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PasswordRecoveryInsertFragmentSubcomponent.Factory builder);

    /**
     * Marked FragmentScope, so scoped bindings from PasswordRecoveryInsertFragmentModule are
     * shared within one subcomponent instance, that is, one fragment's injection.
     */
    @FragmentScope
    @Subcomponent(modules = PasswordRecoveryInsertFragmentModule.class)
    public interface PasswordRecoveryInsertFragmentSubcomponent extends AndroidInjector<PasswordRecoveryInsertFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PasswordRecoveryInsertFragment> {
        }
    }

    private PasswordRecoveryInsertActivityModule_BindPasswordRecoveryInsertFragment() {
    }
}
