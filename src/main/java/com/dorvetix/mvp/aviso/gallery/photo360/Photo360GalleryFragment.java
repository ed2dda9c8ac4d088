/*
 * Shows one downloaded bitmap or a tappable error panel. The injected presenter drives it: from
 * onViewIsReady it calls initUI, which sets the toolbar, wires the error panel to close the screen
 * and starts the load. The presenter then calls showImage or setFailToLoad on the main thread.
 */
package com.dorvetix.mvp.aviso.gallery.photo360;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class Photo360GalleryFragment extends BaseViewFragmentImpl<Photo360GalleryActivityView> implements Photo360GalleryContract.View {

    @Inject
    Photo360GalleryContract.Presenter presenter;

    /**
     * Error panel, made visible by setFailToLoad; tapping it closes the screen.
     */
    android.view.View fl_load_error;
    ImageView image_item;

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return false;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.photo360_gallery_layout, container, false);
        // initUI and both result methods dereference these fields, so they are filled here from
        // the inflated layout.
        bindViews(view);
        return view;
    }

    private void bindViews(android.view.View view) {
        fl_load_error = view.findViewById(R.id.fl_load_error);
        image_item = view.findViewById(R.id.image_item);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // presenter stays null until injection runs, so this list is only meaningful after the
        // fields are injected.
        return Collections.singletonList(presenter);
    }

    @Override
    public void initUI() {
        getBaseViewActivity().updateToolbarState(R.string.photo_360_title, true);

        // A tap on the error panel leaves the screen rather than retrying the download.
        fl_load_error.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                presenter.close();
            }
        });

        // The load starts only after the listener is set, because an invalid address makes
        // loadImage call setFailToLoad synchronously.
        presenter.loadImage();
    }

    @Override
    public void setFailToLoad() {
        // Both outcomes end the loading indicator that loadImage started.
        stopLoading();
        fl_load_error.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showImage(Bitmap bitmap) {
        stopLoading();
        image_item.setImageBitmap(bitmap);
    }

}
