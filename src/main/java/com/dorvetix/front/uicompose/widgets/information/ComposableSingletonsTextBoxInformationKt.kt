package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.runtime.Composable

/**
 * Singleton para cachear lambdas
 */
object ComposableSingletonsTextBoxInformationKt {
    internal var preview: @Composable () -> Unit = @Composable {
        // highlighted is false, so this sample shows the plain state.
        TextBoxInformation(
            text = "This is a custom textooo container",
            highlighted = false,
            label = "This is an error message"
        )
    }
}
