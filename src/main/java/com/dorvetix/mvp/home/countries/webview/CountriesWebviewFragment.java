/*
 * Shows a page in a WebView and sets the toolbar title from the kind of page the injected
 * presenter reports. onCreateView calls initUI, which queries the presenter, so injection must
 * finish before the view is created. The options menu hides its share item until the presenter
 * calls enableShare, and clicks on that item's action view go back to the presenter. The remaining
 * view methods let the presenter reach the WebView, the host activity and the toolbar.
 */
package com.dorvetix.mvp.home.countries.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

public class CountriesWebviewFragment extends BaseViewFragmentImpl<BaseViewActivity> implements
    CountriesWebviewContract.View {

  @Inject
  CountriesWebviewContract.Presenter presenter;

  WebView countries_webview;

  MenuItem shareMenuItem;
  /**
   * Both stay null until onCreateOptionsMenu runs, and the fragment takes part in the options menu
   * only because initUI calls setHasOptionsMenu.
   */
  MenuItem ignoredMenuItem;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_countries_webview, container, false);

    countries_webview = (WebView) view.findViewById(R.id.countries_webview);

    initUI();

    return view;

  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_details, menu);

    shareMenuItem = menu.findItem(R.id.menu_share);
    shareMenuItem.setVisible(false);

    ignoredMenuItem = menu.findItem(R.id.menu_ignored);
    ignoredMenuItem.setVisible(false);

    // Looks up the same share item again. The listener is attached to its action view, so the menu
    // item needs an action view or getActionView returns null here.
    MenuItem shareMenuItem = menu.findItem(R.id.menu_share);
    shareMenuItem.getActionView().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.onShareClicked();
      }
    });
  }

  private void initUI() {

    setHasOptionsMenu(true);
    String toolbarTitle = getString(R.string.countries_home_subtitle);

    boolean showNavigation = true;

    // The checks run in order, and a later match overwrites the title. For example, if a page
    // reports both search and barrio detail, the title ends up as the barrio text, while
    // navigation stays hidden because of the search check.
    if (presenter.isAvisoDetail()) {
      toolbarTitle = getString(R.string.countries_loading_propiedad);
    }

    if (presenter.isSearch()) {
      showNavigation = false;
      toolbarTitle = getString(R.string.countries_busqueda_asistida);
    }

    if (presenter.isBarrioDetail()) {
      toolbarTitle = getString(R.string.countries_loading_barrio);
    }

    getBaseViewActivity().updateToolbarState(toolbarTitle, showNavigation, false);
  }

  @Override
  public List<? extends BasePresenter> getPresenters() {
    return Collections.singletonList(presenter);
  }

  @Override
  public WebView getWebview() {
    return countries_webview;
  }

  @Override
  public Context getActivityMain() {
    return getActivity();
  }

  @Override
  public void upDateToolBar(String title) {
    // Guards against calls that arrive while the fragment has no host activity.
    if(getBaseViewActivity()!=null) {
      getBaseViewActivity().updateToolbarState(title, true, false);
    }
  }

  @Override
  public void enableShare(boolean enable) {
    if (shareMenuItem != null) {
      shareMenuItem.setVisible(enable);
    }
  }

  @Override
  public void setWebVisibility(boolean visible) {
    // INVISIBLE keeps the WebView's layout space, unlike GONE.
    countries_webview.setVisibility(visible?View.VISIBLE:View.INVISIBLE);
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
