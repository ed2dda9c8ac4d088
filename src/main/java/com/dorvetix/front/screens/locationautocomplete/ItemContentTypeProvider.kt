/*
 * Maps an index to contentType(items[index]), so an index outside the list throws
 * IndexOutOfBoundsException.
 */
package com.dorvetix.front.screens.locationautocomplete

class ItemContentTypeProvider(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
