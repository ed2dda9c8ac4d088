package com.dorvetix.front.uicompose.widgets.aviso

class SimilarHorizontalModulesKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    /**
     * p1 must be a valid index into items, otherwise this throws.
     */
    override fun invoke(p1: Int) = key.invoke(items[p1])
}
