/*
 * Turns a list index into a content type by passing items[index] to contentType; an out-of-range
 * index throws.
 */
package com.dorvetix.front.uicompose.widgets.aviso

class SimilarHorizontalModulesContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType.invoke(items[index])
}
