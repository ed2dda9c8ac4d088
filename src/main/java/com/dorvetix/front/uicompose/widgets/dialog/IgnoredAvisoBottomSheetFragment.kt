/*
 * Shows an ignored aviso in a Material bottom sheet built from the Compose
 * IgnoredAvisoBottomSheet. newInstance stores the Aviso in the arguments Bundle as a Serializable
 * and keeps the three callbacks in private fields. onCreate reads the Aviso back before the view
 * is composed. Dismissing or recovering runs its callback and then closes the sheet, while saving
 * a reason only forwards its index and text and leaves the sheet open.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.uicompose.DorvetixTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class IgnoredAvisoBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Stays null until onCreate reads it from the arguments; while it is null, no content is
     * composed.
     */
    private var aviso: Aviso? = null
    private var onDismissListener: (() -> Unit)? = null
    private var onRecuperarListener: (() -> Unit)? = null
    private var onSaveMotivoListener: ((Int, String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 added the typed getSerializable overload. Older versions use the deprecated
            // untyped call with a safe cast, which gives null when the entry is missing or is not
            // an Aviso.
            aviso = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_AVISO, Aviso::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_AVISO) as? Aviso
            }
        }
        // The callbacks do not survive recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DorvetixTheme {
                    // Without an aviso nothing is drawn inside the theme, so the sheet opens
                    // empty.
                    aviso?.let { currentAviso ->
                        IgnoredAvisoBottomSheet(
                            true,
                            currentAviso,
                            onDismiss = {
                                onDismissListener?.invoke()
                                dismiss()
                            },
                            onRecuperar = {
                                onRecuperarListener?.invoke()
                                dismiss()
                            },
                            onSaveMotivo = { motivoIndex, motivo ->
                                onSaveMotivoListener?.invoke(motivoIndex, motivo)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Same guard as the delete sheet: the call is skipped when state is already saved, and a late
     * IllegalStateException is logged rather than thrown, so the sheet may silently not appear.
     */
    fun show(fragmentManager: FragmentManager) {
        if (!fragmentManager.isStateSaved) {
            try {
                show(fragmentManager, "IgnoredAvisoBottomSheetFragment")
            } catch (e: IllegalStateException) {
                Log.e("IgnoredAvisoBottomSheetFragment", "Error showing dialog: state already saved", e)
            }
        }
    }

    companion object {
        private const val ARG_AVISO = "arg_aviso"

        /**
         * onRecuperar and onSaveMotivo must be supplied, while onDismiss defaults to a no-op
         * lambda.
         */
        fun newInstance(
            aviso: Aviso,
            onRecuperar: () -> Unit,
            onSaveMotivo: (Int, String) -> Unit,
            onDismiss: () -> Unit = {}
        ): IgnoredAvisoBottomSheetFragment {
            return IgnoredAvisoBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        putSerializable(ARG_AVISO, aviso)
                    } else {
                        @Suppress("DEPRECATION")
                        putSerializable(ARG_AVISO, aviso)
                    }
                }
                // Unlike the Aviso, these lambdas are held only on this instance and are not
                // written into the Bundle.
                onRecuperarListener = onRecuperar
                onSaveMotivoListener = onSaveMotivo
                onDismissListener = onDismiss
            }
        }
    }
}
