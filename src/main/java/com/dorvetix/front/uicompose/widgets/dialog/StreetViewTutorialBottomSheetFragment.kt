/*
 * Shows a Compose Street View tutorial in a Material bottom sheet dialog that back press and
 * outside taps cannot close. newInstance copies optional callbacks and button labels into fields,
 * and onCreateView reads them when it composes the sheet. Each sheet event runs only its own
 * callback, if one was given, and then dismisses the fragment. A label left null falls back to a
 * string resource.
 */
package com.dorvetix.front.uicompose.widgets.dialog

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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Fragment contenedor para usar el Compose StreetViewTutorialBottomSheet desde código Kotlin
 * No requiere archivo .xml
 */
class StreetViewTutorialBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Each listener may stay null, and then its event only dismisses the sheet.
     */
    private var onAcceptListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    /**
     * When null, the sheet uses the street_view_dont_show_again string resource instead.
     */
    private var cancelButtonText: String? = null
    private var acceptButtonText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot close the sheet. A user closes it only through accept,
        // cancel or the sheet's onDismiss, each of which calls dismiss.
        isCancelable = false
        // Fields filled by newInstance do not survive recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {

                    // stringResource must run inside a composable, so the fallback is resolved
                    // here, where the composition supplies a Context, and not in newInstance.
                    val cancelText = cancelButtonText ?: stringResource(R.string.street_view_dont_show_again)
                    val acceptText = acceptButtonText ?: stringResource(R.string.street_view_got_it)

                    // isVisible is fixed to true because the fragment's presence decides
                    // visibility, and closing is done by the dismiss calls below.
                    StreetViewTutorialBottomSheet(
                        isVisible = true,
                        onAccept = {
                            onAcceptListener?.invoke()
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
                        cancelButtonText = cancelText,
                        acceptButtonText = acceptText
                    )
                }
            }
        }
    }

    /**
     * Fixed tag for looking up a shown sheet through the FragmentManager.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "StreetViewTutorialBottomSheetFragment")
    }

    companion object {
        /**
         * Called with no arguments, this gives a sheet whose buttons only close it and show the
         * resource labels.
         */
        fun newInstance(
            onAccept: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null,
            cancelButtonText: String? = null,
            acceptButtonText: String? = null
        ): StreetViewTutorialBottomSheetFragment {
            return StreetViewTutorialBottomSheetFragment().apply {
                this.onAcceptListener = onAccept
                this.onCancelListener = onCancel
                this.onDismissListener = onDismiss
                this.cancelButtonText = cancelButtonText
                this.acceptButtonText = acceptButtonText
            }
        }
    }
}
