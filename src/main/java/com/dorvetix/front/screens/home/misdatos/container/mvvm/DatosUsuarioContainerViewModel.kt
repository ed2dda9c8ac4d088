/*
 * Keeps the container screen's state in a StateFlow that the init block starts filling from the
 * use case; the view model only ever replaces whole copies of the state.
 */
package com.dorvetix.front.screens.home.misdatos.container.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DatosUsuarioContainerViewModel @Inject constructor(
    private val useCase: DatosUsuarioContainerUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(DatosUsuarioContainerUiState())
    val uiState: StateFlow<DatosUsuarioContainerUiState> = _uiState.asStateFlow()

    init {
        loadTabs()
    }

    private fun loadTabs() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            // Every emitted list clears loading and resets selectedTabIndex to the use case's
            // start, 0, replacing any tab chosen earlier.
            useCase.tabs.collect { tabs ->
                _uiState.value = _uiState.value.copy(
                    tabs = tabs,
                    isLoading = false,
                    selectedTabIndex = useCase.getInitialPosition()
                )
            }
        }
    }

    /**
     * The index is stored without a range check against the tab list.
     */
    fun onTabSelected(index: Int) {
        _uiState.value = _uiState.value.copy(selectedTabIndex = index)
    }
}
