/*
 * Shows the street search UI: an autocomplete field, a back button and an apply button.
 * onCreateView inflates the layout and looks up the three widgets. initUI configures the toolbar,
 * asks the presenter to prepare the autocomplete, and sends both button clicks to the presenter.
 * Dagger injects the presenter and getPresenters reports it. The system back action is also
 * delegated to the presenter.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CallesAutocompleteSearchFragment extends BaseViewFragmentImpl<CallesAutocompleteSearchActivityView>
        implements CallesAutocompleteSearchContract.View {

    /**
     * Set by the generated members injector, which writes this package-private field directly.
     * initUI and backPressed depend on it being set.
     */
    @Inject
    CallesAutocompleteSearchContract.Presenter presenter;
    private View view;
    private AutoCompleteTextView autocomplete_calles;
    private ImageButton ib_back_autocomplete_calles;
    private Button btn_apply_search_box_calle;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        view = inflater.inflate(R.layout.anunciante_calles_search_autocomplete, container, false);
        // initUI and getAutoCompleteView use the fields set here, so they only work after
        // onCreateView has run.
        bindViews(view);
        return view;
    }

    private void bindViews(android.view.View view) {
        autocomplete_calles =(AutoCompleteTextView) view.findViewById(R.id.autocomplete_calles);
        ib_back_autocomplete_calles =(ImageButton) view.findViewById(R.id.ib_back_autocomplete_calles);
        btn_apply_search_box_calle =(Button) view.findViewById(R.id.btn_apply_search_box_calle);
    }

    @Override
    public void initUI() {
        setHasOptionsMenu(false);
        getBaseViewActivity().updateToolbarState("", false, true);
        // The autocomplete is prepared before the click listeners are attached.
        presenter.prepareAutocomplete();
        // The on-screen back button calls onBackPressed. The system back action instead goes
        // through backPressed, which returns the presenter's boolean.
        ib_back_autocomplete_calles.setOnClickListener( v -> { presenter.onBackPressed(); });
        btn_apply_search_box_calle.setOnClickListener(v -> {presenter.onButtonClicked();});
    }

    @Override
    public AutoCompleteTextView getAutoCompleteView() {
        return autocomplete_calles;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean backPressed() {
        return presenter.backPressed();
    }

    @Override
    public void showKeyBoard() {
        // Focus is requested first so that the soft keyboard opens for this field.
        autocomplete_calles.requestFocus();
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(autocomplete_calles, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public boolean hasToolbarElevation() {
        return false;
    }
}
