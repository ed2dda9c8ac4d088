/*
 * Defines how the account screen's presenter, view and navigator talk to each other. The view
 * forwards edits, checkbox toggles and password requests to the presenter. The presenter drives
 * the view back by filling in user data, locking or unlocking controls, switching edit modes and
 * reverting a checkbox. The string keys name each kind of update, so a failed subscription change
 * can be matched back to its checkbox through undoCheckBox.
 */
package com.dorvetix.mvp.home.misdatos;

import com.dorvetix.model.Usuario;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface AccountContract {

    /**
     * These four subscription keys are the values AccountFragment.undoCheckBox switches on, and
     * each one maps to exactly one checkbox.
     */
    String SUBSCRIPTION_LATEST_NEWS_UPDATE = "AccountContract.SUBSCRIPTION_LATEST_NEWS_UPDATE";
    String SUBSCRIPTION_VISIBLE_TO_OTHERS_UPDATE = "AccountContract.SUBSCRIPTION_VISIBLE_TO_OTHERS_UPDATE";
    String SUBSCRIPTION_MARKET_NEWS_UPDATE = "AccountContract.SUBSCRIPTION_MARKET_NEWS_UPDATE";
    String SUBSCRIPTION_PROMOS_UPDATE = "AccountContract.SUBSCRIPTION_PROMOS_UPDATE";

    String PERSONAL_DATA_UPDATE = "AccountContract.PERSONAL_DATA_UPDATE";
    String MAIL_DATA_UPDATE = "AccountContract.MAIL_DATA_UPDATE";
    String PASSWORD_UPDATE = "AccountContract.PASSWORD_UPDATE";

    interface Presenter extends BasePresenter {
        void saveMail(String mail);

        void onChangePasswordButton();

        void changePassword(String password);

        void onUltimasHerramientasChanged(boolean checked);

        void onVisibleParaOtrosChanged(boolean checked);

        void onNoticiasMercadoChanged(boolean checked);

        void onPromocionesChanged(boolean checked);

        void saveData(String name, String lastName, String phone);

        void cancelData();
    }

    interface View extends BaseViewContract {

        void showUserData(Usuario usuario);

        void unlockUI();

        void lockUI();

        void showChangePasswordDialog();

        /**
         * Inverts the current state of the checkbox named by updateType rather than setting a
         * given value, so each call flips it once and two calls restore it.
         */
        void undoCheckBox(String updateType);

        void enablePersonalEditMode(boolean enabled);

        void enableAccountEditMode(boolean enabled);
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>,
            ActivityResultListener {

    }
}
