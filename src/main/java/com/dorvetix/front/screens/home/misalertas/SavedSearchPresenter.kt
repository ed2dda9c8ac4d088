/*
 * Runs the saved-search screen: it lists the user's saved searches, deletes them, changes their
 * alert frequency and opens one as a live search. onResume registers four listeners on their
 * repositories and starts a chain: the user fetch calls searchModelRepository.getAll(), whose
 * result fills the list. Clicking an item stores it in selectedSearchModel, then fetches its
 * available filters. Those filters drive searchAvisoRepository.search(), and the search result is
 * merged back into the same model before navigating. onPause unregisters every listener, so
 * callbacks only reach the presenter between onResume and onPause.
 */
package com.dorvetix.front.screens.home.misalertas

import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMSavedSearchs
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.Alert
import com.dorvetix.core.model.AvisosSearchResult
import com.dorvetix.core.model.PlaceSearchFilter
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.SessionData
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.filterprovider.TipoPropiedadFilterProvider
import com.dorvetix.core.repository.AvailableFilterRepository
import com.dorvetix.core.repository.ConvertApiSearchRepository
import com.dorvetix.core.repository.SearchAvisoRepository
import com.dorvetix.core.repository.SearchModelRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

/**
 * convertApiSearchRepository is injected but not stored or used anywhere in this class.
 */
