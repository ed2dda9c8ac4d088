/*
 * Drives a search form for new-construction developments, from loading the saved search to handing
 * a finished query to the navigator. onResume registers listeners and asks the saved-search
 * repository for its stored model. That model goes to the filter provider, and the filters it
 * returns are stored in this presenter's own SearchModel while each form section is shown or
 * hidden. Every edit arrives through onFilterUpdated, which logs analytics, saves the model and,
 * for location changes, reloads the barrio/partido list through a repository search answered on
 * the inner listener. Registration in onResume must be undone in onPause.
 */
package com.dorvetix.front.screens.home.emprendimientos

import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMEmprendimientoSearch
import com.dorvetix.core.model.AvisosSearchResult
import com.dorvetix.core.model.PlaceSearchFilter
import com.dorvetix.core.model.PriceSearchFilter
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchFilter.SpecialType
import com.dorvetix.core.model.SearchFilter.Value
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.filterprovider.DormitoriosEmprendimientosFilterProvider
import com.dorvetix.core.model.filterprovider.NewConstructionAvailableFilterProvider
import com.dorvetix.core.model.filterprovider.PublicaPrecioFilterProvider
import com.dorvetix.core.repository.PrefEmprendimientoHomeSearchRepository
import com.dorvetix.core.repository.SearchAvisoRepository
import com.dorvetix.core.repository.common.ActionListener.Error
import com.dorvetix.core.repository.common.ActionListener.Get
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.utils.DialogUtils.NoConnectionDialogListenerMandatory
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.dorvetix.front.screens.home.HomeContract
import com.dorvetix.front.screens.home.HomeContract.HomeScreen
import javax.inject.Inject

