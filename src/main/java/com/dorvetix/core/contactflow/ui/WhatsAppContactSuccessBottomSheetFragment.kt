/*
 * Shows a Compose bottom sheet for a successful WhatsApp contact inside a Material bottom sheet
 * dialog fragment. Callers build it with newInstance, which stores the advertiser name and the
 * dismiss callback in fields, and then call show. onCreateView reads those fields when it sets the
 * Compose content. Closing the sheet runs the callback first and then dismisses the fragment.
 */
package com.dorvetix.core.contactflow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.dialog.WhatsAppContactSuccessBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * DialogFragment que muestra el BottomSheet de contacto exitoso por WhatsApp
 */
class WhatsAppContactSuccessBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Stays empty unless newInstance sets it, and the sheet shows whatever value is present when
     * the content is set.
     */
    private var advertiserName: String = ""
    /**
     * A null listener is skipped through the safe call, so closing still reaches dismiss().
     */
    private var onDismissListener: (() -> Unit)? = null

    companion object {
        /**
         * Crea una nueva instancia del BottomSheet
         *
         * @param advertiserName Nombre del anunciante
         * @param onDismiss Callback cuando el usuario cierra el bottom sheet
         */
        fun newInstance(
            advertiserName: String,
            onDismiss: () -> Unit = {}
        ): WhatsAppContactSuccessBottomSheetFragment {
            // apply sets both fields on the new instance before it is returned, so they are in
            // place before show is called.
            return WhatsAppContactSuccessBottomSheetFragment().apply {
                this.advertiserName = advertiserName
                this.onDismissListener = onDismiss
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner, which is the fragment's view here.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DorvetixTheme {
                    // isVisible is fixed to true, so the sheet can only close through dismiss().
                    // The listener runs before dismiss(), while the fragment is still attached.
                    WhatsAppContactSuccessBottomSheet(
                        isVisible = true,
                        onDismiss = {
                            onDismissListener?.invoke()
                            dismiss()
                        },
                        advertiserName = advertiserName
                    )
                }
            }
        }
    }

    /**
     * Muestra el bottom sheet
     */
    fun show(fragmentManager: FragmentManager) {
        // The same fixed tag is used each time the fragment is added to the manager.
        show(fragmentManager, "WhatsAppContactSuccessBottomSheetFragment")
    }
}
