/*
 * Fragment that hosts the destaque-selection WebView and acts as the view for an injected
 * presenter. onCreateView inflates the layout, keeps the WebView reference and sets up the
 * toolbar. The base fragment reaches the presenter through requirePresenters. Requests for the
 * destaque URL are passed to the presenter, and the fake-user message reuses the
 * not-validated-account event.
 */
package com.dorvetix.mvp.home.publicar.seleccion;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dorvetix.R;
import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SeleccionarDestaqueWebviewFragment extends BaseViewFragment<BaseViewActivityContract> implements SeleccionarDestaqueWebviewContract.View {

	/**
	 * Null until onCreateView runs; getWebview and setWebVisibility depend on it having been set.
	 */
	WebView publicar_webview;

	@Inject SeleccionarDestaqueWebviewContract.Presenter presenter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_publicar_webview, container, false);

		publicar_webview = (WebView) view.findViewById(R.id.publicar_webview);

		initUI();

		return view;
	}

	private void initUI() {
		setHasOptionsMenu(true);

		// getContext is non-null here because onCreateView runs while the fragment is attached;
		// the title comes from the publicar_home_subtitle string.
		requireBaseViewActivity().updateToolbarState(getContext().getString(R.string.publicar_home_subtitle), true, false);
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
	public boolean handleChangeFragment(BaseViewFragmentContract newFragment) {
		return false;
	}

	@Override
	public List<BasePresenterContract> requirePresenters() {
		// A single-element list, so the base fragment manages exactly this one presenter.
		return Collections.singletonList(presenter);
	}

	@Override
	public WebView getWebview() {
		return publicar_webview;
	}

	@Override
	public Context getActivityMain() {
		// Returns the fragment's own context rather than a separately held activity reference.
		return getContext();
	}

	@Override
	public void showFakeUserMessage() {
		onNotValidatedAccountEvent();
	}

	@Override
	public void setWebVisibility(boolean visibility) {
		// INVISIBLE rather than GONE keeps the WebView's layout space while hidden.
		publicar_webview.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public String getDestaqueUrl() {
		return presenter.getDestaqueUrl();
	}
}
