package com.dorvetix.front.uicompose.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.dorvetix.core.model.SearchModel
import com.dorvetix.front.uicompose.DorvetixTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Fragment contenedor para usar el Compose SortBottomSheet desde código Java y Kotlin
 * No requiere archivo .xml
 */
class SortBottomSheetFragment : BottomSheetDialogFragment() {

    private var sortList: List<SearchModel.SortType> = emptyList()
    /**
     * Index into sortList, passed to SortBottomSheet as the preselected entry. No range check
     * happens here, and an empty list is also passed unchanged.
     */
    private var selectedIndex: Int = 0
    /**
     * An interface rather than a lambda, so Java callers can implement it.
     */
    private var onSortSelectedListener: OnSortSelectedListener? = null
    private var onDismissListener: (() -> Unit)? = null

    /**
     * Establece el listener para cuando se selecciona un ordenamiento
     */
    fun setOnSortSelectedListener(listener: OnSortSelectedListener) {
        onSortSelectedListener = listener
    }

    /**
     * Establece el listener para cuando se cierra el bottom sheet
     */
    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A back press or an outside tap can close the sheet.
        isCancelable = true
        // Fields filled by newInstance and the setters do not survive recreation, so a restored
        // sheet closes itself.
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
                    // Picking a sort calls only onSortSelectedListener before dismissing.
                    // onDismissListener runs only through the sheet's own onDismiss callback, not
                    // after a selection.
                    SortBottomSheet(
                        showDialog = true,
                        sortList = sortList,
                        selectedIndex = selectedIndex,
                        onSortSelected = { index, sort ->
                            onSortSelectedListener?.onSortSelected(index, sort)
                            dismiss()
                        },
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
        show(fragmentManager, "SortBottomSheetFragment")
    }

    companion object {
        /**
         * Método estático compatible con Java para crear una instancia del fragment
         */
        @JvmStatic
        fun newInstance(
            sortList: List<SearchModel.SortType>,
            selectedIndex: Int
        ): SortBottomSheetFragment {
            // Listeners are not arguments here. Set them with the setters after newInstance and
            // before show, or selections go unreported.
            return SortBottomSheetFragment().apply {
                this.sortList = sortList
                this.selectedIndex = selectedIndex
            }
        }
    }
}
