/*
 * Reuses the DatosDeFacturacionNormalFragment form with a different title and fewer fields. Once
 * the parent has built the view, the fragment sets the toolbar title and hides a fixed set of
 * inherited widgets. Everything else, including the presenter flow, is inherited unchanged.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvetix.R
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalFragment
import javax.inject.Inject

class PersonalizacionFragment : DatosDeFacturacionNormalFragment(), PersonalizacionContract.View {

	/**
	 * Dagger fills this from PersonalizacionFragmentModule, which binds
	 * PersonalizacionContract.Presenter to PersonalizacionPresenter in the fragment scope.
	 */
	@Inject
	lateinit var personalizacionPresenter: PersonalizacionContract.Presenter


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
		// The parent's onCreateView runs first. The hiding below therefore acts on what the parent
		// has built and is applied after the parent's own setup.
		val view = super.onCreateView(inflater, container, savedInstanceState)
		setupPersonalizacionUI()
		return view
	}

	private fun setupPersonalizacionUI() {
		// If requireBaseViewActivity returns null, the toolbar update is skipped, but the fields
		// are still hidden.
		requireBaseViewActivity()?.apply {
			this.updateToolbarState(
					getString(R.string.personalizacion_title),
					true,
					false
			)
		}

		// Hidden fields only visible in Facturación Normal
		switchInmobiliaria.visibility = android.view.View.GONE
		etNombre.visibility = android.view.View.GONE
		spIva.visibility = android.view.View.GONE
		spDocumento.visibility = android.view.View.GONE
		etDni.visibility = android.view.View.GONE
		// GONE also releases layout space, so the spinner containers are hidden as well as the
		// spinners inside them.
		spIvaContainer.visibility = android.view.View.GONE
		spDocumentoContainer.visibility = android.view.View.GONE
		txtTitle.visibility = android.view.View.GONE
	}

}
