/*
 * Holds an activity so that its filter screen can be composed by invoking the holder.
 */
package com.dorvetix.front.screens.urbanizaciones.filtros

import androidx.compose.runtime.Composable

// Content composed by UrbanizacionFiltrosTestActivity in onCreate.
internal class UrbanizacionFiltrosTestActivityOnCreate11(
    val activity: UrbanizacionFiltrosTestActivity,
)

/**
 * Invoking the holder composes the activity's UrbanizacionFiltrosActivityView.
 */
@Composable
internal operator fun UrbanizacionFiltrosTestActivityOnCreate11.invoke() {
    activity.UrbanizacionFiltrosActivityView()
}
