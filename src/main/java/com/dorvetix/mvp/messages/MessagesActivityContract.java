/*
 * Declares the messages screen's MVP roles and the intent extra keys they share. The view only
 * needs to hide the keyboard. The presenter exposes the orphan flag and the argument bundle for
 * the hosted fragment. The navigator reads the aviso and conversation ids from the launch
 * arguments and ends the screen.
 */
package com.dorvetix.mvp.messages;

import android.os.Bundle;

import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.MissingArgumentException;

public interface MessagesActivityContract {
    String AVISO_ID_EXTRA = "AVISO_ID_EXTRA";
    String CONVERSACION_ID_EXTRA = "CONVERSACION_ID_EXTRA";
    /**
     * Kept distinct from -1, which the navigator uses as its "absent" default. With this value the
     * presenter chooses the orphan fragment and requires an aviso id.
     */
    int FRESH_CONVERSACION_ID = -2;

    interface View extends BaseViewContract {
        void hideKeyboard();
    }
    interface Presenter extends BasePresenter {
        boolean isOrphan();
        Bundle getArguments();
        void backPressed();
    }

    interface Navigator extends BaseNavigator<BaseViewActivity> {
        void goBack();
        void goBackWithOkResult(int idConversacion);
        Bundle getArguments();
        /**
         * Throws when the id is absent from the launch arguments.
         */
        int getIdAviso() throws MissingArgumentException;
        int getIdConversacion() throws MissingArgumentException;
    }
}
