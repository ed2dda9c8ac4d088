/*
 * Puts the `RemoveFavoritePendingBottomSheet` composable inside a Material bottom-sheet dialog
 * fragment so that View-based screens can show it. `newInstance` stores a dismiss callback in a
 * field. `onCreateView` builds a ComposeView whose `onDismiss` runs that callback first and then
 * closes the fragment. `show(fragmentManager)` attaches the fragment under a fixed tag.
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
 * Hosts [RemoveFavoritePendingBottomSheet] in a bottom sheet dialog.
 */
class RemoveFavoritePendingBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * This is set only by `newInstance` and is not saved in arguments, so a fragment the system
     * recreates starts with null, and `?.invoke` then skips it.
     */
    private var onDismissListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // `visible` is always true because the dialog fragment itself controls whether
                    // the sheet is showing.
                    RemoveFavoritePendingBottomSheet(
                        visible = true,
                        onDismiss = {
                            onDismissListener?.invoke()
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // The fixed tag lets callers find an existing instance with `findFragmentByTag`.
        show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "RemoveFavoritePendingBottomSheetFragment"

        fun newInstance(
            onDismiss: () -> Unit = {},
        ): RemoveFavoritePendingBottomSheetFragment {
            return RemoveFavoritePendingBottomSheetFragment().apply {
                onDismissListener = onDismiss
            }
        }
    }
}
