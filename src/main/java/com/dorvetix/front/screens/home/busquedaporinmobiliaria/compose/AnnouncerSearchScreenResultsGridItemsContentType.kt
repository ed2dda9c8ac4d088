/*
 * Adapts an item-based contentType function to indexes by passing items[index]; bad indexes throw.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.compose

class AnnouncerSearchScreenResultsGridItemsContentType(val contentType: Function1<Any?, Any?>, val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items.get(index))
    }
}
