/*
 * Shows the user's saved searches and lets the presenter drive the screen through the
 * SavedSearchContract.View callbacks. onCreateView inflates the layout, binds the views and builds
 * a SavedSearchAdapter whose item events go to the injected presenter. The presenter then calls
 * showEmpty or showResults to switch between the empty panel and the list, and calls deleteItem,
 * activateItem or stopLoadingAdapter to change rows in place. Activating an item may also lay a
 * Compose bottom sheet over the activity's decor view, tracked in composeView so only one is
 * attached at a time.
 */
package com.dorvetix.front.screens.home.misalertas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.dorvetix.R
import com.dorvetix.core.model.Alert
import com.dorvetix.core.model.SearchModel
import com.dorvetix.front.auxviews.common.WrapContentLinearLayoutManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialog
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject

class SavedSearchFragment : BaseViewFragment<BaseViewActivityContract>(), SavedSearchContract.View {

    /**
     * Field-injected, so it must be set before onCreateView runs, because the adapter is built
     * from it there.
     */
    @Inject
    lateinit var presenter: SavedSearchContract.Presenter

    private lateinit var adapter: SavedSearchAdapter
    private lateinit var recyclerviewHomeSavedSearchFragment: RecyclerView
    private lateinit var llEmpty: View
    private lateinit var rlMaincontainer: RelativeLayout
    private lateinit var txtTitleHeader: TextView
    private lateinit var txtEmptyTitle: TextView
    private lateinit var txtEmptyMessage: TextView

    /**
     * The bottom sheet overlay now attached to the decor view, or null when none is shown;
     * showAlertBottomSheet and the sheet's close callbacks keep it in step with the view tree.
     */
    private var composeView: ComposeView? = null

    override fun onCreateView(inflater: LayoutInflater, container:ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // onResume hides the action bar again, so it stays hidden when the fragment comes back to
        // the foreground.
        requireBaseViewActivity()?.let {
            it.showActionBar(false)
        }

        val view = inflater.inflate(R.layout.home_saved_search_fragment, container, false)

        bindViews(view)

        requireBaseViewActivity()?.updateToolbarState(getString(R.string.menu_str_saved_searchs), false)
        // The presenter implementation must also be a SavedSearchAdapter.Listener, or this cast
        // throws ClassCastException.
        adapter = SavedSearchAdapter(presenter as SavedSearchAdapter.Listener)
        recyclerviewHomeSavedSearchFragment.setHasFixedSize(true)
        val metrics = resources.displayMetrics
        // Pixel width divided by density gives the width in dp. For example, 1200 px at density
        // 2.0 is 600 dp and gets the two-column grid, while 1080 px at density 2.75 is about 393
        // dp and gets the single-column list.
        val dpWidth = metrics.widthPixels / metrics.density
            if (dpWidth >= 600) {
            recyclerviewHomeSavedSearchFragment.layoutManager = GridLayoutManager(context, 2)
        } else {
            recyclerviewHomeSavedSearchFragment.layoutManager = WrapContentLinearLayoutManager(context)
        }
        // With no item animator, data, removal and activation changes redraw rows without
        // animation.
        recyclerviewHomeSavedSearchFragment.setItemAnimator(null)
        recyclerviewHomeSavedSearchFragment.adapter = setSavedSearchAdapterSafely(adapter)

        return view
    }

