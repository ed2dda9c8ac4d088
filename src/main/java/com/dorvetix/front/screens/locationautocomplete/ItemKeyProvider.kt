/*
 * Maps an index to the key of the item there; out-of-range indexes throw.
 */
package com.dorvetix.front.screens.locationautocomplete

class ItemKeyProvider(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
