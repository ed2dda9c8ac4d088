package com.dorvetix.front.screens.datosdelanunciante

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.dorvetix.front.screens.datosdelanunciante.compose.AnnouncerDataScreen
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

/**
 * Stateless wrapper: every value, visibility flag and click handler goes straight to
 * AnnouncerDataScreen, so the caller decides which rows show through the is*Visible flags.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnnouncerDataBottomSheetContent(
    announcerName: String?,
    logoUrl: String?,
    isLogoVisible: Boolean,
    sucursal: String?,
    isSucursalVisible: Boolean,
    mainPhone: String?,
    isMainPhoneVisible: Boolean,
    secondaryPhone: String?,
    isSecondaryPhoneVisible: Boolean,
    cellPhone: String?,
    isCellPhoneVisible: Boolean,
    address: String?,
    isAddressVisible: Boolean,
    onMainPhoneClick: () -> Unit,
    onSecondaryPhoneClick: () -> Unit,
    onCellPhoneClick: () -> Unit,
    onAddressClick: () -> Unit,
    onViewMoreClick: () -> Unit,
    onDismiss: () -> Unit
) {
    val containerColor = LocalCustomColorsPalette.current.card_background_color_0d7
    // With partial expansion skipped, the sheet is either fully expanded or hidden, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on Unit, so the sheet expands once on entering composition and not again when the data
    // changes.
    LaunchedEffect(Unit) {
        sheetState.expand()
    }

    // onDismissRequest only reports the dismissal; the caller is expected to stop composing this
    // sheet in response.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = containerColor,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        modifier = Modifier.fillMaxWidth()
    ) {
        AnnouncerDataScreen(
            announcerName = announcerName,
            logoUrl = logoUrl,
            isLogoVisible = isLogoVisible,
            sucursal = sucursal,
            isSucursalVisible = isSucursalVisible,
            mainPhone = mainPhone,
            isMainPhoneVisible = isMainPhoneVisible,
            secondaryPhone = secondaryPhone,
            isSecondaryPhoneVisible = isSecondaryPhoneVisible,
            cellPhone = cellPhone,
            isCellPhoneVisible = isCellPhoneVisible,
            address = address,
            isAddressVisible = isAddressVisible,
            onMainPhoneClick = onMainPhoneClick,
            onSecondaryPhoneClick = onSecondaryPhoneClick,
            onCellPhoneClick = onCellPhoneClick,
            onAddressClick = onAddressClick,
            onViewMoreClick = onViewMoreClick
        )
    }
}
