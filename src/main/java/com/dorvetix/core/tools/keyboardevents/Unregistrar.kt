package com.dorvetix.core.tools.keyboardevents

/**
 * Interface to be implemented by our custom Unregistrar.
 */
internal interface Unregistrar {

    /**
     * Implement this method to unregister a listener.
     */
    fun unregister()
}
