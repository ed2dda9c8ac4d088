/*
 * Hosts the messages screen as a single fragment. It asks the injected presenter whether the
 * conversation is orphan, creates either MessagesOrphanFragment or MessagesFragment, and hands it
 * the presenter's argument bundle. Back presses go to the presenter, which sets the screen's
 * result and then calls back into hideKeyboard here. An unvalidated-account event replaces this
 * screen with LoginActivity.
 */
package com.dorvetix.mvp.messages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;
import com.dorvetix.mvp.login.start.LoginActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MessagesActivity extends BaseViewSingleFragmentActivity
        implements MessagesActivityView, MessagesActivityContract.View {

    @Inject
    MessagesActivityContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableKeyboardListener();
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        BaseViewFragmentImpl<MessagesActivityView> fragment;
        // Reads presenter state set in its onViewIsReady; if that has not run yet, isOrphan is
        // still false and getArguments returns null.
        if (presenter.isOrphan())
            fragment = new MessagesOrphanFragment();
        else
            fragment = new MessagesFragment();

        // The bundle carries CONVERSACION_ID_EXTRA and, for a fresh conversation, AVISO_ID_EXTRA
        // as well, both written by the presenter.
        fragment.setArguments(presenter.getArguments());
        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The presenter is the only one this activity reports.
        return Collections.singletonList(presenter);
    }

    @Override
    public boolean backPressed() {
        presenter.backPressed();
        return false;
    }

    @Override
    public void hideKeyboard() {
        // With nothing focused there is no window token to hide the keyboard from, so the call is
        // skipped.
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
    @Override
    public void onNotValidatedAccountEvent() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("EXTRA_SHOW_UNAUTHORIZED_DIALOG", true);
        intent.putExtra("EXTRA_SHOW_UNAUTHORIZED_DIALOG_NOT_VALIDATED", true);
        startActivity(intent);
        // finish removes this activity, so going back from the login screen does not return to it.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.empty_toolbar_activity_layout;
    }
}
