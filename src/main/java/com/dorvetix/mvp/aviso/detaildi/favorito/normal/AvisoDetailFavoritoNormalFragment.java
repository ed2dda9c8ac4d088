/*
 * Shows the favorite detail for a normal aviso, adding the user's notes list and a like/dislike
 * control on top of the base detail fragment. bindViews looks up the views, and initUI wires the
 * click handlers. The injected presenter pushes data back through setNotas, loadMyRating and
 * showLoaderEdit. like() and dontLike() flip the toggles locally first, then send the presenter a
 * rating of 5, 1 or 0.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.normal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.likeview.DontLikeView;
import com.dorvetix.front.auxviews.common.likeview.LikeView;
import com.dorvetix.front.auxviews.common.minicardview.Nota;
import com.dorvetix.front.auxviews.common.minicardview.NotaFavoriteContainerView;
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseFragment;
import com.dorvetix.mvp.base.BasePresenter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AvisoDetailFavoritoNormalFragment extends AvisoDetailBaseFragment implements AvisoDetailFavoritoNormalContract.View {

    /**
     * Dagger fills this in through the fragment subcomponent. The click handlers and getPresenters
     * use it without a null check.
     */
    @Inject
    AvisoDetailFavoritoNormalContract.Presenter presenter;

    private LinearLayout btn_agregar_nota_rating;
    private LikeView likeView;
    private DontLikeView dontLikeView;
    private ProgressBar likeLoder;
    LinearLayout ll_module_rating;
    private LinearLayout notas_list_container;

    @Override
    public int getLayoutId() {
        return R.layout.aviso_detail_fragment_favorito;
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        notas_list_container = rootView.findViewById(R.id.notas_list_container);
        btn_agregar_nota_rating = rootView.findViewById(R.id.btn_agregar_nota_rating);
        likeView = rootView.findViewById(R.id.imv_like);
        dontLikeView = rootView.findViewById(R.id.imv_dont_like);
        ll_module_rating = rootView.findViewById(R.id.ll_module_rating);
        // The rating module is made visible on every bind, and hideModuleRating is the only place
        // in this class that hides it again.
        ll_module_rating.setVisibility(View.VISIBLE);
        likeLoder = (rootView.findViewById(R.id.like_loder));
        // The loader starts hidden, so the like and dislike views show until showLoaderEdit(true)
        // swaps them.
        likeLoder.setVisibility(View.GONE);
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        // Tapping the rating module and tapping the add-note button do the same thing: both ask
        // the presenter to open the comments.
        ll_module_rating.setOnClickListener(view -> presenter.goToComentarios());

        likeView.setOnClickListener(view -> like());

        dontLikeView.setOnClickListener(view -> dontLike());

        btn_agregar_nota_rating.setOnClickListener(view -> presenter.goToComentarios());

        likeView.setVisibility(View.VISIBLE);
        dontLikeView.setVisibility(View.VISIBLE);
        btn_agregar_nota_rating.setVisibility(View.VISIBLE);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }


    @Override
    public void setNotas(CardFavoritoWrapper cardFavoritoWrapper, int idUsuario) {
        // Nothing happens until the favorite's comments are loaded, so an earlier call leaves the
        // notes container and toggles as they were.
        if (cardFavoritoWrapper.getAvisoFavorito().comentariosLoaded()) {

            notas_list_container.setVisibility(View.VISIBLE);
            // Clearing first means each call replaces the notes view instead of stacking another
            // one.
            notas_list_container.removeAllViews();
            NotaFavoriteContainerView mNotaContainerView = new NotaFavoriteContainerView(notas_list_container.getContext(), null, cardFavoritoWrapper, presenter.getNotaListener(), idUsuario);
            notas_list_container.addView(mNotaContainerView);

            float rating = cardFavoritoWrapper.getAvisoFavorito().getRating(idUsuario);
            // Nota turns this user's stored rating into a like status, and the two toggles are set
            // to match, with at most one active.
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

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void hideModuleRating() {
        ll_module_rating.setVisibility(View.GONE);
    }

    @Override
    public void showLoaderEdit(boolean show) {
        // While an edit is in flight, the toggles are hidden and the loader is shown, so they
        // cannot be tapped again until showLoaderEdit(false) restores them.
        if (show) {
            likeView.setVisibility(View.GONE);
            dontLikeView.setVisibility(View.GONE);
            likeLoder.setVisibility(View.VISIBLE);
        } else {
            likeView.setVisibility(View.VISIBLE);
            dontLikeView.setVisibility(View.VISIBLE);
            likeLoder.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadMyRating(Nota.LikeStatus likeStatus) {
        // Same toggle mapping as in setNotas, but it starts from a status the presenter has
        // already computed.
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


    /**
     * Toggles like. From inactive, it clears any dislike, turns like on and sends 5; from active,
     * it turns like off and sends 0. The toggles change before the presenter hears of it. Example:
     * with dislike active, a like tap leaves like on, dislike off, and calls addRating(5).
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
     * Mirror of like(): from inactive, it clears like, turns dislike on and sends 1. Tapping it
     * again turns it off and sends 0.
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
