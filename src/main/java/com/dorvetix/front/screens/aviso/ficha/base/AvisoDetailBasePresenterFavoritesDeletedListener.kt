/*
 * Handles the list of tableros that hold the presenter's aviso: it refreshes the favorite flag and
 * button, moves an aviso opened as favorite to the non-favorite ficha once no tablero holds it,
 * and then unregisters itself so later results are ignored.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import com.dorvetix.core.model.favorito.TableroOfAviso
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.UserData

internal class AvisoDetailBasePresenterFavoritesDeletedListener internal constructor(
    private val mPresenter: AvisoDetailBasePresenter
) : ActionListener.GetAll<TableroOfAviso> {
    override fun onGetAll(
        data: MutableList<TableroOfAviso>?,
        parent: Parent?,
        userData: UserData?
    ) {

        // A null list and an empty list both mean the aviso is no longer a favorite.
        mPresenter.favorito = data != null && data.isNotEmpty()
        mPresenter.setupFavoriteButton()

        // The aviso is no longer in any tablero: leave the favorite ficha.
        if(!mPresenter.favorito && mPresenter.navigator?.hasFavoriteExtra() == true) {
            mPresenter.aviso?.isFavorite = false
            mPresenter.navigator?.replaceWithNoFavoritoFichaAfterRemove(mPresenter.aviso!!)
        }

        mPresenter.tableroFavoritoRepository
            .tablerosOfAviso()
            .actionHandler
            .unregisterAll(this)
    }
}
