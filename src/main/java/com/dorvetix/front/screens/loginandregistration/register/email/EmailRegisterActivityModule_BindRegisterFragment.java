/*
 * Declares a Dagger subcomponent that injects EmailRegisterFragment using
 * EmailRegisterFragmentModule, and registers its factory in the class-keyed map that
 * dagger.android searches when that fragment asks to be injected.
 */
package com.dorvetix.front.screens.loginandregistration.register.email;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EmailRegisterActivityModule_BindRegisterFragment.EmailRegisterFragmentSubcomponent.class)
public abstract class EmailRegisterActivityModule_BindRegisterFragment {

    private EmailRegisterActivityModule_BindRegisterFragment() {
    }

    /**
     * Adds the subcomponent factory to the multibound map under the EmailRegisterFragment key; a
     * duplicate entry for that key would make the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(EmailRegisterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailRegisterFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = {EmailRegisterFragmentModule.class})
    public interface EmailRegisterFragmentSubcomponent extends AndroidInjector<EmailRegisterFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EmailRegisterFragment> {}
    }
}
