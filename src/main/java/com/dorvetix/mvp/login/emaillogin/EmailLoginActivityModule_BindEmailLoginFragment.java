/*
 * Declares the fragment's injector subcomponent and puts its factory into the class-keyed injector
 * map. A dispatching injector asked to inject an EmailLoginFragment finds this factory there and
 * builds a FragmentScope subcomponent from EmailLoginFragmentModule.
 */
package com.dorvetix.mvp.login.emaillogin;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EmailLoginActivityModule_BindEmailLoginFragment.EmailLoginFragmentSubcomponent.class)
public abstract class EmailLoginActivityModule_BindEmailLoginFragment
{
    /**
     * Private constructor, because the module holds only abstract bindings and is never
     * instantiated.
     */
    private EmailLoginActivityModule_BindEmailLoginFragment()
    {
    }

    @Binds
    @IntoMap
    @ClassKey(EmailLoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailLoginFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = { EmailLoginFragmentModule.class })
    @FragmentScope
    public interface EmailLoginFragmentSubcomponent extends AndroidInjector<EmailLoginFragment>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EmailLoginFragment>
        {
        }
    }
}
