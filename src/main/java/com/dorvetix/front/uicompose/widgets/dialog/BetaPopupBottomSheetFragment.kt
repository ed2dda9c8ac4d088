/*
 * Shows the Compose BetaPopupBottomSheet inside a Material bottom sheet dialog fragment.
 * newInstance stores the body text and a dismiss callback in fields, and onCreateView reads them
 * into the Compose content. Every way of closing the sheet goes through one lambda, which calls
 * the listener and then dismiss(). Unlike the appearance fragment, this one never sets
 * isCancelable.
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

/**
 * DialogFragment for BetaPopupBottomSheet
 */
class BetaPopupBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * A null value shows as empty body text, because BetaPopupBottomSheet replaces null with "".
     */
    private var contentText: String? = null
    /**
     * This is null only when the fragment is not created through newInstance, since newInstance
     * defaults it to an empty lambda.
     */
    private var onDismissListener: (() -> Unit)? = null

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
            // Ties disposal of the composition to the destruction of the view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // BetaPopupBottomSheet sends both the OK button and cancel to this onDismiss,
                    // so either path runs the listener once here and then closes the fragment.
                    BetaPopupBottomSheet(
                        showDialog = true,
                        contentText = contentText,
                        onDismiss = {
                            onDismissListener?.invoke()
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // A fixed tag lets callers look up the shown fragment through FragmentManager.
        show(fragmentManager, "BetaPopupBottomSheetFragment")
    }

    companion object {
        /**
         * Both parameters have defaults, so newInstance() alone shows an empty-body popup with no
         * extra dismiss action.
         */
        fun newInstance(
            contentText: String? = null,
            onDismiss: () -> Unit = {}
        ): BetaPopupBottomSheetFragment {
            return BetaPopupBottomSheetFragment().apply {
                this.contentText = contentText
                this.onDismissListener = onDismiss
            }
        }
    }
}
