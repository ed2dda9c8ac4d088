/*
 * Shows the Compose AppearanceBottomSheet inside a Material bottom sheet dialog fragment.
 * newInstance writes the current mode and both callbacks into private fields, and onCreateView
 * reads those fields when it builds the ComposeView. Picking a mode or dismissing the sheet runs
 * the matching listener first and then closes the fragment. Callers must build the fragment
 * through newInstance and then call show.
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
 * DialogFragment for AppearanceBottomSheet
 */
class AppearanceBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Passed unchanged to AppearanceBottomSheet, and null is passed through as is.
     */
    private var selectedMode: String? = null
    private var onModeSelectedListener: ((String) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        // Fields filled by newInstance do not survive recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // composition does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // Each callback runs its listener before dismiss(). A null listener only
                    // closes the sheet.
                    AppearanceBottomSheet(
                        showDialog = true,
                        selectedMode = selectedMode,
                        onModeSelected = { mode ->
                            onModeSelectedListener?.invoke(mode)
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

    fun show(fragmentManager: FragmentManager) {
        // A fixed tag lets callers find the fragment through FragmentManager.findFragmentByTag.
        show(fragmentManager, "AppearanceBottomSheetFragment")
    }

    companion object {
        /**
         * The listeners default to null, so leaving them out gives a sheet that only closes.
         */
        fun newInstance(
            selectedMode: String?,
            onModeSelected: ((String) -> Unit)? = null,
            onDismiss: (() -> Unit)? = null
        ): AppearanceBottomSheetFragment {
            return AppearanceBottomSheetFragment().apply {
                this.selectedMode = selectedMode
                this.onModeSelectedListener = onModeSelected
                this.onDismissListener = onDismiss
            }
        }
    }
}
