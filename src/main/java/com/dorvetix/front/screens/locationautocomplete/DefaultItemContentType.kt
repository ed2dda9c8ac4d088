/*
 * Returns null for any item, null included, since Nothing? admits no other value.
 */
package com.dorvetix.front.screens.locationautocomplete

object DefaultItemContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
