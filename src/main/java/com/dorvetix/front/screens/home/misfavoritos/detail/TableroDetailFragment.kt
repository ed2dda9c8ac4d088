package com.dorvetix.front.screens.home.misfavoritos.detail

/**
 * Length of the animation for a removed item, in milliseconds.
 */
private const val TABLERO_DELETED_ITEM_ANIMATION_MS = 900L
