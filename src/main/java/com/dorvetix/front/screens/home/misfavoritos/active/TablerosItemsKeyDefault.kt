/*
 * Defines a key function that ignores its argument and always returns null.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

internal val TablerosItemsKeyDefault: (Any?) -> Any? = { null }
