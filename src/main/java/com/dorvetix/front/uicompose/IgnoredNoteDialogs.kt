/*
 * Three composables for notes on discarded listings: an add-or-edit dialog, a delete confirmation
 * and the empty-list view. Both dialogs draw nothing while show is false, so the caller owns
 * visibility and flips it from the callbacks. Pressing delete in the edit dialog only calls
 * onDelete; the caller must hide that dialog and show DeleteIgnoredNoteDialog.
 */
package com.dorvetix.front.uicompose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular

/**
 * Writes or edits the note (motivo) of a discarded listing. Saving reports the text and closes;
 * an existing note can also be deleted, which hands over to DeleteIgnoredNoteDialog.
 */
@Composable
fun AddEditIgnoredNoteDialog(
    show: Boolean,
    initialNote: String,
    onDismiss: () -> Unit,
    onSave: (String) -> Unit,
    onDelete: () -> Unit
) {
    // Returning before remember drops the draft when the dialog is hidden, so reopening it starts
    // again from initialNote.
    if (!show) return
    val palette = LocalCustomColorsPalette.current
    // Keyed on initialNote: a different initial note resets the draft, while recompositions with
    // the same note keep what was typed.
    var note by remember(initialNote) { mutableStateOf(initialNote) }
    // An edit that would exceed 500 characters is rejected whole; pasting 600 characters leaves
    // the field unchanged. Save stays disabled for blank input and trims the result, so "  ok " is
    // saved as "ok". An empty initialNote picks the add title and the cancel button.
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = palette.card_background_color,
        title = { H6SemiBold(text = if (initialNote.isEmpty()) "Agregar nota" else "Editar nota") },
        text = {
            OutlinedTextField(
                value = note,
                onValueChange = { if (it.length <= 500) note = it },
                placeholder = { Text("Escribí el motivo por el que descartaste este aviso") },
                modifier = Modifier.fillMaxWidth(),
                minLines = 3
            )
        },
        confirmButton = {
            TextButton(
                enabled = note.isNotBlank(),
                onClick = {
                    onSave(note.trim())
                    onDismiss()
                }
            ) { Text("Guardar", color = palette.colorPrimary) }
        },
        dismissButton = {
            if (initialNote.isNotEmpty()) {
                // Calls only onDelete and does not dismiss, so this dialog stays up until the
                // caller hides it.
                TextButton(onClick = onDelete) { Text("Eliminar", color = palette.red_error) }
            } else {
                // With no existing note there is nothing to delete, so the second button simply
                // closes the dialog.
                TextButton(onClick = onDismiss) { Text("Cancelar", color = palette.textColor) }
            }
        }
    )
}

/**
 * Asks before deleting the note of a discarded listing; confirming reports it and closes.
 */
@Composable
fun DeleteIgnoredNoteDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Like the edit dialog, this draws nothing unless the caller sets show.
    if (!show) return
    val palette = LocalCustomColorsPalette.current
    // Confirming calls onConfirm before onDismiss, so the caller handles the deletion before the
    // dialog closes. Cancelling or dismissing calls only onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = palette.card_background_color,
        title = { H6SemiBold(text = "Eliminar nota") },
        text = { P1Regular(text = "¿Querés eliminar la nota de este aviso?", maxLines = 3) },
        confirmButton = {
            TextButton(onClick = {
                onConfirm()
                onDismiss()
            }) { Text("Eliminar", color = palette.red_error) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancelar", color = palette.textColor) }
        }
    )
}

/**
 * Shown when the user has no discarded listings.
 */
@Composable
fun EmptyStateIgnored() {
    val palette = LocalCustomColorsPalette.current
    // Fills the available space and centres the icon and texts both ways, with 32dp padding on
    // every side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Outlined.VisibilityOff,
            contentDescription = null,
            tint = palette.darkGrey,
            modifier = Modifier.size(48.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // maxLines caps the title at two lines and the body at four, so long translations are cut
        // rather than pushing the layout.
        H6SemiBold(text = "No tenés avisos descartados", textAlign = TextAlign.Center, maxLines = 2)
        Spacer(modifier = Modifier.height(8.dp))
        P1Regular(
            text = "Los avisos que descartes no se mostrarán en tus búsquedas y los vas a encontrar acá.",
            color = palette.darkGrey,
            textAlign = TextAlign.Center,
            maxLines = 4
        )
    }
}
