/*
 * Hosts one CallesAutocompleteSearchFragment in base_fragment_layout. The activity registers no
 * presenters of its own.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete

import android.os.Bundle

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class CallesAutocompleteSearchActivity : BaseViewSingleFragmentActivity(), CallesAutocompleteSearchActivityView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The launching intent's extras become the fragment's arguments, so whatever the caller put in
     * the intent reaches the fragment unchanged.
     */
    override fun requireSingleFragment(): BaseViewFragment<*> = CallesAutocompleteSearchFragment()
        .apply { arguments = intent.extras }

    override fun requirePresenters(): List<BasePresenterContract> = emptyList()

    override fun requireContentView(): Int = R.layout.base_fragment_layout
}
