/*
 * Presenter for a search-results card list restricted to one urbanizacion. callRepository loads
 * the urbanizacion on the IO dispatcher. On failure it shows an alert on the main thread. On
 * success it pins the urbanizacion and barrio filters into searchModel, loads the available
 * filters and sets the title. onResume reapplies those filters once the urbanizacion is known, and
 * onDestroy cancels the pending load. The adapter is built lazily and uses this presenter as its
 * item and promo-carousel listener.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion

import com.dorvetix.R
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.core.repositoryroom.urbanizacion.UrbanizacionRepository
import com.dorvetix.front.screens.base.helper.BaseViewHelper
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper
import com.dorvetix.mvp.searchresults.tabs.listing.base.SRBaseCardsPresenter
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultBaseWithAdvertisementAdapter
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.urbanizacion.AvisoCardUrbanizacionAdapter
import com.dorvetix.mvp.searchresults.tabs.listing.items.carrousel.CarrouselPromoEmprendimientoAdapter
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SRUrbanizacionCardsPresenter @Inject constructor(
    view: SRUrbanizacionCardContract.View,
    navigator: SRUrbanizacionCardContract.Navigator,
    private val urbanizacionRepository: UrbanizacionRepository
) :
    SRBaseCardsPresenter(view, navigator),
    SRUrbanizacionCardContract.Presenter, CarrouselPromoEmprendimientoAdapter.PromoItemListener {

    /**
     * Cast on every access; the constructor only accepts this contract's View, so the cast matches
     * what was passed in.
     */
    private val typedView: SRUrbanizacionCardContract.View
        get() = view as SRUrbanizacionCardContract.View

    private val typedNavigator: SRUrbanizacionCardContract.Navigator
        get() = navigator as SRUrbanizacionCardContract.Navigator

    // region Attributes
    var urbanizacion: Urbanizacion? = null

    /**
     * Holds only the most recent launch; a retry from the error alert replaces it, and onDestroy
     * cancels whichever is current.
     */
    private var job: Job? = null

    override fun onResume() {
        super.onResume()

        // Null until a load has succeeded. The mode is always reset, but the filters are re-added
        // only if IdUrbanizacion_i is missing from searchModel.
        urbanizacion?.let {
            addUrbanizacionFilters(it)
        }
    }
    
    override fun requireAdapter(): SearchResultBaseWithAdvertisementAdapter<ItemBaseViewHolder> {
        // Created once and reused. This presenter is passed twice as a listener argument, and also
        // set as the promo listener.
        if (adapter == null) {
            adapter = AvisoCardUrbanizacionAdapter(
                searchResult.results, typedView.context,
                this, this, searchModel
            )
            (adapter as AvisoCardUrbanizacionAdapter<ItemBaseViewHolder?>).apply {
                setListener(this@SRUrbanizacionCardsPresenter)
            }
        }
        return adapter as SearchResultBaseWithAdvertisementAdapter<ItemBaseViewHolder>
    }

    override fun onMoreClick() {
        // DO NOTHING
    }

    /**
     * The analytics event is sent before the base class handles the ignore.
     */
    override fun onIgnore(aviso: Aviso) {
        gtmSearchResults.urbanizacionListing()?.ignore()
        super.onIgnore(aviso)
    }

    /**
     * A null motivo is tracked as a deletion, and any non-null text is tracked as a save.
     */
    override fun onSaveMotivo(idAviso: Int, motivo: String?) {
        if (motivo == null) {
            gtmSearchResults.urbanizacionListing()?.deleteMotivo()
        } else {
            gtmSearchResults.urbanizacionListing()?.saveMotivo()
        }
        super.onSaveMotivo(idAviso, motivo)
    }

    override fun onEditMotivo(aviso: Aviso) {
        gtmSearchResults.urbanizacionListing()?.editMotivo()
        super.onEditMotivo(aviso)
    }

    override fun callRepository() {
        val idUrbanizacion = typedNavigator.requireIdUrbanizacion()

        // Filled by the repository's error callback, reported on the main thread
        var hasError = false
        // -1 is never 404, so a failure whose code stays -1 would take the retry branch.
        var mCode = -1
        var mMessage = ""

        // The error lambda writes the captured locals. They are read only after getUrbanizacion
        // returns, inside the same coroutine.
        job = CoroutineScope(Dispatchers.IO).launch {
            urbanizacion = urbanizacionRepository.getUrbanizacion(
                idUrbanizacion,
                { code, message ->
                    LogInstrumentation.e(
                        "MyFragment",
                        "Error $code: $message, idUrbanizacion: $idUrbanizacion"
                    )
                    hasError = true
                    mCode = code
                    mMessage = message
                }
            )

            if (hasError) {
                withContext(Dispatchers.Main) {
                    // For 404, the alert shows the server message, and its only action navigates
                    // back.
                    if (mCode == 404) {
                        BaseViewHelper.showAlert(
                            typedView.context,
                            typedView.getString(R.string.server_error_title),
                            mMessage,
                            -1,
                            {
                                typedNavigator.navigateBack()
                            },
                            null,
                            null
                        )
                    } else {
                        // Outside the 404 case, the alert is skipped when the view has no context,
                        // and the screen stays as it is.
                        val context = typedView.context ?: return@withContext
                        BaseViewHelper.showAlert(
                            context,
                            typedView.getString(R.string.unknown_error),
                            context.getString(R.string.retry),
                            -1,
                            {
                                // Retry starts a fresh load through recursion, and that load
                                // replaces job.
                                callRepository()
                            },
                            {
                                typedNavigator.navigateBack()
                            },
                            null
                        )
                    }
                }

            } else {

                // A null result with no error reported does nothing: no filters, no filter fetch,
                // no title.
                urbanizacion?.let { theUrbanizacion ->
                    withContext(Dispatchers.Main) { addUrbanizacionFilters(theUrbanizacion) }

                    // Runs after the filters were put on the main thread, so searchModel already
                    // holds the urbanizacion mode and filters when the base filter is built.
                    availableFilterRepository.get(searchModel.getBaseSearchFilter())
                    withContext(Dispatchers.Main) {
                        typedView.setTitle(urbanizacion!!.nombre)
                    }
                }
            }
        }
    }

    private fun addUrbanizacionFilters(urbanizacion: Urbanizacion) {

        // The mode is set before the duplicate check, so it is corrected even when the filters
        // already exist.
        if (searchModel.getMode() != SearchModel.Mode.URBANIZACION) {
            searchModel.setMode(SearchModel.Mode.URBANIZACION)
        }

        // Only the id filter is checked, and it is taken to mean that the barrio filter was added
        // in the same pass.
        if (searchModel.getFilter("IdUrbanizacion_i") != null) return

        // The id becomes the value key and nombre becomes its label. For example, id 42 gives the
        // key "42".
        SearchFilter.Value(
            urbanizacion.idUrbanizacion.toString(),
            urbanizacion.nombre,
            "", 1
        ).let { valueUrbanizacion ->
            SearchFilter("IdUrbanizacion_i", "", listOf(valueUrbanizacion)).apply {
                setSelectedValue(valueUrbanizacion)
                // Marked mandatory, so the urbanizacion scope is kept as a required filter.
                this.isMandatory = true
                searchModel.putFilter(this)
            }
        }

        // The barrio string serves as both the key and the label of its value.
        val barrio = urbanizacion.barrio
        SearchFilter.Value(
            barrio,
            barrio,
            "", 1
        ).let { valueBarrio ->
            SearchFilter("barrio", "", listOf(valueBarrio)).apply {
                setSelectedValue(valueBarrio)
                this.isMandatory = true
                searchModel.putFilter(this)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops the coroutine at its next suspension, such as withContext, so no alert
        // or title update runs after destroy.
        job?.cancel()
    }

    /**
     * Opens the detail screen for a promo carousel item. Its favorite and ignored flags are looked
     * up by aviso id, and the last two arguments are fixed at false and 0.
     */
    override fun onItemClick(Emprendimiento: Aviso) {
        CardAvisoWrapper(Emprendimiento).let {
            typedNavigator.navigateToDetail(
                it,
                isFavorite(it.aviso.id),
                isIgnored(it.aviso.id),
                false,
                0
            )
        }
    }

    override fun notifyMapAvisoChanged(aviso: Aviso) {
        // Do nothing
    }
}
