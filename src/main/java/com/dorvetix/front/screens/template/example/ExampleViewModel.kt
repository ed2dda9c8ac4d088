/*
 * Runs the example screen. On creation it loads items through GetItemsUseCase into a cached list,
 * and searches then filter that cached list. Each outcome is published as an ExampleState, while
 * progress is mirrored through the base template's Loading, Success and Error states. Screen input
 * arrives through onEvent. Item clicks and errors become effects that stay in a StateFlow until
 * the screen calls clearExampleEffect.
 */
package com.dorvetix.front.screens.template.example

import androidx.lifecycle.viewModelScope
import com.dorvetix.front.screens.template.base.BaseTemplateContract
import com.dorvetix.front.screens.template.base.BaseTemplateViewModel
import com.dorvetix.front.screens.template.example.domain.GetItemsUseCase
import com.dorvetix.front.screens.template.example.domain.SearchItemsUseCase
import com.dorvetix.front.screens.template.example.domain.SearchParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel que implementa el template base con funcionalidad de búsqueda y características específicas
 */
class ExampleViewModel @Inject constructor(
    private val getItemsUseCase: GetItemsUseCase,
    private val searchItemsUseCase: SearchItemsUseCase
) : BaseTemplateViewModel() {
    
    // Estado propio del template
    private var currentItems: List<ExampleContract.Item> = emptyList()
    
    /**
     * Null means no screen-specific result yet, either before the first load succeeds or after
     * clearStates.
     */
    private val _exampleState = MutableStateFlow<ExampleContract.ExampleState?>(null)
    val exampleState: StateFlow<ExampleContract.ExampleState?> = _exampleState.asStateFlow()
    
    /**
     * Effects are held in a StateFlow, so an effect equal to the current one is not emitted again.
     * The last effect stays until clearExampleEffect or clearStates sets null.
     */
    private val _exampleEffect = MutableStateFlow<ExampleContract.ExampleEffect?>(null)
    val exampleEffect: StateFlow<ExampleContract.ExampleEffect?> = _exampleEffect.asStateFlow()
    
    init {
        loadItems()
    }
    
    private fun loadItems() {
        viewModelScope.launch {
            setState(BaseTemplateContract.State.Loading)
            
            // On failure currentItems keeps its previous value (empty on the first load), so
            // searches and clear-search keep working on the last successful list.
            getItemsUseCase()
                .onSuccess { items ->
                    currentItems = items
                    // The cache is written before the state, so later searches and clear-search
                    // use the same list the screen was shown.
                    _exampleState.value = ExampleContract.ExampleState.ItemsLoaded(items)
                    setState(BaseTemplateContract.State.Success())
                }
                .onFailure { error ->
                    setState(BaseTemplateContract.State.Error("Error al cargar los items: ${error.message}"))
                }
        }
    }
    
    fun onEvent(event: ExampleContract.ExampleEvent) {
        when (event) {
            is ExampleContract.ExampleEvent.OnSearch -> handleSearch(event.query)
            is ExampleContract.ExampleEvent.OnItemClick -> handleItemClick(event.item)
            is ExampleContract.ExampleEvent.OnClearSearch -> handleClearSearch()
        }
    }
    
    private fun handleSearch(query: String) {
        // Each search starts its own coroutine and earlier ones are not cancelled, so whichever
        // finishes last sets the state.
        viewModelScope.launch {
            setState(BaseTemplateContract.State.Loading)
            
            // Searches run over the cached list only, never over freshly loaded data.
            searchItemsUseCase(SearchParams(query, currentItems))
                .onSuccess { results ->
                    if (results.isEmpty()) {
                        // An empty result becomes EmptySearch rather than SearchResults with an
                        // empty list.
                        _exampleState.value = ExampleContract.ExampleState.EmptySearch("No se encontraron resultados")
                    } else {
                        _exampleState.value = ExampleContract.ExampleState.SearchResults(results)
                    }
                    setState(BaseTemplateContract.State.Success())
                }
                .onFailure { error ->
                    setState(BaseTemplateContract.State.Error("Error en la búsqueda: ${error.message}"))
                }
        }
    }
    
    private fun handleItemClick(item: ExampleContract.Item) {
        _exampleEffect.value = ExampleContract.ExampleEffect.NavigateToDetail(item.id)
    }
    
    private fun handleClearSearch() {
        // This restores the cached list at once, with no Loading step.
        _exampleState.value = ExampleContract.ExampleState.ItemsLoaded(currentItems)
        setState(BaseTemplateContract.State.Success())
    }
    
    override fun handleRetry() {
        // Retry reruns the whole load, and the cache changes only if that load succeeds.
        loadItems()
    }
    
    override fun handleError(message: String) {
        setState(BaseTemplateContract.State.Error(message))
        _exampleEffect.value = ExampleContract.ExampleEffect.ShowSnackbar(message)
    }
    
    fun clearExampleEffect() {
        _exampleEffect.value = null
    }

    /**
     * currentItems is left as it is, so a later clear-search still shows the cached list.
     */
    override fun clearStates() {
        super.clearStates()
        _exampleState.value = null
        _exampleEffect.value = null
    }
}
