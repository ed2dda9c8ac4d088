/*
 * Module-internal callback that receives a single boolean saying whether the keyboard is open.
 */
package com.dorvetix.tools.keyboardevents

internal interface KeyboardVisibilityEventListener {
    fun onVisibilityChanged(isOpen: Boolean)
}
