/*
 * Holds one stored composable lambda that shows a SimpleImageCard filled with fixed sample values.
 */
package com.dorvetix.front.uicompose.widgets.cards

import androidx.compose.runtime.Composable

object ComposableSingletonsSimpleCardsKt {
    /**
     * Built once with the object and shared by every caller; the trailing lambda passed to the
     * card does nothing.
     */
    internal val preview: @Composable () -> Unit = {
        SimpleImageCard(
            "Countries y Barrio en Zona Oeste",
            "Moreno",
            "https://www.w3schools.com/w3images/lights.jpg",
            0
        ) { }
    }
}
