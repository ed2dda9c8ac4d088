/*
 * Shows the note editor over the fragment while showEditNotaDialog is true, filled with the
 * current note text. Saving and dismissing both clear that flag and then, 300 ms later on the main
 * thread, remove the Compose view hosted in decorView.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import androidx.compose.runtime.Composable

import com.dorvetix.front.screens.home.misfavoritos.detail.compose.EditNotaDialog

class EditNotaBottomSheetContent(
    private val fragment: AvisoDetailBaseFragment,
    private val decorView: ViewGroup
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // When the flag is false nothing is composed, so clearing it hides the dialog on the next
        // recomposition.
        if (fragment.showEditNotaDialog) {
            EditNotaDialog(
                showDialog = true,
                initialText = fragment.notaText,
                onSave = { texto ->
                    if (texto.isNotEmpty()) {
                        fragment.presenter.saveNota(texto)
                    }
                    fragment.showEditNotaDialog = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        fragment.removeComposeViewSafely(decorView)
                    }, 300L)
                },
                onDismiss = {
                    fragment.showEditNotaDialog = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        fragment.removeComposeViewSafely(decorView)
                    }, 300L)
                }
            )
        }
    }

}
