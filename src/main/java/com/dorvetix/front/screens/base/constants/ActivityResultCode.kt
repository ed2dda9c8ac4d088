/*
 * Custom result codes 97890 to 97893, separate from Android's RESULT_OK (-1) and RESULT_CANCELED
 * (0).
 */
package com.dorvetix.front.screens.base.constants

interface ActivityResultCode {
    companion object {
        const val AVISO_IGNORED = 97890
        const val AVISO_RECOVERED = 97891
        const val AVISO_FAVORITE_ADDED = 97892
        const val AVISO_FAVORITE_REMOVED = 97893
    }
}
