package com.dorvetix.front.auxviews.tableros.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.core.model.aviso.Aviso
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Hosts AddFavoriteBottomSheet for AddFavoriteDialog; the aviso travels in the arguments. */
class AddFavoriteDialogFragment : BottomSheetDialogFragment() {

    interface OnDismissListener {
        fun onDismiss()
    }

    var listener: OnDismissListener? = null
        private set

    val aviso: Aviso?
        get() = arguments?.getSerializable(ARG_AVISO) as? Aviso

    fun setOnDismissListener(listener: OnDismissListener?) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AddFavoriteDialogFragmentOnCreateViewContent(this@AddFavoriteDialogFragment).Content()
            }
        }
    }

    companion object {
        private const val ARG_AVISO = "aviso"

        fun newInstance(aviso: Aviso): AddFavoriteDialogFragment =
            AddFavoriteDialogFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_AVISO, aviso) }
            }
    }
}
