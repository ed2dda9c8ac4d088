package com.dorvetix.front.screens.template.example

/**
 * Contrato que define la estructura y funcionalidad de la pantalla de ejemplo del template
 */
interface ExampleContract {
    
    /**
     * Estados propios del Example Template
     */
    sealed class ExampleState {
        /**
         * The view model emits SearchResults only for a non-empty result; an empty search becomes
         * EmptySearch instead.
         */
        data class ItemsLoaded(val items: List<Item>) : ExampleState()
        data class SearchResults(val items: List<Item>) : ExampleState()
        data class EmptySearch(val message: String) : ExampleState()
    }
    
    /**
     * Eventos específicos del Example Template
     */
    sealed class ExampleEvent {
        data class OnSearch(val query: String) : ExampleEvent()
        data class OnItemClick(val item: Item) : ExampleEvent()
        object OnClearSearch : ExampleEvent()
    }
    
    /**
     * Efectos específicos del Example Template
     */
    sealed class ExampleEffect {
        /**
         * Data classes compare by value, so two clicks on the same item produce equal
         * NavigateToDetail effects.
         */
        data class NavigateToDetail(val itemId: String) : ExampleEffect()
        data class ShowSnackbar(val message: String) : ExampleEffect()
    }
    
    /**
     * Modelo de datos específico para el example template
     */
    data class Item(
        val id: String,
        val title: String,
        val description: String
    )
}
