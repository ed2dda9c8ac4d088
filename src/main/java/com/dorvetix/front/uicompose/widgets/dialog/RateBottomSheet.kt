/*
 * Draws an app-rating prompt as a full-width card with rounded top corners, holding a star icon, a
 * centred title and message, and three actions. The function keeps no state of its own: the caller
 * shows or hides it through `visible`, and each action reports the user's choice through
 * `RateDialogListener`, then calls `onDismiss`. Colours come from the theme's custom palette, so
 * the card follows the active theme. The file-level opt-in covers the Material3 APIs used here
 * that are marked experimental.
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
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.R
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.localCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink
import com.dorvetix.front.uicompose.widgets.sheets.BodySheet
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet

/**
 * Compose bottom sheet that invites the user to rate the app.
 */
@Composable
fun RateBottomSheet(
    visible: Boolean,
    listener: DialogUtils.RateDialogListener,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When `visible` is false nothing is composed, so the caller must set it back to false
    // (typically from `onDismiss`) or the card stays on screen.
    if (!visible) return

    val customColors = localCustomColorsPalette.current
    // The card colour is read from the CompositionLocal palette rather than fixed, so it changes
    // with whatever `DorvetixTheme` provides.
    val background = customColors.card_background_color

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp),
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        color = background
    ) {
        // The 16dp inset applies to every child, including the full-width buttons, while the
        // Surface behind them spans the whole width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The handle is only drawn here; this function attaches no drag gesture to it.
            BottomSheetDefaults.DragHandle()

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // `Color.Unspecified` keeps the drawable's own colours instead of tinting it, and
                // the null description marks the star as decorative for accessibility services.
                Icon(
                    painter = painterResource(R.drawable.star_new),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }

            Spacer(Modifier.height(12.dp))

            TituloSheet(
                stringRes = R.string.rate_title,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(12.dp))

            BodySheet(
                stringRes = R.string.rate_message,
                textAlign = TextAlign.Center
            )

            // Each action calls its listener method before `onDismiss`, so the choice is reported
            // even if dismissing removes this composable straight away.
            ButtonPrimarySmall(
                text = stringResource(R.string.rate),
                fontSize = 15.sp,
                onClick = {
                    listener.onLoveIt()
                    onDismiss()
                },
                modifier = Modifier
                    .fillMaxWidth()
            )
            Spacer(Modifier.height(12.dp))
            ButtonSecondarySmall(
                text = stringResource(R.string.no_thanks),
                fontSize = 15.sp,
                onClick = {
                    listener.onDontLike()
                    onDismiss()
                },
                modifier = Modifier
                    .fillMaxWidth()
            )

            Spacer(Modifier.height(12.dp))

            // "Remind later" is a lighter text link that maps to `onNotNow`, kept apart from the
            // accept and decline buttons.
            ButtonTextLink(
                text = stringResource(R.string.remind_later),
                onClick = {
                    listener.onNotNow()
                    onDismiss()
                }
            )

            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * This preview passes `visible = true` and a no-op listener so the layout renders in the IDE
 * without any callbacks doing work.
 */
@Preview
@Composable
private fun RateBottomSheetPreview() {
    DorvetixTheme {
        RateBottomSheet(
            visible = true,
            listener = object : DialogUtils.RateDialogListener {
                override fun onLoveIt() {}
                override fun onDontLike() {}
                override fun onNotNow() {}
            },
            onDismiss = {}
        )
    }
}
