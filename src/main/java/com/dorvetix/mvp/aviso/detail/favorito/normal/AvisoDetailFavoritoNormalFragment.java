/*
 * Fragment view for the favorite detail screen. createPresenter builds the presenter from the
 * fragment arguments. bindViews looks up the comment and rating widgets. The presenter then calls
 * showCantComments, showCantCommentsSingular, showEmptyComments and showRating to fill them. A tap
 * on the rating module asks the presenter to open the comments screen.
 */
package com.dorvetix.mvp.aviso.detail.favorito.normal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBaseFragment;

public class AvisoDetailFavoritoNormalFragment extends AvisoDetailBaseFragment
        implements
            AvisoDetailFavoritoNormalContract.View {

    TextView tv_comentarios;
    TextView tv_valoracion;
    LinearLayout btn_valorar;
    LinearLayout ll_module_rating;

    @Override
    public void createPresenter() {
        // Hands over the arguments the activity filled from its intent, so the navigator can read
        // the board and favorite ids.
        presenter = new AvisoDetailFavoritoNormalPresenter(this, getArguments());
    }

    @Override
    public AvisoDetailFavoritoNormalContract.Presenter getPresenter() {
        // The cast holds because createPresenter always stores an
        // AvisoDetailFavoritoNormalPresenter.
        return (AvisoDetailFavoritoNormalContract.Presenter) presenter;
    }

    @Override
    protected void bindViews(View view) {
        // The base class binds its own views first; these lookups need the same inflated layout.
        super.bindViews(view);

        tv_comentarios = view.findViewById(R.id.tv_comentarios);
        tv_valoracion = view.findViewById(R.id.tv_valoracion);
        btn_valorar = view.findViewById(R.id.btn_valorar);
        ll_module_rating = view.findViewById(R.id.ll_module_rating);
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        // A tap anywhere on the rating module opens the comments screen through the presenter.
        ll_module_rating.setOnClickListener(__ -> {
            getPresenter().goToComentarios();
        });
    }

    public void showCantComments(int cantidad) {
        tv_comentarios.setText(getString(R.string.tableros_aviso_item_comments, cantidad));
    }

    public void showEmptyComments() {
        tv_comentarios.setText(R.string.comentarios_empty);
    }

    public void showRating(float rating) {
        // Three bands: above 2 (e.g. 3.5) shows the four-star text with a filled thumb up; above 0
        // up to 2 (e.g. 2.0) shows the two-star text with a thumb down; 0 or less means no rating
        // and shows the empty text with an outlined thumb up.
        if (rating > 0) {
            if (rating > 2) {
                tv_valoracion.setText(R.string.rating_descripcion_4star);
                tv_valoracion.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_thumb_up_24,
                        0, 0, 0);
            }
            else {
                tv_valoracion.setText(R.string.rating_descripcion_2star);
                tv_valoracion.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_thumb_down_24,
                        0, 0, 0);
            }
        }
        else {
            tv_valoracion.setText(R.string.valoracion_empty);
            tv_valoracion.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_outline_thumb_up_24,
                    0, 0, 0);
        }
    }

    public void showCantCommentsSingular(){
        // Passes 1 as the format argument so the singular string can still print the count.
        tv_comentarios.setText(getString(R.string.tableros_aviso_item_comments_singular, 1));

    }

    @Override
    public int getLayoutId() {
        return R.layout.aviso_detail_fragment_favorito;
    }

    @Override
    public void showError(String errorMessage) {
        showMessage(errorMessage);
    }
}
