/*
 * Works out the messages screen's launch state once the view is ready. It takes the argument
 * bundle and conversation id from the navigator. For the fresh id (-2) it marks the screen orphan
 * and adds the aviso id, finishing the screen if that id is missing. Either way it writes the
 * conversation id back into the bundle, which the activity passes to its fragment. On back it
 * reports that id as an OK result and hides the keyboard.
 */
package com.dorvetix.mvp.messages;

import android.os.Bundle;

import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.mvp.base.MissingArgumentException;

import javax.inject.Inject;

public class MessagesActivityPresenter extends BasePresenterImpl<MessagesActivityContract.View, MessagesActivityContract.Navigator>
    implements MessagesActivityContract.Presenter{
    private int idConversacion;
    private boolean isOrphan;
    private Bundle arguments;


    @Inject
    protected MessagesActivityPresenter(MessagesActivityContract.View baseViewActivity, MessagesActivityContract.Navigator navigator) {
        super(baseViewActivity, navigator);
    }

    @Override
    public void onViewIsReady() {
        arguments = getNavigator().getArguments();
        idConversacion = getNavigator().getIdConversacion();
        if (idConversacion == MessagesActivityContract.FRESH_CONVERSACION_ID) {
            try {
                // A fresh conversation needs an aviso id; without one the navigator finishes the
                // screen.
                arguments.putInt(MessagesActivityContract.AVISO_ID_EXTRA, getNavigator().getIdAviso());
            } catch (MissingArgumentException e) {
                getNavigator().goBack();
            }
            isOrphan = true;
        } else {
            isOrphan = false;
        }
        // Written in both branches so the fragment always finds the key. For a fresh conversation
        // it holds -2; otherwise it holds the resolved id.
        arguments.putInt(MessagesActivityContract.CONVERSACION_ID_EXTRA, idConversacion);
    }

    @Override
    public boolean isOrphan() {
        return isOrphan;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }

    @Override
    public void backPressed() {
        // The result is set before the keyboard is hidden; neither call finishes the activity.
        getNavigator().goBackWithOkResult(idConversacion);
        getView().hideKeyboard();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

}
