/*
 * Base fragment for the web screen. It inflates the layout and sets up a JavaScript-enabled
 * WebView once the activity exists. It forwards links, back keys and retry clicks to the presenter
 * that subclasses supply through getPresenter. The presenter drives the fragment back through the
 * error view, the title and the WebView the navigator gets. Its WebViewClient sends tel: and
 * whatsapp: links to other apps and routes other links through loadURL. Its WebChromeClient hands
 * file picks to the host activity.
 */
package com.dorvetix.mvp.WebViewNoVideo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;
import com.dorvetix.mvp.home.HomeActivity;
import com.dorvetix.mvp.home.creditos.CreditosActivity;
import com.dorvetix.mvp.login.start.LoginActivity;

public abstract class WebViewNoVideoNoVideoFragmentImpl extends BaseViewFragmentImpl<BaseViewActivity> implements WebViewNoVideoFragment, WebViewNoVideoContract.View, View.OnClickListener {

    /**
     * Assigned in onCreateView, so any access before then sees null; getWebView hands it to the
     * navigator.
     */
    public WebView webView;
    View ll_webError;
    Button b_retry;
    View fragment_home_news_progressbar;

    public WebViewNoVideoNoVideoFragmentImpl() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_warranty, container, false);
        bindViews(v);
        // The screen starts with the WebView shown and the error panel hidden.
        hideErrorView();

        b_retry.setOnClickListener(this);

        return v;
    }

    private void bindViews(View v) {
        webView = (WebView) v.findViewById(R.id.webView);
        ll_webError = v.findViewById(R.id.ll_web_error);
        b_retry = (Button) v.findViewById(R.id.b_retry);
        fragment_home_news_progressbar = v.findViewById(R.id.fragment_home_news_progressbar);
    }

    /**
     * New InsideWebViewClient every time we call this
     */
    private void initWebView() {
        // Remote debugging of web contents is turned on only for debuggable builds on KitKat or
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSaveFormData(false);
        // Page scripts reach a JsInterface under HANDLER_NAME; from API 17 on, only its
        // @JavascriptInterface methods are callable.
        webView.addJavascriptInterface(new JsInterface(getActivity(), webView), JsInterface.HANDLER_NAME);
        webView.setWebViewClient(new InsideWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            private BaseViewSingleFragmentActivity myActivity;

            // Handles only CreditosActivity and HomeActivity hosts. myActivity is a field of this
            // client and is kept across calls. If it was never set, false is returned and no
            // picker opens.
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {



                Log.d("ARGENBUG", "START");

                if (getBaseViewActivity() instanceof CreditosActivity){
                    myActivity = (CreditosActivity)getBaseViewActivity();
                }
                else if (getBaseViewActivity() instanceof HomeActivity){
                    myActivity = (HomeActivity)getBaseViewActivity();
                }

                if (myActivity!=null) {
                    // Double check that we don't have any existing callbacks
                    if (myActivity.uploadMessage != null) {
                        myActivity.uploadMessage.onReceiveValue(null);
                        myActivity.uploadMessage = null;
                    }

                    myActivity.uploadMessage = filePathCallback;
                    Log.d("ARGENBUG", myActivity.uploadMessage.toString());
                    Intent intent = null;
                    if (Build.VERSION.SDK_INT >= 21) {
                        intent = fileChooserParams.createIntent();
                        Log.d("ARGENBUG", intent.toString());
                        try {
                            // The picked files come back to the host activity's onActivityResult
                            // with request code 971; uploadMessage holds the callback until then.
                            myActivity.startActivityForResult(intent, 971);
                            Log.d("ARGENBUG", myActivity.uploadMessage.toString());
                        } catch (ActivityNotFoundException e) {
                            // With no app to pick files, the stored callback is dropped and false
                            // tells WebView the chooser was not handled.
                            myActivity.uploadMessage = null;
                            Toast.makeText(myActivity, "Cannot open file chooser", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }

                    return true;
                }
                else {
                    Log.d("ARGENBUG", "NULL");
                    return false;
                }
            }
        });

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key-down of the back key. In HomeActivity it goes home, elsewhere
                // it closes, without using the presenter's URL history. Returning false leaves the
                // event to other handlers.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (getActivity() instanceof HomeActivity) {
                            getPresenter().goHome();
                        } else {
                            getPresenter().close();
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because the JS interface and the file chooser need the activity, which
        // getActivity returns only once it exists.
        initWebView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView together with the fragment.
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is paused first, then the WebView.
        getPresenter().onPause();
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The null check covers a fragment destroyed before onCreateView ran.
            webView.destroy();
        }
        super.onDestroy();
    }

    protected abstract WebViewNoVideoContract.Presenter getPresenter();

    /**
     * Hook for subclasses: true sends ordinary links through the presenter, false lets the WebView
     * load them itself.
     */
    protected boolean shouldOverrideUrlLoading() {
        return true;
    }

    @Override
    public void showErrorView() {
        // The error panel and the WebView are shown one at a time, never both.
        ll_webError.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    @Override
    public void hideErrorView() {
        ll_webError.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setToolbarTitle(int titleId) {
        getBaseViewActivity().updateToolbarState(getContext().getString(titleId), false, false);
    }

    private class InsideWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlClicked) {
            //Intercept tel & whatsapp
            if (urlClicked.startsWith("tel:") || urlClicked.startsWith("whatsapp:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(urlClicked));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.w("WebViewNoVideo", "No activity to handle " + intent.getData(), e);
                }
                return true;
            } else {
                if (WebViewNoVideoNoVideoFragmentImpl.this.shouldOverrideUrlLoading()) {
                    String urlToLoad = urlClicked;
                    // Returning true stops the WebView's own load; the presenter records the URL
                    // in its history and loads it through the navigator.
                    getPresenter().loadURL(urlToLoad, true);
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Each finished page scrolls back to the top, then the progress bar is hidden after a
            // delay.
            view.scrollTo(0, 0);
            WebViewNoVideoNoVideoFragmentImpl.this.stopLoading();
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Bridge object called from page JavaScript; it holds the activity context and WebView passed
     * in initWebView.
     */
    public class JsInterface {
        private Context context;
        private WebView webView;
        public static final String HANDLER_NAME = "handler";
        public static final String HANDLER_CALLBACK_LOGIN_NAME = "handler.loginFromWeb()";

        public JsInterface(Context context, WebView webView) {
            this.context = context;
            this.webView = webView;
        }

        @JavascriptInterface
        public void loginFromWeb() {
            webView.post(new Runnable() {
                @Override
                public void run() {

                }
            });
            // Opens LoginActivity from the stored context when the page calls loginFromWeb.
            Intent myIntent = new Intent(context, LoginActivity.class);
            context.startActivity(myIntent);
        }
    }

    @Override
    public void stopLoading() {
        // The Handler uses the calling thread's looper, the main one when called from
        // onPageFinished. The bar hides 3000 ms later, even if another load has started by then.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                fragment_home_news_progressbar.setVisibility(View.GONE);
            }
        }, 3000);
    }

    @Override
    public void startLoading() {
        fragment_home_news_progressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean backPressed() {
        // With no presenter true is returned; otherwise the presenter's URL history decides.
        if (getPresenter() != null) {
            return getPresenter().backPressed();
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the retry button is registered here, and the id check keeps any other view from
        // triggering a reload.
        if (v.getId() == R.id.b_retry) {
            getPresenter().retryLoadUrl();
        }
    }

    @Override
    public WebView getWebView() {
        return webView;
    }
}
