/*
 * Hosts a single image-viewer fragment. The activity registers no presenters of its own and hands
 * its launch extras to the fragment it creates.
 */
package com.dorvetix.mvp.aviso.gallery.photo360;

import android.os.Bundle;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class Photo360GalleryActivity extends BaseViewSingleFragmentActivity implements Photo360GalleryActivityView {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // No presenters are registered at activity level; the fragment's presenter carries the
        // screen's logic.
        return Collections.emptyList();
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        final Photo360GalleryFragment fragment = new Photo360GalleryFragment();
        // The launch extras become the fragment's arguments, so whatever the caller put under
        // URL_EXTRA reaches the screen.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

}
