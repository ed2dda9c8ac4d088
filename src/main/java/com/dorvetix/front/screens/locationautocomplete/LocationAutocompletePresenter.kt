/*
 * Keeps the working list of chosen place filters, mirrors it as chips in the view and passes it to
 * the navigator when the user leaves. The list starts from the navigator's input, or empty, and
 * onViewIsReady draws a chip per entry. Between onResume and onPause the presenter is registered
 * with the places repository and requests recent places, which onGet shows. Each newly selected
 * place is added to the list, shown as a chip and stored in the repository.
 */
package com.dorvetix.front.screens.locationautocomplete

import com.dorvetix.core.model.PlaceSearchFilter
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.core.repository.PlacesAutocompleteRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl

import javax.inject.Inject

class LocationAutocompletePresenter @Inject constructor(
	view: LocationAutocompleteContract.View?,
	navigator: LocationAutocompleteContract.Navigator?,
	placesAutocompleteRepository: PlacesAutocompleteRepository
) :
	BasePresenterImpl<LocationAutocompleteContract.View, LocationAutocompleteContract.Navigator>
		(view, navigator),
	LocationAutocompleteContract.Presenter,
	ActionListener.Error,
	ActionListener.Get<List<PlaceSearchFilter>> {

	private val placesRepo = placesAutocompleteRepository

	/**
	 * Built once per presenter. Every later add, remove or clear changes this same object, and
	 * this object is what the navigator returns.
	 */
	private val placeSearchFilterList = navigator?.getPlaceSearchFilterList() ?: PlaceSearchFilterList()

	private val LAST_PLACES = "LAST_PLACES"

	override fun onViewIsReady() {
		val filters = placeSearchFilterList.asList()?.filterNotNull().orEmpty()
		for (filter in filters) {
			val chip = PlaceDataChip(filter!!)
			view!!.addChip(chip)
		}
	}

	override fun onResume() {
		view!!.showKeyBoard()
		placesRepo.actionHandler.registerGet(this)
		placesRepo.actionHandler.registerError(this)
		// The UserData tag lets onGet ignore answers to other requests on the same repository.
		placesRepo.getPlaces(UserData(LAST_PLACES))
	}

	override fun onPause() {
		placesRepo.actionHandler.unregisterAll(this)
	}

	override fun backPressed(): Boolean {
		view!!.hideKeyboard()
		navigator!!.goBackWithOkResult(placeSearchFilterList, false)
		return false
	}

	override fun onFilterClick() {
		view!!.hideKeyboard()
		navigator!!.goBackWithOkResult(placeSearchFilterList, false)
	}

	override fun onPlaceItemSelected(item: PlaceSearchFilter?) {
		// Places already in the list are ignored, so none is chipped or saved twice.
		if (placeSearchFilterList.contains(item))
			return
		placeSearchFilterList.add(item)
		val chip = item?.let { PlaceDataChip(it) }
		view!!.addChip(chip)
		savePlaceToRepo(item)
	}

	override fun onDeleteChip(chip: Chip?) {
		// The chip is expected to be a PlaceDataChip. Its search filter identifies the list entry
		// to remove.
		val placeDataChip = chip as PlaceDataChip?
		placeSearchFilterList.remove(placeDataChip!!.searchFilter)
		view!!.removeChip(chip)

	}

	override fun onBackPressed() {
		view!!.hideKeyboard()
		navigator!!.goBackWithOkResult(placeSearchFilterList, false)
	}

	override fun clearChips() {
		placeSearchFilterList.clear()
		view!!.clearChips()
	}

	private fun savePlaceToRepo(place: PlaceSearchFilter?) {
		if(place == null) return
		placesRepo.addPlace(place)
	}

	override fun onError(error: RepositoryError, userData: UserData?) {
		view!!.stopLoading()
		view!!.showMessage("Error de algun tipo")
	}

	override fun onGet(list: List<PlaceSearchFilter>?, parent: Parent?, userData: UserData?) {
		if (userData == null || userData.id != LAST_PLACES)
			return
		view!!.stopLoading()
		view!!.showLastSearched(list)
	}

}