class SavedSearchPresenter @Inject constructor(
	view: SavedSearchContract.View?,
	navigator: SavedSearchContract.Navigator?,
	private val searchModelRepository: SearchModelRepository,
	private val searchAvisoRepository: SearchAvisoRepository,
	private val availableFilterRepository: AvailableFilterRepository,
	@Suppress("UNUSED_PARAMETER") convertApiSearchRepository: ConvertApiSearchRepository?,
	private val usuarioRepository: UsuarioRepository,
	private val gtmSavedSearchs: GTMSavedSearchs,
	private val authManager: AuthManager,
	private val sessionData: SessionData
): BasePresenterImpl<SavedSearchContract.View, SavedSearchContract.Navigator>(view, navigator), SavedSearchContract.Presenter {

	/**
	 * Set when a delete is sent. It is cleared by onDeleted or by an error whose origin is DELETE,
	 * so a second delete tap is ignored while one is pending.
	 */
	private var removeLocked = false
	private val searchAvisoListener = SearchListener()
	private inner class SearchListener : ActionListener.Get<AvisosSearchResult>,
		ActionListener.Error {

		// Final step of the open-search chain. selectedSearchModel was set in startPoint and
		// filled with filters by AvailableFilterListener before this runs.
		override fun onGet(searchResult: AvisosSearchResult?, parent: Parent?, userData: UserData?) {

			val placeSearchFilterList: MutableList<PlaceSearchFilter> =
				selectedSearchModel?.placeSearchFilterList?.asList() ?: mutableListOf()

			// Each applied filter goes one of three ways. If the model already has a filter with
			// that id, the applied values are merged into it. If it is a LOCATION filter, it
			// becomes one PlaceSearchFilter per entry from asSingleValueFilters(). Anything else
			// is dropped.
			searchResult!!.appliedFilters.forEach { searchFilterModel ->
				if ( selectedSearchModel?.getFilter(searchFilterModel.id) != null ) {
					selectedSearchModel?.getFilter(searchFilterModel.id)?.mergeSelectedValues(searchFilterModel.values)
				} else
					if (searchFilterModel.specialType == SearchFilter.SpecialType.LOCATION) {
						searchFilterModel.apply {
							asSingleValueFilters().forEach { substitutePlaceSearchFilter ->
								placeSearchFilterList.add(PlaceSearchFilter(substitutePlaceSearchFilter))
							}
						}
				}
			}
			selectedSearchModel?.setPlaceDataList(PlaceSearchFilterList( placeSearchFilterList ))
			// This removes the listener from the search repository after one result. It is
			// registered again only on the next onResume.
			searchAvisoRepository.actionHandler.unregisterAll(this)
			view?.stopLoading()
			navigator?.navigateToSearch(selectedSearchModel)
		}
		override fun onError(error: RepositoryError?, userData: UserData?) {
			view?.stopLoading()
			@Suppress("SENSELESS_COMPARISON")
			if( error != null && error.statusCode == 600 ) {
				view?.showMessage( R.string.unknown_error )
			} else {
				view?.showMessage(error?.message)
			}
		}
	}

	private val searchModelListener = SearchModelListener()
	private inner class SearchModelListener : ActionListener.Error,
		ActionListener.GetAll<SearchModel>,
		ActionListener.Delete<SearchModel>,
		ActionListener.InsertOrUpdate<SearchModel> {

		override fun onGetAll( list: MutableList<SearchModel>?, parent: Parent?, userData: UserData?) {
			view?.stopLoading()
			// This count drives the empty state after deletes. For example, with 3 items and three
			// successful deletes it goes 2, 1, 0, and the empty view appears at 0.
			alertsCount = list?.size ?: 0

			if (list.isNullOrEmpty()){
				view?.showEmpty()
			} else {
				view?.showResults(list as List<SearchModel>)
			}
		}

		override fun onError(error: RepositoryError?, userData: UserData?) {
			@Suppress("SENSELESS_COMPARISON")
			if (error?.errorOrigin == RepositoryError.ErrorOrigin.DELETE) { removeLocked = false }
			view?.stopLoading()
			view?.stopLoadingAdapter()
			view?.showMessage(this@SavedSearchPresenter.view?.requireContext()!!.getString(R.string.unknown_error) + " - " + error?.message)
		}
		override fun onDeleted(searchModel: SearchModel?, parent: Parent?, userData: UserData?) {
			removeLocked = false
			view?.showMessage( R.string.saved_search_deleted )
			view?.deleteItem( searchModel )
			// The count is kept locally instead of reloading the list. Reaching 0 or below
			// switches the screen to its empty view.
			alertsCount--
			if (alertsCount <= 0) {
				view?.showEmpty()
			}
		}
		// Offline deletes and offline inserts or updates get the same UI handling as their online
		// versions.
		override fun onDeletedOffline(searchModel: SearchModel?, parent: Parent?, userData: UserData?) {
			onDeleted(searchModel, parent, userData)
		}
		override fun onInsertedOrUpdate(searchModel: SearchModel?, parent: Parent?, userData: UserData?) {
			view?.activateItem(searchModel)
		}
		override fun onInsertedOrUpdateOffline(searchModel: SearchModel?, parent: Parent?, userData: UserData?) {
			onInsertedOrUpdate(searchModel, parent, userData)
		}
	}

	private val availableFilterListener = AvailableFilterListener()
	private inner class AvailableFilterListener : ActionListener.GetAll<SearchFilter>, ActionListener.Error {

		// The search falls back to a new SearchModel holding only the property-type filter if
		// selectedSearchModel was cleared. In that case it passes hasLocation = false to search()
		// and records the case as a handled exception.
		override fun onGetAll(result: MutableList<SearchFilter>, parent: Parent?, userData: UserData?) {
			var hasLocation = true
			if (selectedSearchModel == null) {
				selectedSearchModel = SearchModel()
				selectedSearchModel?.putFilter(TipoPropiedadFilterProvider.getFilter())
				NewRelicHelper.recordHandledException(NullPointerException("selectedSearchModel es nulo"))
				hasLocation = false
			}
			selectedSearchModel?.putFilters(result as MutableList<SearchFilter>)

			// The result arrives asynchronously in SearchListener.onGet or onError.
			searchAvisoRepository.search(selectedSearchModel, hasLocation)
		}

		override fun onError(error: RepositoryError?, userData: UserData?) {
			view?.stopLoading()
			view?.showMessage(error?.message)
		}
	}

	private var alertsCount = 0
	private var selectedSearchModel: SearchModel? = null
	private val usuarioListener = UsuarioListener()
	private inner class UsuarioListener : ActionListener.Get<Usuario>, ActionListener.Error {
		// The user fetch only gates the list load. The Usuario value itself is not read.
		override fun onGet(usuario: Usuario?, parent: Parent?, userData: UserData?) {
			searchModelRepository.getAll()
		}
		override fun onError(error: RepositoryError?, userData: UserData?) {
			view?.stopLoading()
			view?.showMessage(error?.message)
		}
	}

	override fun onViewIsReady() {
		// Stores true under this session key every time the view becomes ready.
		sessionData["SESSION_DATA_SAVE_SEARCH_PROMPT_ALREADY_SHWON"] = true

	}

	override fun onResume() {
		// All listeners must be registered before the requests below start, otherwise their
		// callbacks would not reach this presenter.
		searchModelRepository.actionHandler.registerGetAll(searchModelListener)
		searchModelRepository.actionHandler.registerError(searchModelListener)
		searchModelRepository.actionHandler.registerDelete(searchModelListener)
		searchModelRepository.actionHandler.registerInsertOrUpdate(searchModelListener)
		searchAvisoRepository.actionHandler.registerGet(searchAvisoListener)
		searchAvisoRepository.actionHandler.registerError(searchAvisoListener)
		availableFilterRepository.actionHandler.registerGetAll(availableFilterListener)
		availableFilterRepository.actionHandler.registerError(availableFilterListener)
		usuarioRepository.actionHandler.registerGet(usuarioListener)
		usuarioRepository.actionHandler.registerError(usuarioListener)
		// The user fetch and loading indicator only start when runIfEnabled runs its block.
		runIfEnabled {
			usuarioRepository.get()
			view?.startLoading()
		}

	}

	override fun onPause() {
		searchModelRepository.actionHandler.unregisterAll( searchModelListener )
		searchAvisoRepository.actionHandler.unregisterAll( searchAvisoListener )
		availableFilterRepository.actionHandler.unregisterAll( availableFilterListener )
		usuarioRepository.actionHandler.unregisterAll( usuarioListener )
	}

	/**
	 * Eliminamos la busqueda de detalle
	 */
	override fun onSearchModelRemoved( searchModel: SearchModel ) {
		// Ignores the removal while an earlier delete has not yet come back through onDeleted or a
		// DELETE error.
		if (removeLocked) {
			return
		}
		removeLocked = true
		gtmSavedSearchs.deleteSearch()
		searchModelRepository.delete(searchModel)
	}

	override fun onSearchModelAlertActivated(searchModel: SearchModel, alertStatus: Alert.AlertStatus) {
		// Each status sends its own tracking event. Desactivada goes through deactivateAlert.
		// Diaria and Inmediata go through edit() with the new status. Each call carries its own
		// UserData tag.
		when( alertStatus ) {
			Alert.AlertStatus.Desactivada -> {
				gtmSavedSearchs.deactivateSearch()
				searchModelRepository.deactivateAlert( searchModel, UserData("DEACTIVATE_ALERT"))
			}
			Alert.AlertStatus.Diaria -> {
				gtmSavedSearchs.activateDailySearch()
				searchModelRepository.edit( searchModel, alertStatus, UserData("ACTIVATE_DIARIA_ALERT"))
			}
			Alert.AlertStatus.Inmediata -> {
				gtmSavedSearchs.activateInmediateSearch()
				searchModelRepository.edit( searchModel, alertStatus, UserData("DEACTIVATE_INMEDIATA_ALERT"))
			}
		}
	}

	override fun onActivateFailed(text: String) {
		view?.showErrorBottomSheet(text)
	}

	override fun onClick(searchModel: SearchModel?) {
		gtmSavedSearchs.search()
		// A null model still records the tracking event but starts no search.
		searchModel?.let { startPoint(it) }
	}

	//region helper methods
	/**
	 * Lanza la busqueda de detalle, cargamos antes los filtros disponibles
	 */
	private fun startPoint(searchModel: SearchModel) {
		// Stored here because the asynchronous listeners read and mutate it later, and the final
		// navigation passes this same instance.
		selectedSearchModel = searchModel
		view?.startLoading()
		// Only the model's "tipopropiedad" filter is sent. The reply comes back through
		// AvailableFilterListener.
		availableFilterRepository.get( selectedSearchModel!!.getFilter("tipopropiedad") )
	}
}
