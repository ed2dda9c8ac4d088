/*
 * Adds a comments-and-rating module to the inherited Emprendimiento ad detail screen. bindViews
 * finds the module's views and makes it visible, and initUI sends a tap on it to the presenter's
 * goToComentarios. createPresenter builds the favourite presenter from the arguments the activity
 * set. The presenter then calls the show methods, which only rewrite the comment text and the
 * rating label and icon.
 */
package com.dorvetix.mvp.aviso.detail.favorito.emprendimiento;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.aviso.detail.emprendimiento.AvisoDetailEmprendimientoFragment;

public class AvisoDetailFavoritoEmprendimientoFragment
        extends AvisoDetailEmprendimientoFragment
        implements AvisoDetailFavoritoEmprendimientoContract.View {

    TextView tv_comentarios;
    TextView tv_valoracion;
    LinearLayout btn_valorar;
    LinearLayout ll_module_rating;

    @Override
    protected void bindViews(android.view.View parent) {
        super.bindViews(parent);

        tv_comentarios =  (TextView) parent.findViewById(R.id.tv_comentarios);
        tv_valoracion = (TextView) parent.findViewById(R.id.tv_valoracion);
        btn_valorar = (LinearLayout) parent.findViewById(R.id.btn_valorar);
        ll_module_rating = (LinearLayout) parent.findViewById(R.id.ll_module_rating);
        // The module is made visible each time the views are bound, whatever the ad.
        ll_module_rating.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // The tap goes through getPresenter, which returns the favourite presenter made in
        // createPresenter.
        ll_module_rating.setOnClickListener(view -> getPresenter().goToComentarios());
    }

    @Override
    public void createPresenter() {
        presenter = new AvisoDetailFavoritoEmprendimientoPresenter(this, getArguments());
    }

    @Override
    public AvisoDetailFavoritoEmprendimientoContract.Presenter getPresenter() {
        // Narrows the inherited presenter field; the cast holds because createPresenter assigns an
        // AvisoDetailFavoritoEmprendimientoPresenter.
        return (AvisoDetailFavoritoEmprendimientoContract.Presenter)presenter;
    }

    @Override
    public void setupMainInfo(Aviso aviso) {
        super.setupMainInfo(aviso);
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void showCantComments(int cant) {
        // The plural string takes the count as its format argument, so 5 comments fills it with 5.
        tv_comentarios.setText(getString(R.string.tableros_aviso_item_comments, cant));
    }

    @Override
    public void showEmptyComments() {
        tv_comentarios.setText(R.string.comentarios_empty);
    }

    @Override
    public void showRating(float ratingAll) {

        // Three bands: above 2 (e.g. 3.5) gives the 4-star text and a filled thumb up, above 0 up
        // to 2 (e.g. 2.0) gives the 2-star text and a thumb down, and 0 or less, the navigator's
        // default, gives the empty text and an outlined thumb up.
        if (ratingAll > 0) {
            if (ratingAll > 2){
                tv_valoracion.setText(R.string.rating_descripcion_4star);
                tv_valoracion.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_thumb_up_24, 0, 0 , 0);
            }else{
                tv_valoracion.setText(R.string.rating_descripcion_2star);
                tv_valoracion.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_thumb_down_24, 0,  0 , 0);
            }

        }else{
            tv_valoracion.setText(R.string.valoracion_empty);
            tv_valoracion.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_outline_thumb_up_24, 0,  0 ,0);
        }
    }

    @Override
    public void showCantCommentsSingular() {
        // The singular string is still formatted, with 1 as its argument.
        tv_comentarios.setText(getString(R.string.tableros_aviso_item_comments_singular, 1));
    }
}
