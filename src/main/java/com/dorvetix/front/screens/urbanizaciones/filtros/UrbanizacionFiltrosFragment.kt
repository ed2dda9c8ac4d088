/*
 * The presenter pushes data through updateFilters, upDateRegionFilter and showLoading. Each of
 * these overwrites one state holder. The Compose content receives the holders themselves and reads
 * them, so each presenter call redraws the screen without extra plumbing.
 */
package com.dorvetix.front.screens.urbanizaciones.filtros

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.dorvetix.core.model.urbanizacion.filters.domain.Filter
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.shimmer.shimmerBrush
import javax.inject.Inject

/**
 * Filters of the gated-community search. The presenter fills the region and the available
 * filters; the Compose content shows them, with a shimmer while they load.
 */
class UrbanizacionFiltrosFragment : BaseViewFragment<BaseViewActivityContract>(), UrbanizacionFiltrosContract.View {

    @Inject
    lateinit var presenter: UrbanizacionFiltrosContract.Presenter

    /**
     * Starts true, so the shimmer shows from the first frame until the presenter calls
     * showLoading(false).
     */
    private val isLoading = mutableStateOf(true)
    /**
     * A region filter with a fixed key and label stands in until upDateRegionFilter replaces it,
     * so the content never receives a null region.
     */
    private val filterRegion = mutableStateOf(Filter("regionbusqueda", "Región búsqueda"))
    /**
     * Empty until the presenter delivers filters; updateFilters replaces the list wholesale rather
     * than merging.
     */
    private val filterAvailable = mutableStateOf<List<Filter>>(emptyList())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Updates the toolbar before the view is built, so the toolbar is set when the content
        // first appears.
        requireBaseViewActivity()?.updateToolbarState("Filtros", true, false)
        return ComposeView(requireContext()).apply {
            setContent {
                DorvetixTheme {
                    // The content class is constructed and then invoked with (). It receives the
                    // MutableState objects rather than their values, so it can read them and
                    // recompose when the presenter writes.
                    UrbanizacionFiltrosActivityViewContent(isLoading, shimmerBrush, filterRegion, filterAvailable, this@UrbanizacionFiltrosFragment)()
                }
            }
        }
    }

    override fun updateFilters(filters: List<Filter>) {
        filterAvailable.value = filters
    }

    override fun upDateRegionFilter(filter: Filter) {
        filterRegion.value = filter
    }

    override fun showLoading(show: Boolean) {
        isLoading.value = show
    }

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = true

    override fun requirePresenters(): List<BasePresenterContract> = listOf(presenter)
}
