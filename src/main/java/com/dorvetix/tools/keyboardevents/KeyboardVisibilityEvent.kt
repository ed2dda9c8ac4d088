/*
 * Holds a fixed 0.15 ratio constant, private and visible only within this file.
 */
package com.dorvetix.tools.keyboardevents

private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15
