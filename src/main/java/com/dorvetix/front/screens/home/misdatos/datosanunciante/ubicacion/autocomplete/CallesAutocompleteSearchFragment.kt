/*
 * Fragment view of the street search screen. onCreateView inflates the layout and binds its three
 * widgets, and onViewCreated focuses the field and opens the keyboard. initUI hides the title
 * through the toolbar state and asks the presenter to prepare the autocomplete. It then sends
 * back-button and apply-button clicks to the presenter. System back handling is also delegated to
 * the presenter.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageButton

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

import javax.inject.Inject

class CallesAutocompleteSearchFragment : BaseViewFragment<CallesAutocompleteSearchActivityView>(),
    CallesAutocompleteSearchContract.View {

    @Inject
    lateinit var presenter: CallesAutocompleteSearchContract.Presenter

    private lateinit var autocompleteCalles: AutoCompleteTextView
    private lateinit var ibBackAutocompleteCalles: ImageButton
    private lateinit var btnApplySearchBoxCalle: Button

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.anunciante_calles_search_autocomplete, container, false)
        // The lateinit widgets must be bound here before initUI, showKeyBoard or
        // requireAutoCompleteView run, or those calls throw UninitializedPropertyAccessException.
        bindViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists so the field can take focus before the keyboard is asked for.
        showKeyBoard()
    }

    private fun bindViews(view: View) {
        autocompleteCalles = view.findViewById(R.id.autocomplete_calles)
        ibBackAutocompleteCalles = view.findViewById(R.id.ib_back_autocomplete_calles)
        btnApplySearchBoxCalle = view.findViewById(R.id.btn_apply_search_box_calle)
    }

    override fun initUI() {
        requireBaseViewActivity()?.updateToolbarState(
            "",
            false,
            true
        )
        // Called before the listeners are set and after bindViews, so a presenter reaching
        // requireAutoCompleteView gets a bound field.
        presenter.prepareAutocomplete()
        ibBackAutocompleteCalles.setOnClickListener {
            presenter.onBackPressed()
        }
        btnApplySearchBoxCalle.setOnClickListener {
            presenter.onButtonClicked()
        }
    }

    override fun requireAutoCompleteView() = autocompleteCalles

    override fun hasCollapsibleToolbar() = false

    override fun hasToolbarElevation() = false

    /**
     * Reads the lateinit presenter, so this must not be called before injection.
     */
    override fun requirePresenters(): List<BasePresenterContract> = listOf(
        presenter
    )

    override fun backPressed() = presenter.backPressed()

    override fun showKeyBoard() {
        autocompleteCalles.requestFocus()
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is a soft request; the system may decline to open the keyboard.
        imm.showSoftInput(autocompleteCalles, InputMethodManager.SHOW_IMPLICIT)
    }
}
