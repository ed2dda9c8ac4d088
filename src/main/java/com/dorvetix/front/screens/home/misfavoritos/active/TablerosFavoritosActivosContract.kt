/*
 * Declares the contract among the active boards screen's presenter, view and navigator. The
 * presenter takes user actions and, as a SwipeRefreshLayout.OnRefreshListener, also takes
 * swipe-to-refresh. It answers through View calls such as showTableros or hideRefresh, and it
 * moves to other screens through Navigator.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface TablerosFavoritosActivosContract {
    /**
     * onRefresh is inherited from OnRefreshListener, so the presenter itself can be registered as
     * the swipe-refresh listener.
     */
    interface Presenter : BasePresenterContract, SwipeRefreshLayout.OnRefreshListener {
        fun onTableroClicked(tablero: TableroFavorito?)
        fun onCreateGroupClicked()
        fun onHeaderInviteClicked()
        fun onInviteClicked(tablero: TableroFavorito?)
        /**
         * Here the board is named by a plain Int id, while the click handlers receive a nullable
         * TableroFavorito; email and privilege may both be null.
         */
        fun inviteMemberByEmail(idTablero: Int, email: String?, privilege: BoardPrivilege?)
        fun onCreateNewTablero()
    }

    interface View : BasicUIContract {
        fun showTableros(tableros: List<TableroFavorito?>?)
        fun updateTablero(updated: TableroFavorito?)
        /**
         * The listener is optional and defaults to null.
         */
        fun showNoConnectivity(listener: DialogUtils.NoConnectionDialogListener? = null)
        fun hideRefresh()
        fun openInviteDialog(tablero: TableroFavorito?)
        fun showInviteSent(member: IntegranteFavorito?)
        /**
         * Locking takes a board id, but unlockAllInviteTablero takes none, so the contract offers
         * no way to unlock a single board.
         */
        fun lockInviteTablero(idTablero: Int)
        fun unlockAllInviteTablero()
        fun lockAddTablero()
        fun unlockAddTablero()
    }

    interface Navigator :
        BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        fun navigateToCreateTablero()
        fun navigateToTableroDetails(id: Int)
    }
}
