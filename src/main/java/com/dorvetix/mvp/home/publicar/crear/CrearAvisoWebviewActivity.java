/*
 * Hosts the ad-creation web view as a single-fragment activity with no presenters of its own. It
 * hands the back press to that fragment so the fragment can save its progress.
 */
package com.dorvetix.mvp.home.publicar.crear;

import android.os.Bundle;

import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment;

import java.util.Collections;
import java.util.List;

public class CrearAvisoWebviewActivity extends BaseViewSingleFragmentActivity implements BaseViewActivityContract {

    BaseViewFragment fragment;

    @Override
    public BaseViewFragmentContract requireSingleFragment() {

        // A new fragment is created on each call and kept in the field, because onPostBackPressed
        // later reads that same instance.
        fragment =  new CrearAvisoWebviewFragment();

        Bundle extras = getIntent().getExtras();

        // Intent extras, when present, are passed through as the fragment's arguments; with no
        // extras, no arguments are set.
        if (extras != null) {
            fragment.setArguments(extras);
        }

        return fragment;

    }

    @Override
    public List<? extends BasePresenterContract> requirePresenters() {
        return Collections.emptyList();
    }

    @Override
    public boolean onPostBackPressed() {

        // Returns false if requireSingleFragment has not run yet; otherwise the result of
        // saveProgress decides how the back press is handled.
        if (this.fragment == null) return false;

        return ((CrearAvisoWebviewFragment)this.fragment).saveProgress();

    }

}
