/*
 * Declares the three roles of the pending shared-boards screen and how they connect. The presenter
 * receives accept and reject taps, invitation-dialog dismissals and swipe-to-refresh events. The
 * view renders the pending list, the empty state and the invitation dialog. The navigator opens a
 * board's detail screen and also receives activity results.
 */
package com.dorvetix.front.screens.home.misfavoritos.pending

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface TablerosFavoritosPendingContract {

    /**
     * Implementing OnRefreshListener lets the presenter be attached directly to a
     * SwipeRefreshLayout.
     */
    interface Presenter: BasePresenterContract, SwipeRefreshLayout.OnRefreshListener {
        fun onAcceptedClicked(tablero: TableroFavorito)
        fun onRejectedClicked(tablero: TableroFavorito)
        fun onInvitationDialogDismissed(tablero: TableroFavorito?)
    }

    interface View: BasicUIContract {
        /**
         * Both the list and its items are nullable, so implementations must tolerate a null list
         * and null entries.
         */
        fun showTablerosPendientes(tableros: List<TableroFavorito?>?)
        fun stopRefreshing()
        fun showInvitationDialog(tablero: TableroFavorito?)
        fun showEmptyView()
        fun hideEmptyView()
    }

    interface Navigator: BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        fun navigateToTableroDetails(tableroId: Int)
    }

}
