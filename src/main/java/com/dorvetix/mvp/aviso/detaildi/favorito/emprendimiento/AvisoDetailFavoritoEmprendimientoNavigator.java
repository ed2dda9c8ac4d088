/*
 * Routes the favourite-emprendimiento detail screen to other screens and reads the arguments it
 * was opened with. It builds on the emprendimiento navigator's getExplicitIntent, getBaseView and
 * getInputArguments helpers. The getters read values from the input arguments, each with its own
 * fallback. The navigation methods put ids into explicit intents and start them from the base
 * view.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.emprendimiento;

import android.content.Intent;

import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity;
import com.dorvetix.mvp.aviso.detaildi.emprendimiento.AvisoDetailEmprendimientoNavigator;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.misfavoritos.comments.ComentariosFavoritosActivity;

import javax.inject.Inject;

public class AvisoDetailFavoritoEmprendimientoNavigator extends AvisoDetailEmprendimientoNavigator
                                                              implements AvisoDetailFavoritoEmprendimientoContract.Navigator
{
  @Inject
  public AvisoDetailFavoritoEmprendimientoNavigator(BaseViewFragment<BaseViewActivity> baseView)
  {
    super(baseView);
  }

  @Override
  public void navigateToComentarios(int idFavorito, int idTablero)
  {
    // The comments screen gets both the favourite id and the board id under the same keys this
    // class reads.
    Intent intent = getExplicitIntent(ComentariosFavoritosActivity.class);
    intent.putExtra("idFavorito", idFavorito);
    intent.putExtra("idTablero", idTablero);
    getBaseView().startActivity(intent);
  }

  @Override
  public int getIdTablero()
  {
    // -3 is returned when no board id was passed. The presenter checks for -3 and then looks up
    // the board from the aviso id.
    return getInputArguments().getInt("idTablero", -3);
  }

  @Override
  public int getIdFavorito()
  {
    return getInputArguments().getInt("idFavorito", -1);
  }

  @Override
  public int getComentariosCount()
  {
    // A missing comment count or rating reads as zero.
    return getInputArguments().getInt("CANTIDAD_COMENTARIOS_EXTRA", 0);
  }

  @Override
  public float getRating()
  {
    return getInputArguments().getFloat("RATING_EXTRA", 0);
  }

  @Override
  public void navigateToTableroDetail(int idTablero)
  {
    Intent intent = getExplicitIntent(TableroDetailActivity.class);
    // This screen uses a different key here than the "idTablero" key it reads.
    intent.putExtra("TABLERO_ID_EXTRA", idTablero);
    // If TableroDetailActivity is already in the task, the activities above it are cleared and it
    // is reused instead of a second copy being stacked.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    getBaseView().startActivity(intent);
  }
}
