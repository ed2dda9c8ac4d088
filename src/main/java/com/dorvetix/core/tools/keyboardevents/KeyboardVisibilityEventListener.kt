package com.dorvetix.core.tools.keyboardevents

/**
 * Custom listener of the keyboard visibility state.
 */
fun interface KeyboardVisibilityEventListener {

    /**
     * Called when the visibility of the keyboard has been changed.
     *
     * @param isOpen true, when the keyboard is visible on the screen.
     */
    fun onVisibilityChanged(isOpen: Boolean)
}
