/*
 * Hosts the announcer data screen as a single fragment. The activity creates an
 * AnnouncerDataFragment and gives it the launching intent's extras as its arguments, so data such
 * as the contact model reaches the fragment.
 */
package com.dorvetix.mvp.datosdelanunciante;

import android.os.Bundle;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class AnnouncerDataActivity extends BaseViewSingleFragmentActivity implements
        AnnouncerDataActivityView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        BaseViewFragmentImpl baseViewFragmentImpl = new AnnouncerDataFragment();
        baseViewFragmentImpl.setArguments(getIntent().getExtras());
        return baseViewFragmentImpl;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The activity has no presenter of its own; the fragment supplies one.
        return Collections.emptyList();
    }

}
