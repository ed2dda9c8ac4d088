/*
 * Handles navigation for a favorito emprendimiento detail. It swaps to the plain emprendimiento
 * ficha after removal, opens the comments bottom sheet, and opens the tablero detail. It also
 * reads launch values from inputArguments. Navigation calls go through requireBaseView() and
 * silently do nothing when it returns null.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento

import android.content.Intent

import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoNavigator
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.home.misfavoritos.comments.ComentariosFavoritosBottomSheet
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity

import javax.inject.Inject

class AvisoDetailFavoritoEmprendimientoNavigator @Inject constructor(baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>): AvisoDetailEmprendimientoNavigator(baseViewFragmentContract), AvisoDetailFavoritoEmprendimientoContract.Navigator {
    /**
     * Starts the plain emprendimiento activity with the aviso id and no animation, then finishes
     * the host activity.
     */
    override fun replaceWithNoFavoritoFichaAfterRemove(aviso: Aviso) {
        val myIntent = getExplicitIntent(AvisoDetailEmprendimientoActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            putExtra("AVISO_ID", aviso.id)
        }

        requireBaseView()?.startMyActivity(myIntent)
        // Finishing after starting the new activity, with a 0,0 transition, makes the swap appear
        // instant.
        requireBaseView()?.requireBaseViewActivity()?.let {
            it.finish()
            it.overridePendingTransition(0,0)
        }
    }


    override fun replaceWithFavoritoFichaAfterAdd(
        avisoFavorito: AvisoFavorito,
        tableroFavorito: TableroFavorito,
        myUserId: Int
    ) {
        // nada, estamos en una ficha de oop ya de favorito
    }

    override fun navigateToComentarios(idFavorito: Int, idTablero: Int) {
        val comentariosDialog = ComentariosFavoritosBottomSheet.newInstance(idFavorito, idTablero)
        // The sheet is shown only when a fragment manager is reachable. Otherwise the call does
        // nothing.
        requireBaseView()?.requireBaseViewActivity()?.requireSupportFragmentManager()?.let {
            comentariosDialog.show(it, "ComentariosFavoritosBottomSheet")
        }
    }

    override fun getIdTablero(): Int {
        // The !! throws if inputArguments is null. A missing key yields -3 here, but -1 for
        // idFavorito.
        return inputArguments!!.getInt("idTablero", -3)
    }

    override fun getIdFavorito(): Int {
        return inputArguments!!.getInt("idFavorito", -1)
    }

    override fun getComentariosCount(): Int {
        // An absent extra gives 0 comments, and an absent rating gives 0f.
        return inputArguments!!.getInt("CANTIDAD_COMENTARIOS_EXTRA", 0)
    }

    override fun getRating(): Float {
        return inputArguments!!.getFloat("RATING_EXTRA", 0f)
    }

    override fun navigateToTableroDetail(idTablero: Int) {
        val myIntent = getExplicitIntent(TableroDetailActivity::class.java).apply {
            putExtra("TABLERO_ID_EXTRA", idTablero)
            // With CLEAR_TOP, if a TableroDetailActivity is already in the task, the activities
            // above it are closed instead of stacking another copy.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        requireBaseView()?.startMyActivity(myIntent)
    }
}
