package com.dorvetix.front.screens.home.misdescartados.compose

// Yields null for every item.
internal object LazyItemsNullKey : (Any?) -> Nothing? {
    /**
     * The Nothing? return type means null is the only possible result.
     */
    override fun invoke(item: Any?): Nothing? = null
}
