/*
 * Hosts a JavaScript-enabled web view inside a fragment and acts as the MVP view for the web
 * presenter that subclasses supply through getPresenter. onViewCreated binds the layout's views,
 * hides the error panel, wires the retry button and configures the web view, so later calls rely
 * on those fields being set. Link clicks inside the page are routed back to the presenter, which
 * fetches the HTML and has the navigator render it, instead of letting the web view navigate on
 * its own. Fullscreen video toggles the window flags, action bar and orientation. Back presses
 * first leave fullscreen video before popping the presenter's URL history.
 */
package com.dorvetix.mvp.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.tools.VideoEnabledWebChromeClient;
import com.dorvetix.tools.VideoEnabledWebView;

public abstract class WebViewFragmentImpl extends BaseViewFragmentImpl<BaseViewActivity> implements WebViewFragment, WebViewContract.View, View.OnClickListener {

    /**
     * Bound in bindViews, so it stays null until onViewCreated runs; the lifecycle methods check
     * it for that reason.
     */
    VideoEnabledWebView webView;
    View ll_webError;
    Button b_retry;
    View fragment_home_news_progressbar;
    View nonVideoLayout;
    ViewGroup videoLayout;
    /**
     * Kept so that backPressed and the delayed rotation check can ask whether a video is currently
     * fullscreen.
     */
    private VideoEnabledWebChromeClient webChromeClient;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // Resets the screen to its normal state, with the error panel gone and the web view
        // visible.
        hideErrorView();
        b_retry.setOnClickListener(this);
        // Runs after bindViews because it reads webView, nonVideoLayout and videoLayout.
        initWebView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_news, container, false);
    }


    private void bindViews(View view) {
        webView = view.findViewById(R.id.webView);
        ll_webError = view.findViewById(R.id.ll_web_error);
        b_retry = view.findViewById(R.id.b_retry);
        nonVideoLayout = view.findViewById(R.id.nonVideoLayout);
        videoLayout = view.findViewById(R.id.videoLayout);
        fragment_home_news_progressbar = view.findViewById(R.id.fragment_home_news_progressbar);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled so that page scripts and local storage work,
        // while form data is not saved.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);

        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted for this web view.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        // The chrome client is given the normal and video containers so it can handle fullscreen
        // video. Its progress callback is overridden to do nothing, which leaves the progress bar
        // to startLoading and stopLoading.
        webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, null, webView){
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };
        webChromeClient.setOnToggledFullscreen((boolean fullScreen, View toggledView) -> {
            Activity activity = getActivity();
            // Without an attached activity there is no window to change, so the toggle is ignored.
            if (activity == null){
                return;
            }
            Window window = activity.getWindow();

            if (fullScreen)
            {
                // Enter fullscreen mode. Video should fullscreen.
                toggledView.setBackgroundColor (ContextCompat.getColor(getContext(), R.color.black));
                WindowManager.LayoutParams attrs = window.getAttributes();
                // Hides the status bar and keeps the screen awake while the video plays; both
                // flags are removed again on exit.
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                window.setAttributes (attrs);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

                getBaseViewActivity().hideActionBar();
                // Rotate to landscape shortly after, if the video is still fullscreen
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // Checked again after the 500 ms delay. If the fragment has detached or the
                    // video has left fullscreen in the meantime, the orientation is left alone.
                    Activity current = getActivity();
                    if (current != null && webChromeClient.isVideoFullscreen()) {
                        current.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }, 500);
            }
            else
            {

                    // Exit fullscreen mode. Video should exit fullscreen too.
                    getActivity().setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

                // Clears exactly the two flags set on entry and leaves any other window flags
                // untouched.
                WindowManager.LayoutParams attrs = window.getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                window.setAttributes (attrs);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                getBaseViewActivity().showActionBar(false);
            }
        });
        webView.setWebChromeClient(webChromeClient);

        // Page completion and link clicks go through InsideWebViewClient below.
        webView.setWebViewClient(new InsideWebViewClient());
    }

    /**
     * Handles page completion and link clicks for the web view, reaching the fragment's presenter
     * and activity through the outer instance.
     */
    private class InsideWebViewClient extends android.webkit.WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url)
        {
            // Scrolls every finished page back to its top-left corner.
            view.scrollTo(0,0);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Phone and WhatsApp links are handed to external apps
            if (url.startsWith("tel:") || url.startsWith("whatsapp:")){
                // For example, a tap on a tel: link opens whichever app handles ACTION_VIEW for
                // that URI. Returning true stops the web view from loading the link itself.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }
            // When the hook allows it, the URL goes to the presenter with addToStack set to true,
            // so it is fetched, pushed onto the back history and rendered through the navigator.
            // Returning true keeps the web view from loading it directly.
            if (WebViewFragmentImpl.this.shouldOverrideUrlLoading()){
                getPresenter().loadURL(url, true);
                return true;
            }

            // Reached only when a subclass returns false from the hook. The web view then follows
            // the link itself, and the presenter's history does not record it.
            return false;
        }
    }

    /**
     * A hook for subclasses: returning false lets the web view follow links itself instead of
     * routing them through the presenter.
     */
    protected boolean shouldOverrideUrlLoading(){
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // webView is null until onViewCreated binds it, so a resume or pause before that point
        // only skips the web view call.
        if(webView != null){
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the presenter first, then the web view's own processing.
        getPresenter().onPause();
        if(webView != null){
            webView.onPause();
        }
    }

    /**
     * Replaces the web view with the error panel that holds the retry button; the presenter calls
     * this when a fetch fails.
     */
    public void showErrorView(){
        ll_webError.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    /**
     * The null checks make this do nothing before bindViews has run. It is called both from
     * onViewCreated and from the presenter's onViewIsReady.
     */
    public void hideErrorView(){
        if (ll_webError != null) {
            ll_webError.setVisibility(View.GONE);
            if (webView != null){
                webView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setToolbarTitle(@StringRes int title) {
        // Resolves the string resource and passes the text to the activity's toolbar.
        getBaseViewActivity().updateToolbarState(getContext().getString(title), false, false);
    }

    @Override
    public void stopLoading() {
        // Both loading methods do nothing until the progress bar is bound.
        if (fragment_home_news_progressbar == null){
            return;
        }
        fragment_home_news_progressbar.setVisibility(View.GONE);
    }

    @Override
    public void startLoading() {
        if (fragment_home_news_progressbar == null){
            return;
        }
        fragment_home_news_progressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean backPressed() {
        // A fullscreen video takes the back press first, and the chrome client returns true when
        // it consumed the press. Otherwise the presenter pops its URL history; false means there
        // was nothing left to go back to.
        if ((webChromeClient != null) && (webChromeClient.onBackPressed())){
            return true;
        }

        return getPresenter().backPressed();
    }

    /**
     * Supplied by subclasses. The retry button, link clicks, back presses and onPause all go
     * through it.
     */
    protected abstract WebViewContract.Presenter getPresenter();

    @Override
    public void onClick(View v) {
        // Retry repeats the URL last requested from the presenter, with its original addToStack
        // flag.
        if (v.getId() == R.id.b_retry) {
            getPresenter().retryLoadUrl();
        }
    }

    @Override
    public WebView getWebView(){
        // Used by the navigator to render fetched HTML; it returns null before onViewCreated.
        return webView;
    }
}
