/*
 * Drives the street search screen. Once the view is ready it asks the view to build its UI, and
 * prepareAutocomplete wires an adapter, fed by the locality id and the repository, into the
 * autocomplete field. A tapped suggestion, or the field's typed text, is returned through the
 * navigator as an ItemUbicacion, while back closes the screen with no result.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete

import android.view.View
import android.widget.AdapterView

import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion
import com.dorvetix.core.repository.MisDatosAnunciantesRepository
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl

import javax.inject.Inject

class CallesAutocompleteSearchPresenter @Inject
internal constructor(
        view: CallesAutocompleteSearchContract.View?,
        navigator: CallesAutocompleteSearchContract.Navigator?,
        private val misDatosAnunciantesRepository:MisDatosAnunciantesRepository):
        BasePresenterImpl<CallesAutocompleteSearchContract.View, CallesAutocompleteSearchContract.Navigator>(view, navigator),
        CallesAutocompleteSearchContract.Presenter, AdapterView.OnItemClickListener {

    // Assigned only in prepareAutocomplete, so an item click before that call throws
    // UninitializedPropertyAccessException.
    private lateinit var mAdapter: CallesAutocompleteAdapter

    override fun onViewIsReady() {
        view?.initUI()
    }

    override fun onBackPressed() {
        navigator?.navigateBack()
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun prepareAutocomplete() {
        // navigator!! throws when navigator is null, and requireIdLocalidad also needs the
        // locality id in the input arguments.
        mAdapter = CallesAutocompleteAdapter(navigator?.requireBaseView()?.requireBaseViewActivity()?.requireBaseContext(),
                navigator!!.requireIdLocalidad(),misDatosAnunciantesRepository)
        view?.requireAutoCompleteView()?.setAdapter(mAdapter)
        view?.requireAutoCompleteView()?.onItemClickListener = this
        view?.requireAutoCompleteView()?.setDropDownAnchor(R.id.anchor)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val item = mAdapter.getItem(position)
        navigator?.navigateBackWithSuccess(item)
    }

    override fun onButtonClicked() {
        val item = ItemUbicacion()
        // Typed free text becomes a bare item with only nombre set; if the view is null, toString
        // on the null value yields the text "null".
        item.nombre = view?.requireAutoCompleteView()?.text.toString()
        navigator?.navigateBackWithSuccess(item)
    }

    override fun backPressed(): Boolean {
        return false
    }
}
