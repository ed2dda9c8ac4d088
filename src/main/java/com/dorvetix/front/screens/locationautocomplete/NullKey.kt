/*
 * A key function that ignores its filter and always returns null.
 */
package com.dorvetix.front.screens.locationautocomplete

import com.dorvetix.core.model.PlaceSearchFilter

private object NullKey : (PlaceSearchFilter) -> Any? {
    override fun invoke(item: PlaceSearchFilter): Any? = null
}
