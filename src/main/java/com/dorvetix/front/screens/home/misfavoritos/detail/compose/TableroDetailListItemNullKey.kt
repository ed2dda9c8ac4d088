package com.dorvetix.front.screens.home.misfavoritos.detail.compose

/**
 * Default content type for list items: always null.
 */
public object TableroDetailListItemDefaultContentType : (Any?) -> Nothing? {

    /**
     * Ignores the item and returns null for every item, so none gets a distinct type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
