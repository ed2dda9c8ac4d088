/*
 * Holds a sample Text with 8 dp top padding as an internal mutable lambda. Because it is a var,
 * any code in the module can replace the content it renders.
 */
package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Objeto que contiene composables en caché
 */
object ComposableSingletonsCollapsibleLayoutKt {
  internal var sampleContent: @Composable () -> Unit = {
    Text(
        text = "Este es el contenido que se mostrará u ocultará cuando el usuario haga clic en el título.",
        modifier = Modifier.Companion.padding(top = 8.dp)
    )
  }
}