    @Suppress("UNCHECKED_CAST")
    private fun setSavedSearchAdapterSafely(adapter: SavedSearchAdapter?): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }

    /**
     * Must run before any View callback uses these lateinit fields, which would otherwise throw
     * UninitializedPropertyAccessException.
     */
    private fun bindViews(view: View) {
        recyclerviewHomeSavedSearchFragment = view.findViewById(R.id.recyclerview_home_saved_search_fragment)
        llEmpty = view.findViewById(R.id.ll_empty)
        rlMaincontainer = view.findViewById(R.id.main_container)
        txtTitleHeader = view.findViewById(R.id.txt_title_header)
        txtEmptyTitle = view.findViewById(R.id.txt_empty_title)
        txtEmptyMessage = view.findViewById(R.id.txt_empty_message)
    }

    override fun requirePresenters(): MutableList<BasePresenterContract> {
        return mutableListOf(presenter)
    }

    override fun startLoading() {
        requireBaseViewActivity()?.createLoadingDialog(false)
    }

    override fun stopLoading() {
        requireBaseViewActivity()?.dismissLoadingDialog()
    }

    /**
     * Hides the list and its header so only the empty panel shows; showResults reverses all three.
     */
    override fun showEmpty() {
        llEmpty.visibility = View.VISIBLE
        recyclerviewHomeSavedSearchFragment.visibility = View.GONE
        txtTitleHeader.visibility = View.GONE
    }

    /**
     * A null list still switches to the results layout but leaves the adapter's current rows
     * unchanged.
     */
    override fun showResults(list: List<SearchModel>?) {
        llEmpty.visibility = View.GONE
        recyclerviewHomeSavedSearchFragment.visibility = View.VISIBLE
        txtTitleHeader.visibility = View.VISIBLE
        list?.let { adapter.setData(it) }
    }

    override fun deleteItem(searchModel: SearchModel?) {
        adapter.removeSearchModel(searchModel!!)
    }

    /**
     * Updates the row first, then picks the sheet text from the alert's state. An active Inmediata
     * or Diaria alert each gets its own activated text, and an inactive alert gets the deactivated
     * text. An active alert with any other status is only logged and shows no sheet.
     */
    override fun activateItem(tmpSearchModel: SearchModel?) {
        tmpSearchModel?.let { searchModel ->
            adapter.activate(searchModel)

            // Every branch below either assigns both values or returns, which Kotlin requires
            // before they are read.
            val title: Int
            val body: Int

            if (searchModel.getAlert().isActiva) {

                when (searchModel.getAlert().getAlertStatus()) {
                    Alert.AlertStatus.Inmediata -> {
                        title = R.string.alerta_inmediata_activada
                        body = R.string.alerta_inmediata_body
                    }
                    Alert.AlertStatus.Diaria -> {
                        title = R.string.alerta_activada
                        body = R.string.alerta_diaria_body
                    }
                    else -> {
                        LogInstrumentation.d(
                            "DORVETIX_TAG",
                            "activateItem: Desactivada, entre comillas"
                        )
                        return
                    }
                }
            } else {
                title = R.string.alerta_desactivada
                body = R.string.alerta_desactivada_body
            }

            showAlertBottomSheet(title, body)
        }
    }

    /**
     * Attaches the sheet as a full-size child of the activity's decor view, so it draws above the
     * fragment's own layout. If the decor view is not a ViewGroup, nothing is shown.
     */
    private fun showAlertBottomSheet(titleRes: Int, bodyRes: Int) {
        val activity = requireActivity()
        val rootView = activity.window.decorView as? ViewGroup ?: return

        // Remover ComposeView anterior si existe
        composeView?.let { rootView.removeView(it) }

        val newComposeView = ComposeView(activity).apply {
            // Releases the composition when the view tree's lifecycle is destroyed, even if the
            // overlay is never removed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setContent {
                DorvetixTheme {
                    val openDialog = remember { mutableStateOf(true) }
                    val dlgTitle = stringResource(titleRes)
                    val dlgMessage = stringResource(bodyRes)

                    // All three callbacks do the same thing: close the dialog, detach the overlay
                    // and clear composeView, so a later call does not try to remove a view that is
                    // already gone.
                    AlertBottomSheetDialog(
                        openDialog.value,
                        dlgTitle,
                        dlgMessage,
                        {
                            openDialog.value = false
                            composeView?.let { rootView.removeView(it) }
                            composeView = null
                        },
                        {
                            openDialog.value = false
                            composeView?.let { rootView.removeView(it) }
                            composeView = null
                        },
                        {
                            openDialog.value = false
                            composeView?.let { rootView.removeView(it) }
                            composeView = null
                        },
                        false,
                        false,
                        false,
                        false,
                        stringResource(R.string.accept_min)
                    )
                }
            }
        }

        // Assigned before addView, so the close callbacks, which read composeView later, find this
        // instance.
        composeView = newComposeView
        rootView.addView(newComposeView)
    }

    override fun stopLoadingAdapter() {
        adapter.stopLoading()
    }

    fun requireMainView(): View {
        return rlMaincontainer
    }

    override fun hasCollapsibleToolbar(): Boolean {
        return true
    }

    override fun hasToolbarElevation(): Boolean {
        return true
    }

    /**
     * Shows the error only when the context is a FragmentActivity that is neither finishing nor
     * destroyed; otherwise the message is dropped. Exceptions thrown while showing the sheet are
     * logged instead of propagating.
     */
    override fun showErrorBottomSheet(message: String) {
        val context = requireContext()
        if (context is FragmentActivity) {
            val sheet = AlertBottomSheetDialogFragment.newInstance(
                "",
                message,
                getString(R.string.accept_min),
                null,
                true,
                false,
                false,
                null,
                null,
                null,
                3,
                20
            )
            if (!context.isFinishing && !context.isDestroyed) {
                try {
                    sheet.show(context.supportFragmentManager)
                } catch (e: Exception) {
                    LogInstrumentation.e("DORVETIX_TAG", "Error showing error BottomSheet", e)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requireBaseViewActivity()?.showActionBar(false)
    }
}
