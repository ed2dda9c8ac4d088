package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.runtime.Composable

/**
 * Singleton para cachear lambdas
 */
object ComposableSingletonsTextBoxInformationKt {
    internal var lambda_1: @Composable () -> Unit = @Composable {
        // errorMessage is set while isError is false, so this sample shows the non-error state.
        TextBoxInformation(
            text = "This is a custom textooo container",
            isError = false,
            errorMessage = "This is an error message"
        )
    }
}
