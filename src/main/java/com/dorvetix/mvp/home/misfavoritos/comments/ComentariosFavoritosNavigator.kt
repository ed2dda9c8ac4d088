/*
 * Reads the screen's launch arguments for board, favourite and privilege, and closes the hosting
 * activity.
 */
package com.dorvetix.mvp.home.misfavoritos.comments

import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailContract
import com.dorvetix.mvp.base.BaseViewActivity
import com.dorvetix.mvp.base.BaseViewFragment
import com.dorvetix.mvp.base.FragmentNavigator

import javax.inject.Inject

class ComentariosFavoritosNavigator @Inject constructor(baseFragment: BaseViewFragment<BaseViewActivity>)
                : FragmentNavigator<BaseViewFragment<BaseViewActivity>>(baseFragment), ComentariosFavoritosContract.Navigator {

    /**
     * Returns -1 when the argument is absent; requireIdFavorito does the same.
     */
    override fun requireIdTablero(): Int = inputArguments.getInt("idTablero", -1)

    override fun requireIdFavorito(): Int = inputArguments.getInt("idFavorito", -1)

    override fun close() {
        // Finishes the whole activity, not just the fragment, and does nothing if the view or its
        // activity is null.
        baseView?.baseViewActivity?.finish()
    }

    override fun requirePrivilege(): BoardPrivilege {
        // A missing privilege string falls back to GUEST; any other string is passed to
        // BoardPrivilege.fromId.
        return inputArguments.getString(TableroDetailContract.PRIVILEGE)?.let {
            BoardPrivilege.fromId(it)
        } ?: BoardPrivilege.GUEST
    }

}
