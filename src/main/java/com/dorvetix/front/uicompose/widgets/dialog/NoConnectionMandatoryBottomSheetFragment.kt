/*
 * Wraps NoConnectionMandatoryBottomSheet in a Material BottomSheetDialogFragment that the user
 * cannot close with the back button or an outside tap, so the user leaves it through the sheet's
 * own onDismiss path. newInstance stores an optional NoConnectionDialogListenerMandatory and a
 * dismiss callback in fields that are read when the view is composed. show then adds the fragment
 * under a fixed tag, and a dismissal runs the stored callback before the fragment removes itself.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager

import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.uicompose.DorvetixTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NoConnectionMandatoryBottomSheetFragment : BottomSheetDialogFragment() {
    
    /**
     * Holds the mandatory-variant listener, which is passed to the sheet as its mandatory
     * argument. It is null when the fragment was not built by newInstance.
     */
    private var listener: DialogUtils.NoConnectionDialogListenerMandatory? = null
    private var onDismissListener: (() -> Unit)? = null
    
    companion object {
        fun newInstance(
            listener: DialogUtils.NoConnectionDialogListenerMandatory?,
            onDismiss: () -> Unit = {}
        ): NoConnectionMandatoryBottomSheetFragment {
            return NoConnectionMandatoryBottomSheetFragment().apply {
                this.listener = listener
                this.onDismissListener = onDismiss
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false // Back press and outside taps don't close it
        // Fields filled by newInstance do not survive recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) dismiss()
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
                    // show is fixed to true because the fragment owns visibility. The sheet's
                    // onDismiss runs the stored callback and then dismiss(), which is the user's
                    // only way out once isCancelable is false.
                    NoConnectionMandatoryBottomSheet(
                        show = true,
                        mandatory = listener,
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
     * Shows the fragment with its class name as the tag.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "NoConnectionMandatoryBottomSheetFragment")
    }
}
