/*
 * Adds AccountFragment to the injector map. A fragment-scoped subcomponent with AccountModule
 * injects the fragment, and its Factory is bound into the map under AccountFragment.class. The
 * dispatching injector looks up that key when the fragment requests injection and creates a new
 * subcomponent for it.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.misdatos.datospersonales.AccountFragment;
import com.dorvetix.front.screens.home.misdatos.datospersonales.AccountModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindAccountFragment.AccountFragmentSubcomponent.class)
public abstract class HomeModule_BindAccountFragment {

    private HomeModule_BindAccountFragment() {}

    /**
     * A component may hold only one map entry per class key.
     */
    @Binds
    @IntoMap
    @ClassKey(AccountFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = AccountModule.class)
    public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
        /**
         * The factory receives the fragment instance and returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AccountFragment> {}
    }
}
