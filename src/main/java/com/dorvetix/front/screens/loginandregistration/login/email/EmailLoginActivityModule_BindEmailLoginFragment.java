/*
 * Declares a Dagger subcomponent that injects EmailLoginFragment using EmailLoginFragmentModule,
 * and registers that subcomponent's factory in the class-keyed map that dagger.android searches
 * when a fragment asks to be injected.
 */
package com.dorvetix.front.screens.loginandregistration.login.email;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EmailLoginActivityModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent.class)
public abstract class EmailLoginActivityModule_BindEmailLoginFragment {

    private EmailLoginActivityModule_BindEmailLoginFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {EmailLoginFragmentModule.class})
    public interface EmailLoginFragmentSubcomponent extends AndroidInjector<EmailLoginFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EmailLoginFragment>{}
    }

    /**
     * Puts the subcomponent factory into the multibound map under the EmailLoginFragment key; a
     * second binding for the same key would make the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(EmailLoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailLoginFragmentSubcomponent.Factory factory);
}
