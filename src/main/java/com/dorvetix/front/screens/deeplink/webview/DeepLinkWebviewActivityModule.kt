/*
 * Dagger module that generates a fragment-scoped Android injector for DeepLinkWebviewFragment,
 * built from DeepLinkWebviewFragmentModule's bindings.
 */
package com.dorvetix.front.screens.deeplink.webview

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DeepLinkWebviewActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [DeepLinkWebviewFragmentModule::class])
    abstract fun bindDeepLinkWebviewFragment() : DeepLinkWebviewFragment
}
