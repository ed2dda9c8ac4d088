/*
 * Defines the roles for a screen that shows pages in a WebView. The view exposes the WebView along
 * with toolbar, share and visibility controls. The presenter reports which kind of page is showing
 * and handles share clicks. The navigator supplies the current and source URLs, opens deep links,
 * share targets or an external browser, moves back or to a new URL, and closes the screen.
 */
package com.dorvetix.mvp.home.countries.webview;

import android.content.Context;
import android.webkit.WebView;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface CountriesWebviewContract {

  /**
   * These are key strings; the first three are prefixed with the contract name, and QK_CALLBACK
   * has no prefix.
   */
  String OPEN_URL      = "CountriesWebviewContract.OPEN_URL";
  String FROM_URL      = "CountriesWebviewContract.FROM_URL";
  String RELOAD_URL    = "CountriesWebviewContract.RELOAD_URL";
  String QK_CALLBACK   = "appsLoginCallback";

  interface View extends BaseViewContract {

    WebView getWebview();

    Context getActivityMain();

    void upDateToolBar(String title);

    void enableShare(boolean enable);

    void setWebVisibility(boolean visible);
  }

  interface Presenter extends BasePresenter {

    boolean isAvisoDetail();

    boolean isBarrioDetail();

    boolean isSearch();

    boolean isHome();

    String  getPageTitle();

    void onShareClicked();
  }

  interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {

    String getUrl();

    String getFromUrl();

    void   navigateToDeepLink(String url);

    void   navigateToShare(String url);

    void   navigateToWhatsapp(String url);

    void   navigateToExternalExplorer(String url);

    void   navigateBack(String url);

    void   navigateToNewUrl(String url);

    void   close();
  }
}
