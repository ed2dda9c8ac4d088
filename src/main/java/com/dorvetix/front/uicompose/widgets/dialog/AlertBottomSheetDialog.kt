/*
 * Shows a confirmation alert with a title, a body and up to two buttons, drawn either as a bottom
 * sheet with a drag handle or as a centered overlay dialog. The caller owns visibility through
 * isVisible. Both layouts share the same button rules: cancel sits first, accept second, and the
 * destructive flag swaps the accept button for a delete-labelled one. The file-level opt-in covers
 * the experimental Material3 BottomSheetDefaults used for the handle.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H4SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonDestructiveSmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall
import com.dorvetix.front.uicompose.widgets.sheets.BodySheet
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet

/**
 * onDismiss defaults to onCancel and is passed only to the overlay Dialog, so in bottom-sheet mode
 * nothing ever invokes it. The default button texts are read with stringResource during
 * composition, so they follow the current locale. maxLineTitle and maxLineBody are passed straight
 * to the text composables of whichever layout is chosen.
 */
@Composable
fun AlertBottomSheetDialog(
    isVisible: Boolean,
    title: String,
    body: String,
    onAccept: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit = onCancel,
    isDestructive: Boolean = false,
    isBottomSheet: Boolean = true,
    showAcceptButton: Boolean = true,
    showCancelButton: Boolean = false,
    acceptButtonText: String = stringResource(R.string.accept_min),
    cancelButtonText: String = stringResource(R.string.cancel),
    maxLineTitle: Int =3,
    maxLineBody: Int = 20
) {
    // Returning early emits nothing. Clicking a button only calls onAccept or onCancel and never
    // hides the alert itself, so the caller's callbacks must set isVisible to false to close it.
    if (!isVisible) return

    // The sheet is a plain Surface composed in place in the caller's layout, not in a separate
    // window, so placing it at the bottom of the screen is the caller's job. Only its top corners
    // are rounded, which suits a bottom edge.
    if(isBottomSheet) {
        // Bottom Sheet
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp),
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            color = LocalCustomColorsPalette.current.card_background_color
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The handle is drawn only as a visual cue; this code attaches no drag gesture or
                // dismiss behaviour to it.
                BottomSheetDefaults.DragHandle()

                TituloSheet(
                    title,
                    maxLines = maxLineTitle,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                )

                // The bottom gap depends on whether a button row follows. With both buttons hidden
                // it is 16dp, and with the trailing 16dp spacer that gives 32dp below the body.
                // Otherwise it is 24dp before the row.
                BodySheet(
                    body,
                    maxLines = maxLineBody,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = if (!showAcceptButton && !showCancelButton) 16.dp else 24.dp)
                )

                if (showAcceptButton || showCancelButton) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {

                        // Cancel is added before accept, so in a left-to-right layout it appears
                        // on the left. Each button takes weight(1f): two buttons split the width
                        // equally, and a single one fills the row.
                        if (showCancelButton) {
                            ButtonSecondarySmall(
                                text = cancelButtonText,
                                onClick = onCancel,
                                fontSize = 15.sp,
                                modifier = Modifier.weight(1f)
                            )
                        }

                        if (showAcceptButton) {
                            // In destructive mode, acceptButtonText is ignored and the label
                            // always comes from R.string.delete. onAccept is still the click
                            // handler.
                            if(isDestructive) {
                                ButtonDestructiveSmall(
                                    text = stringResource(id = R.string.delete),
                                    onClick = onAccept,
                                    fontSize = 15.sp,
                                    modifier = Modifier.weight(1f)
                                )
                            } else {
                                ButtonPrimarySmall(
                                    text = acceptButtonText,
                                    onClick = onAccept,
                                    fontSize = 15.sp,
                                    modifier = Modifier.weight(1f)
                                )
                            }
                        }
                    }
                }
                // The bottom spacer is added whether or not any buttons are shown.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

    } else {
        // Overlay
        Dialog(onDismissRequest = onDismiss) {
            // This Surface comes from the older material package, which is why it takes an
            // elevation argument. The 16dp outer padding keeps the card off the dialog window's
            // edges.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                shape = RoundedCornerShape(8.dp),
                color = LocalCustomColorsPalette.current.card_background_color,
                elevation = 4.dp
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    H4SemiBold(
                        text = title,
                        maxLines = maxLineTitle,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )

                    // The overlay uses fixed spacers around the body and does not shrink the gap
                    // when no buttons are shown. This differs from the sheet's conditional
                    // padding.
                    Spacer(modifier = Modifier.height(16.dp))

                    P1Regular(
                        text = body,
                        maxLines = maxLineBody,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )

                    // This 24dp gap is kept even when the button row below is skipped, so a
                    // buttonless overlay ends with extra space under the body.
                    Spacer(modifier = Modifier.height(24.dp))

                    if (showAcceptButton || showCancelButton) {
                        // The overlay places 16dp between its buttons, where the sheet uses 8dp.
                        // The cancel and accept ordering, weights and destructive swap match the
                        // sheet branch.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top
                        ) {

                            if (showCancelButton) {
                                ButtonSecondarySmall(
                                    text = cancelButtonText,
                                    onClick = onCancel,
                                    fontSize = 15.sp,
                                    modifier = Modifier.weight(1f)
                                )
                            }

                            if (showAcceptButton) {
                                if(isDestructive) {
                                    ButtonDestructiveSmall(
                                        text = stringResource(id = R.string.delete),
                                        onClick = onAccept,
                                        fontSize = 15.sp,
                                        modifier = Modifier.weight(1f)
                                    )
                                } else {
                                    ButtonPrimarySmall(
                                        text = acceptButtonText,
                                        onClick = onAccept,
                                        fontSize = 15.sp,
                                        modifier = Modifier.weight(1f)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * This preview is listed in the "catalog" group without the system UI frame. Its body sets up only
 * the theme wrapper, with no alert composed inside it.
 */
@Preview(
    name = "Elements Catalog",
    showBackground = true,
    group = "catalog",
    showSystemUi = false
)
@Composable
fun DorveTixAlertDialogPreview() {
    DorvetixTheme {
    }
}
