/*
 * Shows a Compose search filter picker inside a Material bottom sheet dialog, for callers that
 * work with a FragmentManager. newInstance stores the filter and three callbacks in plain fields,
 * and onCreateView reads them when it builds the composition. Each picker event runs its matching
 * callbacks and then dismisses the fragment, and update and cancel also run the dismiss callback
 * after their own. newInstance must be used before show, because a fragment built through its
 * constructor has no filter and composes nothing.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.front.uicompose.DorvetixTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Fragment contenedor para usar el Compose SearchFilterPickerBottomSheet desde código Kotlin
 * No requiere archivo .xml
 */
class SearchFilterPickerBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Stays null unless newInstance sets it. While it is null, the let below skips the picker and
     * the sheet opens with no content.
     */
    private var searchFilter: SearchFilter? = null
    private var onFilterUpdateListener: ((SearchFilter) -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null
    /**
     * Runs on all three picker events, after the update or cancel callback when one of those
     * fires.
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
            // Keeps the composition until the fragment's view lifecycle is destroyed, instead of
            // disposing it when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    searchFilter?.let { filter ->
                        SearchFilterPickerBottomSheet(
                            showDialog = true,
                            searchFilter = filter,
                            onFilterUpdate = { updatedFilter ->
                                onFilterUpdateListener?.invoke(updatedFilter)
                                onDismissListener?.invoke()
                                dismiss()
                            },
                            onDismiss = {
                                onDismissListener?.invoke()
                                dismiss()
                            },
                            onCancel = {
                                onCancelListener?.invoke()
                                onDismissListener?.invoke()
                                dismiss()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses a fixed tag, so a FragmentManager can look up a shown sheet by that name.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "SearchFilterPickerBottomSheetFragment")
    }

    companion object {
        fun newInstance(
            searchFilter: SearchFilter,
            onFilterUpdate: (SearchFilter) -> Unit,
            onCancel: () -> Unit = {},
            onDismiss: () -> Unit = {}
        ): SearchFilterPickerBottomSheetFragment {
            return SearchFilterPickerBottomSheetFragment().apply {
                this.searchFilter = searchFilter
                this.onFilterUpdateListener = onFilterUpdate
                this.onCancelListener = onCancel
                this.onDismissListener = onDismiss
            }
        }
    }
}
