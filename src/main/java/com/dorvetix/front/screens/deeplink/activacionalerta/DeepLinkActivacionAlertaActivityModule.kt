/*
 * Wires dependency injection for this screen's fragment. Dagger Android generates a
 * fragment-scoped subcomponent from DeepLinkActivacionAlertaFragmentModule, and that subcomponent
 * supplies the fragment's injected presenter.
 */
package com.dorvetix.front.screens.deeplink.activacionalerta

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DeepLinkActivacionAlertaActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [DeepLinkActivacionAlertaFragmentModule::class])
    abstract fun bindDeepLinkActivacionAlertaFragment(): DeepLinkActivacionAlertaFragment
}
