/*
 * Injects a FormActivity. The Android injector field is set first through
 * DaggerAppCompatActivity_MembersInjector, then the activity's viewModel field from its provider.
 * create and the constructor only store the two providers, and the values are fetched when
 * injectMembers runs.
 */
package com.dorvetix.front.screens.template.crearformulario;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FormActivity_MembersInjector implements MembersInjector<FormActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<FormViewModel> viewModelProvider;

    public FormActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<FormViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<FormActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<FormViewModel> viewModelProvider) {
        return new FormActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(FormActivity instance) {
        // The parent field is set before the activity's own field. Each call to injectMembers
        // fetches both values again, so injecting twice replaces the view model with whatever the
        // provider returns at that moment.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(
            FormActivity instance, FormViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
