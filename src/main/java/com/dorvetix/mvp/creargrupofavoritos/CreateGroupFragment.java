/*
 * Fragment for naming and creating a new group. It inflates the form and binds the name field, the
 * accept and cancel buttons, the progress bar and the scroll view. It sends user actions to the
 * injected presenter. Accept is triggered both by its button and by Enter in the name field, and
 * each time it passes the field's current text unchanged, even when empty. Loading swaps the form
 * for the progress bar and back. initUI uses the views bound in onCreateView, so it must run after
 * it.
 */
package com.dorvetix.mvp.creargrupofavoritos;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.view.common.ProgressBarDorvetix;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/*
    Vista correspondiente al crear tablero fragment
 */
public class CreateGroupFragment extends BaseViewFragmentImpl<CreateGroupActivityView>
        implements CreateGroupContract.View, View.OnClickListener, android.view.View.OnKeyListener {

    @Inject
    CreateGroupContract.Presenter presenter;

    //region bind
    EditText edt_group_name;

    Button btn_cancel_create_group;

    Button btn_accept_create_group;

    ProgressBarDorvetix progress_create_group;

    ScrollView scroll_create_group;
    //endregion

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_crear_tablerofragment, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(android.view.View view) {
        edt_group_name = (EditText) view.findViewById(R.id.edt_group_name);
        btn_cancel_create_group = (Button) view.findViewById(R.id.btn_cancel_create_group);
        btn_accept_create_group = (Button) view.findViewById(R.id.btn_accept_create_group);
        scroll_create_group = (ScrollView) view.findViewById(R.id.scroll_create_group);
        progress_create_group = (ProgressBarDorvetix) view.findViewById(R.id.progress_create_group);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    //region Contract Implementation
    @Override
    public void initUI() {
        // Updates the toolbar through the host activity, so the fragment must be attached when
        // initUI runs.
        getBaseViewActivity().updateToolbarState(getString(R.string.nuevo_tablero),true);
        btn_accept_create_group.setOnClickListener(this);
        btn_cancel_create_group.setOnClickListener(this);
        edt_group_name.setOnKeyListener(this);
        // Posts showKeyBoard to run 100 milliseconds later on the field's message queue instead of
        // calling it now, so it runs after initUI has returned.
        edt_group_name.postDelayed(new Runnable() {
            public void run() {
                showKeyBoard();
            }
        }, 100);
    }

    @Override
    public void startLoading() {
        // While loading, the form is hidden and the progress bar shown; stopLoading reverses both
        // changes.
        progress_create_group.setVisibility(android.view.View.VISIBLE);
        scroll_create_group.setVisibility(android.view.View.GONE);
    }

    @Override
    public void stopLoading() {
        progress_create_group.setVisibility(android.view.View.GONE);
        scroll_create_group.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void setErrorOnEditText(int error_description_message) {
        // Turns the resource id into text and sets it as the field's error; the id must name a
        // string resource.
        edt_group_name.setError(getResources().getString(error_description_message));
    }

    @Override
    public void hideKeyBoard() {
        super.hideKeyBoard(edt_group_name);
    }

    @Override
    public void showKeyBoard() {
        super.showKeyBoard(edt_group_name);
    }
    //endregion

    @Override
    public void onClick(android.view.View v) {
        // initUI registers only the two buttons; any other id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.btn_accept_create_group:
                presenter.onAcceptClicked(edt_group_name.getText().toString());
                break;
            case R.id.btn_cancel_create_group:
                presenter.onCancelClicked();
                break;
        }
    }

    @Override
    public boolean onKey(android.view.View view, int keyCode, KeyEvent event) {
        // Only the key-down event of Enter submits, so one press calls the presenter once.
        // Returning true consumes that event so the field does not receive the Enter. Every other
        // key returns false and is handled normally.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            presenter.onAcceptClicked(edt_group_name.getText().toString());
            return true;
        }
        return false;
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }
}
