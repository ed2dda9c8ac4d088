package com.dorvetix.front.screens.aviso.contact.done

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.dorvetix.core.model.AvisoSimilarResult
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AvisoContactDoneBottomSheetContent(
    similarResult: AvisoSimilarResult,
    onLinkResultClick: () -> Unit,
    onSimilarAvisoClick: (Aviso) -> Unit,
    onMoreSimilarClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // With partial expansion skipped, the sheet only rests fully expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on Unit, so the sheet is expanded once on first composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        sheetState.expand()
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color_0d7,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // onDismiss is not passed down, so the screen content cannot close the sheet itself; only
        // the sheet's dismiss request does.
        AvisoContactDoneScreen(
            avisoContactDoneView = similarResult,
            onLinkResultClick = onLinkResultClick,
            onSimilarAvisoClick = onSimilarAvisoClick,
            onMoreSimilarClick = onMoreSimilarClick,

            )
    }
}
