package com.dorvetix.front.uicompose.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.dorvetix.front.uicompose.DorvetixTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SaveSearchSuccessBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set only through newInstance. A null email becomes an empty string.
     */
    private var userEmail: String = ""

    private var onCloseListener: OnCloseListener? = null

    // Listener para cuando el fragment es dismissed
    private var onDismissListener: (() -> Unit)? = null

    /**
     * Establece un listener para cuando se cierra el BottomSheet
     */
    fun setOnCloseListener(listener: OnCloseListener) {
        onCloseListener = listener
    }

    /**
     * Establece un listener para cuando el fragment es dismissed
     */
    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hacer el dialog cancelable (permite cerrar con click fuera o back button)
        isCancelable = true
        // The email and the caller's listeners do not survive recreation, so a restored sheet
        // closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than the
            // ComposeView's window detachment, which fits fragment views that are recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme(
                    darkTheme = false
                ) {
                    SaveSearchSuccessBottomSheet(
                        showDialog = true,
                        userEmail = userEmail,
                        onClose = {
                            onCloseListener?.onClose()
                            dismiss()
                        },
                        onDismiss = {
                            onDismissListener?.invoke()
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Crea una nueva instancia del SaveSearchSuccessBottomSheetFragment
         */
        @JvmStatic
        fun newInstance(userEmail: String?): SaveSearchSuccessBottomSheetFragment {
            return SaveSearchSuccessBottomSheetFragment().apply {
                this.userEmail = userEmail ?: ""
            }
        }
    }


    /**
     * Muestra el BottomSheet en el FragmentManager especificado
     */
    fun show(fragmentManager: FragmentManager) {
        // A fixed tag lets callers find an already shown instance with findFragmentByTag.
        show(fragmentManager, "SaveSearchSuccessBottomSheetFragment")
    }
}
