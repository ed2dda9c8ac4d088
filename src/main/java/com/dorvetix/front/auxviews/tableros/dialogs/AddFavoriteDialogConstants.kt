package com.dorvetix.front.auxviews.tableros.dialogs

/**
 * Holds the user-data key used by both the dialog and the controller.
 */
object AddFavoriteDialogConstants {
    /**
     * Una clave para user data, bajo la que se guarda el tablero al que se quiere agregar el aviso
     */
    const val USER_DATA_TABLERO = "USER_DATA_TABLERO"
}
