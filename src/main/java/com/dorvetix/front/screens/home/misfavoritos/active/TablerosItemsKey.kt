package com.dorvetix.front.screens.home.misfavoritos.active

// Maps a list index to the key of the item at that index
internal fun <T> TablerosItemsKey(key: (T) -> Any, items: List<T>): (Int) -> Any = { index ->
    key(items[index])
}
