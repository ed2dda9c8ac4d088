/*
 * Single shared function that ignores its argument and always returns null.
 */
package com.dorvetix.front.uicompose.widgets.aviso

object SimilarHorizontalModulesNullLambda : Function1<Any?, Nothing?> {
    override fun invoke(entry: Any?): Nothing? = null
}
