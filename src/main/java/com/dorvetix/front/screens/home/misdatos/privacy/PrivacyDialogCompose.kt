/*
 * Shows a modal confirmation dialog with a centred title, a body text and a row holding a Cancel
 * button and a Delete button. The caller supplies both texts and two callbacks: Cancel calls
 * onDismiss and Delete calls onConfirm. The dismissible flag decides whether back presses and taps
 * outside the dialog may also close it. The dialog holds no state of its own, so the caller
 * decides whether it is shown.
 */
package com.dorvetix.front.screens.home.misdatos.privacy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonDestructiveSmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall

/**
 * The dialog stays on screen while this stays in composition, so the caller must stop calling it,
 * usually from onDismiss or onConfirm, to close it. The dismissible flag only governs system
 * dismissal; it never disables the Cancel button.
 */
@Composable
fun PrivacyDeleteDialog(
    title: String,
    body: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    dismissible: Boolean = true
) {
    // With dismissible false, back press and outside taps are switched off and onDismissRequest
    // also ignores any request, so the buttons are the only way out. With true, both system paths
    // call onDismiss, exactly like Cancel.
    Dialog(
        onDismissRequest = {
            if (dismissible) onDismiss()
        },
        properties = DialogProperties(
            dismissOnBackPress = dismissible,
            dismissOnClickOutside = dismissible
        )
    ) {
        // The Card and the inner Column both paint app_background_color, so the column's fill
        // matches the card's container colour inside the 8dp rounded corners.
        Card(
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = LocalCustomColorsPalette.current.app_background_color
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 4.dp
            )
        ) {
            // The 24dp vertical padding leaves space above the title and below the buttons.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalCustomColorsPalette.current.app_background_color)
                    .padding(vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                H6SemiBold(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    5,
                    textAlign = TextAlign.Center,
                    color = LocalCustomColorsPalette.current.textColor,
                    fontSize = 24.sp
                )

                // The body has 16dp side padding, narrower than the title's 24dp, and 10dp above
                // and below to separate it from the title and the buttons.
                P1Regular(
                    text = body,
                    modifier = Modifier
                        .fillMaxWidth().
                        padding(vertical = 10.dp, horizontal = 16.dp),
                    10,
                    color = LocalCustomColorsPalette.current.darkGrey,
                    textAlign = TextAlign.Center,
                    fontSize = 15.sp
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each button has weight 1f, so they split the row width equally. This 4dp end
                    // padding plus the Delete button's 4dp start padding leaves an 8dp gap between
                    // them.
                    ButtonSecondarySmall(
                        text = stringResource(id = R.string.cancel),
                        onClick = onDismiss,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 4.dp)
                    )

                    // This button is the only path to onConfirm.
                    ButtonDestructiveSmall(
                        text = stringResource(id = R.string.delete),
                        onClick = onConfirm,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp)
                    )
                }
            }
        }
    }
}

@Preview(showSystemUi = false, showBackground = false)
@Composable
fun PrivacyDeleteDialogPreview() {
    DorvetixTheme {

    }
}
