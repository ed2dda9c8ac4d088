/*
 * Hosts the advanced-filter screen as a single AdvancedFiltersFragment, which receives the
 * launching intent's extras as its arguments.
 */
package com.dorvetix.mvp.filtrosavanzados;

import android.os.Bundle;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class AdvancedFiltersActivity extends BaseViewSingleFragmentActivity implements AdvancedFiltersActivityView{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        AdvancedFiltersFragment frag =  new AdvancedFiltersFragment();
        // Intent.getExtras returns null when no extras were supplied, and the fragment then gets
        // null arguments.
        frag.setArguments(getIntent().getExtras());
        return frag;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The activity registers no presenters of its own.
        return Collections.emptyList();
    }
}
