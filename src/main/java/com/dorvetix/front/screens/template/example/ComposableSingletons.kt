/*
 * Keeps three composable lambdas as fixed values inside a nested object, so the same instances are
 * reused instead of being rebuilt. They are the search placeholder text, a search icon and a clear
 * icon.
 */
package com.dorvetix.front.screens.template.example

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Lambdas `@Composable` reutilizables de ExampleScreen.
 */
object ComposableSingletons {
    internal object ExampleScreenKt {
        internal val lambda_1: @Composable () -> Unit = {
            Text("Buscar items...")
        }
        /**
         * The contentDescription labels the icon for accessibility services.
         */
        internal val lambda_2: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "Buscar"
            )
        }
        internal val lambda_3: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Default.Clear,
                contentDescription = "Limpiar"
            )
        }
    }
}
