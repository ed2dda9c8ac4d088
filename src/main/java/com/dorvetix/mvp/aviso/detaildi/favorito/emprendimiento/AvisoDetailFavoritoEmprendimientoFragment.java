/*
 * Displays a saved favourite emprendimiento by reusing the emprendimiento detail fragment and
 * adding a notes list and a like or dislike rating control. User taps on like and dislike toggle
 * the two views locally first and then report a numeric rating to the injected presenter. The
 * presenter drives notes, loader and rating state back through setNotas, showLoaderEdit and
 * loadMyRating. bindViews must run before initUI, because initUI attaches listeners to views that
 * bindViews looks up.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.emprendimiento;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.front.auxviews.common.likeview.DontLikeView;
import com.dorvetix.front.auxviews.common.likeview.LikeView;
import com.dorvetix.front.auxviews.common.minicardview.Nota;
import com.dorvetix.front.auxviews.common.minicardview.NotaFavoriteContainerView;
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper;
import com.dorvetix.mvp.aviso.detaildi.emprendimiento.AvisoDetailEmprendimientoFragment;
import com.dorvetix.mvp.base.BasePresenter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AvisoDetailFavoritoEmprendimientoFragment extends AvisoDetailEmprendimientoFragment implements AvisoDetailFavoritoEmprendimientoContract.View {

    /**
     * Injected through the fragment module's binding to
     * AvisoDetailFavoritoEmprendimientoPresenter. The same instance is exposed by getPresenters
     * and used by every listener.
     */
    @Inject
    AvisoDetailFavoritoEmprendimientoContract.Presenter presenter;
    private LinearLayout notas_list_container;
    private DontLikeView dontLikeView;
    private LikeView likeView;
    LinearLayout ll_module_rating;
    private LinearLayout btn_agregar_nota_rating;
    private ProgressBar likeLoder;

    /**
     * Calls the parent first so the shared views are bound. The rating module is then forced
     * visible and the loader hidden, so the screen starts ready for input whatever the layout
     * defaults are.
     */
    @Override
    protected void bindViews(android.view.View view) {
        super.bindViews(view);
        this.notas_list_container = view.findViewById(R.id.notas_list_container);
        this.btn_agregar_nota_rating = view.findViewById(R.id.btn_agregar_nota_rating);
        this.likeView = view.findViewById(R.id.imv_like);
        this.dontLikeView = view.findViewById(R.id.imv_dont_like);
        this.ll_module_rating = view.findViewById(R.id.ll_module_rating);
        this.ll_module_rating.setVisibility(android.view.View.VISIBLE);
        this.likeLoder = view.findViewById(R.id.like_loder);
        this.likeLoder.setVisibility(android.view.View.GONE);
    }

    /**
     * Both the rating module and the add-note button lead to the comments screen. The like and
     * dislike views are shown here, while their active state is set later by setNotas or
     * loadMyRating.
     */
    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        this.ll_module_rating.setOnClickListener(v -> presenter.goToComentarios());
        this.likeView.setOnClickListener(v -> like());
        this.dontLikeView.setOnClickListener(v -> dontLike());
        this.btn_agregar_nota_rating.setOnClickListener(v -> presenter.goToComentarios());
        this.likeView.setVisibility(android.view.View.VISIBLE);
        this.dontLikeView.setVisibility(android.view.View.VISIBLE);
        this.btn_agregar_nota_rating.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    /**
     * Returns only this fragment's presenter, which is the one the hosting activity leaves out of
     * its own list.
     */
    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public void setupMainInfo(Aviso aviso) {
        super.setupMainInfo(aviso);
    }

    /**
     * Does nothing until the favourite's comments have loaded, so an early call leaves both the
     * list and the like state unchanged.
     */
    @Override
    public void setNotas(CardFavoritoWrapper cardFavoritoWrapper, int userId) {

        if(cardFavoritoWrapper.getAvisoFavorito().comentariosLoaded()){
            notas_list_container.setVisibility(android.view.View.VISIBLE);
            // Clearing the container first means a repeated call replaces the notes view instead
            // of stacking a second copy.
            notas_list_container.removeAllViews();
            notas_list_container.addView(new NotaFavoriteContainerView(notas_list_container.getContext(), null, cardFavoritoWrapper, presenter.getNotaListener(), userId));

            // The user's rating is turned into a like status, and the switch keeps the two views
            // exclusive. At most one of like and dislike is active, and with NOTHING both are
            // inactive.
            float rating = cardFavoritoWrapper.getAvisoFavorito().getRating(userId);
            switch (Nota.getLikeStatusFromRating(rating)) {
                case LIKED:
                    likeView.setModeActive(true);
                    dontLikeView.setModeActive(false);
                    break;
                case DONT_LIKED:
                    dontLikeView.setModeActive(true);
                    likeView.setModeActive(false);
                    break;
                case NOTHING:
                    dontLikeView.setModeActive(false);
                    likeView.setModeActive(false);
                    break;
            }
        }

    }

    /**
     * Swaps the two rating buttons for the progress bar while a rating is saved, which keeps the
     * user from tapping again until the presenter calls this with false.
     */
    @Override
    public void showLoaderEdit(boolean show) {
        if (show) {
            likeView.setVisibility(android.view.View.GONE);
            dontLikeView.setVisibility(android.view.View.GONE);
            likeLoder.setVisibility(android.view.View.VISIBLE);
        } else {
            likeView.setVisibility(android.view.View.VISIBLE);
            dontLikeView.setVisibility(android.view.View.VISIBLE);
            likeLoder.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Applies the same exclusive like or dislike mapping as setNotas, but from a status the
     * presenter has already computed.
     */
    @Override
    public void loadMyRating(Nota.LikeStatus likeStatus) {
        switch (likeStatus) {
            case LIKED:
                likeView.setModeActive(true);
                dontLikeView.setModeActive(false);
                break;
            case DONT_LIKED:
                dontLikeView.setModeActive(true);
                likeView.setModeActive(false);
                break;
            case NOTHING:
                dontLikeView.setModeActive(false);
                likeView.setModeActive(false);
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        showMessage(errorMsg);
    }

    /**
     * Hides the whole rating module, including the entry point to comments.
     */
    @Override
    public void hideModuleRating() {
        ll_module_rating.setVisibility(android.view.View.GONE);
    }

    /**
     * Toggles the like state and sends 5 for like or 0 for cleared. For example, tapping like
     * while dislike is active clears dislike, activates like and sends 5. Tapping like again
     * deactivates it and sends 0. The views change before the presenter is called, so they already
     * show the new state while it is saved.
     */
    private void like() {

        if (!likeView.isActive()) {
            if (dontLikeView.isActive()) {
                dontLikeView.setModeActive(false);
            }
            likeView.setModeActive(true);
            presenter.addRating(5);
        } else {
            likeView.setModeActive(false);
            presenter.addRating(0);
        }
    }

    /**
     * Mirrors like() with 1 for dislike and 0 for cleared. For example, tapping dislike while like
     * is active clears like, activates dislike and sends 1.
     */
    private void dontLike() {
        if (!dontLikeView.isActive()) {
            if (likeView.isActive()) {
                likeView.setModeActive(false);
            }
            dontLikeView.setModeActive(true);
            presenter.addRating(1);
        } else {
            dontLikeView.setModeActive(false);
            presenter.addRating(0);
        }
    }
}
