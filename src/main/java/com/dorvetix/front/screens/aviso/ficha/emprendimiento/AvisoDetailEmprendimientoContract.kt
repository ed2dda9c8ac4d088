/*
 * Declares the navigator, presenter and view roles of the emprendimiento detail screen. Each role
 * extends the matching role of the base detail contract, so shared base code can drive this screen
 * through the base types.
 */
package com.dorvetix.front.screens.aviso.ficha.emprendimiento

import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.UnidadResumen
import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface AvisoDetailEmprendimientoContract {
  /**
   * The navigator also receives activity results, because the fragment module binds it as the
   * ActivityResultListener as well.
   */
  interface Navigator : AvisoDetailBaseContract.Navigator, ActivityResultListener {
    /**
     * Returns null unless the fragment arguments carry a search model stored under the base
     * contract's key.
     */
    fun requireSearchModel() : SearchModel?
  }
  interface Presenter : AvisoDetailBaseContract.Presenter {
    fun requireFilters() : List<SearchFilter>?
    fun onFiltrarUnidadesClicked()
    fun showEmprendimientoFicha()
    fun onVerUnidadClicked(avisoUnidad: Aviso)
  }
  interface View : AvisoDetailBaseContract.View {
    /**
     * All four view setters accept null, so callers may pass missing data straight through.
     */
    fun setCommonDataView(dataTable: Map<String, String>?)
    fun setDataToEmprendimientoSimilarView(similares: List<EmprendimientoSimilar>?)
    fun setResumenUnidades(unidades: Map<String, UnidadResumen>?)
    fun setCaractEmprendimientos(dataTable: Map<String, String>?)
  }
}
