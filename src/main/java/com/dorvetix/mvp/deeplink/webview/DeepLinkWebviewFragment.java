/*
 * Inflates the WebView layout and hands that WebView to its injected presenter, which configures
 * and drives it. While the page loads, the toolbar shows a loading string, and the presenter later
 * replaces it with the page title through upDateToolBar. getPresenters reports the single injected
 * presenter to the base class.
 */
package com.dorvetix.mvp.deeplink.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DeepLinkWebviewFragment extends BaseViewFragmentImpl<BaseViewActivity> implements DeepLinkWebviewContract.View {

    /**
     * Holds null until onCreateView finds the view by id, so getWebview returns null before that.
     */
    WebView deeplink_webview;

    @Inject
    DeepLinkWebviewContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.fragment_deep_link_webview, container, false);
        deeplink_webview = fragmentView.findViewById(R.id.deeplink_webview);

        // This runs after the WebView lookup, so the toolbar is already in its loading state when
        // the view is returned.
        initUI();

        return fragmentView;
    }

    private void initUI() {
        setHasOptionsMenu(true);
        // upDateToolBar passes the same two flags, so when the page finishes, only the title
        // changes.
        getBaseViewActivity().updateToolbarState(getString(R.string.map_layer_snack_loading), true, false);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    /**
     * BaseViewFragment ----------------------------------------------------------------------------
     */

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    /**
     * DeepLinkWebviewContract ---------------------------------------------------------------------
     */

    @Override
    public WebView getWebview(){
        return  deeplink_webview;
    }


    @Override
    public void upDateToolBar(String title) {
        // When no activity is returned, the toolbar is left as it was.
        if (getBaseViewActivity() != null) {
            getBaseViewActivity().updateToolbarState(title, true, false);
        }
    }

}
