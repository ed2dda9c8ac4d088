/*
 * Gives DeepLinkWebviewFragment its own fragment-scoped injector, so the fragment is injected with
 * the bindings of DeepLinkWebviewFragmentModule.
 */
package com.dorvetix.mvp.deeplink.webview;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class DeepLinkWebviewActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = {
            DeepLinkWebviewFragmentModule.class
    })
    abstract DeepLinkWebviewFragment bindDeepLinkWebviewFragment();
}
