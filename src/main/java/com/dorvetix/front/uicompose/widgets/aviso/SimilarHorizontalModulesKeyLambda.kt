package com.dorvetix.front.uicompose.widgets.aviso

class SimilarHorizontalModulesKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    /**
     * index must be a valid index into items, otherwise this throws.
     */
    override fun invoke(index: Int) = key.invoke(items[index])
}
