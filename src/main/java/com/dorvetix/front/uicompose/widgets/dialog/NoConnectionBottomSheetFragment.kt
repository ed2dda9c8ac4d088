/*
 * Hosts NoConnectionBottomSheet in a Material BottomSheetDialogFragment so that view-based screens
 * can show it through a FragmentManager. Callers build it with newInstance and then call show.
 * onCreateView composes the sheet as always visible and sends each close action to the stored
 * callback before it dismisses the fragment.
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

class NoConnectionBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Both fields are set only by newInstance and are read when the sheet is composed. A fragment
     * created any other way leaves them null.
     */
    private var listener: DialogUtils.NoConnectionDialogListener? = null
    private var onDismissListener: (() -> Unit)? = null
    
    companion object {
        fun newInstance(
            listener: DialogUtils.NoConnectionDialogListener?,
            onDismiss: () -> Unit = {}
        ): NoConnectionBottomSheetFragment {
            return NoConnectionBottomSheetFragment().apply {
                this.listener = listener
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
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the lifecycle of the fragment's view tree is
            // destroyed, rather than when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // The fragment controls visibility, so isShowing stays true. The sheet's
                    // accept, cancel and dismiss paths all end in this lambda, which runs
                    // onDismissListener and then dismiss().
                    NoConnectionBottomSheet(
                        isShowing = true,
                        listener = listener,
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
     * Adds the sheet with its class name as the fragment tag.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "NoConnectionBottomSheetFragment")
    }
}
