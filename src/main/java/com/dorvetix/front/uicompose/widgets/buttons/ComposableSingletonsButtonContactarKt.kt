/*
 * Holds a composable lambda that draws ButtonContactar labelled "Contactar", with a click handler
 * that does nothing.
 */
package com.dorvetix.front.uicompose.widgets.buttons

import androidx.compose.runtime.Composable

internal object ComposableSingletonsButtonContactarKt {

  internal var preview: @Composable () -> Unit = {
        ButtonContactar("Contactar", {})
    }

}
