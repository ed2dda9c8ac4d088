/*
 * Holds a tab's display title together with its position index.
 */
package com.dorvetix.front.screens.home.misdatos.container.mvvm

data class DatosUsuarioTab(
    val title: String,
    val position: Int
)
