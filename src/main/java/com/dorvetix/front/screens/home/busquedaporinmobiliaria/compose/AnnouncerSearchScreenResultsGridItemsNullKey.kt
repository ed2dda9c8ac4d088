/*
 * Returns null as the key for every item it receives.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.compose

object AnnouncerSearchScreenResultsGridItemsNullKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
