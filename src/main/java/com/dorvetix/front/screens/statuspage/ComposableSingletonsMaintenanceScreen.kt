/*
 * Holds one composable lambda that draws MaintenanceScreen with fixed values: two nulls, the
 * launcher icon, false, the text "30 minutos" and an empty callback.
 */
package com.dorvetix.front.screens.statuspage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorvetix.R

internal val maintenanceScreenContent = composableLambdaInstance(-383969847, false, @Composable {
        MaintenanceScreen(
            null,
            null,
            R.mipmap.ic_launcher,
            false,
            "30 minutos",
            {})
    })
