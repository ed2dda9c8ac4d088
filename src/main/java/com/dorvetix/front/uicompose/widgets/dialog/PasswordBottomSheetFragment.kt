/*
 * Hosts the Compose PasswordBottomSheet inside a Material bottom sheet fragment so View-based
 * screens can ask for a password. newInstance stores texts and callbacks directly in fields, show
 * attaches the fragment under a fixed tag, and onCreateView builds a ComposeView that reads those
 * fields. Each sheet action calls its optional callback and then dismisses, while back presses and
 * outside taps go through onCancel.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.dorvetix.front.uicompose.DorvetixTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PasswordBottomSheetFragment : BottomSheetDialogFragment() {
    
    private var title: String = ""
    private var message: String = ""
    private var hint: String? = null
    private var onPasswordEnteredListener: ((String) -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        // Fields filled by newInstance do not survive recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) dismiss()
    }
    
    /**
     * Framework cancellation such as a back press or touch outside reaches here rather than the
     * Compose callbacks, so the cancel callback is fired before the base handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCancelListener?.invoke()
        super.onCancel(dialog)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view rather than to the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // showDialog is fixed to true because the fragment's lifecycle decides
                    // visibility; every callback calls dismiss itself after notifying the caller.
                    PasswordBottomSheet(
                        showDialog = true,
                        title = title,
                        message = message,
                        passwordHint = hint,
                        onPasswordEntered = { password: String ->
                            onPasswordEnteredListener?.invoke(password)
                            dismiss() // Cerrar el bottom sheet cuando se ingresa la contraseña
                        },
                        onCancel = {
                            onCancelListener?.invoke()
                            dismiss() // Cerrar el bottom sheet cuando se cancela
                        },
                        onDismissRequest = {
                            onDismissListener?.invoke()
                            dismiss() // Cerrar el bottom sheet cuando se descarta
                        }
                    )
                }
            }
        }
    }
    
    companion object {
        /**
         * Callbacks are held only in memory, so each sheet must be created through this factory;
         * every callback defaults to null, which simply skips that notification.
         */
        fun newInstance(
            title: String,
            message: String,
            hint: String? = null,
            onPasswordEntered: ((String) -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null
        ): PasswordBottomSheetFragment {
            val fragment = PasswordBottomSheetFragment()
            fragment.title = title
            fragment.message = message
            fragment.hint = hint
            fragment.onPasswordEnteredListener = onPasswordEntered
            fragment.onCancelListener = onCancel
            fragment.onDismissListener = onDismiss
            return fragment
        }
    }
    
    /**
     * Every instance uses the same constant tag when added to the fragment manager.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "PasswordBottomSheetFragment")
    }
}
