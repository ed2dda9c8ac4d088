/*
 * Holds an internal preview lambda that builds eight mock entries and renders them with
 * DatosComunesLayoutHelper in CARD mode inside a Column.
 */
package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

object ComposableSingletonsDatosComunesLayoutHelperKt {
  internal var preview: @Composable () -> Unit = @Composable {
    // Each mock entry takes three strings. Keys repeat: SUPERFICIE_CUBIERTA and
    // CANTIDAD_DORMITORIOS appear three times each and ANTIGUEDAD twice, so the layout is shown
    // with duplicates.
    val datosComunes = listOf(
        createMockDatoComun("SUPERFICIE_CUBIERTA", "86 m²", "sup. cub."),
        createMockDatoComun("ANTIGUEDAD", "2", "años"),
        createMockDatoComun("SUPERFICIE_CUBIERTA", "86 m²", "sup. cub."),
        createMockDatoComun("CANTIDAD_DORMITORIOS", "1", "dorm."),
        createMockDatoComun("CANTIDAD_DORMITORIOS", "1", "dorm."),
        createMockDatoComun("SUPERFICIE_CUBIERTA", "86 m²", "sup. cub."),
        createMockDatoComun("CANTIDAD_DORMITORIOS", "1", "dorm."),
        createMockDatoComun("ANTIGUEDAD", "2", "años")
    )

    Column {
      DatosComunesLayoutHelper(
          datosComunes = datosComunes,
          type = DatosComunesLayoutType.CARD
      )
    }
  }
}
