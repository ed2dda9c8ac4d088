/*
 * MVP roles for creating a group. The view sends the typed name on accept, and sends cancel, to
 * the presenter. The view can show an error on the name field, given as a string resource id. The
 * navigator either opens the detail screen for an id or goes back.
 */
package com.dorvetix.mvp.creargrupofavoritos;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface CreateGroupContract {

    interface Presenter extends BasePresenter {

        void onAcceptClicked(String groupName);

        void onCancelClicked();
    }

    interface View extends BaseViewContract{

        void initUI();

        void setErrorOnEditText(int error_description_message);
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<CreateGroupActivityView>>, ActivityResultListener {

        void navigateToGroupDetail(int tableroId);

        void goBack();
    }
}
