/*
 * Lazy-list key lookup: applies key to items[index], which must give a non-null value.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.compose

class AnnouncerSearchScreenResultsListItemsKeyFunction(val key: Function1<Any?, Any>, val items: List<*>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items.get(index))
    }
}
