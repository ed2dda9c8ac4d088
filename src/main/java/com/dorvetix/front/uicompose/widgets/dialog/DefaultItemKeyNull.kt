package com.dorvetix.front.uicompose.widgets.dialog

/**
 * Item function for lazy list items that returns null for every item.
 */
object DefaultItemKeyNull : (Any?) -> Nothing? {
    /**
     * Ignores the item, so every input, null included, gives null.
     */
    override fun invoke(item: Any?): Nothing? = null
}
