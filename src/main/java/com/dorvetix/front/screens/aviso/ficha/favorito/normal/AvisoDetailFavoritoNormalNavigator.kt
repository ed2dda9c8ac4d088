/*
 * Moves the user between the favourite detail screen and related screens, and reads this screen's
 * launch arguments. Activities are started from explicit intents through requireBaseView(). The
 * comments list opens as a bottom sheet in the host activity's fragment manager. Each navigation
 * method skips its start when requireBaseView() returns null. The getters read fixed keys from
 * inputArguments, each with its own default.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.normal

import android.content.Intent

import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseNavigator
import com.dorvetix.front.screens.aviso.ficha.favorito.normal.AvisoDetailFavoritoNormalContract.Companion.CANTIDAD_COMENTARIOS_EXTRA
import com.dorvetix.front.screens.aviso.ficha.favorito.normal.AvisoDetailFavoritoNormalContract.Companion.ID_FAVORITO
import com.dorvetix.front.screens.aviso.ficha.favorito.normal.AvisoDetailFavoritoNormalContract.Companion.RATING_EXTRA
import com.dorvetix.front.screens.aviso.ficha.favorito.normal.AvisoDetailFavoritoNormalContract.Companion.TABLERO_ID
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.home.misfavoritos.comments.ComentariosFavoritosBottomSheet
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity

import javax.inject.Inject

class AvisoDetailFavoritoNormalNavigator @Inject constructor(baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>) :
    AvisoDetailBaseNavigator(baseViewFragmentContract), AvisoDetailFavoritoNormalContract.Navigator {

    override fun replaceWithNoFavoritoFichaAfterRemove(aviso: Aviso) {
        val intent: Intent = getExplicitIntent(AvisoDetailNormalActivity::class.java)

        // Once the item is no longer a favourite, the plain detail activity is opened for the same
        // aviso id and this one is finished. Animations are turned off on both sides so the swap
        // looks like an in-place refresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtra("AVISO_ID", aviso.id)
        requireBaseView()?.startMyActivity(intent)
        val activity = requireBaseView()?.requireBaseViewActivity()
        // finish() runs after the new activity has been started, and overridePendingTransition(0,
        // 0) then suppresses the exit animation.
        activity?.finish()
        activity?.overridePendingTransition(0, 0)
    }

    override fun navigateToComentarios(idFavorito: Int, idTablero: Int) {
        val comentariosBSDF = ComentariosFavoritosBottomSheet.newInstance(idFavorito, idTablero)
        val fragmentMae = requireBaseView()?.requireBaseViewActivity()?.requireSupportFragmentManager()
        // The sheet is shown only when a fragment manager can be reached; otherwise the call does
        // nothing.
        if(fragmentMae != null) {
            comentariosBSDF.show(
                fragmentMae,
                "ComentariosFavoritosBottomSheet"
            )
        }
    }

    override fun getIdTablero(): Int {
        // Returns -3 when the key is absent. The !! throws NullPointerException if inputArguments
        // is null, and the other three getters behave the same way.
        return inputArguments?.getInt(TABLERO_ID, -3)!!
    }

    override fun getIdFavorito(): Int {
        return inputArguments?.getInt(ID_FAVORITO, -1)!!
    }

    override fun getComentariosCount(): Int {
        return inputArguments?.getInt(CANTIDAD_COMENTARIOS_EXTRA, 0)!!
    }

    override fun getRating(): Float {
        return inputArguments?.getFloat(RATING_EXTRA, 0.0f)!!
    }

    override fun navigateToTableroDetail(idTablero: Int) {
        val intent = getExplicitIntent(TableroDetailActivity::class.java)
        intent.putExtra("TABLERO_ID_EXTRA", idTablero)
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing TableroDetailActivity in
        // the task, so the board screen comes back to the top instead of being stacked again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        requireBaseView()?.startMyActivity(
            intent
        )
    }

    override fun navigateToEmprendimiento(avisoId: Int) {
        val intent: Intent = getExplicitIntent(AvisoDetailEmprendimientoActivity::class.java)

        intent.putExtra("AVISO_ID", avisoId)
        requireBaseView()?.startMyActivity(intent)
        // The horizontal open transition replaces the default animation for this launch.
        requireBaseView()?.requireBaseViewActivity()?.overridePendingTransition(
            R.anim.transition_h_open_1,
            R.anim.transition_h_open_2
        )

    }


}
