/*
 * Opens the screens reached from the plain aviso detail by building explicit intents and starting
 * them through the fragment's base view. After the aviso is added to a favorites board, this
 * screen is replaced by the favorite detail with no animation. The parent link opens the
 * emprendimiento detail with a horizontal transition and keeps this screen on the stack.
 */
package com.dorvetix.front.screens.aviso.ficha.normal

import android.content.Intent
import com.dorvetix.R
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseNavigator
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity
import com.dorvetix.front.screens.aviso.ficha.favorito.normal.AvisoDetailFavoritoNormalActivity
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import javax.inject.Inject

class AvisoDetailNormalNavigator @Inject constructor(baseViewFragmentContract : BaseViewFragmentContract<BaseViewActivityContract>) : AvisoDetailBaseNavigator(baseViewFragmentContract) , AvisoDetailNormalContract.Navigator {

    override fun getIdTablero(): Int = -3

    override fun replaceWithFavoritoFichaAfterAdd(
        avisoFavorito: AvisoFavorito,
        tableroFavorito: TableroFavorito,
        myUserId: Int
    ) {
        val intent = getExplicitIntent(AvisoDetailFavoritoNormalActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        // These extra keys must match what the favorite detail activity reads, and the rating is
        // computed for the given user id.
        intent.apply {
            putExtra("idTablero", tableroFavorito.id)
            putExtra("idFavorito", avisoFavorito.id)
            putExtra("CANTIDAD_COMENTARIOS_EXTRA", avisoFavorito.comentariosCount())
            putExtra("RATING_EXTRA", avisoFavorito.getRating(myUserId))
            putExtra("AVISO_ID", avisoFavorito.aviso.id)
            putExtra("IS_FAVORITE", true)
        }

        requireBaseView()?.startMyActivity(intent)
        // Finishing with a zero transition makes the swap look like an in-place update. If no
        // activity is available, this screen is not finished.
        requireBaseView()?.requireBaseViewActivity()?.apply {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun navigateToEmprendimiento(idAvisoEmprendimiento: Int) {
        val intent = getExplicitIntent(AvisoDetailEmprendimientoActivity::class.java)

        intent.apply {
            putExtra("AVISO_ID", idAvisoEmprendimiento)
        }

        // This screen is not finished, so going back returns to it.
        requireBaseView()?.startMyActivity(intent)
        requireBaseView()?.requireBaseViewActivity()?.apply {
            overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2)
        }
    }
}
