package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * Item personalizado para mostrar un estado vacío en el grid.
 */
internal val TableroDetailScreenEmptyItem: @Composable LazyGridItemScope.() -> Unit = {
    EmptyStateItem(
        onViewPropertiesClick = {}
    )
}
