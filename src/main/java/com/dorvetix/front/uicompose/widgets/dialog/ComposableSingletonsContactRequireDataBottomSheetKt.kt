package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object `ComposableSingletons$ContactRequireDataBottomSheetKt` {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }
    /**
     * Blank state: both fields empty, both validation flags false and not loading; every callback
     * ignores its input.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        ContactRequireDataBottomSheetContent(
            emailInitialText = "",
            onEmailTextChanged = {},
            phoneInitialText = "",
            onPhoneTextChanged = {},
            emailValidationState = false,
            phoneValidationState = false,
            onMailValidationChanged = {},
            onPhoneValidationChanged = {},
            onSuccessNavigation = {},
            onCancelAction = {},
            isLoading = false
        )
    }
    /**
     * Filled state with a sample email and a 10-digit phone; validation is still false and
     * isLoading is true, so the loading variant is shown.
     */
    @JvmField
    val lambda_3: @Composable () -> Unit = {
        ContactRequireDataBottomSheetContent(
            emailInitialText = "usuario.demo@example.com",
            onEmailTextChanged = {},
            phoneInitialText = "1100000000",
            onPhoneTextChanged = {},
            emailValidationState = false,
            phoneValidationState = false,
            onMailValidationChanged = {},
            onPhoneValidationChanged = {},
            onSuccessNavigation = {},
            onCancelAction = {},
            isLoading = true
        )
    }
}
