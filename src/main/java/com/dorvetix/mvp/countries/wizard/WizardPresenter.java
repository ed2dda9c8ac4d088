/*
 * Drives the wizard. onCreate registers the scroll listener, builds the container and shows the
 * first page. Each onNextPage adds the fragment for pageNumber into its frame, scrolls to it and
 * advances the counter until WIZARD_PAGES pages exist. After a scroll stops, setFocusPage enables
 * the pages whose visible part is at least as tall as a middle band of the scroll view, and
 * disables and dims the rest.
 */
package com.dorvetix.mvp.countries.wizard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.mvp.base.BasePresenterImpl;

import javax.inject.Inject;

public class WizardPresenter extends BasePresenterImpl<WizardContract.View, WizardContract.Navigator> implements WizardContract.Presenter {

    /**
     * Counts the pages added so far, which is also the index of the next page to add; it runs from
     * 0 to WIZARD_PAGES.
     */
    private int pageNumber;

    @Inject
    public WizardPresenter(WizardContract.View view, WizardContract.Navigator navigator) {
        super(view, navigator);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void onViewIsReady() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onCreate() {
        getView().initUI();
        // prepareContainer must run before onNextPage, which reads frame ids from the container.
        getView().prepareContainer();
        pageNumber = 0;
        onNextPage();
    }

    @Override
    public void setFocusPage() {
        // Every page frame is checked, including frames not yet given a fragment.
        for (int page = 0; page < WizardContract.WIZARD_PAGES; page++) {
            enableViewGroup((ViewGroup) getView().getPageView(page), isViewVisible(page));
        }
    }

    private boolean isViewVisible(int position) {
        Rect hitRect = new Rect();
        Rect r = new Rect();
        getView().getMainScroll().getHitRect(hitRect);
        // The band runs from top + bottom/6 to bottom - bottom/3, with bottom standing in for the
        // height; a hit rect spanning 0 to 1200 gives a band from 200 to 800, 600 px tall.
        r.set(hitRect.left, hitRect.top + (hitRect.bottom / 6), hitRect.right, hitRect.bottom - (hitRect.bottom / 3));
        float globalVisibleRectTop = r.top;
        float globalVisibleRectBottom = r.bottom;
        // getLocalVisibleRect overwrites r with the page's visible area in the page's own
        // coordinates and returns false when none of it shows, so the band only supplies the
        // height threshold kept above.
        if (getView().getPageView(position).getLocalVisibleRect(r)) {
            float visibleHeight = r.bottom - r.top;
            float globalVisibleHeight = globalVisibleRectBottom - globalVisibleRectTop;
            // A page counts as focused only if its visible height reaches the band height; with a
            // 600 px band, 599 visible px fails.
            return !(visibleHeight < globalVisibleHeight);
        } else {
            return false;
        }
    }

    private void enableViewGroup(ViewGroup viewGroup, boolean enable) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            // Nested groups are enabled or disabled but keep their alpha; only leaf views are
            // dimmed to 0.5, after recursing down to them.
            view.setEnabled(enable);

            if (view instanceof ViewGroup) {
                enableViewGroup((ViewGroup)view, enable);
            } else {
                view.setEnabled(enable);
                view.setAlpha(enable ? 1.0f : 0.5f);
            }
        }
    }


    @Override
    public void onNextPage() {
        // Once all WIZARD_PAGES pages are added, further calls do nothing.
        if (pageNumber != WizardContract.WIZARD_PAGES) {

            getNavigator().addNewPage(getView().getFrameLayoutIdAt(pageNumber), pageNumber);
            // The scroll comes before the increment so it targets the page just added.
            getView().smoothScrollToPage(pageNumber);
            ++pageNumber;
        }
    }

    @Override
    public void onOptionSelected() {

    }

    @Override
    public void onFilterSelected() {

    }
}
