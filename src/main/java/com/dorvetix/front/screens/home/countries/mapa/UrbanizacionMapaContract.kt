/*
 * Declares the three roles of the map screen and how they split the work. The View fetches search
 * results, draws markers, shows dialogs and loading states, and exposes the result launchers. The
 * Presenter owns the MarkerManager and the suspend calls that load data. The Navigator starts the
 * detail, login and filter screens and reads the filters passed in.
 */
package com.dorvetix.front.screens.home.countries.mapa

import android.content.Intent
import android.content.res.Resources
import androidx.activity.result.ActivityResultLauncher
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.core.model.urbanizacion.filters.domain.Filter
import com.dorvetix.core.model.urbanizacion.mapa.domain.UrbanizacionSearchResults
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface UrbanizacionMapaContract {

    interface View: BasicUIContract {
        fun fetchDataAndDrawMarkers()
        /**
         * A call with no arguments resolves to the parameterless overload above, not to this one
         * with its null default.
         */
        fun fetchDataAndDrawMarkers(filters: List<Filter>? = null)
        fun requireDetailResultLauncher() : ActivityResultLauncher<Intent>
        fun requireFilterResultLauncher() : ActivityResultLauncher<Intent>
        fun requireLoginResultLauncher() : ActivityResultLauncher<Intent>
        fun requireResources(): Resources
        fun openTablerosDialog(aviso: Aviso)
        fun setUrbaniacionFavorita(id: Int?)
        fun setFavorite(isFavorite: Boolean)
        fun requireUrbanizacionData(): UrbanizacionSearchResults?
        fun showLoading(show:Boolean)
        fun showDialogMiniFicha(urbanizacion: Urbanizacion)
        fun showLoadingDetails(show:Boolean)
        fun showLoadingFavorite(show:Boolean)
    }

    interface Presenter : BasePresenterContract {
        /**
         * Nullable, so callers such as the activity's onDestroy use a safe call before clearing
         * the map.
         */
        fun requireMarkerManager()  : MarkerManager?
        fun setupMarkerManager(data: UrbanizacionSearchResults)
        fun requireMapReadyListener()  : UrbanizacionMapaPresenter.OnMapReadyListener
        /**
         * Both loaders suspend and may return null, so callers run them from a coroutine and must
         * handle a null result.
         */
        suspend fun fetchUrbanizacionData(urbanizacionId: Int): Urbanizacion?
        suspend fun fetchUrbanizacionSearchData(filters: List<Filter>?): UrbanizacionSearchResults?
        fun onFiltersClicked()
        fun openFavoriteDialog(urbanizacion: Urbanizacion)
        fun onVerCountryClubClicked(urbanizacion: Urbanizacion)
        fun searchWithFilters(query: String)
    }

    /**
     * Also an ActivityResultListener, which lets the fragment module bind this navigator as the
     * activity-result listener.
     */
    interface Navigator: BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
        ActivityResultListener {
        fun navigateToClose()
        fun navigateToUrbanizacionDetail(urbanizacion: Urbanizacion)
        fun navigateToLogin()
        fun navigateToUrbanizacionFiltros(filtrosAplicados: List<Filter>)
        fun requireAppliedFilters(): List<Filter>?
    }
}
