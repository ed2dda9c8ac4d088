/*
 * Opens the tablero detail screen from the pending-tableros fragment, building an explicit intent
 * through the fragment-based navigator it extends.
 */
package com.dorvetix.mvp.home.misfavoritos.pending;

import android.content.Intent;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.misfavoritos.detail.TableroDetailActivity;

import javax.inject.Inject;

/**
 * A Navigator to provide the TablerosFavoritosPending feature with the ability
 * to navigate to other screens in the app
 *
 */
public class TablerosFavoritosPendingNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements TablerosFavoritosPendingContract.Navigator {

    /**
     * Receives the fragment that the module binds as BaseViewFragment, which is the pending
     * fragment.
     */
    @Inject
    public TablerosFavoritosPendingNavigator(BaseViewFragment<BaseViewActivity> baseViewFragment) {
        super(baseViewFragment);
    }

    @Override
    public void navigateToTableroDetails(int tableroId) {
        Intent intent = getExplicitIntent(TableroDetailActivity.class);
        // The detail activity has to read the id under this same key.
        intent.putExtra("TABLERO_ID_EXTRA", tableroId);
        startActivity(intent);
    }
}
