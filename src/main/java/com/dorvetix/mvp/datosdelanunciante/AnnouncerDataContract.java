/*
 * Groups the three roles of the announcer data screen. The view shows or hides each contact field,
 * and the presenter receives the user's taps. The navigator supplies the contact model and carries
 * out the phone, map, search and close actions.
 */
package com.dorvetix.mvp.datosdelanunciante;

import com.dorvetix.model.ContactoModel;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface AnnouncerDataContract {
    /**
     * Key under which the contact model sits in the screen's arguments; the navigator reads it
     * back with getSerializable.
     */
    String CONTACT_MODEL_EXTRA = "CONTACT_MODEL_EXTRA";

    /**
     * Each optional field has a hide method and a set method. In the fragment, the phone and
     * address set methods also make their row visible again.
     */
    interface View extends BaseViewContract {
        void hideMainPhone();

        void setMainPhone(String number);

        void hideSecondaryPhone();

        void setSecondaryPhone(String number);

        void hideCellPhone();

        void setCellPhone(String number);

        void hideAddress();

        void setAddress(String address);

        void setAnnouncerName(String name);

        void hideLogo();

        void setLogo(String url);

        void hideSucursal();

        void setSucursal(String id);
    }

    interface Presenter extends BasePresenter {
        void onMainPhoneClick();

        void onSecondaryPhoneClick();

        void onCellPhoneClick();

        void onAddressClick();

        void onViewMoreClick();
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<AnnouncerDataActivityView>>,
            ActivityResultListener {

        ContactoModel getContactModel();

        void navigateToPhoneCall(String number);

        void navigateToAddress(String address);

        void navigateToAnnouncerSearchResult(int announcerId, String announcerName);

        void navigateToClose();
    }
}
