/*
 * Shows the Compose UbicacionesPickerBottomSheet inside a Material bottom sheet dialog, so
 * view-based screens can open it through a FragmentManager. newInstance keeps the list, title and
 * two callbacks in plain fields. onCreateView reads those fields when it composes and sends a
 * selection or a dismissal to the matching callback before it closes the sheet. The show wrapper
 * does nothing once the manager's state is saved, and it logs any IllegalStateException instead of
 * throwing it.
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
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class UbicacionesPickerBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * This stays null only on an instance built without newInstance, and the sheet then gets an
     * empty list rather than failing.
     */
    private var items: List<UbicacionItem>? = null
    private var title: String? = null
    private var onItemSelectedListener: ((UbicacionItem) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    companion object {
        fun newInstance(
            items: List<UbicacionItem>,
            title: String? = null,
            onItemSelected: ((UbicacionItem) -> Unit)? = null,
            onDismiss: (() -> Unit)? = null,
        ): UbicacionesPickerBottomSheetFragment {
            // Arguments are kept only in fields, not in a Bundle. An instance the system recreates
            // has them null, so it closes itself in onCreate.
            return UbicacionesPickerBottomSheetFragment().apply {
                this.items = items
                this.title = title
                this.onItemSelectedListener = onItemSelected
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
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle, so the
            // composition is released when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // On both paths the caller's callback runs before dismiss(), so the callback
                    // fires while the dialog is still open. A selection never also calls
                    // onDismissListener from this code.
                    UbicacionesPickerBottomSheet(
                        true,
                        items = items.orEmpty(),
                        onItemSelected = { item ->
                            onItemSelectedListener?.invoke(item)
                            dismiss()
                        },
                        onDismiss = {
                            onDismissListener?.invoke()
                            dismiss()
                        },
                        title = title.orEmpty()
                    )
                }
            }
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // Committing after the state is saved throws, so in that case the sheet is not shown and
        // the caller gets no signal. The catch logs any IllegalStateException that show still
        // raises.
        if (!fragmentManager.isStateSaved) {
            try {
                show(fragmentManager, "UbicacionesPickerBottomSheetFragment")
            } catch (e: IllegalStateException) {
                LogInstrumentation.e(
                    "UbicacionesPickerBottomSheetFragment",
                    "Error showing dialog: state already saved",
                    e
                )
            }
        }
    }
}
