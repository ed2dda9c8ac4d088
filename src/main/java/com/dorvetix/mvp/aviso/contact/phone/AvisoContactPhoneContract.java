/*
 * Defines the three roles of the phone-contact screen. The view shows the email field and its
 * errors. The presenter handles the submitted email and the home action. The navigator supplies
 * the launch data and moves on to the next screen or home. The presenter sits between the other
 * two and calls into both.
 */
package com.dorvetix.mvp.aviso.contact.phone;

import com.dorvetix.model.ContactoModel;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface AvisoContactPhoneContract {

    interface View extends BaseViewContract {

        void initUI();

        void enableEmailEditText(boolean enabled);

        void setEmailValidationErrorMessage(String error);
    }

    interface Presenter extends BasePresenter {

        void createFirstContactMessage(String email);

        void onHomeOptionItemPressed();
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<AvisoContactPhoneActivityView>>, ActivityResultListener {

        void goToAnnouncerDataActivity(ContactoModel contactoModel);

        void goToHome();

        ContactoModel getContactData();

        String getGtmCategory();
    }

}
