/*
 * Opens the screens reachable from the list of active boards, starting activities through the
 * FragmentNavigator base, which is built on the injected fragment.
 */
package com.dorvetix.mvp.home.misfavoritos.active;

import android.content.Intent;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.creargrupofavoritos.CreateGroupActivity;
import com.dorvetix.mvp.home.misfavoritos.detail.TableroDetailActivity;

import javax.inject.Inject;

public class TablerosFavoritosActivosNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements TablerosFavoritosActivosContract.Navigator {

    @Inject
    public TablerosFavoritosActivosNavigator(BaseViewFragment<BaseViewActivity> fragmentBaseViewFragment) {
        super(fragmentBaseViewFragment);
    }

    @Override
    public void navigateToCreateTablero() {
        startActivity(getExplicitIntent(CreateGroupActivity.class));
    }

    @Override
    public void navigateToTableroDetails(int id) {
        // The receiving screen must read the board id under the same "TABLERO_ID_EXTRA" key.
        Intent intent = getExplicitIntent(TableroDetailActivity.class);
        intent.putExtra("TABLERO_ID_EXTRA", id);
        startActivity(intent);
    }
}
