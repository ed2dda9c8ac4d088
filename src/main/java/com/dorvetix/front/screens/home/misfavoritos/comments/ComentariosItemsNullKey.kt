/*
 * A content-type or key function that returns null for every item.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

internal object ComentariosItemsNullKey : Function1<Any?, Any?> {
  override fun invoke(item: Any?): Nothing? = null
}
