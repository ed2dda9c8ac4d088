/*
 * Hosts the SaveSearchBottomSheet composable in a Material bottom-sheet dialog fragment so that
 * View-based screens can show it. Callers create it with newInstance, register callbacks through
 * the setters, then call show. The initial status and the listeners are plain fields rather than
 * arguments, so only this instance holds them. Save, cancel and dismiss requests each notify their
 * listener if one is set and then close the sheet. Status changes are only forwarded and leave the
 * sheet open.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager

import com.dorvetix.core.model.Alert
import com.dorvetix.front.uicompose.DorvetixTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.jvm.JvmStatic

class SaveSearchBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Status the composable starts on; newInstance overwrites this default, but the value is not
     * kept across recreation.
     */
    private var initialAlertStatus: Alert.AlertStatus = Alert.AlertStatus.Diaria
    private var onSaveListener: OnSaveListener? = null
    private var onCancelListener: OnCancelListener? = null
    private var onDismissListener: OnDismissListener? = null
    private var onAlertStatusChangedListener: OnAlertStatusChangedListener? = null

    fun setOnSaveListener(listener: OnSaveListener) {
        onSaveListener = listener
    }

    fun setOnCancelListener(listener: OnCancelListener) {
        onCancelListener = listener
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        onDismissListener = listener
    }

    fun setOnAlertStatusChangedListener(listener: OnAlertStatusChangedListener) {
        onAlertStatusChangedListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the back button and taps outside the sheet close the dialog.
        setCancelable(true)
        // The caller's listeners do not survive recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Keeps the composition alive until the fragment's view lifecycle ends, not merely until
        // the view detaches.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            DorvetixTheme {
                // Always visible here, because the fragment's own show and dismiss decide whether
                // the sheet exists.
                SaveSearchBottomSheet(
                    showDialog = true,
                    status = initialAlertStatus,
                    onSave = { selectedStatus ->
                        onSaveListener?.onSave(selectedStatus)
                        dismiss()
                    },
                    onCancel = {
                        onCancelListener?.onCancel()
                        dismiss()
                    },
                    onDismissRequest = {
                        onDismissListener?.onDismiss()
                        dismiss()
                    },
                    onAlertStatusChanged = { selectedStatus ->
                        onAlertStatusChangedListener?.onAlertStatusChanged(selectedStatus)
                    }
                )
            }
        }
    }

    /**
     * The fixed tag lets the fragment manager find this sheet again by name.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "SaveSearchBottomSheetFragment")
    }

    companion object {
        @JvmStatic
        fun newInstance(
            initialAlertStatus: Alert.AlertStatus
        ) = SaveSearchBottomSheetFragment().apply {
            // A recreated instance gets the default status and no listeners, which is why onCreate
            // dismisses restored sheets.
            this.initialAlertStatus = initialAlertStatus
        }
    }
}
