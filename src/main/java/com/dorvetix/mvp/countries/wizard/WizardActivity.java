/*
 * Runs a vertical, scrolling wizard. A scroll view holds a container with one frame per page. The
 * injected presenter sets this up from onCreate and adds a page fragment into each frame. This
 * view then animates the scroll so the new page comes into view. When a scroll stops, the
 * presenter works out again which pages are in focus. The container exists only after
 * prepareContainer runs, so getPageView, getFrameLayoutIdAt and smoothScrollToPage depend on that
 * order, which the presenter's onCreate keeps.
 */
package com.dorvetix.mvp.countries.wizard;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dorvetix.R;
import com.dorvetix.databinding.EmptyToolbarVerticalPagerActivityLayoutBinding;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivityImpl;
import com.dorvetix.view.common.CustomScrollView;
import com.dorvetix.view.common.LinearLayoutFrameContainer;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class WizardActivity extends BaseViewActivityImpl implements WizardContract.View, WizardActivityView, CustomScrollView.OnScrollListener {

    private EmptyToolbarVerticalPagerActivityLayoutBinding binding;
    @Inject
    WizardContract.Presenter presenter;
    CustomScrollView mainScroll;

    private LinearLayoutFrameContainer linearLayoutFrameContainer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This lookup must happen before presenter.onCreate, because that call goes straight into
        // initUI and prepareContainer, and both use mainScroll.
        mainScroll = findViewById(R.id.wizard_main_scroll);

        presenter.onCreate();
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public ScrollView getMainScroll() {
        return mainScroll;
    }

    @Override
    public View getPageView(final int pageNumber) {
        // Each page's frame is one child of the container, indexed by page number;
        // ViewGroup.getChildAt returns null for an index outside the children.
        return linearLayoutFrameContainer.getChildAt(pageNumber);
    }

    @Override
    public void prepareContainer() {
        // The page count goes to the container here, and the other methods index its children by
        // page number, so they only work once this has run.
        linearLayoutFrameContainer = new LinearLayoutFrameContainer(getContext(), WizardContract.WIZARD_PAGES);
        linearLayoutFrameContainer.setOrientation(LinearLayout.VERTICAL);
        linearLayoutFrameContainer.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        );
        mainScroll.addView(linearLayoutFrameContainer);
        mainScroll.setSmoothScrollingEnabled(true);
    }

    @Override
    public int getFrameLayoutIdAt(int pageNumber) {
        return linearLayoutFrameContainer.getChildAt(pageNumber).getId();
    }

    @Override
    public void smoothScrollToPage(int pageNumber) {
        // Posting defers reading the page's getTop until a later UI-thread message, instead of
        // reading it in the same call that asked for the page to be added.
        mainScroll.post(new Runnable() {
            @Override
            public void run() {
                // Page 0 is never scrolled to; it is left at the position it already has.
                if (pageNumber != 0) {
                    int y = linearLayoutFrameContainer.getChildAt(pageNumber).getTop();
                    // The target sits 400 px above the page's top, so the page ends up 400 px
                    // below the top edge of the scroll view; a page whose top is 1200 gives a
                    // scrollY of 800.
                    y -= 400;
                    // Animates the scroll view's scrollY property to the target over 350 ms.
                    ObjectAnimator.ofInt(mainScroll, "scrollY", y)
                            .setDuration(350)
                            .start();
                }
            }
        });
    }

    @Override
    public void initUI() {
        // Registering this activity is what routes onScrollStopped to the presenter's focus
        // update.
        mainScroll.setScrollListener(this);
    }


    @Override
    public void onScrollStarted() {
    }

    @Override
    public void onScrollStopped() {
        // After each scroll settles, the presenter enables the pages in its focus band and
        // disables and dims the others.
        presenter.setFocusPage();
    }

    @Override
    protected int getContentView() {
        return R.layout.empty_toolbar_vertical_pager_activity_layout;
    }

    @Override
    protected boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    protected boolean hasToolbarElevation() {
        return true;
    }
}
