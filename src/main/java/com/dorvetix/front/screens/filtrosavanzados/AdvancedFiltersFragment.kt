/*
 * Shows the advanced filters as a RecyclerView list with search and clear buttons and passes every
 * click to the injected presenter. startUI sets the toolbar and wires the buttons.
 * refreshList(searchModel) builds the adapter the first time it gets a model, and every later
 * refresh only drops recycled rows and refreshes the adapter. Each refresh is skipped while the
 * fragment is not attached to a live activity and context.
 */
package com.dorvetix.front.screens.filtrosavanzados

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.dorvetix.R
import com.dorvetix.core.model.SearchModel
import com.dorvetix.front.auxviews.common.WrapContentLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import javax.inject.Inject

class AdvancedFiltersFragment : BaseViewFragment<AdvancedFiltersActivityView>(),
    AdvancedFiltersContract.View,
    View.OnClickListener {

    @Inject
    lateinit var presenter: AdvancedFiltersContract.Presenter

    private lateinit var filtersRecyclerview: RecyclerView
    private lateinit var btSearch: Button
    private lateinit var btClearFilters: Button

    /**
     * Null until refreshList gets a non-null SearchModel; it is assigned only while null, so the
     * adapter type chosen on that first call stays for the fragment's life.
     */
    private var adapter: AdvancedFiltersAdapter? = null

    // region FRAGMENT LIFECYCLE

    override fun requirePresenters(): List<BasePresenterContract>  = mutableListOf(presenter)

    override fun hasToolbarElevation() = true
    override fun hasCollapsibleToolbar() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.advanced_filter_fragment_layout, container, false)

        bindViews(view)

        return view
    }

    // endregion

    private fun bindViews(view: View) {

        filtersRecyclerview = view.findViewById(R.id.filtersReciclerView)
        btSearch = view.findViewById(R.id.bt_search)
        btClearFilters = view.findViewById(R.id.bt_clear_filters)

    }

    override fun startUI() {

        requireBaseViewActivity()?.updateToolbarState(R.string.advanced_filters_title, true)

        btSearch.setOnClickListener(this)
        btClearFilters.setOnClickListener(this)

    }


    override fun refreshList(searchModel: SearchModel?) {
        if (!isFragmentReady()) return

        // Example: a first call in URBANIZACION mode creates the urbanizaciones adapter; a later
        // call in another mode keeps that adapter, because adapter is no longer null.
        if (adapter == null && searchModel != null){

            // If context has become null since the readiness check, the whole method returns,
            // leaving the adapter unbuilt and the pool untouched.
            val context = context ?: return

            adapter = if (searchModel.mode == SearchModel.Mode.URBANIZACION){

                AdvancedFiltersUrbanizacionesAdapter(
                    context,
                    searchModel,
                    presenter,
                    presenter.retrieveParentCategory()
                )

            } else {

                AdvancedFiltersAdapter(
                    context,
                    searchModel,
                    presenter,
                    presenter.retrieveParentCategory()
                )

            }

            filtersRecyclerview.layoutManager = WrapContentLinearLayoutManager(context)
            // With no item animator, row changes are applied without animation.
            filtersRecyclerview.itemAnimator = null
            filtersRecyclerview.adapter = setAdvancedFiltersAdapterSafely(adapter)

        }

        // Discarding cached view holders makes the refresh create new rows instead of reusing
        // recycled ones.
        filtersRecyclerview.recycledViewPool.clear()
        adapter?.refresh()

    }

    // Fails with a NullPointerException when no adapter is given
    @Suppress("UNCHECKED_CAST")
    private fun setAdvancedFiltersAdapterSafely(adapter: AdvancedFiltersAdapter?): RecyclerView.Adapter<RecyclerView.ViewHolder> =
        adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

    override fun refreshList() {

        if (!isFragmentReady()) return

        filtersRecyclerview.recycledViewPool.clear()
        adapter?.refresh()

    }

    /**
     * Keeps refreshes from touching views while the fragment is not added, is detached or being
     * removed, or has lost its activity or context.
     */
    private fun isFragmentReady(): Boolean {
        return isAdded && !isDetached && !isRemoving && activity != null && context != null
    }

    // region VIEW.ONCLICKLISTENER

    override fun onClick(v: View) {

        // Only the clear and search buttons get this listener, in startUI.
        when(v.id){

            R.id.bt_clear_filters -> {

                presenter.onClearFilters()
            }

            R.id.bt_search -> {

                presenter.onSearchClick()

            }


        }
    }

    // endregion


}
