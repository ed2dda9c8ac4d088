/*
 * Fragment that shows a WebView screen. onCreateView inflates the layout, finds the WebView and
 * then sets up the toolbar. The injected presenter is returned from requirePresenters as a
 * one-element list. The WebView and a Context are exposed through the contract methods, and
 * showFakeUserMessage hands off to the inherited onNotValidatedAccountEvent handler.
 */
package com.dorvetix.front.screens.home.garantias;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dorvetix.R;
import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GarantiasWebViewFragment extends BaseViewFragment<BaseViewActivityContract> implements GarantiasWebViewContract.View {

    WebView garantias_webview;

    @Inject
    GarantiasWebViewContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_garantias_web_view, container, false);
        // Binding happens before v is returned, so garantias_webview is set once onCreateView
        // completes; before that, requireWebview returns null.
        bindViews(v);
        initUI();
        return v;
    }
    private void bindViews(View v) {
        garantias_webview = v.findViewById(R.id.garantias_webview);
    }
    private void initUI() {
        // Without this, Android does not call this fragment's options-menu callbacks.
        setHasOptionsMenu(true);
        requireBaseViewActivity().updateToolbarState(getContext().getString(R.string.menu_str_garantias), true, false);
    }
    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public List<BasePresenterContract> requirePresenters() {
        // Holds the field injected by Dagger; if injection has not run yet, the list's single
        // element is null.
        return Collections.singletonList(presenter);
    }
    @Override
    public WebView requireWebview() {
        return garantias_webview;
    }

    @Override
    public Context requireActivityMain() {
        // requireContext throws IllegalStateException when the fragment is not attached, rather
        // than returning null.
        return requireContext();
    }

    @Override
    public void showFakeUserMessage(){
        onNotValidatedAccountEvent();
    }
}
