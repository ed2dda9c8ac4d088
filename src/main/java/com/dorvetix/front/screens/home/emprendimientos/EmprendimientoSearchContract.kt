/*
 * Declares the three roles of the search screen. The Navigator leaves the screen or opens results,
 * and it is also an ActivityResultListener. The Presenter receives filter edits, filter clears,
 * the search request and barrio refreshes. The View fills, hides or shows each filter section from
 * a SearchFilter.
 */
package com.dorvetix.front.screens.home.emprendimientos

import androidx.annotation.StringRes
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.HomeViewActivity

interface EmprendimientoSearchContract {
    companion object {
        /**
         * Argument key read by the navigator: going back opens the classic search only when the
         * key is present and true.
         */
        const val MUST_RETURN_TO_CLASSIC_EXTRA = "MUST_RETURN_TO_CLASSIC_EXTRA"
    }

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<HomeViewActivity>>, ActivityResultListener{
        fun goBack()
        fun navigateToSearchResults(searchModel: SearchModel?)
        fun mustGoBackToClassic() : Boolean
    }

    interface Presenter : BasePresenterContract {
        fun onFilterUpdated(searchFilter: SearchFilter?)
        fun onFilterCleared(searchFilter: SearchFilter?)
        fun onClearFilters()
        fun onSearch()
        fun refreshBarrio()
    }

    /**
     * Most sections come as a set/hide/show trio taking a SearchFilter. Price and published price
     * have only setters, and financing has no show method.
     */
    interface View : BasicUIContract {
        fun setTipoUnidad(searchFilter: SearchFilter)
        fun hideTipoUnidad()
        fun showTipoUnidad()

        fun setDeliverDate(searchFilter: SearchFilter)
        fun hideDeliverDate()
        fun showDeliverDate()

        fun setServices(searchFilter: SearchFilter)
        fun hideServices()
        fun showServices()

        fun setAmenities(searchFilter: SearchFilter)
        fun hideAmenities()
        fun showAmenities()

        fun setDormitorios(searchFilter: SearchFilter)
        fun hideDormitorios()
        fun showDormitorios()

        fun setPrecio(searchFilter: SearchFilter)
        fun setPublicaPrecio(searchFilter: SearchFilter)


        /**
         * Only the barrio section adds loading and enabled states, plus a placeholder passed as a
         * string resource id.
         */
        fun updateBarrio(searchFilter: SearchFilter)
        fun startLoadingBarrio()
        fun stopLoadingBarrio()
        fun setTextBarrio(@StringRes placeHolderRes : Int)
        fun disableBarrio()
        fun enableBarrio()
        fun hideBarrio()
        fun showBarrio()

        fun updateLocation(searchFilter: SearchFilter)
        fun hideLocation()
        fun showLocation()
        fun setFinanciacion(searchFilter: SearchFilter)

        fun setStatus(searchType: SearchFilter)

        fun hideFinanciacion()

        fun hideStatus()

        fun showStatus()
    }
}
