package com.dorvetix.front.auxviews.tableros.dialogs

import androidx.compose.runtime.Composable

import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.dialog.AddFavoriteBottomSheet

internal class AddFavoriteDialogFragmentOnCreateViewContent(private val fragment: AddFavoriteDialogFragment) {
    @Composable
    fun Content() {
        DorvetixTheme {
            val aviso = fragment.aviso
            
            // isVisible is fixed to true; the sheet's lifetime follows the fragment, and it goes away
            // with dismiss().
            AddFavoriteBottomSheet(
                isVisible = true,
                aviso = aviso,
                onDismiss = {
                    fragment.dismiss()
                    fragment.listener?.onDismiss()
                }
            )
        }
    }
}
