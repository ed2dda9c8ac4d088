/*
 * Navigator for the feedback screen that takes the fragment by injection and hands it to the
 * contact navigator, overriding only going back.
 */
package com.dorvetix.mvp.feedbackvaloracion;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.contactenos.ContactoGeneralNavigator;

import javax.inject.Inject;

//Navegacion de la pantalla de feedback; al volver cierra la Activity.

public class FeedBackValoracionNavigator extends ContactoGeneralNavigator implements FeedBackValoracionContract.Navigator {

    //===========
    // CONSTRUCTOR
    //===========

    @Inject
    public FeedBackValoracionNavigator(BaseViewFragment<BaseViewActivity> baseViewFragment) {
        super(baseViewFragment);
    }


    //===================
    // COMMANDS OVERRIDES
    //===================
    @Override
    public void navigateBack() {
        // Ends the activity rather than going back within it.
        getBaseView().getBaseViewActivity().finish();
    }
}
