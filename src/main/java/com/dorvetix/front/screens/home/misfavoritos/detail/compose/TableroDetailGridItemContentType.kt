package com.dorvetix.front.screens.home.misfavoritos.detail.compose

/**
 * Maps a grid index to the content type of the item at that position.
 */
public class TableroDetailGridItemContentType<T>(
    private val contentType: (item: T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {

    /**
     * A null result is passed through as-is; index must be within items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
