/*
 * Groups the three MVP roles of a wizard page. The view sets up its UI when asked. The presenter
 * handles the next-page action. The navigator is a fragment navigator that also receives activity
 * results.
 */
package com.dorvetix.mvp.countries.wizard.pages.basepage;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface WizardPageContract {

    interface View extends BaseViewContract {
        void initUI();
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {

    }

    interface Presenter extends BasePresenter {
        void onNextPage();
    }
}
