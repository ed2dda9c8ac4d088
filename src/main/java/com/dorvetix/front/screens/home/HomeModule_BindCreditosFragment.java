package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.home.creditos.CreditosFragment;
import com.dorvetix.mvp.home.creditos.CreditosFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that binds CreditosFragment to its injector subcomponent.
 */
@dagger.Module(subcomponents = HomeModule_BindCreditosFragment.CreditosFragmentSubcomponent.class)
public abstract class HomeModule_BindCreditosFragment {

    /**
     * The module only declares abstract bindings, so it is never instantiated.
     */
    private HomeModule_BindCreditosFragment(){}

    /**
     * Puts the subcomponent factory into the dagger.android injector map under CreditosFragment,
     * so the fragment's injection finds its subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(CreditosFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CreditosFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent for CreditosFragment.
     * It implements AndroidInjector to inject the members of the Fragment,
     * scoped with @FragmentScope.
     */
    @FragmentScope
    @Subcomponent(modules = CreditosFragmentModule.class)
    public interface CreditosFragmentSubcomponent extends AndroidInjector<CreditosFragment> {

        /**
         * Dagger generates this factory. Its create receives the fragment instance, which the
         * subcomponent then binds.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreditosFragment> {
        }

    }

}
