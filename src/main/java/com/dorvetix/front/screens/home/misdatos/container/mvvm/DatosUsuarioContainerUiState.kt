/*
 * Immutable snapshot of the container screen's tabs, selected index and loading flag.
 */
package com.dorvetix.front.screens.home.misdatos.container.mvvm

data class DatosUsuarioContainerUiState(
    val tabs: List<DatosUsuarioTab> = emptyList(),
    val selectedTabIndex: Int = 0,
    val isLoading: Boolean = false
)
