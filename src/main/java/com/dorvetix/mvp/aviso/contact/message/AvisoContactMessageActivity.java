/*
 * Activity whose content is one AvisoContactMessageFragment, created in getSingleFragment with the
 * launching intent's extras as its arguments.
 */
package com.dorvetix.mvp.aviso.contact.message;

import android.os.Bundle;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class AvisoContactMessageActivity extends BaseViewSingleFragmentActivity implements AvisoContactMessageActivityView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        AvisoContactMessageFragment fragment = new AvisoContactMessageFragment();
        // The fragment gets its input only from these copied extras, so the caller must put the
        // screen's data into the intent; a null extras bundle leaves the fragment with null
        // arguments.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // No presenter at activity level; the fragment supplies its own.
        return Collections.emptyList();
    }

    @Override
    public void onNotValidatedAccountEvent() {

    }
}
