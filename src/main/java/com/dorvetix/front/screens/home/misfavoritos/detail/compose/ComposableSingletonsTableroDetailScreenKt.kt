/*
 * Holds fixed composable lambdas: spacers and an empty-state item for lazy grids and lists, plus
 * renderings of the detail screen, header and empty state built from a board named "Casas en
 * Palermo", empty lists and no-op callbacks. Each is a top-level val, so every caller shares one
 * lambda instance.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvetix.core.model.favorito.TableroFavorito

/**
 * 24 dp gap inside a grid item scope, identical to lambda2.
 */
internal val lambda1: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

internal val lambda2: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

/**
 * 48 dp gap for a lazy list rather than a grid.
 */
internal val lambda3: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(48.dp))
    }

/**
 * Retry is a no-op, so the empty state shows with no reload behavior.
 */
internal val lambda4: @Composable LazyItemScope.() -> Unit = {
        EmptyStateItem(onRetry = {})
    }

// Sample content for the detail screen previews
internal val lambda5: @Composable () -> Unit = {
        TableroDetailScreen(TableroFavorito().apply { name = "Casas en Palermo" }, emptyList(), emptyList(), 1, false, {}, {}, {}, {}, { _, _, _ -> }, {}, {}, null, null, null, {}, {}, {}, {}, {})
    }

/**
 * Same arguments as lambda5, including the 1, false and three nulls.
 */
internal val lambda6: @Composable () -> Unit = {
        TableroDetailScreen(TableroFavorito().apply { name = "Casas en Palermo" }, emptyList(), emptyList(), 1, false, {}, {}, {}, {}, { _, _, _ -> }, {}, {}, null, null, null, {}, {}, {}, {}, {})
    }

internal val lambda7: @Composable () -> Unit = {
        TableroDetailScreen(TableroFavorito().apply { name = "Casas en Palermo" }, emptyList(), emptyList(), 1, false, {}, {}, {}, {}, { _, _, _ -> }, {}, {}, null, null, null, {}, {}, {}, {}, {})
    }

/**
 * Header alone, with the board name and four no-op callbacks.
 */
internal val lambda8: @Composable () -> Unit = {
        TableroHeader("Casas en Palermo", {}, {}, {}, {})
    }

/**
 * Empty state outside any lazy scope.
 */
internal val lambda9: @Composable () -> Unit = {
        EmptyStateItem(onRetry = {})
    }
