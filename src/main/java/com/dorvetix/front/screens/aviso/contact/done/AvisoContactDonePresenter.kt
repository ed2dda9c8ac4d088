/*
 * Drives the screen shown after a listing has been contacted. onResume reads the contact data from
 * the navigator, requests the listing and its similar listings, and answers come back through the
 * inner listener classes, which update the view. Those listeners are registered with three
 * repositories' action handlers in onResume and removed in onPause. The "more similar" click
 * builds a SearchModel on an IO coroutine, parks it in FilterProviderListener, and asks for
 * available filters; when they arrive they are merged in and the navigator opens search results.
 * The loaded aviso is shared by the price range and the type checks.
 */
package com.dorvetix.front.screens.aviso.contact.done

import com.dorvetix.core.model.AvisoSimilarResult
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.filterprovider.TipoPropiedadFilterProvider
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.core.repository.AvailableFilterRepository
import com.dorvetix.core.repository.AvisoRepository
import com.dorvetix.core.repository.SimilarAvisoRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AvisoContactDonePresenter @Inject constructor(
    view: AvisoContactDoneContract.View,
    navigator: AvisoContactDoneContract.Navigator,
    private val availableFilterRepository: AvailableFilterRepository,
    private val similarAvisoRepository: SimilarAvisoRepository,
    private val avisoRepository: AvisoRepository
) :
    BasePresenterImpl<AvisoContactDoneContract.View, AvisoContactDoneContract.Navigator>(view, navigator),
    AvisoContactDoneContract.Presenter {

    /**
     * Set only by AvisoListener.onGet; while null, the price range is skipped and similar results
     * are shown without the type check.
     */
    private var aviso: Aviso? = null

    /**
     * A SupervisorJob keeps one failed coroutine from cancelling the others started on this scope.
     */
    private val job: CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    // The contract's similarClickListener property, read by the views.
    override val similarClickListener: AvisoDetailBaseContract.SimilarClickListener = SimilarClickListener()
    /**
     * Carries the SearchModel built in onMoreSimilarClick until onGetAll delivers the filters to
     * merge into it.
     */
    private val filterProviderListener: FilterProviderListener = FilterProviderListener()
    private val similarAvisoListener: SimilarAvisoListener = SimilarAvisoListener()
    private val avisoListener: AvisoListener = AvisoListener()

    override fun onViewIsReady() {
        view?.initUI()
    }

    override fun onResume() {
        val contactData = navigator?.getContactData()
        // Listeners are registered before any request is issued, so no response is missed; this
        // also runs when contactData is null and the screen navigates back.
        similarAvisoRepository.actionHandler.registerGet(similarAvisoListener)
        similarAvisoRepository.actionHandler.registerError(similarAvisoListener)
        availableFilterRepository.actionHandler.registerGetAll(filterProviderListener)
        availableFilterRepository.actionHandler.registerError(filterProviderListener)
        avisoRepository.actionHandler.registerGet(avisoListener)
        avisoRepository.actionHandler.registerError(avisoListener)
        if (contactData == null) {
            navigator?.navigateBackToResults()
            return
        }
        when {
            // Only a positive id loads the listing and its similar listings; zero or a negative id
            // just hides the similar section.
            contactData.idAviso > 0 -> {
                val idAviso = contactData.idAviso
                avisoRepository.get(idAviso)
                getSimilares(idAviso)
            }
            else -> view?.hideSimilarView()
        }
    }

    override fun onLinkResultClicked() {
        navigator?.navigateBackToResults()
    }

    override fun onPause() {
        similarAvisoRepository.actionHandler.unregisterAll(similarAvisoListener)
        availableFilterRepository.actionHandler.unregisterAll(filterProviderListener)
        avisoRepository.actionHandler.unregisterAll(avisoListener)
    }

    private fun getSimilares(idAviso: Int) {
        view?.startLoading()
        // The indexed call sends the request for at most CANT_AVISOS_SIMILARES listings; the
        // answer arrives in similarAvisoListener.
        similarAvisoRepository[idAviso, AvisoDetailBaseContract.CANT_AVISOS_SIMILARES]
    }

    inner class SimilarClickListener : AvisoDetailBaseContract.SimilarClickListener {
        override fun onSimilarAvisoClick(aviso: Aviso?) {
            view?.stopLoading()
            navigator?.navigateToAvisoDetail(aviso)
        }

        override fun onMoreSimilarClick(moreSearchFilters: List<SearchFilter>) {
            view!!.startLoading()
            scope.launch {
                val model = SearchModel()
                for (searchFilter in moreSearchFilters) {
                    // The property-type filter is made mandatory before it goes into the model.
                    if (searchFilter.getId() == "tipopropiedad") {
                        searchFilter.setMandatory(true)
                    }
                    model.putFilter(searchFilter)
                }
                // For a price of 100000 the range becomes 70000 to 130000, with the Float result
                // truncated by toInt; without a currency it falls back to 1.
                if (aviso != null && aviso!!.hasPrice()) {
                    // Price range from 70% to 130% of this listing's price
                    val precioFilter = model.priceFilter
                    precioFilter.setTo(aviso?.price?.let { (it * 1.3f).toInt() } ?: 0)
                    precioFilter.setFrom(aviso?.price?.let { (it * .7f).toInt() } ?: 0)
                    precioFilter.setCurrency(aviso?.moneda ?: 1)
                }
                // Filters from TipoPropiedadFilterProvider are merged into the model after the
                // user's filters have been added.
                model.mergeFilters(TipoPropiedadFilterProvider.getFilter())
                // Must be set before the request, because onGetAll merges into whatever model this
                // field holds when the answer comes back.
                filterProviderListener.searchModel = model
                // The request is keyed on the model's tipopropiedad filter; the reply goes to
                // onGetAll or onError.
                availableFilterRepository[model.getFilter("tipopropiedad")]
            }
        }
    }

    internal inner class FilterProviderListener : ActionListener.GetAll<SearchFilter>, ActionListener.Error {

        var searchModel: SearchModel = SearchModel()

        /**
         * Merges the returned filters into the stored model, then opens search results on the IO
         * scope.
         */
        override fun onGetAll(result: MutableList<SearchFilter>, parent: Parent?, userData: UserData?) {
            scope.launch {
                searchModel.mergeFilters(result)
                navigator?.navigateToSearchResult(searchModel)
            }
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            view?.showMessage(error?.message)
        }
    }

    private inner class SimilarAvisoListener : ActionListener.Get<AvisoSimilarResult>, ActionListener.Error {
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            view?.hideSimilarView()
            // A 404 only hides the section, and while offline no message is shown either.
            if (error != null && error.statusCode == 404) {
                return
            }
            if (!ConnectionManager.sharedManager().isInternetConnected) return
            view?.showMessage(error?.message)
        }

        override fun onGet(avisoSimilarResult: AvisoSimilarResult?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()

            // EMPRENDIMIENTO listings never show similar results; AvisoListener makes the same
            // check because the two responses can arrive in either order.
            if (aviso?.type == Aviso.Type.EMPRENDIMIENTO) {
                view?.hideSimilarView()
                return
            }

            if (avisoSimilarResult?.results.isNullOrEmpty()) {
                view?.hideSimilarView()
            } else {
                view?.setDataToSimilarView(avisoSimilarResult)
            }
        }
    }

    private inner class AvisoListener : ActionListener.Get<Aviso>, ActionListener.Error {
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            view?.showMessage(error?.message)
        }

        override fun onGet(result: Aviso?, parent: Parent?, userData: UserData?) {
            // Stores the listing for the later type and price checks.
            aviso = result
            if (aviso?.type == Aviso.Type.EMPRENDIMIENTO) {
                view?.hideSimilarView()
            }
        }
    }

}
