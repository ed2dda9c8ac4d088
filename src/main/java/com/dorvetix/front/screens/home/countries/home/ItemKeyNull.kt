/*
 * A per-item function that ignores its argument and always returns null.
 */
package com.dorvetix.front.screens.home.countries.home

internal object ItemKeyNull : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
