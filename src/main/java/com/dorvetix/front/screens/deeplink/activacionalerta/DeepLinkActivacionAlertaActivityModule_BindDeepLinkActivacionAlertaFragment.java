/*
 * Registers how DeepLinkActivacionAlertaFragment instances get injected: the module declares a
 * fragment-scoped subcomponent built from DeepLinkActivacionAlertaFragmentModule and binds its
 * factory into Dagger's class-keyed map of injector factories. A dispatching injector can then
 * pick this factory by the fragment's class when the fragment asks to be injected.
 */
package com.dorvetix.front.screens.deeplink.activacionalerta;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DeepLinkActivacionAlertaActivityModule_BindDeepLinkActivacionAlertaFragment.DeepLinkActivacionAlertaFragmentSubcomponent.class)
public abstract class DeepLinkActivacionAlertaActivityModule_BindDeepLinkActivacionAlertaFragment {
    @FragmentScope
    @Subcomponent(modules = {DeepLinkActivacionAlertaFragmentModule.class})
    public interface DeepLinkActivacionAlertaFragmentSubcomponent extends AndroidInjector<DeepLinkActivacionAlertaFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeepLinkActivacionAlertaFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(DeepLinkActivacionAlertaFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkActivacionAlertaFragmentSubcomponent.Factory factory);

    /**
     * The private constructor and the abstract class mean the module cannot be instantiated;
     * Dagger reads only its annotations.
     */
    private DeepLinkActivacionAlertaActivityModule_BindDeepLinkActivacionAlertaFragment() {}
}
