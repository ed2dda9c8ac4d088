package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Item personalizado para agregar espaciado vertical en el grid.
 */
internal val TableroDetailScreenSpacerItem: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(48.dp))
}
