/*
 * Single-fragment host activity for the listing editor. It creates the fragment, passes the
 * launching intent's extras to it as arguments, and asks it to save progress after a back press.
 */
package com.dorvetix.mvp.home.mispropiedades.editar;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class EditarAvisoWebviewActivity extends BaseViewSingleFragmentActivity
        implements BaseViewActivity {


    BaseViewFragmentImpl fragment;
    @Override
    public BaseViewFragment getSingleFragment() {
        // Kept in a field so onPostBackPressed reaches the same instance; it stays null until the
        // base class asks for the fragment.
        fragment = new EditarAvisoWebviewFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    /**
     * Lets the fragment save its progress before the back press is handled.
     */
    @Override
    public boolean onPostBackPressed() {
        if (fragment == null) return false;
        return ((EditarAvisoWebviewFragment) fragment).saveProgress();
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // No activity-level presenters; the fragment injects its own presenter.
        return Collections.emptyList();
    }
}
