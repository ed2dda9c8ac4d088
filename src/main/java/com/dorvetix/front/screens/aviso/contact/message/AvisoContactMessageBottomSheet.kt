package com.dorvetix.front.screens.aviso.contact.message

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.dorvetix.front.uicompose.LocalCustomColorsPalette

/**
 * Holds no state of its own: each field value comes in as a parameter and each edit or error goes
 * back through its callback.
 */
@Composable
fun AvisoContactMessageBottomSheetContent(
    email: String,
    onEmailChange: (String) -> Unit,
    phone: String,
    onPhoneChange: (String) -> Unit,
    message: String,
    onMessageChange: (String) -> Unit,
    isEmailEnabled: Boolean,
    isMessageEnabled: Boolean,
    isViewVisible: Boolean,
    onContactarClick: () -> Unit,
    onTerminosClick: () -> Unit,
    onEmailError: (Boolean) -> Unit,
    onPhoneError: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    // Without the half-expanded stop, the sheet is either hidden or fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on Unit, so the expand runs once when the sheet enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Expandimos siempre a full cuando abre
        sheetState.expand()
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        modifier = Modifier.fillMaxWidth(),
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = {},
    ) {
        AvisoContactMessageScreen(
            email = email,
            onEmailChange = onEmailChange,
            phone = phone,
            onPhoneChange = onPhoneChange,
            message = message,
            onMessageChange = onMessageChange,
            isEmailEnabled = isEmailEnabled,
            isMessageEnabled = isMessageEnabled,
            isViewVisible = isViewVisible,
            onContactarClick = onContactarClick,
            onTerminosClick = onTerminosClick,
            onEmailError = onEmailError,
            onPhoneError = onPhoneError,
        )
    }
}
