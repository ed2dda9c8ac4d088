/*
 * Fragment that hosts the word search game, a local HTML page shown in a WebView. onCreateView
 * inflates the layout, binds the WebView and progress bar, and shows the progress bar while the
 * WebView stays hidden. Later the presenter calls loadGame, which configures the WebView, attaches
 * the JavaScript bridge and loads the page. When the page finishes loading, the progress bar is
 * hidden and the WebView is shown. loadGame relies on views bound in onCreateView, so it must run
 * only after that.
 */
package com.dorvetix.mvp.home.juegos;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix;
import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class WordSearchFragment extends BaseViewFragment<BaseViewActivityContract> implements WordSearchContract.View
{
    /**
     * Page bundled in the app's assets and loaded without a network request.
     */
    private static final String RES_PATH = "file:///android_asset/sopadeletras/src/index.html";
    /**
     * Width in pixels that the page layout is scaled from; getScale divides the screen width by
     * it.
     */
    private static final double WEB_WIDTH = 400d;

    @Inject
    WordSearchContract.Presenter presenter;

    public WebView webView1;
    ProgressBarDorvetix progress_wordsearch;



    public WordSearchFragment() {
    }



    @Override
    public List<BasePresenterContract> requirePresenters()
    {
        // Hands the injected presenter to the base fragment as its only presenter.
        return Collections.singletonList(presenter);
    }



    @Override
    public boolean handleChangeFragment(BaseViewFragmentContract newFragment) {
        return false;
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View layoutMainContent = inflater.inflate(R.layout.fragment_word_search, container,false);
        bindViews(layoutMainContent);
        setupUI();

        return layoutMainContent;
    }



    private void bindViews(View layoutMainContent)
    {
        webView1 = layoutMainContent.findViewById(R.id.webView1);
        progress_wordsearch = layoutMainContent.findViewById(R.id.progress_wordsearch);
    }



    private void setupUI()
    {
        setHasOptionsMenu(true);
        requireBaseViewActivity().updateToolbarState(getString(R.string.menu_str_wordsearch), false);

        progress_wordsearch.setVisibility(View.VISIBLE);
        // Hidden until onPageFinished, so the user sees the progress bar instead of a half-loaded
        // page.
        webView1.setVisibility(View.GONE);
    }



    // Initial zoom in percent so that the page, laid out for WEB_WIDTH pixels, fills the screen width
    private int getScale()
    {
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Example: a screen 1080 px wide gives 1080 / 400 = 2.7, so the initial scale is 270; the
        // cast drops any fraction.
        return (int)((size.x / WEB_WIDTH) * 100);
    }



    @Override
    public void loadGame()
    {
        // JavaScript is required both for the game page and for the bridge added below.
        webView1.getSettings().setJavaScriptEnabled(true);
        webView1.getSettings().setDomStorageEnabled(true);
        // Uses cached resources even when they are stale and only goes to the network when nothing
        // is cached.
        webView1.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView1.setPadding(0, 0, 0, 0);
        webView1.setInitialScale(getScale());

        // Exposes the bridge to page scripts under the name "handler", the name the page must use
        // for its calls.
        webView1.addJavascriptInterface(new WebViewJsInterface(getActivity(),webView1), "handler");
        webView1.setWebChromeClient(new WebChromeClient());
        webView1.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Swaps the progress bar for the WebView once the page, not just the request, has
                // finished.
                progress_wordsearch.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
        });
        webView1.loadUrl(RES_PATH);
    }

}
