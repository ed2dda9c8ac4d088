/*
 * Public interface with one no-argument unregister method that returns no value.
 */
package com.dorvetix.tools.keyboardevents

interface Unregistrar {
    fun unregister()
}
