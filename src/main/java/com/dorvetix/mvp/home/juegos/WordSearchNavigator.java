/*
 * Navigator for the word search screen, built on FragmentNavigator around the hosting fragment.
 * navigateToLogin opens LoginActivity for a result, and handleActivityResult closes the game
 * through close if that login does not return RESULT_OK. close asks the host activity to perform a
 * back press.
 */
package com.dorvetix.mvp.home.juegos;

import android.app.Activity;
import android.content.Intent;

import com.dorvetix.front.screens.base.constants.ActivityRequestCode;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.navigator.FragmentNavigator;
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity;

import javax.inject.Inject;

public class WordSearchNavigator extends FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>
        implements WordSearchContract.Navigator
{
    @Inject
    public WordSearchNavigator(BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract)
    {
        super(baseViewFragmentContract);
    }



    @Override
    public void navigateToLogin()
    {
        Intent intent = getExplicitIntent(LoginActivity.class);
        // Asks the login screen to show its unauthorized dialog, in its variant for accounts that
        // are not flagged as unvalidated.
        intent.putExtra("EXTRA_SHOW_UNAUTHORIZED_DIALOG", true);
        intent.putExtra("EXTRA_SHOW_UNAUTHORIZED_DIALOG_NOT_VALIDATED", false);
        // The request code must match the check in handleActivityResult. Changing one without the
        // other leaves the game open after a failed login.
        startActivityForResult(intent, ActivityRequestCode.WORDSEARCH_LOGIN);

    }


    @Override
    public void close() {
        // Leaves through the activity's back handling rather than removing the fragment directly.
        requireBaseView().requireBaseViewActivity().backPressed();
    }



    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The base class handles the result first; the login check below adds to that handling.
        super.handleActivityResult(requestCode, resultCode, data);

        // Leave the game if the login started from navigateToLogin did not succeed
        if (requestCode == ActivityRequestCode.WORDSEARCH_LOGIN)
        {
            if (resultCode != Activity.RESULT_OK) {
                close();
            }
        }


    }
}
