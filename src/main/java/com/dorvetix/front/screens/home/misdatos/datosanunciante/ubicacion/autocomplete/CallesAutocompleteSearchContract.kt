/*
 * Defines the View, Presenter and Navigator interfaces of the street search screen, plus two
 * string keys for extras. The fragment implements View and calls Presenter from its listeners and
 * back handling.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete

import android.widget.AutoCompleteTextView

import com.dorvetix.core.model.anuncianteabm.ItemUbicacion
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface CallesAutocompleteSearchContract {

    companion object {
        /**
         * Both key values are prefixed with the contract's name, so they cannot clash with extras
         * sharing the short name.
         */
        const val ITEM_CALLE = "CallesAutocompleteSearchContract.ITEM_CALLE"
        const val LOCALIDAD_ID = "CallesAutocompleteSearchContract.LOCALIDAD_ID"
    }

    interface View : BasicUIContract {
        fun initUI()
        /**
         * Exposes the fragment's text field to the presenter side.
         */
        fun requireAutoCompleteView(): AutoCompleteTextView
    }

    interface Presenter : BasePresenterContract {
        fun onBackPressed()
        /**
         * Answers the fragment's back handling; the fragment returns this Boolean as is.
         */
        fun backPressed(): Boolean
        fun prepareAutocomplete()
        fun onButtonClicked()
    }

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<CallesAutocompleteSearchActivityView>>,
        ActivityResultListener {
        fun navigateBack()
        /**
         * Takes a possibly null ItemUbicacion.
         */
        fun navigateBackWithSuccess(id: ItemUbicacion?)
        fun requireIdLocalidad():Int
    }

}
