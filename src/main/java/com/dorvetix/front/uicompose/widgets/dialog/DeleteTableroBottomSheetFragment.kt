/*
 * Shows a delete confirmation as a Material bottom sheet whose content is the Compose
 * DeleteTableroBottomSheet. Callers build it through newInstance, which writes the texts and
 * callbacks straight into private fields instead of the arguments Bundle, and then present it with
 * show and a FragmentManager. Every action coming back from the composable runs the matching
 * optional callback first and then dismisses the sheet.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeleteTableroBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * These values live only on this instance; when composed, a null title or body becomes an
     * empty string, null button texts become string resources, and null listeners are skipped.
     */
    private var title: String? = null
    private var body: String? = null
    private var deleteButtonText: String? = null
    private var cancelButtonText: String? = null
    private var onDeleteListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null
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
        // DisposeOnViewTreeLifecycleDestroyed ties the composition to the lifecycle found on the
        // view tree, which here is the fragment's view lifecycle, rather than to the ComposeView
        // detaching from its window.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DorvetixTheme {
                    // showDialog is fixed to true because the fragment itself decides visibility;
                    // each handler invokes its listener before dismiss, so the caller's code runs
                    // first.
                    DeleteTableroBottomSheet(
                        showDialog = true,
                        title = title ?: "",
                        body = body ?: "",
                        onDelete = {
                            onDeleteListener?.invoke()
                            dismiss()
                        },
                        onCancel = {
                            onCancelListener?.invoke()
                            dismiss()
                        },
                        onDismiss = {
                            onDismissListener?.invoke()
                            dismiss()
                        },
                        deleteButtonText = deleteButtonText ?: stringResource(R.string.mis_propiedades_eliminar),
                        cancelButtonText = cancelButtonText ?: stringResource(R.string.cancel),
                    )
                }
            }
        }
    }

    /**
     * Showing is skipped once the manager has saved its state, because committing then throws; the
     * catch handles a save that lands between the check and the call by logging instead. In both
     * cases the sheet simply does not appear and the caller is not told.
     */
    fun show(fragmentManager: FragmentManager) {
        if (!fragmentManager.isStateSaved) {
            try {
                show(fragmentManager, "DeleteTableroBottomSheetFragment")
            } catch (e: IllegalStateException) {
                Log.e("DeleteTableroBottomSheetFragment", "Error showing dialog: state already saved", e)
            }
        }
    }

    companion object {
        /**
         * Only title and body are required; leaving out a button text gives the default resource
         * string at composition time, and leaving out a callback means that action just closes the
         * sheet.
         */
        fun newInstance(
            title: String,
            body: String,
            deleteButtonText: String? = null,
            cancelButtonText: String? = null,
            onDelete: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null
        ): DeleteTableroBottomSheetFragment {
            return DeleteTableroBottomSheetFragment().apply {
                this.title = title
                this.body = body
                this.deleteButtonText = deleteButtonText
                this.cancelButtonText = cancelButtonText
                this.onDeleteListener = onDelete
                this.onCancelListener = onCancel
                this.onDismissListener = onDismiss
            }
        }
    }
}
