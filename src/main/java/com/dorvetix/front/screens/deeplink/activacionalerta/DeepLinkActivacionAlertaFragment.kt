/*
 * Renders the result of an alert activation or deactivation as a title and a body text inside one
 * container, with a close button. After inflation it looks up the widgets and then sets up the
 * toolbar and the button. The injected presenter later calls one of the three result methods, and
 * each one fills both texts and makes the container visible. Tapping close hands control back to
 * the presenter.
 */
package com.dorvetix.front.screens.deeplink.activacionalerta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import javax.inject.Inject

class DeepLinkActivacionAlertaFragment : BaseViewFragment<BaseViewActivityContract>(),
    DeepLinkActivacionAlertaContract.View {

    @Inject
    lateinit var presenter: DeepLinkActivacionAlertaContract.Presenter

    //region External Widgets

    private lateinit var llMainDeeplinkActivacionAlerta: LinearLayout
    /**
     * These lateinit widgets are assigned in bindViews, so calling any result method before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var txtActivacionAlertaTitle: TextView
    private lateinit var txtActivacionAlertaBody: TextView
    private lateinit var btnCloseActivacionAlerta: Button

    //endregion

    //region BaseViewFragment Methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_deep_link_activacion_alerta, container, false).apply {
        // Binding must come first because initUI attaches a listener to the close button.
        bindViews(this)
        initUI()

    }

    private fun bindViews(parent: View) {

        txtActivacionAlertaTitle = parent.findViewById(R.id.txt_activacion_alerta_title)
        txtActivacionAlertaBody = parent.findViewById(R.id.txt_activacion_alerta_body)
        llMainDeeplinkActivacionAlerta = parent.findViewById(R.id.ll_main_deeplink_activacion_alerta)
        btnCloseActivacionAlerta = parent.findViewById(R.id.btn_close_activacion_alerta)
    }

    private fun initUI() {
        // The toolbar title comes from R.string.menu_str_saved_searchs, and the call is skipped
        // when no base activity is available.
        requireBaseViewActivity()?.updateToolbarState(
            getString(R.string.menu_str_saved_searchs), true, false
        )

        btnCloseActivacionAlerta.setOnClickListener {
            presenter.close()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun requirePresenters(): MutableList<out BasePresenterContract> = listOf(
        presenter
    ) as MutableList<out BasePresenterContract>

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = true

    //endregion

    //region DeepLinkActivacionAlertaContract.View Methods

    override fun setAlertaActivada() {
        // Every outcome reveals the same container, so whichever result method runs last decides
        // the text shown.
        txtActivacionAlertaTitle.setText(R.string.alerta_activada)
        txtActivacionAlertaBody.setText(R.string.alerta_activada_body)
        llMainDeeplinkActivacionAlerta.visibility = View.VISIBLE
    }

    override fun setAlertaDesactivada() {
        txtActivacionAlertaTitle.setText(R.string.alerta_desactivada)
        txtActivacionAlertaBody.setText(R.string.alerta_desactivada_body)
        llMainDeeplinkActivacionAlerta.visibility = View.VISIBLE
    }

    override fun setError() {
        // The error outcome uses generic strings and does not show the failing URL.
        txtActivacionAlertaTitle.setText(R.string.error)
        txtActivacionAlertaBody.setText(R.string.unknown_error)
        llMainDeeplinkActivacionAlerta.visibility = View.VISIBLE
    }


    //endregion
}
