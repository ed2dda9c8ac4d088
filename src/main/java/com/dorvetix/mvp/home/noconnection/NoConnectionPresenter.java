/*
 * Checks connectivity one second after a reconnect request and reports the outcome to the view.
 * The view hands the outcome back through onConnectionResult, and only a positive result sends the
 * navigator to the election search. The lifecycle hooks do nothing.
 */
package com.dorvetix.mvp.home.noconnection;

import android.os.Handler;

import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.network.ConnectionManager;

import javax.inject.Inject;

public class NoConnectionPresenter extends BasePresenterImpl<NoConnectionContract.View, NoConnectionContract.Navigator>
                                    implements NoConnectionContract.Presenter {

	private ConnectionManager connectionManager;

	@Inject
	public NoConnectionPresenter(NoConnectionContract.View view, NoConnectionContract.Navigator navigator,
			ConnectionManager connectionManager) {
		super(view, navigator);
		this.connectionManager = connectionManager;
	}

	@Override
	public void tryReconnect() {
		// A Handler created with no arguments uses the calling thread's looper. This method must
		// therefore run on a thread that has one, such as the main thread where click handlers
		// run, and the check later runs on that same thread.
		Handler refresh = new Handler();
		refresh.postDelayed(new Runnable() {
			@Override
			public void run() {
				if(connectionManager.isInternetConnected()) {
					getView().onConnectionResult(true);
				} else {
					getView().onConnectionResult(false);
				}
			}
		}, 1000);
	}

	@Override
	public void onConnectionResult(boolean isConnected) {
		// A false result leaves the user on this screen to press reconnect again.
		if (isConnected) {
			getNavigator().navigateToSearchElection();
		}
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onViewIsReady() {

	}
}
