package com.dorvetix.core.contactflow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.dialog.ContactRequireDataBottomSheet
import com.dorvetix.front.uicompose.widgets.dialog.NotLoggedUserData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * DialogFragment que muestra el BottomSheet para capturar email y telefono
 */
class ContactRequireDataBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set only through newInstance, never from arguments; a fragment recreated by the
     * FragmentManager starts with all three null, and the ?. calls below then do nothing.
     */
    private var initialData: NotLoggedUserData? = null
    private var onAcceptListener: ((email: String, phone: String) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    companion object {
        /**
         * Crea una nueva instancia del BottomSheet
         *
         * @param initialData Datos iniciales para precargar (opcional)
         * @param onAccept Callback cuando el usuario presiona Aceptar
         * @param onDismiss Callback cuando el usuario cierra el bottom sheet
         */
        fun newInstance(
            initialData: NotLoggedUserData? = null,
            onAccept: (email: String, phone: String) -> Unit,
            onDismiss: () -> Unit = {}
        ): ContactRequireDataBottomSheetFragment {
            return ContactRequireDataBottomSheetFragment().apply {
                this.initialData = initialData
                this.onAcceptListener = onAccept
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
            // Disposes the composition with the fragment's view lifecycle, which ends in
            // onDestroyView, rather than when the dialog window detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DorvetixTheme {
                    // isVisible is always true, so closing always goes through dismiss(). Each
                    // listener runs before dismiss(), while the fragment is still attached.
                    ContactRequireDataBottomSheet(
                        isVisible = true,
                        onDismiss = {
                            onDismissListener?.invoke()
                            dismiss()
                        },
                        onAccept = { email, phone ->
                            onAcceptListener?.invoke(email, phone)
                            dismiss()
                        },
                        initialData = initialData
                    )
                }
            }
        }
    }

    /**
     * Muestra el bottom sheet
     */
    fun show(fragmentManager: FragmentManager) {
        // A fixed tag lets callers find it with findFragmentByTag. show() does not stop a second
        // copy from being added.
        show(fragmentManager, "ContactRequireDataBottomSheetFragment")
    }
}
