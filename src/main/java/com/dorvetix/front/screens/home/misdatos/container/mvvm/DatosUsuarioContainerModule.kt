/*
 * Dagger bindings for the view-model side of the screen: the view model goes into a class-keyed
 * map through ViewModelKey, and that map feeds a fragment-scoped DaggerViewModelFactory that the
 * fragment injects.
 */
package com.dorvetix.front.screens.home.misdatos.container.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvetix.di.scope.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Provider

@Module
abstract class DatosUsuarioContainerModule {

    @FragmentScope
    @Binds
    abstract fun bindDatosUsuarioContainerUseCase(
        useCase: DatosUsuarioContainerUseCase
    ): DatosUsuarioContainerUseCase

    @ViewModelKey(DatosUsuarioContainerViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindDatosUsuarioContainerViewModel(
        viewModel: DatosUsuarioContainerViewModel
    ): ViewModel

    companion object {
        @FragmentScope
        @Provides
        fun provideViewModelFactory(
            providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
        ): ViewModelProvider.Factory = DaggerViewModelFactory(providers)
    }
}