class EmprendimientoSearchPresenter @Inject constructor(
	view: EmprendimientoSearchContract.View, navigator: EmprendimientoSearchContract.Navigator,
	private val parentPresenter: HomeContract.Presenter, private val gtmEmprendimientoSearch: GTMEmprendimientoSearch,
	private val newConstructionAvailableFilterProvider: NewConstructionAvailableFilterProvider,
	private val prefHomeSearchRepository: PrefEmprendimientoHomeSearchRepository,
	private val searchAvisoRepository: SearchAvisoRepository)
	:
	BasePresenterImpl<EmprendimientoSearchContract.View, EmprendimientoSearchContract.Navigator>(view,
		navigator), NewConstructionAvailableFilterProvider.AvailableFiltersListener, EmprendimientoSearchContract.Presenter,
	NoConnectionDialogListenerMandatory, Get<SearchModel> {
	// ---- Attributes ----------------------------------------------------------------------------
	private val searchModel = SearchModel(SearchModel.Mode.EMPRENDIMIENTO)
	/**
	 * A separate listener object, so the repository's AvisosSearchResult callbacks stay apart from
	 * this presenter's own Get<SearchModel> callback; it is registered in onResume and
	 * unregistered in onPause.
	 */
	private val searchAvisoListener = SearchAvisoListener()
	/**
	 * Keyed by location value id, for example "capital-federal"; it holds the barrio filter for
	 * that id or the partido filter for any other id. Only SearchAvisoListener.onGet fills it and
	 * only refreshBarrio reads it, and nothing shown clears it.
	 */
	private val barriosCache = LinkedHashMap<String?, SearchFilter>()

	// ---- Contract ------------------------------------------------------------------------------
	override fun onViewIsReady() {
		gtmEmprendimientoSearch.showEmprendimientoInitialFilters()
		// Only an explicit true from the navigator sets the classic search as the back target; a
		// null navigator or a false answer leaves it unchanged.
		if (navigator?.mustGoBackToClassic() == true) {
			parentPresenter.setGoBackScreen(HomeScreen.ClassicSearch)
		}
	}

	override fun onPause() {
		// Mirrors onResume, so that callbacks stop while the screen is paused.
		prefHomeSearchRepository.actionHandler.unregisterAll(this)
		searchAvisoRepository.actionHandler.unregisterAll(this)
		searchAvisoRepository.actionHandler.unregisterAll(searchAvisoListener)
	}

	/**
	 * Listeners are registered before get() is called so that the stored model reaches onGet; the
	 * spinner started here is stopped in onAvailableFiltersGot or onAvailableFilterError.
	 */
	override fun onResume() {
		prefHomeSearchRepository.actionHandler.registerGet(this)
		searchAvisoRepository.actionHandler.registerGet(searchAvisoListener)
		searchAvisoRepository.actionHandler.registerError(searchAvisoListener)
		prefHomeSearchRepository.get()
		view?.startLoading()
	}

	override fun onGet(model: SearchModel?, parent: Parent?, userData: UserData?) {
		// The model is forced non-null, so a null payload throws. Passing this as the listener
		// routes the answer to onAvailableFiltersGot or onAvailableFilterError.
		newConstructionAvailableFilterProvider.getAvailableFilters(this, model!!)
	}

	override fun onAvailableFiltersGot(result: List<SearchFilter>) {
		// Each variable keeps the filter whose id matches; if an id appears twice the later item
		// wins, and items with unmatched ids are not displayed.
		var etapaFilter: SearchFilter? = null
		var locationFilter: SearchFilter? = null
		var fechaEntregaFilter: SearchFilter? = null
		var dormitoriosFilter: SearchFilter? = null
		var tipoUnidadFilter: SearchFilter? = null
		var amenitiesFilter: SearchFilter? = null
		var serviciosFilter: SearchFilter? = null
		var publicaPrecioFilter: SearchFilter? = null
		var financiacionFilter: SearchFilter? = null
		for (item in result!!) {
			when (item.id) {
				LOCATION_FILTER_ID -> {
					locationFilter = item
				}
				STATUS_FILTER_ID -> {
					etapaFilter = item
				}
				DELIVER_FILTER_ID -> {
					fechaEntregaFilter = item
				}
				AMENITIES_ID -> {
					amenitiesFilter = item
				}
				SERVICIOS_ID -> {
					serviciosFilter = item
				}
				DORMITORIOS_FILTER_ID -> {
					// Options come from the provider's own dormitorios filter; only the selected
					// values are copied from the received item.
					dormitoriosFilter = DormitoriosEmprendimientosFilterProvider.getFilter()
					dormitoriosFilter.selectedValues = item.selectedValues
				}
				TIPO_UNIDADES_ID -> {
					tipoUnidadFilter = item
				}
				"MontoOperacion_i" -> {
					// Both the price amount filter and "publicaprecio" feed the same variable, so
					// whichever comes later in the list is the one shown; this branch requires the
					// item to be a PriceSearchFilter or the cast throws.
					publicaPrecioFilter = item as PriceSearchFilter
				}
				"publicaprecio" -> {
					publicaPrecioFilter = item
				}
				FINANCIACION_ID -> {
					financiacionFilter = item
				}
			}
		}

		// The filters are stored before the location block runs, because refreshBarrio reads the
		// location filter back from searchModel.
		searchModel.putFilters(result)
		// 1. Location
		if (locationFilter != null) {
			// With single selection only the first selected value matters, which is the one read
			// at index 0 below.
			locationFilter.isSingleSelection = true
			view?.updateLocation(locationFilter)
			if (locationFilter.selectedValues.isNotEmpty()) {
				refreshBarrio()
				// For example, selecting "capital-federal" labels the second selector
				// R.string.barrio, and any other location labels it R.string.partido.
				if (((locationFilter.selectedValues[0]) as Value).id == "capital-federal") {
					if (view != null) view!!.setTextBarrio(R.string.barrio)
				} else {
					if (view != null) view!!.setTextBarrio(R.string.partido)
				}
			}
		} else {
			if (view != null) view!!.hideLocation()
		}

		// 2. Estado
		if (etapaFilter != null) {
			view?.setStatus(etapaFilter)
		} else {
			if (view != null) view!!.hideStatus()
		}

		// 3. Fecha entrega
		if (fechaEntregaFilter != null) {
			view?.setDeliverDate(fechaEntregaFilter)
		} else {
			if (view != null) view!!.hideDeliverDate()
		}

		// 4. Dormitorios
		if (dormitoriosFilter != null) {
			view?.setDormitorios(dormitoriosFilter)
		} else {
			if (view != null) view!!.hideDormitorios()
		}

		// 5. Tipo de unidad
		if (tipoUnidadFilter != null) {
			view?.setTipoUnidad(tipoUnidadFilter)
		} else {
			if (view != null) view!!.hideTipoUnidad()
		}

		// 6. Amenities
		if (amenitiesFilter != null) {
			view?.setAmenities(amenitiesFilter)
		} else {
			if (view != null) view!!.hideAmenities()
		}

		// 7.  Servicios
		if (serviciosFilter != null) {
			view?.setServices(serviciosFilter)
		} else {
			if (view != null) view!!.hideServices()
		}

		// 8. El emprendimiento publica su precio?
		if (publicaPrecioFilter != null) {
			view?.setPublicaPrecio(publicaPrecioFilter)
		} else {
			// Unlike the other sections, a missing publicaprecio filter is not hidden; an
			// off-state filter from the provider is shown instead.
			val filterOff = PublicaPrecioFilterProvider.getFilterOff()
			view?.setPublicaPrecio(filterOff)
		}

		// 9. Precio
		var priceFilter = searchModel.priceFilter
		view?.setPrecio(priceFilter)

		// 10. Financiacion
		if (financiacionFilter != null) {
			view?.setFinanciacion(financiacionFilter)
		} else {
			if (view != null) view!!.hideFinanciacion()
		}

		// The loading indicator is stopped only once every section has been set or hidden.
		if (view != null) view!!.stopLoading()
	}

	override fun onAvailableFilterError(error: RepositoryError) {
		if (view != null) view!!.stopLoading()
		// -1 means there is no connection
		if (error?.statusCode == -1) {
			if (view != null) view!!.showNoConnectionDialogMandatory(this)
		} else {
			val title =
				view?.requireBaseContext()?.getString(R.string.server_error_title) ?: ""
			val message =
				view?.requireBaseContext()?.getString(R.string.server_error_body) ?: ""
			if (view != null) view!!.showAlert(title, message) {
				if (navigator != null) navigator!!.goBack()
			}
		}
	}

	override fun onRetry() {
		if (view != null) view!!.startLoading()
		// A retry restarts the whole chain from the stored model rather than only the filter
		// request.
		prefHomeSearchRepository.get()
	}

	override fun refreshBarrio() {
		// Returns without doing anything when there is no location filter or nothing is selected.
		val locationFilter = searchModel.getFilter(LOCATION_FILTER_ID) ?: return
		if (locationFilter.selectedValues.isNotEmpty() && locationFilter.selectedValues[0] != null) {
			// A new location invalidates any earlier barrio or partido choice, so those selections
			// and all place filters are cleared first.
			val barriosFilter = searchModel.getFilter(BARRIO_FILTER_ID)
			barriosFilter?.removeAllSelectedValues()
			val partidoFilter = searchModel.getFilter(PARTIDO_FILTER_ID)
			partidoFilter?.removeAllSelectedValues()
			searchModel.clearPlaceFilters()

			val locationId = (locationFilter.selectedValues[0] as Value).id
			val barrios = barriosCache[locationId]
			// A cache miss starts a search tagged with UserData(locationId) so that the listener
			// can match the answer; a hit updates the view at once. For example, the first
			// selection of "capital-federal" searches, while a later reselection reuses the cached
			// filter.
			if (barrios == null) {
				if (view != null) view!!.startLoadingBarrio()
				searchAvisoRepository.search(searchModel, false, UserData(locationId))
			} else {
				if (view != null) view!!.updateBarrio(barrios)
			}
		}
	}

	override fun onCancel() {
		if (navigator != null) navigator!!.goBack()
	}

	override fun onFilterUpdated(searchFilter: SearchFilter?) {
		searchFilter?.let {
			// Analytics are logged per filter type; deliver date and price are logged only when
			// they have a selection.
			when (searchFilter.id ?: "") {
				DELIVER_FILTER_ID -> {
					if (it.selectedValues.isNotEmpty()) {
						gtmEmprendimientoSearch.logCustomParamDeliverDate()
					}
				}
				AMENITIES_ID -> {
					gtmEmprendimientoSearch.logCustomParamAmenities()
				}
				SERVICIOS_ID -> {
					gtmEmprendimientoSearch.logCustomParamServicios()
				}
				"publicaprecio" -> {
					gtmEmprendimientoSearch.logCustomParamPublicaPrecio()
				}
				"MontoOperacion_i" -> {
					if (it.selectedValues.isNotEmpty()) {
						gtmEmprendimientoSearch.logCustomParamPrecio()
					}
				}
				FINANCIACION_ID -> {
					gtmEmprendimientoSearch.logCustomParamFinanciacion()
				}
				TIPO_UNIDADES_ID -> {
					gtmEmprendimientoSearch.logCustomParamTipoUnidad()
				}
				STATUS_FILTER_ID -> {
					gtmEmprendimientoSearch.logCustomParamStatus()
				}
				DORMITORIOS_FILTER_ID -> {
					gtmEmprendimientoSearch.logCustomParamDormitorios()
				}
				LOCATION_FILTER_ID -> {
					gtmEmprendimientoSearch.logCustomParamLocation()
				}
				else -> {

				}
			}

			// Every change is stored and saved, so the next onResume restores the form as it was
			// left.
			searchModel.putFilter(it!!)
			prefHomeSearchRepository.save(searchModel)

			if (searchFilter.id == LOCATION_FILTER_ID) {
				// Runs after putFilter because refreshBarrio reads the stored location filter.
				refreshBarrio()
				if (it.selectedValues.isNotEmpty()) {
					val textId =
						if (((it.selectedValues[0]) as Value).id == "capital-federal") R.string.barrio
						else R.string.partido
					if (view != null) view!!.setTextBarrio(textId)
				}
			}
		}
	}

	override fun onSearch() {
		gtmEmprendimientoSearch.search()
		searchModel.resetPaging()
		sendSearch()
	}

	override fun onClearFilters() {
		gtmEmprendimientoSearch.clearFilters()
		// Clears the selections, then replays onAvailableFiltersGot with every filter so that each
		// section is redrawn from the emptied model.
		searchModel.clearSelectedValued()
		onAvailableFiltersGot(searchModel.allFilters)
	}

	override fun onFilterCleared(filter: SearchFilter?) {
		filter?.let {
			// Only clearing a location-type filter removes the place filters.
			if (it.specialType == SpecialType.LOCATION) {
				searchModel.clearPlaceFilters()
			}
		}
	}

	// ---- Implementation ------------------------------------------------------------------------
	private fun sendSearch() {
		// Mutates the same model that is sent on: sorting and paging are reset, location filters
		// are converted, and the price filter call is told whether price is unset.
		searchModel.resetSorting()
		searchModel.resetPaging()
		transformPlaceFilters(searchModel)
		searchModel.removePriceFilter(!searchModel.priceFiltered())
		navigator?.navigateToSearchResults(searchModel)
	}

	/**
	 * For example, a location filter with selected values A and B is removed and replaced by two
	 * PlaceSearchFilters of one value each, with editable chips. Existing place filters are
	 * cleared only when there is something to replace them, and containsPlaceFilter skips
	 * duplicates.
	 */
	private fun transformPlaceFilters(searchModel: SearchModel?) {
		searchModel?.let {
			val filters = searchModel.getFiltersWithValues(false)
			val placeFilters = ArrayList<SearchFilter>()
			for (filter in filters) {
				if (filter.specialType == SpecialType.LOCATION) {
					placeFilters.add(filter)
				}
			}

			val transformedFilters = ArrayList<PlaceSearchFilter>()
			for (placeFilter in placeFilters) {
				searchModel.removeFilter(placeFilter)
				val transformed = placeFilter.selectedValues
					.map { value -> PlaceSearchFilter(placeFilter, value) }
					.map { placeSearchFilter -> placeSearchFilter.isChipUnmodifiable = false; placeSearchFilter }
				transformedFilters.addAll(transformed)
			}

			if (transformedFilters.isNotEmpty()) {
				searchModel.clearPlaceFilters()
			}

			for (placeSearchFilter in transformedFilters) {
				if (!searchModel.containsPlaceFilter(placeSearchFilter)) {
					searchModel.putFilter(placeSearchFilter)
				}
			}
		}
	}

	/**
	 * An inner class, so that it can reach view, searchModel and barriosCache directly.
	 */
	private inner class SearchAvisoListener : Error, Get<AvisosSearchResult> {

		/**
		 * The cache is left untouched, so the next refreshBarrio for this location tries the
		 * search again.
		 */
		override fun onError(error: RepositoryError?, userData: UserData?) {
			if (view != null) view!!.stopLoadingBarrio()
			if (view != null) view!!.disableBarrio()
		}

		override fun onGet(payload: AvisosSearchResult?, parent: Parent?, userData: UserData?) {
			// Results without user data or with this tag belong to other searches on the same
			// repository. The barrio spinner is stopped before the stale check below, so a stale
			// answer still ends loading.
			if (userData == null || userData.id == "SRBaseCardsContract.START_AFTER_GET_FILTERS_AVAILABLE") return
			if (view != null) view!!.stopLoadingBarrio()
			// A result for a location that is no longer selected must not replace the list.
			if (searchModel.getFilter(LOCATION_FILTER_ID)?.selectedValues?.firstOrNull()?.id != userData.id) return
			if (view != null) view!!.enableBarrio()
			val isCapital = userData.id == "capital-federal"
			val locationId = userData.id
			val availableFilters = payload?.getAvailableFilters(true) ?: emptyList()

			val barriosFilter = availableFilters.firstOrNull { it.id == BARRIO_FILTER_ID }
			val partidoFilter = availableFilters.firstOrNull { it.id == PARTIDO_FILTER_ID }

			// Capital expects a barrio filter and every other location a partido filter; a result
			// is cached only when the expected filter was found, otherwise the selector is
			// disabled.
			if (isCapital) {
				if (barriosFilter != null) {
					if (view != null) view!!.updateBarrio(barriosFilter)
					barriosCache[locationId] = barriosFilter
				} else {
					if (view != null) view!!.disableBarrio()
				}
			} else {
				if (partidoFilter != null) {
					if (view != null) view!!.updateBarrio(partidoFilter)
					barriosCache[locationId] = partidoFilter
				} else {
					if (view != null) view!!.disableBarrio()
				}
			}

		}
	}

	companion object {
		/**
		 * These ids are compared against SearchFilter.id; the public ones can be referenced from
		 * outside this class.
		 */
		const val LOCATION_FILTER_ID = "regionbusqueda"
		private const val BARRIO_FILTER_ID = "barrio"
		private const val PARTIDO_FILTER_ID = "partido"
		const val DELIVER_FILTER_ID = "fechaentrega"
		const val AMENITIES_ID = "amenities_multivalued"
		private const val FINANCIACION_ID = "ofrecefinanciacion"
		const val TIPO_UNIDADES_ID = "tiposunidades_multivalued"
		private const val SERVICIOS_ID = "servicios_multivalued"
		private const val STATUS_FILTER_ID = "etapa"
		private const val DORMITORIOS_FILTER_ID = "cantidaddormitorios"
	}
}
