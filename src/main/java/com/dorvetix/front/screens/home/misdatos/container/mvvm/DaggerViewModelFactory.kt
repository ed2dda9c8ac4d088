/*
 * Creates view models from a class-keyed map of Dagger providers, so ViewModelProvider receives
 * injected instances; each create call runs the matched provider's get and casts the result.
 */
package com.dorvetix.front.screens.home.misdatos.container.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class DaggerViewModelFactory(
    private val providers: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    // Exact class first, otherwise the first registered subclass of the requested class
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (providers[modelClass]
            ?: providers.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown model class $modelClass")).get() as T
}
