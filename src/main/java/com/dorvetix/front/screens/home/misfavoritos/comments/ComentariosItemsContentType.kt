/*
 * Maps a list index to the content type that contentType gives the item at that index.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

internal class ComentariosItemsContentType(
  private val contentType: Function1<Any?, Any?>,
  private val items: List<Any?>,
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
