/*
 * Shows a modal bottom sheet telling the user their details were sent to an advertiser, while the
 * caller owns whether it is shown. The outer composable keeps a fully expanding sheet state, opens
 * the sheet once it is composed and hands the advertiser name to the inner content composable. The
 * content lays out a centered title and a centered message in a padded column.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H4SemiBold
import com.dorvetix.front.uicompose.commons.P2Regular

import kotlinx.coroutines.launch

@Composable
fun WhatsAppContactSuccessBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    advertiserName: String,
    modifier: Modifier = Modifier
) {
    // Returning before the remember calls means that while hidden no sheet state is kept, so each
    // time it becomes visible it starts with a new state.
    if (!isVisible) return

    // With partial expansion skipped, the sheet goes straight from hidden to fully expanded.
    val sheetState = androidx.compose.material3.rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val scope = androidx.compose.runtime.rememberCoroutineScope()

    // Since the function returns early when hidden, this effect only runs with isVisible true,
    // when the sheet enters composition.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            sheetState.expand()
        }
    }

    // Dismissal only calls onDismiss, so the caller must set isVisible to false for the sheet to
    // leave composition; the empty dragHandle lambda draws no handle.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = {},
        content = {
            WhatsAppContactSuccessBottomSheetContent(
                advertiserName = advertiserName,
                onClose = {
                    scope.launch { sheetState.hide() }
                    onDismiss()
                }
            )
        }
    )
}

@Composable
internal fun WhatsAppContactSuccessBottomSheetContent(
    advertiserName: String,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 0.dp)
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            H4SemiBold(
                text = stringResource(R.string.whatsapp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                textAlign = TextAlign.Center,
                color = LocalCustomColorsPalette.current.textColor
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The Spanish message is fixed in code rather than read from resources, with only the
        // advertiser name inserted.
        P2Regular(
            text = "Enviamos tus datos a $advertiserName por la propiedad que consultaste.",
            modifier = Modifier.fillMaxWidth(),
            5,
            color = LocalCustomColorsPalette.current.textColor,
            textAlign = TextAlign.Center,
            fontSize = 16.sp
        )

        Spacer(modifier = Modifier.height(30.dp))
    }

}

/**
 * The preview draws only a full-size box in the theme background color, not the sheet itself.
 */
@Preview(showSystemUi = true)
@Composable
private fun WhatsAppContactSuccessBottomSheetPreview() {
    DorvetixTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        )
    }
}
