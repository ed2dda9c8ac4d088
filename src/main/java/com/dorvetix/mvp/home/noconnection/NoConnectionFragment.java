/*
 * Shows the no-connection layout with a single reconnect button. A click opens a loading dialog
 * and asks the presenter to check the connection. The presenter later calls onConnectionResult,
 * which closes the dialog and passes the result back to the presenter, so it can navigate away
 * when connected.
 */
package com.dorvetix.mvp.home.noconnection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.home.HomeViewActivity;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NoConnectionFragment extends BaseViewFragmentImpl<HomeViewActivity> implements NoConnectionContract.View, View.OnClickListener {
	@Inject
	NoConnectionContract.Presenter presenter;

	Button b_reconnect;

	public NoConnectionFragment() {
	}

	@Override
	public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
										  Bundle savedInstanceState)
	{

		android.view.View rootView = inflater.inflate(
				R.layout.home_no_connection_fragment, container, false);

		// The button is kept in a field because onCreateView registers this fragment as its click
		// listener a few lines below.
		this.b_reconnect = (Button) rootView.findViewById(R.id.b_reconnect);

		getBaseViewActivity().updateToolbarState(getString(R.string.menu_str_home), false);

		b_reconnect.setOnClickListener(this);

		return rootView;

	}

	@Override
	public List<? extends BasePresenter> getPresenters() {
		// The injected presenter is the only presenter this fragment exposes to its base class.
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

	@Override
	public void onClick(android.view.View view) {
		// The dialog opens before the check starts; only onConnectionResult dismisses it.
		getBaseViewActivity().createLoadingDialog(true);
		presenter.tryReconnect();
	}

	@Override
	public void onConnectionResult(boolean conectado) {

		// The result arrives about a second after the click, so the fragment may have lost its
		// activity by then. In that case the dialog is not dismissed, and a handled exception is
		// recorded with the Connected flag as an attribute.
		if(getBaseViewActivity() != null) {
			getBaseViewActivity().dismissLoadingDialog();
		} else {
			Map<String, Object> args = new HashMap<>();
			args.put("Connected", conectado);

			NewRelicHelper.recordHandledException(new Exception("getBaseViewActivity es null"), args);
		}

		// This line runs in both branches, so a positive result still reaches the presenter and
		// navigation even when there is no activity.
		presenter.onConnectionResult(conectado);
	}
}
