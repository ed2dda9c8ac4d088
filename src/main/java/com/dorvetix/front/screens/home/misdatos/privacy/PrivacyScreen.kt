/*
 * Composes the privacy tab as a column with a title, a body text and a destructive button, and
 * puts a confirmation dialog on top while a remembered flag is set. The two callbacks split the
 * deletion in two steps for the caller. The start is reported as soon as the button is pressed,
 * and the deletion request is made only once the dialog is confirmed.
 */
package com.dorvetix.front.screens.home.misdatos.privacy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonDestructiveSmall

/**
 * The privacy tab: a short text and the button that starts deleting the account's data. The
 * button records the start (onStartDeletion) and opens PrivacyDeleteDialog; its confirm button
 * asks for the deletion (onDeleteDataClicked).
 */
@Composable
fun PrivacyScreen(
    onDeleteDataClicked: () -> Unit,
    onStartDeletion: () -> Unit
) {
    // remember keeps the flag across recompositions but not across a configuration change, after
    // which the dialog starts closed again.
    val showDialog = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.app_background_color)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        H6SemiBold(
            text = stringResource(R.string.privacidad_eliminar_datos_title),
            modifier = Modifier.fillMaxWidth()
        )
        P1Regular(
            text = stringResource(R.string.privacidad_eliminar_datos_body),
            modifier = Modifier.fillMaxWidth(),
            maxLines = 10
        )
        // onStartDeletion runs before the dialog opens, so the start is reported even if the user
        // then dismisses the dialog.
        ButtonDestructiveSmall(
            text = stringResource(R.string.delete),
            onClick = {
                onStartDeletion()
                showDialog.value = true
            }
        )
    }
    if (showDialog.value) {
        // The dialog reuses the tab's title and body strings. Dismissing only clears the flag.
        // Confirming clears it first and then calls onDeleteDataClicked, so the flag is already
        // false when the request is made.
        PrivacyDeleteDialog(
            title = stringResource(R.string.privacidad_eliminar_datos_title),
            body = stringResource(R.string.privacidad_eliminar_datos_body),
            onDismiss = { showDialog.value = false },
            onConfirm = {
                showDialog.value = false
                onDeleteDataClicked()
            }
        )
    }
}
