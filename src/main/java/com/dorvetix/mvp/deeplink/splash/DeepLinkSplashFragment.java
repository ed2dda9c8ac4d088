/*
 * Shows the splash layout while the presenter resolves the deep link. It holds the injected
 * presenter and exposes it through getPresenters. It also sets up the host activity's toolbar with
 * an empty title.
 */
package com.dorvetix.mvp.deeplink.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DeepLinkSplashFragment extends BaseViewFragmentImpl<BaseViewActivity> implements DeepLinkSplashContract.View {

    /**
     * DeepLinkSplashFragment_MembersInjector assigns this field; it stays null until injection has
     * run.
     */
    @Inject
    DeepLinkSplashContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_deep_link_splash, container, false);
        // This runs before the view is returned, so the host activity must already be reachable
        // through getBaseViewActivity during onCreateView.
        initUI();
        return v;
    }

    private void initUI() {

        setHasOptionsMenu(true);
        // This passes an empty title and the two flags to the host activity's toolbar.
        getBaseViewActivity().updateToolbarState("", false, true);

    }


    @Override
    public List<? extends BasePresenter> getPresenters() {
        // This returns an immutable list with exactly one element, the injected presenter.
        return Collections.singletonList(presenter);
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }
}
