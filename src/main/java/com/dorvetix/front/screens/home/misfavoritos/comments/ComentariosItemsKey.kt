/*
 * Maps a list index to the key that the key function gives its item.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

internal class ComentariosItemsKey(
  private val key: Function1<Any?, Any>,
  private val items: List<Any?>,
) : Function1<Int, Any> {
  override fun invoke(index: Int): Any = key(items[index])
}
