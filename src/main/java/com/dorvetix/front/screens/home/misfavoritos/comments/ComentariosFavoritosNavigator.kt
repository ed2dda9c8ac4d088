/*
 * Gives the comments screen the board id, favorite id and board privilege read from the fragment's
 * input arguments, and closes the screen by finishing the host activity. FragmentNavigator
 * supplies inputArguments and requireBaseView.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailContract
import javax.inject.Inject

class ComentariosFavoritosNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    ComentariosFavoritosContract.Navigator {

    /**
     * An absent key makes getInt return -1, so a missing id comes back as -1; the !! throws only
     * when inputArguments itself is null.
     */
    override fun requireIdTablero(): Int =
        inputArguments?.getInt("idTablero", -1)!!

    override fun requireIdFavorito(): Int =
        inputArguments?.getInt("idFavorito", -1)!!

    override fun close() {
        // The safe calls make close a no-op when no base view or activity is reachable.
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun requirePrivilege(): BoardPrivilege {
        // No privilege string falls back to GUEST; otherwise fromId maps the stored id.
        val privilegeId = inputArguments?.getString(TableroDetailContract.PRIVILEGE, null)
        return if (privilegeId != null) {
            BoardPrivilege.fromId(privilegeId)
        } else {
            BoardPrivilege.GUEST
        }
    }
}
