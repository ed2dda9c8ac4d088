/*
 * Handles navigation from the board detail screen: opening a favorite's detail screen, the
 * comments bottom sheet and the board map. The board id comes from the input arguments under
 * "TABLERO_ID_EXTRA", the same key navigateToMapa writes for the map screen. The detail screen is
 * started for a result with TABLERO_DETAIL_FAV_AVISO, and handleActivityResult reads the returned
 * Aviso and passes it to the view.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail

import android.content.Intent
import android.os.Build
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento.AvisoDetailFavoritoEmprendimientoActivity
import com.dorvetix.front.screens.aviso.ficha.favorito.normal.AvisoDetailFavoritoNormalActivity
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.misfavoritos.comments.ComentariosFavoritosBottomSheet
import com.dorvetix.front.screens.urbanizaciones.detail.UrbanizacionDetailActivity
import javax.inject.Inject

class TableroDetailNavigator @Inject constructor(baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>) :
    FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(
        baseViewFragmentContract), TableroDetailContract.Navigator {

    /**
     * An absent key gives -1; the !! throws only when inputArguments itself is null.
     */
    override fun requireIdTablero(): Int = inputArguments?.getInt("TABLERO_ID_EXTRA", -1)!!

    /**
     * Target by aviso type: URBANIZACION opens UrbanizacionDetailActivity, EMPRENDIMIENTO the
     * emprendimiento screen, and any other type, or a null favorite, the normal screen.
     */
    override fun navigateToAvisoDetail(avisoFavorito: AvisoFavorito?, idDefaultUserAuth: Int) {
        val target = if (avisoFavorito?.aviso?.type == Aviso.Type.EMPRENDIMIENTO)
            AvisoDetailFavoritoEmprendimientoActivity::class.java
        else AvisoDetailFavoritoNormalActivity::class.java

        val intent = getExplicitIntent(
            if (avisoFavorito?.aviso?.type == Aviso.Type.URBANIZACION) {
                UrbanizacionDetailActivity::class.java
            } else {
                target
            }
        )
        intent.putExtra("idTablero", requireIdTablero())
        intent.putExtra("idFavorito", avisoFavorito?.id)
        intent.putExtra("CANTIDAD_COMENTARIOS_EXTRA", avisoFavorito?.comentariosCount())
        intent.putExtra("RATING_EXTRA", avisoFavorito?.getRating(idDefaultUserAuth))
        // For an urbanizacion the id sent as AVISO_ID is idUrbanizacion, not the aviso's own id.
        if (avisoFavorito?.aviso?.type == Aviso.Type.URBANIZACION) {
            intent.putExtra("AVISO_ID", avisoFavorito.idUrbanizacion)
        } else {
            intent.putExtra("AVISO_ID", avisoFavorito?.aviso?.id)
        }
        intent.putExtra("IS_FAVORITE", true)
        intent.putExtra("DeepLinkWebviewContract.URL", "https://www.propiedades.example/countries-barrios-cerrados/aviso--" + avisoFavorito?.idUrbanizacion)
        startActivityForResult(intent, ActivityRequestCode.TABLERO_DETAIL_FAV_AVISO)
        // The transition is set after starting the activity so it applies to this launch.
        requireBaseView()!!.requireBaseViewActivity()!!.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2)
    }

    /**
     * The base handling runs first. Only this request code with result 97893 is handled here. On
     * Android 13 (TIRAMISU) and later the typed getter reads the extra; earlier versions cast the
     * result. A missing or non-Aviso extra returns without notifying, and the view is told only if
     * it implements TableroDetailContract.View.
     */
    override fun handleActivityResult(requestCode: Int, result: Int, data: Intent?) {
        super.handleActivityResult(requestCode, result, data)
        when (requestCode) {
            ActivityRequestCode.TABLERO_DETAIL_FAV_AVISO -> when (result) {
                // the detail screen removed the favorite
                97893 -> {
                    val avisoRemoved : Aviso? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getSerializableExtra("AvisoDetailBaseContract.AVISO_RESULT", Aviso::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getSerializableExtra("AvisoDetailBaseContract.AVISO_RESULT") as? Aviso
                    }
                    avisoRemoved ?: return
                    (requireBaseView() as? TableroDetailContract.View)?.onAvisoFavoriteRemovedWhenReturningFromDetail(avisoRemoved)
                }
            }
        }
    }

    /**
     * A null favorite is sent as id -1, and a null privilege as a null id.
     */
    override fun navigateToComentarios(avisoFavorito: AvisoFavorito?, privilege: BoardPrivilege?) {
        ComentariosFavoritosBottomSheet.newInstance(
            avisoFavorito?.id ?: -1,
            requireIdTablero(),
            privilege?.id
        ).show(requireBaseView()!!.requireBaseViewActivity()!!.requireSupportFragmentManager(), "ComentariosFavoritosBottomSheet")
    }

    override fun navigateToMapa(tableroFavorito: TableroFavorito?) {
        tableroFavorito ?: return
        // A positive id is used as is. A zero or negative id is used only if
        // TableroFavoritoRepository.isPersonal accepts it. Otherwise the return leaves
        // navigateToMapa without opening anything; for example, id 0 that is not personal opens
        // nothing.
        val tableroId = tableroFavorito.let { if (it.id > 0) it.id else if (TableroFavoritoRepository.isPersonal(it.id)) it.id else return }
        val intent = getExplicitIntent(TableroDetailMapViewActivity::class.java)
        intent.putExtra("TABLERO_ID_EXTRA", tableroId)
        requireBaseView()!!.startMyActivity(intent)
    }
}
