package com.dorvetix.front.screens.home.misfavoritos.detail.compose

/**
 * Maps a grid index to the key of the item at that position.
 */
public class TableroDetailGridItemKey<T>(
    private val key: (item: T) -> Any,
    private val items: List<T>
) : (Int) -> Any {

    /**
     * Index must be within items, else this throws; keys must stay unique per item.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
