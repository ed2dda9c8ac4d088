/*
 * Wraps CreateGroupScreen in a Material 3 modal bottom sheet whose width depends on the screen
 * width and whose background comes from the custom color palette. Dismiss requests from the sheet
 * go to onDismiss, while the screen's own navigation callbacks are passed through unchanged.
 */
package com.dorvetix.front.screens.creargrupofavoritos

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateGroupBottomSheetContent(
    viewModel: CreateGroupViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToGroupDetail: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    
    // Detectar si es tablet (ancho de pantalla >= 700dp)
    val configuration = LocalConfiguration.current
    val isTablet = configuration.screenWidthDp >= 700

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = if (isTablet) {
            // For example, an 800dp wide screen counts as a tablet and gets a 640dp wide sheet,
            // while a 600dp screen gets the full 600dp.
            Modifier.fillMaxWidth(0.8f)
        } else {
            Modifier.fillMaxWidth()
        },
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = {
            BottomSheetDefaults.DragHandle()
        }
    ) {
        CreateGroupScreen(
            viewModel = viewModel,
            onNavigateBack = onNavigateBack,
            onNavigateToGroupDetail = onNavigateToGroupDetail
        )
    }
}
