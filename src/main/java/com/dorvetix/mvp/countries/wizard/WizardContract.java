/*
 * Groups the wizard's navigator, view and presenter roles together with two shared constants.
 */
package com.dorvetix.mvp.countries.wizard;

import android.widget.ScrollView;

import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.countries.wizard.pages.basepage.PageActionsListener;

public interface WizardContract {

    /**
     * Fixed page count: the container is sized with it, onNextPage stops adding pages at it, and
     * setFocusPage loops over it.
     */
    int WIZARD_PAGES = 3;
    /**
     * Prefix for fragment tags; the page at position 2 is tagged "WizardPage-2".
     */
    String WIZARD_PAGE_TAG = "WizardPage-";

    interface Navigator extends BaseNavigator<WizardActivityView> {

        void addNewPage(int frameId, int position);

    }

    interface View extends BaseViewContract {

        ScrollView getMainScroll();

        android.view.View getPageView(int position);

        void prepareContainer();

        int getFrameLayoutIdAt(int pageNumber);

        void smoothScrollToPage(int pageNumber);

        void initUI();

    }

    interface Presenter extends BasePresenter, PageActionsListener {

        void onCreate();

        void setFocusPage();

    }

}
