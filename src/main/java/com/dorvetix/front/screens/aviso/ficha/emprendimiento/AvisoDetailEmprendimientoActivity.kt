/*
 * Hosts the emprendimiento detail screen as a single fragment, and passes the launching intent's
 * extras to that fragment as its arguments.
 */
package com.dorvetix.front.screens.aviso.ficha.emprendimiento

import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseActivity
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

class AvisoDetailEmprendimientoActivity : AvisoDetailBaseActivity(), BaseViewActivityContract{

  override fun requireSingleFragment()  = AvisoDetailEmprendimientoFragment().apply{
    // If the intent has no extras, no arguments are set here.
    intent.extras?.let { bundle -> arguments = bundle }
  }

  /**
   * No presenters are registered at activity level, and each call builds a new empty list.
   */
  override fun requirePresenters(): List<BasePresenterContract> = mutableListOf()
}
