/*
 * Groups the three roles of the contact-message screen. The presenter receives user actions from
 * the fragment, and the view exposes the UI setters the presenter drives. The navigator handles
 * screen changes and login results, and it supplies the screen's input data.
 */
package com.dorvetix.mvp.aviso.contact.message;

import com.dorvetix.model.Announcer;
import com.dorvetix.model.ContactoModel;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface AvisoContactMessageContract {
    interface Presenter extends BasePresenter{
        void sendMessage(String email, String message);

        void onTerminosClicked();

        void onVermasClicked();

        void onHomeOptionItemPressed();

        void onCheckAlertasChange(boolean isChecked);

        void onClickOnBoarding();
    }

    interface View extends BaseViewContract{

        void setErrorEmail(String errorMessage);

        void enableEmailEditText(boolean enabled);

        /**
         * Takes a View visibility constant such as View.VISIBLE or View.GONE, which the fragment
         * passes straight to the email field.
         */
        void setEmailVisibility(int visibility);

        void enableMessageEditText(boolean enabled);

        void showOnBoarding();

        void initUI();

        void setTextToEmail(String email);

        void setFocusToMessage();

        void showView(boolean isSuccess);

        void setAnuncianteName(String anuncianteName);

        void setImageAnunciante(String imageUrl);
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<AvisoContactMessageActivityView>>, ActivityResultListener{
        void goToHome();

        void goToDonePage(ContactoModel contactoModel);

        void goToLogin();

        void goToChat();

        /**
         * In AvisoContactMessageNavigator this flag gates goToChat, and a returning login result
         * overwrites it.
         */
        boolean shouldOpenChat();

        void setShouldOpenchat(boolean b);

        void navigateToTerminos();

        void navigateToAnuncianteSearchResult(Announcer announcer);

        String getGtmCategory();

        ContactoModel getContactData();
    }
}
