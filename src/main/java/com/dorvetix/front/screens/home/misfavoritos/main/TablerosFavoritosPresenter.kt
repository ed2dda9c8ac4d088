/*
 * Loads the ResumenTablero for the TablerosFavoritos screen and hands it to the view. When the
 * view is ready, the presenter shows the navigator's initial tab and requests a summary. Results
 * arrive through ResumenListener, which is registered with the repository's action handler in
 * onResume and removed in onPause.
 */
package com.dorvetix.front.screens.home.misfavoritos.main

import com.dorvetix.core.model.favorito.ResumenTablero
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject

class TablerosFavoritosPresenter @Inject constructor(
    view: TablerosFavoritosContract.View?,
    navigator: TablerosFavoritosContract.Navigator?,
    private val tableroFavoritoRepository: TableroFavoritoRepository
) : BasePresenterImpl<
        TablerosFavoritosContract.View,
        TablerosFavoritosContract.Navigator>(view, navigator),
    TablerosFavoritosContract.Presenter {

    /**
     * One instance is kept so that unregisterAll receives the same object that registerGet did.
     */
    private val resumenListener = ResumenListener()

    override fun onViewIsReady() {
        navigator?.requireInitialTab()?.let {
            view?.showTab(it)
        }
        refresh()
    }

    override fun onResume() {
        tableroFavoritoRepository.resumenTableros().actionHandler
            .registerGet(resumenListener)
    }

    override fun onPause() {
        tableroFavoritoRepository.resumenTableros().actionHandler
            .unregisterAll(resumenListener)
    }

    override fun refresh() {
        runIfEnabled {
            // The result is not returned here; it reaches the view only through
            // ResumenListener.onGet.
            tableroFavoritoRepository.resumenTableros().getResumen(null)
        }
    }

    private inner class ResumenListener :
        ActionListener.Get<ResumenTablero>,
        ActionListener.Error {

        /**
         * Errors are only logged; the adapter keeps its last summary, so the Pending title stays
         * as it was.
         */
        override fun onError(error: RepositoryError, userData: UserData?) {
            LogInstrumentation.d("DORVETIX_TAG", "onError: ResumenListener")
        }

        override fun onGet(resumen: ResumenTablero?, parent: Parent?, userData: UserData?) {
            view?.updateResumen(resumen)
        }
    }
}
