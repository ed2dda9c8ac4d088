/*
 * Navigation for group creation, built around the fragment supplied at injection. It either opens
 * the board detail activity for a given id or finishes the host activity.
 */
package com.dorvetix.mvp.creargrupofavoritos;

import android.content.Intent;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.misfavoritos.detail.TableroDetailActivity;

import javax.inject.Inject;

public class CreateGroupNavigator extends FragmentNavigator<BaseViewFragment<CreateGroupActivityView>>
        implements CreateGroupContract.Navigator {

    @Inject
    public CreateGroupNavigator(BaseViewFragment<CreateGroupActivityView> baseViewFragment) {
        super(baseViewFragment);
    }

    @Override
    public void navigateToGroupDetail(int tableroId) {
        Intent tableroIntent = getExplicitIntent(TableroDetailActivity.class);
        // Stores the id under the literal key TABLERO_ID_EXTRA; any reader of this extra needs
        // that exact key.
        tableroIntent.putExtra("TABLERO_ID_EXTRA", tableroId);
        startActivity(tableroIntent);
    }

    @Override
    public void goBack() {
        // Finishes the whole host activity; CreateGroupActivity holds only this fragment, so this
        // closes the screen.
        getBaseView().getBaseViewActivity().finish();
    }
}
