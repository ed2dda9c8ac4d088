/*
 * Exposes FormViewModule.provideFormViewModel as a factory. get delegates to the static
 * provideFormViewModel, which calls the module method on the stored module instance.
 */
package com.dorvetix.front.screens.template.crearformulario;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormViewModule_ProvideFormViewModelFactory implements Factory<FormViewModel> {
    private final FormViewModule module;

    public FormViewModule_ProvideFormViewModelFactory(
            FormViewModule module) {
        this.module = module;
    }

    @Override
    public FormViewModel get() {
        return provideFormViewModel(module);
    }

    public static FormViewModule_ProvideFormViewModelFactory create(
            FormViewModule module) {
        return new FormViewModule_ProvideFormViewModelFactory(module);
    }

    public static FormViewModel provideFormViewModel(FormViewModule instance) {
        // A null returned by the module method fails here with an exception rather than being
        // injected as a null view model.
        return Preconditions.checkNotNullFromProvides(instance.provideFormViewModel());
    }
}
