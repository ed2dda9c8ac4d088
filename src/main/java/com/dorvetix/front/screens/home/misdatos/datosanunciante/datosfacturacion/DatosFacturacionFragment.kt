/*
 * Adapts the normal billing-data form: it sets the toolbar title once the base view is built, and
 * passes btnDatosNormalSig clicks to the presenter only when the name, number and IVA fields show
 * no error. bindData picks inmobiliaria mode (razón social, CUIT) when idTipoAnunciante is 1,
 * otherwise normal mode (name, surname, document). The tipo inmobiliaria field stays hidden in
 * both.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalFragment

import javax.inject.Inject

class DatosFacturacionFragment: DatosDeFacturacionNormalFragment(), DatosFacturacionContract.View {
    @Inject
    lateinit var datosFacturacionPresenter: DatosFacturacionContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Called after super.onCreateView; the base-built view is returned unchanged.
        setupDatosFacturacionUI()
        return view
    }

    override fun initUI() {
        super.initUI()
        btnDatosNormalSig.setOnClickListener {
            // Kotlin's or does not short-circuit, so hasError runs on all three fields even when
            // the first already fails.
            if(etNombre.hasError() or etDni.hasError() or spIva.hasError()) {
                return@setOnClickListener
            }
            presenter.onButtonClicked()
        }
    }

    override fun requireTipoInmobiliaria(): String {
        return spTipoInmobiliaria.getString()
    }

    override fun bindData(anuncianteResponse: AnuncianteResponse?) {
        // A null response leaves the form untouched; inside apply, bare names such as cuit refer
        // to the response.
        anuncianteResponse?.apply {
            // Configurar el switch inmobiliaria
            switchInmobiliaria.isChecked = idTipoAnunciante != null && idTipoAnunciante == 1

            // Modificar vistas según si es inmobiliaria o no
            if (idTipoAnunciante != null && idTipoAnunciante == 1) {
                // Es Inmobiliaria - usar razón social
                setToInmobiliariaMode()
                etNombre.setText(razonSocial ?: "")
                etApellido.setText(nombreInmobiliaria ?: "")
                etTextoComercial.setText(informacionAdicional ?: "")
                // Exact match on descripcion against the inmobiliaria IVA list; with no match the
                // IVA field is cleared.
                val condIva = presenter.getCondicionesIvaInmobiliaria().find { it.descripcion == condicionIVA }

                spIva.setText(condIva?.descripcion ?: "")
                // A CUIT of 0 counts as missing and leaves the field empty.
                etDni.setText(if(cuit == 0L) "" else anuncianteResponse.cuit.toString())
            } else {
                // No es Inmobiliaria - usar nombre y apellido
                setToNormalMode()
                etNombre.setText(nombre ?: "")
                etApellido.setText(apellido ?: "")
                val condIva = presenter.getCondicionesIva().find { it.descripcion == condicionIVA }
                spIva.setText(condIva?.descripcion ?: "")
                spDocumento.setText(anuncianteResponse.tipoDocumento ?: "")
                etDni.setText(if(numeroDocumento == 0L) "" else anuncianteResponse.numeroDocumento.toString())

                // Called after setToNormalMode so the tipo inmobiliaria field ends hidden whatever
                // the base mode did with it.
                hideTipoInmobiliariaField()
            }
        }

    }


    private fun setupDatosFacturacionUI() {
        val baseViewContract = requireBaseViewActivity()
        baseViewContract?.updateToolbarState(
            getString(R.string.datos_facturacion_title),
            true,
            false
        )
    }

    /**
     * Replaces the base inmobiliaria mode without calling super, so every view change this mode
     * needs is made here.
     */
    override fun setToInmobiliariaMode() {
        // Sobrescritura que oculta tipo documento
        moduloFotoTipo.visibility = View.GONE

        // Ocultar campos específicos de normal
        spDocumento.visibility = View.GONE
        etTextoComercial.visibility = View.GONE

        setCuitTitle()
        setCuitDniMaxLength(11)
        etNombre.setHint(R.string.razon_social)
        etApellido.visibility = View.GONE
        txtTitle.visibility = View.GONE
        hideTipoInmobiliariaField()
    }


    override fun setToNormalMode() {
        super.setToNormalMode()

        // Ocultar campos específicos de inmobiliaria
        txtTitle.visibility = View.GONE
    }


    /**
     * Hides instead of showing, so requests to show the tipo inmobiliaria field leave it hidden.
     */
    override fun showTipoInmobiliariaField() {
        hideTipoInmobiliariaField()
    }

}
