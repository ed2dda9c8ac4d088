/*
 * Tells Dagger to give the deep-link fragment its own fragment-scoped injector, built from the
 * bindings in the fragment module.
 */
package com.dorvetix.mvp.deeplink.activacionalerta;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module()
public abstract class DeepLinkActivacionAlertaActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = DeepLinkActivacionAlertaFragmentModule.class)
    abstract DeepLinkActivacionAlertaFragment bindDeepLinkActivacionAlertaFragment();
}
