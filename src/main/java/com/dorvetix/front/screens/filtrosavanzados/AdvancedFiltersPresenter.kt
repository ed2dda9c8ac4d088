/*
 * Runs the advanced-filters screen. It edits a search model taken from the navigator, asks the
 * repository for the filters that fit it, and hands the result back when the user searches.
 * onViewIsReady must run before onResume, because it loads searchModel and builds the default
 * model that onClearFilters copies back. Repository answers come only through onGetAll and
 * onError, while the presenter is registered between onResume and onPause, and both of them stop
 * the loading indicator.
 */
package com.dorvetix.front.screens.filtrosavanzados

import com.dorvetix.core.analyitics.GTMAdvancedFilters
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider
import com.dorvetix.core.model.filterprovider.PublicaPrecioFilterProvider
import com.dorvetix.core.model.filterprovider.TipoOperacionFilterProvider
import com.dorvetix.core.model.filterprovider.TipoPropiedadFilterProvider
import com.dorvetix.core.repository.AvailableFilterRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.dorvetix.mvp.searchresults.tabs.ValueChip

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdvancedFiltersPresenter @Inject
constructor(view: AdvancedFiltersContract.View?,
                                    navigator: AdvancedFiltersContract.Navigator?,
                                    private val availableFilterRepository: AvailableFilterRepository,
                                    private val gtmAdvancedFilters: GTMAdvancedFilters) : BasePresenterImpl<AdvancedFiltersContract.View, AdvancedFiltersContract.Navigator>(view, navigator), AdvancedFiltersContract.Presenter, ActionListener.GetAll<SearchFilter>, ActionListener.Error {

    // The model being edited, shared by every callback and returned on search. It is null until
    // onViewIsReady runs.
    private var searchModel: SearchModel? = null
    // Template for onClearFilters. It holds property type with no selection, operation type,
    // bedrooms and the price filter in its off state.
    private var defaultSearchModel: SearchModel? = null
    // Analytics category. When it is null, analytics events are skipped and retrieveParentCategory
    // returns an empty string.
    private var parentCategory: String? = null

    override fun onViewIsReady() {
        searchModel = navigator?.retrieveSearchModel()
        defaultSearchModel = SearchModel()
        val tipoPropiedadFilter = TipoPropiedadFilterProvider.getFilter()
        tipoPropiedadFilter.removeAllSelectedValues()
        defaultSearchModel?.apply {
            putFilter(tipoPropiedadFilter)
            putFilter(TipoOperacionFilterProvider.getFilter())
            putFilter(DormitoriosFilterProvider.getFilter())
            putFilter(PublicaPrecioFilterProvider.getFilterOff())
        }

        parentCategory = navigator?.retrieveAnalyticsParentCategory()
        view?.startUI()
        view?.startLoading()
    }

    override fun onResume() {
        // Registering here and unregistering in onPause means repository callbacks reach this
        // presenter only while the screen is resumed.
        availableFilterRepository.actionHandler.registerGetAll(this)
        availableFilterRepository.actionHandler.registerError(this)
        if (searchModel != null)
            availableFilterRepository.get(searchModel?.baseSearchFilter)
        var placesFilters: PlaceSearchFilterList? = null
        if (navigator != null) {
            placesFilters = navigator?.retrievePlacesSearchFilterList()
        }
        if (placesFilters != null) {
            // A non-empty place list replaces the area filter. An empty list is still applied but
            // leaves the area filter as it was.
            if (placesFilters.isNotEmpty()) {
                searchModel?.areaFilter?.clear()
            }
            searchModel?.setPlaceDataList(placesFilters)
            view?.refreshList(searchModel)
        }
    }

    override fun onPause() {
        availableFilterRepository.actionHandler.unregisterAll(this)
    }

    override fun onGetAll(list: List<SearchFilter>, parent: Parent?, userData: UserData?) {
        view?.stopLoading()
        // The merge runs on the main thread; the view is refreshed on Main.
        CoroutineScope(Dispatchers.Main).launch {
            // Clearing before the merge drops filters the repository no longer reports, so the
            // available set matches the latest answer.
            searchModel?.apply {
                clearAvailableFilters()
                mergeFilters(list)
            }

            withContext(Dispatchers.Main) {
                view?.refreshList(searchModel)
            }
        }
    }

    override fun onError(error: RepositoryError?, userData: UserData?) {
        view?.stopLoading()
        // A status code of -1 is treated as no connection and offers a retry that repeats the
        // base-filter request. Any other error shows its message.
        if (error?.statusCode != null && error.statusCode == -1) {
            view?.showNoConnectionDialog(object : DialogUtils.NoConnectionDialogListener() {
                override fun onRetry() {
                    availableFilterRepository.get(searchModel?.baseSearchFilter)
                }
            })
        } else
            view?.showMessage(error?.message)
    }

    override fun onSearchClick() {
        parentCategory?.let { gtmAdvancedFilters.search(it) }

        view?.hideKeyBoard()
        navigator?.goBackWithSearchModel(searchModel)
    }

    override fun retrieveParentCategory(): String {
        return parentCategory ?: ""
    }

    override fun onClearFilters() {
        parentCategory?.let { gtmAdvancedFilters.clearFilters(it) }
        searchModel?.clearAllFilters()
        // Clearing comes first, then the default values are copied in. Available filters are then
        // requested again for the reset property type, because that type decides which filters
        // apply. The !! needs searchModel to have been set by onViewIsReady.
        searchModel?.set(defaultSearchModel)
        onFilterUpdateListener(searchModel!!.getFilter("tipopropiedad"))
        view?.refreshList(searchModel)
    }

    override fun onLocationClicked() {
        navigator?.navigateToLocationSelection(searchModel)
    }

    override fun onChipClick(chip: Chip): Boolean {
        return true
    }

    override fun onDeleteChipClick(chip: Chip): Boolean {
        // Only ValueChip instances can be deleted. Any other chip reports false.
        if (chip !is ValueChip)
            return false
        val chip = chip as ValueChip
        val removed = chip.filter.removeSelectedValue(chip.value)
        // The refresh and refetch run only if the value was really selected. Only a property-type
        // change triggers a new request for available filters.
        if (removed) {
            view?.refreshList()
            if (chip.filter.id == "tipopropiedad") {
                onFilterUpdateListener(chip.filter)
            }
        }
        return removed
    }

    // Loading shows until onGetAll or onError arrives for this request.
    override fun onFilterUpdateListener(searchFilter: SearchFilter) {
        view?.startLoading()
        availableFilterRepository.get(searchFilter)
    }
}
