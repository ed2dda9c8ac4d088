/*
 * Wraps the SaveSearchErrorBottomSheet composable in a cancelable Material bottom-sheet fragment,
 * following the same create, set listeners, show order as the save sheet. Close and dismiss each
 * call their optional listener and then close the fragment. The close listener is an interface,
 * while the dismiss listener is a plain Kotlin lambda. This sheet does not dismiss itself when
 * restored. After recreation both listeners are null, so its buttons just close it.
 */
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

import kotlin.jvm.JvmStatic

class SaveSearchErrorBottomSheetFragment : BottomSheetDialogFragment() {

    private var onCloseListener: OnCloseListener? = null
    private var onDismissListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Allows back press and outside taps to cancel the sheet.
        setCancelable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition together with the fragment's view lifecycle.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            DorvetixTheme {
                SaveSearchErrorBottomSheet(
                    showDialog = true,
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

    /**
     * Fixed tag so the manager can look this sheet up by name.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "SaveSearchErrorBottomSheetFragment")
    }

    fun setOnCloseListener(listener: OnCloseListener) {
        onCloseListener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance() = SaveSearchErrorBottomSheetFragment()
    }
}
