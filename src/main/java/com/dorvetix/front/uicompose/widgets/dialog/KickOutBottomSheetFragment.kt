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
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Fragment que encapsula y muestra el bottom sheet modal KickOutBottomSheet.
 */
class KickOutBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * These are set only by newInstance and kept in memory; each nullable text becomes an empty
     * string in onCreateView.
     */
    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null
    private var onButtonClickListener: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    companion object {
        /**
         * Crea una nueva instancia del fragment con los parámetros especificados.
         *
         * @param title Título del mensaje.
         * @param message Texto descriptivo del mensaje.
         * @param buttonText Texto del botón (opcional).
         * @param onButtonClick Callback opcional que se ejecuta al hacer clic en el botón.
         * @param onDismiss Callback opcional que se ejecuta al cerrar el sheet.
         * @return Instancia del fragment configurada.
         */
        fun newInstance(
            title: String,
            message: String,
            buttonText: String? = null,
            onButtonClick: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null
        ): KickOutBottomSheetFragment {
            // apply assigns the fields before the instance is returned, so they are in place
            // before onCreateView runs.
            return KickOutBottomSheetFragment().apply {
                this.title = title
                this.message = message
                this.buttonText = buttonText
                this.onButtonClickListener = onButtonClick
                this.onDismissListener = onDismiss
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields filled by newInstance do not survive recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the view detaches.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DorvetixTheme {
                    // isVisible stays true because showing is controlled by the fragment. Both
                    // callbacks run their listener first and then dismiss(), so the fragment is
                    // removed whichever way the sheet closes.
                    KickOutBottomSheet(
                        showDialog = true,
                        title = title ?: "",
                        message = message ?: "",
                        buttonText = buttonText ?: "",
                        onButtonClick = {
                            onButtonClickListener?.invoke()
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

    /**
     * Muestra el fragment de manera segura, verificando el estado del fragment manager.
     * @param fragmentManager El FragmentManager donde se mostrará el fragment.
     */
    fun show(fragmentManager: FragmentManager) {
        // Evitar mostrar si el estado ya fue guardado
        if (!fragmentManager.isStateSaved) {
            // The isStateSaved check covers the usual case, and the catch covers a state save
            // during show. When either applies, nothing is shown and only a log entry is written.
            try {
                show(fragmentManager, "KickOutBottomSheetFragment")
            } catch (e: IllegalStateException) {
                // Capturar la excepción para evitar crash
                LogInstrumentation.e("KickOutBottomSheetFragment", "Error showing dialog: state already saved", e)
            }
        }
    }


}
