package com.dorvetix.front.uicompose.widgets.maps

import androidx.compose.runtime.Composable

/**
 * Objeto Singleton para lambdas composables sin captura.
 */
internal object ComposableSingletonsSearchResultInformationKt {
  // Contenido de la vista previa con valores de ejemplo
  var preview: @Composable () -> Unit = {
    SearchResultInformation(total = "100", seeing = "912")
  }
}
