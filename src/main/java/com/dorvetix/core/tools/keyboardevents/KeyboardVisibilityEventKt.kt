package com.dorvetix.core.tools.keyboardevents

/**
 * Constant used to know the ratio to be used whether if the keyboard is open or not.
 */
private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15
