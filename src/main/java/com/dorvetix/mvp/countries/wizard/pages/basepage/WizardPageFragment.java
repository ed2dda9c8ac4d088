/*
 * Android fragment for a single wizard page. It inflates the page layout, binds its scroll view,
 * next button and holder, and passes clicks on the next button to the injected presenter. The
 * presenter is injected as a field and is listed to the base class through getPresenters. initUI
 * uses the next button found by bindViews, so it must run after onCreateView. The presenter's
 * onViewIsReady is the caller of initUI.
 */
package com.dorvetix.mvp.countries.wizard.pages.basepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class WizardPageFragment extends BaseViewFragmentImpl<BaseViewActivity>
        implements WizardPageContract.View, View.OnClickListener {

    NestedScrollView zonageografica_scrollview;

    Button next;

    LinearLayout holder;

    @Inject
    WizardPageContract.Presenter presenter;
    private int pagePosition = -1;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.countries_wizard_page_fragment, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(android.view.View view) {
        zonageografica_scrollview = (NestedScrollView) view.findViewById(R.id.zonageografica_scrollview);
        next = (Button) view.findViewById(R.id.next);
        holder = (LinearLayout) view.findViewById(R.id.holder);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // Exposes the one injected presenter; this is null if the fragment has not been injected
        // yet.
        return Collections.singletonList(presenter);
    }

    public void setPagePosition(int position) {
        pagePosition = position;
    }

    @Override
    public void onClick(android.view.View v) {
        presenter.onNextPage();
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    public void initUI() {
        next.setOnClickListener(this);
    }
}
