/*
 * Shows an aviso's multimedia as swipeable pages and forwards toolbar menu actions to the injected
 * presenter. The presenter drives it through the view methods. initUI turns on the options menu.
 * onCreateOptionsMenu then captures the favorite and ignore items and asks the presenter to set
 * them up. setViewPagerData installs the pager adapter and the position label. Menu setters do
 * nothing when called before the menu exists.
 */
package com.dorvetix.mvp.aviso.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvetix.R;
import com.dorvetix.model.aviso.AvisoMultimedia;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.view.aviso.gallery.AvisoGalleryAdapter;
import com.dorvetix.view.common.ViewPagerFixed;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Esta clase muestra una galeria con las imagenes de un aviso.
 *
 */

public class AvisoGalleryFragment extends BaseViewFragmentImpl<AvisoGalleryActivityView>
        implements AvisoGalleryContract.View {
    /**
     * Set by the members injector; it is also the single presenter returned from getPresenters.
     */
    @Inject
    AvisoGalleryContract.Presenter presenter;
    /**
     * Found in bindsView during onCreateView, and null until then.
     */
    ViewPagerFixed vp_gallery;
    TextView txt_image_position;
    TextView txt_btn_inicio;

    /**
     * Stay null until onCreateOptionsMenu runs, which the menu setters below check before using
     * them.
     */
    private MenuItem btnMenuFav;
    private MenuItem btnMenuIgnore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aviso_image_gallery_fragment, container, false);
        bindsView(view);
        return view;
    }

    /**
     * Obtiene las referencias de las vistas.
     * @param view Una instancia de view sobre la que se haran los byViewId.
     */
    private void bindsView(View view){
        vp_gallery = view.findViewById(R.id.vp_gallery);
        txt_image_position = view.findViewById(R.id.txt_image_position);
        txt_btn_inicio = view.findViewById(R.id.txt_btn_inicio);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_aviso_galllery, menu);

        btnMenuFav = menu.findItem(R.id.menu_fav_aviso_gallery);
        btnMenuIgnore = menu.findItem(R.id.menu_ignore_aviso_gallery);

        // Setup comes after the items are found, because the presenter's setter calls would
        // otherwise hit null items and do nothing.
        presenter.setupFavorite();
        presenter.setupIgnore();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_fav_aviso_gallery:
                presenter.favorite();
                break;
            case R.id.menu_ignore_aviso_gallery:
                presenter.ignore();
                break;
            case R.id.menu_share_aviso_gallery:
                presenter.share();
                break;
            default:
                break;
        }

        // Every item, handled or not, still reaches the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public void initUI(){
        // Without this the menu is never created, and every favorite and ignore setter stays a
        // no-op.
        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState("", true, true);

        // The start button jumps back to the first page, at index 0.
        txt_btn_inicio.setOnClickListener(v -> vp_gallery.setCurrentItem(0));
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return false;
    }

    @Override
    public void setBtnFavoriteVisibility(boolean favVisibility) {
        if(btnMenuFav == null) return;

        btnMenuFav.setVisible(favVisibility);
    }

    @Override
    public void setBtnFavoriteDrawable(int idDrawable) {
        if(btnMenuFav == null) return;

        btnMenuFav.setIcon(idDrawable);
    }

    @Override
    public void showMessageForPersonal(int idMessage) {
        showMessage(idMessage);
    }

    @Override
    public void showMessageSharedGroup(int idMessage, String tableroName) {
        // Formats the message resource with the board name as its argument.
        showMessage(getString(idMessage, tableroName));
    }

    @Override
    public void setBtnIgnoreEnable(boolean ignoreEnable) {
        if(btnMenuIgnore == null) return;

        btnMenuIgnore.setEnabled(ignoreEnable);
    }

    @Override
    public void setBtnIgnoreDrawable(int idDrawable) {
        if(btnMenuIgnore == null) return;

        btnMenuIgnore.setIcon(idDrawable);
    }

    @Override
    public void setBtnIgnoreText(int idMessage) {
        if(btnMenuIgnore == null) return;

        btnMenuIgnore.setTitle(idMessage);
    }

    @Override
    public void setViewPagerData(AvisoMultimedia avisoMultimedia) {
        // Each call builds a new adapter that replaces any earlier one on the pager.
        AvisoGalleryAdapter adapter = new AvisoGalleryAdapter(getSupportFragmentManager(), avisoMultimedia);
        vp_gallery.setAdapter(adapter);
        // Starts at 1 of the page count because a new adapter opens on page 0; with five pages
        // this reads 1/5.
        txt_image_position.setText(String.format("%d/%d", 1, adapter.getCount()));

        vp_gallery.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so selecting position 2 of five pages shows 3/5.
                txt_image_position.setText(String.format("%d/%d", position + 1, adapter.getCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public PagerAdapter getViewPagerAdapter() {
        // Returns the adapter last set by setViewPagerData, or null before that.
        return vp_gallery.getAdapter();
    }

    @Override
    public void setCurrentItemPosition(int position) {
        // When the page changes, the page listener updates the position label.
        vp_gallery.setCurrentItem(position);
    }
}
