package com.dorvetix.front.screens.home.misfavoritos.active

// Maps a list index to the content type of the item at that index
internal fun <T> TablerosItemsContentType(contentType: (T) -> Any?, items: List<T>): (Int) -> Any? = { index ->
    contentType(items[index])
}
