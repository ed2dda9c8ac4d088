/*
 * Hosts the aviso gallery as a single-fragment screen. getSingleFragment builds an
 * AvisoGalleryFragment and hands it the launching intent's extras as its arguments, where the
 * fragment's navigator reads the initial index, board id and multimedia key. The activity
 * registers no presenters of its own.
 */
package com.dorvetix.mvp.aviso.gallery;

import android.os.Bundle;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class AvisoGalleryActivity extends BaseViewSingleFragmentActivity
        implements AvisoGalleryActivityView {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        AvisoGalleryFragment avisoGalleryFragment = new AvisoGalleryFragment();
        avisoGalleryFragment.setArguments(getIntent().getExtras());
        return avisoGalleryFragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }
}
