/*
 * Handles navigation away from the emprendimiento detail. It swaps the screen for the favourite
 * version after an add, opens search results in emprendimiento mode, and reads a search model
 * handed over by the previous screen. Search models travel through TransitionReferenceHolder, and
 * only the key it returns goes into the extras.
 */
package com.dorvetix.front.screens.aviso.ficha.emprendimiento

import android.content.Intent
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.tools.TransitionReferenceHolder
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseNavigator
import com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento.AvisoDetailFavoritoEmprendimientoActivity
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity
import javax.inject.Inject

open class AvisoDetailEmprendimientoNavigator @Inject constructor(inBaseViewFragment: BaseViewFragmentContract<BaseViewActivityContract>) : AvisoDetailBaseNavigator(
  inBaseViewFragment
), AvisoDetailEmprendimientoContract.Navigator {

  override fun replaceWithFavoritoFichaAfterAdd(avisoFavorito: AvisoFavorito, tableroFavorito: TableroFavorito, myUserId : Int){
    val intent = getExplicitIntent(AvisoDetailFavoritoEmprendimientoActivity::class.java)
    with(intent){
      addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
      putExtra("idTablero", tableroFavorito.id)
      putExtra("idFavorito", avisoFavorito.id)
      putExtra("CANTIDAD_COMENTARIOS_EXTRA", avisoFavorito.comentariosCount())
      putExtra("RATING_EXTRA", avisoFavorito.getRating(myUserId))
      putExtra("AVISO_ID", avisoFavorito.aviso.id)
      putExtra("IS_FAVORITE", true)
    }
    requireBaseView()?.startMyActivity(intent)
    // Finishing after the start replaces this screen. Setting overridePendingTransition(0,0) after
    // finish removes the exit animation, which matches FLAG_ACTIVITY_NO_ANIMATION on the entry.
    requireBaseView()?.requireBaseViewActivity()?.apply{
      finish()
      overridePendingTransition(0,0)
    }
  }

  override fun navigateToSearchResult(searchModel: SearchModel?) {
    // This changes the caller's model before the copy is made. A null model skips the change and
    // is still passed to the SearchModel constructor.
    searchModel?.mode = SearchModel.Mode.EMPRENDIMIENTO
    val searchResultIntent = getExplicitIntent(SearchResultsActivity::class.java)
    searchResultIntent.putExtra(
      "SEARCH_MODEL_EXTRA",
      TransitionReferenceHolder.sharedHolder().write(SearchModel(searchModel))
    )
    searchResultIntent.putExtra("SREmprendimientoCardsContract.FROM_PROMO", true)
    requireBaseView()?.startMyActivity(searchResultIntent)
  }

  override fun requireSearchModel() : SearchModel? {
    // The == true check also covers null arguments, which then yield null. Checking for the key
    // first keeps the -1 fallback from being looked up in the holder.
    return if(inputArguments?.containsKey("AvisoDetailBaseContract.SEARCHMODEL") == true){
      inputArguments?.getInt("AvisoDetailBaseContract.SEARCHMODEL",-1)
        ?.let { TransitionReferenceHolder.sharedHolder().read(it, requireBaseView()?.requireBaseContext()) as SearchModel? }
    }else
      null
  }

  /**
   * Always returns the fixed value -3, whatever the arguments or state.
   */
  override fun getIdTablero(): Int {
    return -3
  }
}
