/*
 * Shows the create-announcer screen with two buttons that report the particular or inmobiliaria
 * choice to the injected presenter. Views are bound and click listeners attached inside
 * onCreateView, so the presenter must already be injected by then. The presenter is handed to the
 * base fragment through requirePresenters.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

import javax.inject.Inject

class CrearAnuncianteFragment : BaseViewFragment<BaseViewActivityContract>()
        , CrearAnuncianteContract.View{

    /**
     * Left public because CrearAnuncianteNavigator reaches refreshData through this field.
     */
    @Inject lateinit var presenter: CrearAnuncianteContract.Presenter

    private lateinit var btnCrearSigInmobiliaria: LinearLayout
    private lateinit var btnCrearSigParticular: LinearLayout

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container, since the fragment framework attaches the
        // returned view.
        return inflater.inflate(R.layout.anunciante_crear_home_fragment,container,false).also {
            // Must run before initUI, which uses the lateinit buttons set here.
            bindViews(it)
            initUI()
        }
    }

    private fun bindViews(view: View){
        btnCrearSigInmobiliaria = view.findViewById(R.id.btn_crear_sig_inmobiliaria)
        btnCrearSigParticular = view.findViewById(R.id.btn_crear_sig_particular)
    }

    private fun initUI(){
        requireBaseViewActivity()?.updateToolbarState("", true, true)
        btnCrearSigInmobiliaria.setOnClickListener {
            presenter.onInmobiliariaClicked()
        }
        btnCrearSigParticular.setOnClickListener {
            presenter.onParticularClicked()
        }
    }

    override
    fun requirePresenters(): MutableList<BasePresenterContract> {
        return mutableListOf(presenter)
    }

    override fun hasCollapsibleToolbar(): Boolean {
        return false
    }

    override fun hasToolbarElevation(): Boolean {
        return true
    }
}
