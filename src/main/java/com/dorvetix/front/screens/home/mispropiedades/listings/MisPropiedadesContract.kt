/*
 * Declares the view, presenter and navigator roles for a paged, tabbed list of AvisoPublicacion
 * items, plus shared action codes and paging constants. The presenter side exposes paging and
 * refresh calls. The view side receives results either as whole RealmList batches or as
 * single-item changes located by id or position. The navigator reports the tab type and whether
 * the list must be refreshed.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings

import android.content.Context
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.mispropiedades.container.ContainerMisPropiedadesAdapter
import io.realm.RealmList

interface MisPropiedadesContract {
    //region VIEW
    interface View : BasicUIContract {
        fun resetAdapter()
        /**
         * The list may be null, so implementations must handle a missing batch as well as an empty
         * one.
         */
        fun addResults(avisos: RealmList<AvisoPublicacion>?)
        fun stopRefreshing()
        fun reqContext(): Context
        fun remove(aviso : AvisoPublicacion?)
        fun hideEmptyState()
        fun showEmptyState()
        fun updateResults(avisos: RealmList<AvisoPublicacion>?)
        /**
         * isDestructive defaults to false, so callers that omit it request an ordinary,
         * non-destructive confirmation.
         */
        fun showConfirmationDialog(
            title: String,
            message: String,
            onConfirm: () -> Unit,
            isDestructive: Boolean = false
        )
        fun refreshPublicados()
        fun refreshNoPublicados()
        fun refreshEliminados()
        fun mSetTotal(totalCount: Int?)
        fun showOptionsMenu(aviso: AvisoPublicacion)
        fun addItem(aviso: AvisoPublicacion)
        fun updateItem(aviso: AvisoPublicacion) // Para actualizar uno específico
        fun updateItems(avisos: List<AvisoPublicacion>)
        /**
         * Unlike updateItem, the caller supplies the position, which getPositionById can provide
         * for a known id.
         */
        fun updateItemAtPosition(position: Int, aviso: AvisoPublicacion)
        /**
         * Returns null when no loaded item has the given idAviso.
         */
        fun getItemById(idAviso: Int): AvisoPublicacion?
        fun getPositionById(idAviso: Int): Int
    }
    //endregion

    //region PRESENTER
    interface Presenter : BasePresenterContract {
        fun onRefresh()
        fun requireTabType(): ContainerMisPropiedadesAdapter.PropiedadesTabs
        fun requireResults(): RealmList<AvisoPublicacion>?
        fun getData() : List<AvisoPublicacion>
        /**
         * hasMoreData is the presenter's own answer to whether another page exists beyond those
         * already loaded.
         */
        fun loadNewPage()
        fun hasMoreData(): Boolean
        fun startSearching()
        fun silentRefresh()
        fun clearData()
        fun showOptionsMenu(aviso: AvisoPublicacion)
    }
    //endregion

    //region NAVIGATOR
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        /**
         * Both the presenter and the navigator expose the tab type, so both must agree on the same
         * PropiedadesTabs value.
         */
        fun requireType(): ContainerMisPropiedadesAdapter.PropiedadesTabs
        fun navigateToPagar(idAviso: Int?, title: String)
        fun navigateToEdit(idAviso: Int, title: String)
        fun navigateToAvisoDetail(idAviso: Int)

        fun RefresfhPagoExitoso(): Boolean
        fun NeedToRefresh(): Boolean
    }
    //endregion
    companion object {
        /**
         * This is a mutable var holding a mutable list, so any code can change its contents or
         * replace it at runtime; it starts with the values 1, 2, 3 and 13.
         */
        var SISTEMAS_VALIDOS: MutableList<Int> = ArrayList(mutableListOf(1, 2, 3, 13))

        /**
         * The action codes are distinct values from 99 to 104, so a single Int identifies one
         * action.
         */
        const val ACCION_HISTORICAR = 100
        const val ACCION_RESTAURAR = 99
        const val ACCION_ELIMINAR = 101
        const val ACCION_PAUSAR = 102
        const val ACCION_ACTIVAR = 103
        const val ACCION_REPUBLICAR = 104

        /**
         * Pagina inicial de los avisos
         */
        const val START_PAGE = 1

        const val TYPE_TAB = "TYPE_TAB"
    }
}
