/*
 * Presenter for a wizard page. When the view is ready, it asks the view to set up its UI. It
 * passes next-page requests to the PageActionsListener it was given at construction. Pause and
 * resume do nothing. The listener is stored once and never replaced.
 */
package com.dorvetix.mvp.countries.wizard.pages.basepage;

import com.dorvetix.mvp.base.BasePresenterImpl;

import javax.inject.Inject;

public class WizardPagePresenter extends BasePresenterImpl<WizardPageContract.View, WizardPageContract.Navigator>
        implements WizardPageContract.Presenter {

    private PageActionsListener pageActionsListener;

    @Inject
    public WizardPagePresenter(WizardPageContract.View view, WizardPageContract.Navigator navigator, PageActionsListener pageActionsListener) {
        super(view, navigator);
        this.pageActionsListener = pageActionsListener;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onViewIsReady() {
        getView().initUI();
    }

    @Override
    public void onNextPage() {
        // Passes the request on without a null check, so a listener must have been supplied.
        pageActionsListener.onNextPage();
    }
}
