@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object ComposableSingletonsContactRequireDataBottomSheetKt {
    @JvmField
    val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }
    /**
     * Blank state: both fields empty, both error flags false and accept enabled; every callback
     * ignores its input.
     */
    @JvmField
    val previewBlank: @Composable () -> Unit = {
        ContactRequireDataBottomSheetContent(
            email = "",
            onEmailChange = {},
            phone = "",
            onPhoneChange = {},
            emailError = false,
            phoneError = false,
            onEmailError = {},
            onPhoneError = {},
            onAccept = {},
            onClose = {},
            acceptEnabled = true
        )
    }
    /**
     * Filled state with a sample email and a 10-digit phone; the error flags are still false and
     * accept is disabled, as while loading.
     */
    @JvmField
    val previewFilled: @Composable () -> Unit = {
        ContactRequireDataBottomSheetContent(
            email = "usuario.demo@example.com",
            onEmailChange = {},
            phone = "1100000000",
            onPhoneChange = {},
            emailError = false,
            phoneError = false,
            onEmailError = {},
            onPhoneError = {},
            onAccept = {},
            onClose = {},
            acceptEnabled = false
        )
    }
}
