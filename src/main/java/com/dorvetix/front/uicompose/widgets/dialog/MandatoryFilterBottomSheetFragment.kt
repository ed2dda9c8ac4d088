/*
 * Hosts the MandatoryFilterBottomSheet composable inside a Material dialog fragment through a
 * ComposeView. newInstance stores a dismiss callback. When the composable reports a dismissal, the
 * fragment calls that callback and then closes itself.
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
 * Bottom sheet que muestra [MandatoryFilterBottomSheet].
 */
class MandatoryFilterBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * This value exists only in memory. A fragment that the system recreates has null here, and
     * ?.invoke then skips it.
     */
    var onDismissListener: (() -> Unit)? = null

    companion object {
        fun newInstance(
            onDismiss: () -> Unit = {}
        ): MandatoryFilterBottomSheetFragment {
            val fragment = MandatoryFilterBottomSheetFragment()
            fragment.onDismissListener = onDismiss
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Frees the composition when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // isShowing is fixed to true because the fragment itself controls when the
                    // sheet appears.
                    MandatoryFilterBottomSheet(
                        isShowing = true,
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
        // Uses a fixed tag, so fragmentManager can find the fragment by name.
        show(fragmentManager, "MandatoryFilterBottomSheetFragment")
    }
}
