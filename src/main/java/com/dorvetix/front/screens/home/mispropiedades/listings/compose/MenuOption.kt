package com.dorvetix.front.screens.home.mispropiedades.listings.compose

/**
 * One entry of the listing's options menu: label, icon, whether it is shown as destructive, and
 * what it does when tapped.
 */
data class MenuOption(
    val text: String,
    val iconRes: Int,
    val isDestructive: Boolean = false,
    val action: () -> Unit
)
