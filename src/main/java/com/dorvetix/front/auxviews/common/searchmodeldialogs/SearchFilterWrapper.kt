/*
 * Lets the user edit one search filter in a dialog, working on a private copy of the given search
 * model and reporting the result through SearchModelListener. List clicks change the selected
 * values of a filter taken from that copy. On accept, the copy is compared with a snapshot taken
 * at construction. If the property type filter changed, the repository is asked for the filters
 * now available, and the copy is reported once that answer or an error arrives; otherwise the copy
 * is reported at once. The repository listener is registered in init and unregistered on cancel,
 * on an accept that needs no fetch, or after the fetch answers.
 */
package com.dorvetix.front.auxviews.common.searchmodeldialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.CheckedTextView
import com.dorvetix.DorvetixApplication
import com.dorvetix.R
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.repository.AvailableFilterRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.BusBroadcast
import com.dorvetix.core.tools.BusProvider
import com.dorvetix.core.tools.CollectionDiffHelper
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.auxviews.common.ChipLayout.IValueChip
import com.dorvetix.front.auxviews.common.SearchFilter.SearchFilterDialogAdapter
import com.dorvetix.front.screens.locationautocomplete.LocationFilterListener
import javax.inject.Inject

class SearchFilterWrapper(chip: IValueChip, searchModel: SearchModel?, private val context: Context, private val searchModelListener: SearchFilterWrapper.SearchModelListener) : AdapterView.OnItemClickListener, LocationFilterListener,
    View.OnClickListener {

    /**
     * Filled by the injection call in init, which must run before the listener registrations that
     * use it.
     */
    @Inject lateinit var availableFilterRepository: AvailableFilterRepository

    private lateinit var availableFilterListener: AvailableFilterListener
    /**
     * Working copy that item clicks and location changes modify.
     */
    private val searchModel: SearchModel = SearchModel(searchModel)
    /**
     * Untouched copy of the same argument, used to tell whether anything changed.
     */
    private val oldSearchModel = SearchModel(searchModel)
    private var adapter: SearchFilterDialogAdapter? = null
    private var dialog: Dialog? = null
    /**
     * Taken from the working copy, so mutating it changes searchModel directly.
     */
    private var searchFilter: SearchFilter
    /**
     * When PRICE, accept reports the model even if nothing differs from the snapshot.
     */
    var type: SearchFilter.SpecialType? = null

    init {
        DorvetixApplication.getDorvetixAppComponent().inject(this)
        this.availableFilterListener = AvailableFilterListener()
        this.searchFilter = this.searchModel.getFilter(chip.searchFilter.id, chip.searchFilter.getSpecialType())
        this.availableFilterRepository.actionHandler.registerGetAll(this.availableFilterListener)
        this.availableFilterRepository.actionHandler.registerError(this.availableFilterListener)
    }

    /**
     * The CheckedTextView still shows the state from before the click; notifyDataSetChanged then
     * redraws the rows from the filter's new selection.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        if (this.searchFilter.isMandatory) {
            onMandatoryItemClick(position, view as CheckedTextView)
        } else {
            onNonMandatoryItemClick(position, view as CheckedTextView)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Row 0 clears every selection, so values are offset by one: position 3 maps to values[2].
     */
    private fun onNonMandatoryItemClick(position: Int, checkedTextView: CheckedTextView) {
        if (position == 0) {
            searchFilter.removeAllSelectedValues()
        } else {
            val value = searchFilter.values[(position - 1)]
            if (checkedTextView.isChecked) {
                searchFilter.removeSelectedValue(value)
            } else {
                // Clearing before adding leaves exactly one value selected.
                if (searchFilter.isSingleSelection) {
                    searchFilter.removeAllSelectedValues()
                }
                searchFilter.addSelectedValue(value)
            }
        }
    }

    /**
     * There is no clear row here, so position indexes values directly. Unchecking the only
     * selected value shows a dialog instead of removing it, so one value always stays selected.
     */
    private fun onMandatoryItemClick(position: Int, checkedTextView: CheckedTextView) {
        val value = searchFilter.values[position]
        if (checkedTextView.isChecked) {
            if (searchFilter.selectedValues.size == 1) {
                DialogUtils.showMandatoryFilterDialog(context)
            } else {
                searchFilter.removeSelectedValue(value)
            }
        } else {
            if (searchFilter.isSingleSelection) {
                searchFilter.removeAllSelectedValues()
            }
            searchFilter.addSelectedValue(value)
        }
    }

    /**
     * The area filter is cleared and the model reported only when the new locations make the copy
     * differ from the snapshot.
     */
    override fun onLocationFiltersChanged(locations: PlaceSearchFilterList) {
        this.searchModel.setPlaceDataList(locations)
        if ((oldSearchModel != this.searchModel)) {
            this.searchModel.areaFilter.clear()
            this.searchModelListener.onSearchModelUpdated(this.searchModel)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_accept_dialog -> {
                if (((oldSearchModel != this.searchModel) || (this.type == SearchFilter.SpecialType.PRICE))) {
                    this.searchModelListener.onMustShowLoading()
                    // A differing property type filter starts a fetch. The listener stays
                    // registered so AvailableFilterListener can report the result.
                    val tipoOperacionFilterOld = oldSearchModel.getFilter("tipopropiedad")
                    val tipoOperacionFilterNew = this.searchModel.getFilter("tipopropiedad")
                    if (tipoOperacionFilterOld != tipoOperacionFilterNew) {
                        this.availableFilterRepository.get(tipoOperacionFilterNew)
                    } else {
                        this.availableFilterRepository.actionHandler.unregisterAll(this.availableFilterListener)
                        this.searchModelListener.onSearchModelUpdated(this.searchModel)
                    }
                } else {
                    this.availableFilterRepository.actionHandler.unregisterAll(this.availableFilterListener)
                }
            }
            R.id.btn_cancel_dialog -> this.availableFilterRepository.actionHandler.unregisterAll(this.availableFilterListener)
            else -> {}
        }
        dialog?.dismiss()
    }

    /**
     * Reconciles the working copy with the filters the repository returns for the new property
     * type, then reports it and unregisters itself.
     */
    private inner class AvailableFilterListener : ActionListener.GetAll<SearchFilter>, ActionListener.Error {
        override fun onGetAll(result: List<SearchFilter>, parent: Parent?, userData: UserData?) {
            val newAvailableFilters = result as List<SearchFilter>
            val availableFiltersWithValues = searchModel.getFiltersWithValues(false)
            // Filters are matched by id alone, so a filter kept under the same id keeps its
            // selected values.
            val diffHelper = CollectionDiffHelper.getDiff(availableFiltersWithValues, newAvailableFilters) { one, two ->
                one?.id == two?.id
            }
            for (oldFilter in diffHelper.removed) {
                // Property type and price visibility filters are kept even when no longer available
                if ((oldFilter?.id != "tipopropiedad") && (oldFilter?.id != "publicaprecio")) {
                    searchModel.removeFilter(oldFilter)
                }
            }
            // New filters are merged without selected values from the old model.
            searchModel.mergeFilters(ArrayList(diffHelper.added), false)
            // Closes the progress dialog opened after onMustShowLoading.
            BusProvider.getInstance().post(BusBroadcast("BB_DISMISS_PROGRESS_DIALOG"))
            searchModelListener.onSearchModelUpdated(searchModel)
            availableFilterRepository.actionHandler.unregisterAll(availableFilterListener)
        }

        /**
         * On failure the working copy is reported unreconciled, so the user's edits still apply.
         */
        override fun onError(error: RepositoryError, userData: UserData?) {
            BusProvider.getInstance().post(BusBroadcast("BB_DISMISS_PROGRESS_DIALOG"))
            searchModelListener.onSearchModelUpdated(searchModel)
            availableFilterRepository.actionHandler.unregisterAll(availableFilterListener)
        }
    }

    interface SearchModelListener {
        fun onSearchModelUpdated(searchModel: SearchModel)
        fun onMustShowLoading()
    }
}
