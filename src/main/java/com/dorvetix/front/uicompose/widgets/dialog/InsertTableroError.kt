package com.dorvetix.front.uicompose.widgets.dialog

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorvetix.R
import com.dorvetix.core.repository.common.RepositoryError

/**
 * Procesa un error al insertar un tablero. Siempre cierra el panel de crear tablero y resetea su estado.
 * Si es TABLERO_2005 o 403: muestra el mensaje del servidor o, si no sirve, el de máximo de tableros.
 * Otro error: muestra el mensaje del servidor (si sirve) y llama onError.
 */
internal fun insertTableroError(
    error: RepositoryError?,
    context: Context,
    onError: (RepositoryError) -> Unit,
    isCreatingTablero: MutableState<Boolean>,
    showCreateTablero: MutableState<Boolean>,
    tableroName: MutableState<String>,
    isCreateTableroChecked: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    showErrorDialog: MutableState<Boolean>
) {
    // The reset runs before the null check, so even a null error closes and clears the create
    // panel.
    isCreatingTablero.value = false
    showCreateTablero.value = false
    tableroName.value = ""
    isCreateTableroChecked.value = false
    error?.let {
        if (it.errorCode == "TABLERO_2005" || it.statusCode == 403) {
            val serverMessage = it.message
            // Blank messages, or ones containing "Error desconocido" or "Cierre la app" (any
            // case), fall back to the max-tableros string.
            val displayMessage = serverMessage?.takeIf { msg ->
                msg.isNotBlank() &&
                !msg.contains("Error desconocido", ignoreCase = true) &&
                !msg.contains("Cierre la app", ignoreCase = true)
            } ?: context.getString(R.string.error_max_tableros)
            errorMessage.value = displayMessage
            showErrorDialog.value = true
        } else {
            // There is no fallback here, so the dialog may be shown with a null message.
            val displayMessage = it.message?.takeIf { msg ->
                msg.isNotBlank() && !msg.contains("Error desconocido", ignoreCase = true) && !msg.contains("Cierre la app", ignoreCase = true)
            }
            errorMessage.value = displayMessage
            showErrorDialog.value = true
            // onError is only reached for errors outside the TABLERO_2005/403 case.
            onError(it)
        }
    }
}
