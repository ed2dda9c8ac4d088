package com.dorvetix.front.uicompose.widgets.dialog

/**
 * Maps an item index to the key of the item at that index in [items].
 */
class ItemKeyFromList<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * index must be in 0 until items.size, or items[index] throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
