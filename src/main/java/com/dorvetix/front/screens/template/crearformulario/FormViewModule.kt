package com.dorvetix.front.screens.template.crearformulario

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Módulo de Dagger que provee el FormViewModel.
 */
@Module
class FormViewModule {
    @Provides
    @Singleton
    fun provideFormViewModel(): FormViewModel {
        return FormViewModel()
    }
}
