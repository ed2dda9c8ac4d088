/*
 * Wraps the Compose RateBottomSheet in a Material bottom sheet fragment and passes it the rating
 * listener given to newInstance. onStart makes the sheet container transparent and keeps it
 * draggable and cancellable by outside taps. Both a Compose dismiss and a framework cancel report
 * through the same onDismiss callback, and the Compose path also calls dismiss.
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
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.uicompose.DorvetixTheme
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RateBottomSheetFragment : BottomSheetDialogFragment() {
    
    private var listener: DialogUtils.RateDialogListener? = null
    private var onDismissListener: (() -> Unit)? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        // Fields filled by newInstance do not survive recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) dismiss()
    }
    
    /**
     * Runs in onStart because the dialog exists by then; the as? cast returns early for any dialog
     * that is not a BottomSheetDialog, leaving the defaults untouched.
     */
    override fun onStart() {
        super.onStart()
        
        // Configurar el comportamiento del bottom sheet
        dialog?.let { dialog ->
            val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
            // Clearing the container background lets the composable's own shape and colour show
            // through; a missing view is skipped by the safe call.
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.dorvetix.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            
            bottomSheetDialog.setCanceledOnTouchOutside(true) // Permite cerrar al tocar fuera
            bottomSheetDialog.behavior.isDraggable = true // Permite arrastrar
        }
    }
    
    /**
     * Maneja el evento cuando el bottom sheet es cancelado
     */
    override fun onCancel(dialog: DialogInterface) {
        // Outside taps and back presses arrive here, so they notify the same onDismiss callback as
        // the Compose path.
        onDismissListener?.invoke()
        super.onCancel(dialog)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // With no listener set, nothing is composed, and the sheet stays open and
                    // empty until the user cancels it.
                    listener?.let { currentListener ->
                        RateBottomSheet(
                            visible = true,
                            listener = currentListener,
                            onDismiss = {
                                // Manejar el dismiss del bottom sheet
                                onDismissListener?.invoke()
                                dismiss()
                            }
                        )
                    }
                }
            }
        }
    }
    
    companion object {
        /**
         * onDismiss defaults to a no-op, so callers that ignore closing need not pass one.
         */
        fun newInstance(listener: DialogUtils.RateDialogListener, onDismiss: () -> Unit = {}): RateBottomSheetFragment {
            val fragment = RateBottomSheetFragment()
            fragment.listener = listener
            fragment.onDismissListener = onDismiss
            return fragment
        }
    }
    
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "RateBottomSheetFragment")
    }
}
