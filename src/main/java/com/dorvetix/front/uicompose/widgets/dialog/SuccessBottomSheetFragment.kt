/*
 * Hosts SuccessBottomSheet inside a Material BottomSheetDialogFragment so that view-based screens
 * can show it through a FragmentManager. newInstance stores the texts and callbacks in plain
 * fields. onCreateView then wraps the composable in a ComposeView that reads those fields. Every
 * close path calls the matching listener first and then dismiss(), so listeners run while the
 * fragment is still attached.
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

class SuccessBottomSheetFragment : BottomSheetDialogFragment() {

    private var title: String? = null
    private var message: String? = null
    private var email: String? = null
    private var onCloseListener: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    companion object {
        fun newInstance(
            title: String,
            message: String,
            email: String,
            onClose: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null
        ): SuccessBottomSheetFragment {
            // Values are assigned to the new object's fields rather than placed in an arguments
            // Bundle, which lets the callbacks be kept as plain lambdas.
            return SuccessBottomSheetFragment().apply {
                this.title = title
                this.message = message
                this.email = email
                this.onCloseListener = onClose
                this.onDismissListener = onDismiss
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A cancelable dialog lets the back button and taps outside the sheet close it.
        setCancelable(true)
        // Fields filled by newInstance do not survive recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This strategy disposes the composition when the fragment's view lifecycle is
            // destroyed, not when the ComposeView is detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The fields are read when the content is set, so changing them after the view exists
            // has no effect on the shown sheet.
            setContent {
                DorvetixTheme {
                    // Null fields become empty strings; an empty email hides the email line. Each
                    // listener runs before dismiss(); the sheet only closes through onDismiss, which
                    // falls back to onClose when no onDismiss was given, as in SuccessBottomSheet.
                    SuccessBottomSheet(
                        showDialog = true,
                        title = title ?: "",
                        message = message ?: "",
                        email = email ?: "",
                        onClose = {
                            onCloseListener?.invoke()
                            dismiss()
                        },
                        onDismiss = {
                            (onDismissListener ?: onCloseListener)?.invoke()
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * Shows the sheet under a fixed tag that is the same for every instance, so findFragmentByTag
     * with that tag returns the sheet currently added.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "SuccessBottomSheetFragment")
    }
}
