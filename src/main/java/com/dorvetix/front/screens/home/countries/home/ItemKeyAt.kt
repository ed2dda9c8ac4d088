/*
 * Turns a per-item key function into a lookup by index; an out-of-range index throws from the
 * list.
 */
package com.dorvetix.front.screens.home.countries.home

internal class ItemKeyAt(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
