/*
 * Hosts a single DeepLinkRegistracionExitosaFragment as the whole screen. The activity itself
 * reports no presenters, so page loading and button handling all happen in the fragment and its
 * presenter.
 */
package com.dorvetix.mvp.deeplink.registracionexitosa;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class DeepLinkRegistracionExitosaActivity extends BaseViewSingleFragmentActivity implements BaseViewActivity {

    @Override
    public BaseViewFragment getSingleFragment() {
        BaseViewFragmentImpl<BaseViewActivity> fragment = new DeepLinkRegistracionExitosaFragment();
        // Passes the launching intent's extras on as the fragment arguments, so that a value
        // stored under the contract's URL key can be read there.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }
}
