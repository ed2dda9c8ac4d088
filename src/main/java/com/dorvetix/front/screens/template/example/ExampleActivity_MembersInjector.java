/*
 * Injects an ExampleActivity in two steps: the Android injector field through
 * DaggerAppCompatActivity_MembersInjector, then the viewModel field from its provider. The
 * providers are stored at construction and read only inside injectMembers.
 */
package com.dorvetix.front.screens.template.example;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ExampleActivity_MembersInjector implements MembersInjector<ExampleActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ExampleViewModel> viewModelProvider;

    public ExampleActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ExampleViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ExampleActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ExampleViewModel> viewModelProvider) {
        return new ExampleActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(ExampleActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // This runs after the injector is set. The view model comes from a new get on each call,
        // so whether two activities share one depends on the provider.
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * A plain field write that can be called without a provider. A null argument is stored without
     * any check.
     */
    public static void injectViewModel(
            ExampleActivity instance, ExampleViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
