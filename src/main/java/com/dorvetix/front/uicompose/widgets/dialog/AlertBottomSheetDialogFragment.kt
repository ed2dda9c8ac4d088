/*
 * Shows an alert as a modal bottom sheet whose content is the Compose AlertBottomSheetDialog
 * hosted in a ComposeView. newInstance copies the texts, button flags, line limits, callbacks and
 * the cancelable flag into private fields, which onCreate, onStart and onCreateView then read.
 * Accept and cancel buttons run their own callback and then dismiss. A system cancel goes through
 * onCancel instead. show(FragmentManager) adds the sheet only while the manager's state is not yet
 * saved.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class AlertBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var title: String? = null
    private var body: String? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    /**
     * By default only the accept button is shown and the cancel button is hidden.
     */
    private var showAcceptButton: Boolean = true
    private var showCancelButton: Boolean = false
    private var isDestructive: Boolean = false
    private var onAcceptListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    /**
     * These line limits are passed unchanged to the composable: 3 lines for the title and 20 for
     * the body unless newInstance sets others.
     */
    private var maxLineTitle: Int = 3
    private var maxLineBody: Int = 20
    /**
     * This one flag drives three things: setCancelable in onCreate, touch-outside cancelling in
     * onStart, and whether the sheet can be dragged.
     */
    private var cancelableByOutsideAndGesture: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance sets the field before the fragment is added, so the value given to
        // newInstance is applied here.
        setCancelable(cancelableByOutsideAndGesture)
        // Fields filled by newInstance do not survive recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Runs on a system cancel such as back or an outside tap. It invokes onDismissListener, not
     * onCancelListener. Button paths call dismiss(), which does not reach this method, so they
     * never fire onDismissListener.
     */
    override fun onCancel(dialog: DialogInterface) {
        onDismissListener?.invoke()
        super.onCancel(dialog)
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.apply {
            // The standard sheet container is made transparent so that only the composable's own
            // background and shape are visible.
            findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(
                Color.TRANSPARENT
            )
            // These are set in onStart because the dialog object exists by then. With cancelable
            // false, outside taps are ignored and the sheet cannot be swiped away.
            setCanceledOnTouchOutside(cancelableByOutsideAndGesture)
            behavior.isDraggable = cancelableByOutsideAndGesture
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the hosting view tree's lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DorvetixTheme {
                    AlertBottomSheetDialog(
                        true,
                        title = this@AlertBottomSheetDialogFragment.title ?: "",
                        body = this@AlertBottomSheetDialogFragment.body ?: "",
                        onAccept = { onAcceptListener?.invoke(); dismiss() },
                        onCancel = { onCancelListener?.invoke(); dismiss() },
                        onDismiss = { dismiss() },
                        isDestructive = isDestructive,
                        showAcceptButton = showAcceptButton,
                        showCancelButton = showCancelButton,
                        acceptButtonText = positiveButtonText ?: stringResource(R.string.ok),
                        cancelButtonText = negativeButtonText ?: stringResource(R.string.cancel),
                        maxLineTitle = maxLineTitle,
                        maxLineBody = maxLineBody
                    )
                }
            }
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // After the state is saved, the call is skipped silently. An IllegalStateException raised
        // anyway is logged rather than thrown.
        if (!fragmentManager.isStateSaved) {
            try {
                this.show(fragmentManager, "AlertBottomSheetDialogFragment")
            } catch (e: IllegalStateException) {
                LogInstrumentation.e(
                    "AlertBottomSheetDialogFragment",
                    "Error showing dialog: state already saved",
                    e
                )
            }
        }
    }

    companion object {
        /**
         * The parameter defaults match the field defaults. Callbacks are held only in fields and
         * are not written to any Bundle.
         */
        fun newInstance(
            title: String,
            body: String,
            positiveButtonText: String? = null,
            negativeButtonText: String? = null,
            showAcceptButton: Boolean = true,
            showCancelButton: Boolean = false,
            isDestructive: Boolean = false,
            onAccept: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null,
            maxLineTitle: Int = 3,
            maxLineBody: Int = 20,
            cancelable: Boolean = true
        ): AlertBottomSheetDialogFragment {
            return AlertBottomSheetDialogFragment().apply {
                this.title = title
                this.body = body
                this.positiveButtonText = positiveButtonText
                this.negativeButtonText = negativeButtonText
                this.showAcceptButton = showAcceptButton
                this.showCancelButton = showCancelButton
                this.isDestructive = isDestructive
                this.onAcceptListener = onAccept
                this.onCancelListener = onCancel
                this.onDismissListener = onDismiss
                this.maxLineTitle = maxLineTitle
                this.maxLineBody = maxLineBody
                this.cancelableByOutsideAndGesture = cancelable
            }
        }
    }
}
