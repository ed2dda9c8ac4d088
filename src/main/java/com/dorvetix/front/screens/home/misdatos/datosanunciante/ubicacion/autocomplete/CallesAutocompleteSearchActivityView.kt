/*
 * Activity view type that adds nothing beyond BaseViewActivityContract.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface CallesAutocompleteSearchActivityView : BaseViewActivityContract
