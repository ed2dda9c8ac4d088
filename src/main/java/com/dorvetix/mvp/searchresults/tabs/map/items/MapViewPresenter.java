package com.dorvetix.mvp.searchresults.tabs.map.items;

/**
 * The Interface MapViewPresenter.
 */
public interface MapViewPresenter {

	void onResume();

    void onPause();

	void onRefreshMap();

	void clearWindows();

	/**
	 * On back pressed.
	 *
	 * @return true, if successful
	 */
	boolean onBackPressed();


	/**
	 * Gets the selected id aviso.
	 *
	 * @return the selected id aviso
	 */
	int getSelectedIdAviso();

	/**
	 * Save state.
	 */
	void saveState();

	/**
	 * Restore state.
	 */
	void restoreState();

	/**
	 * Clear presenter.
	 */
	void clearPresenter();

}
