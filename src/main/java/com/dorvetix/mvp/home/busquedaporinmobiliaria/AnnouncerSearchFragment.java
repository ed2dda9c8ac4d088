/*
 * Hosts the announcer search screen and carries input and results between the UI and the
 * presenter. onCreateView inflates the layout, binds the widgets and builds the adapter with the
 * presenter as both row listener and paginator. onActivityCreated then attaches the input
 * listeners. A button click or keyboard submit sends the query text to presenter.onSearch. The
 * presenter answers through showResults, addResults or showEmptyState, and each answer toggles
 * which of the search holder, empty state and list is visible. Connection updates are moved onto
 * the UI thread before they reach the adapter.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.AnnouncerSearchResult;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AnnouncerSearchFragment extends BaseViewFragmentImpl<BaseViewActivity> implements AnnouncerSearchContract.View, View.OnClickListener, SearchView.OnQueryTextListener, View.OnFocusChangeListener {
    /**
     * Set by the members injector before the views are built; setupUI hands it to the adapter, so
     * it must already be present when onCreateView runs.
     */
    @Inject
    AnnouncerSearchContract.Presenter presenter;

    LinearLayout search_holder;
    SearchView et_search;
    Button b_search;
    RecyclerView recycler_view;
    LinearLayout ll_empty_state;

    AnnouncerSearchAdapter adapter;

    @Override
    public boolean hasCollapsibleToolbar() {
        return true;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.home_announcer_serach_fragment, container, false);
        bindViews(view);
        setupUI();
        return view;
    }

    private void bindViews(View view) {
        et_search = view.findViewById(R.id.et_search);
        b_search = view.findViewById(R.id.b_search);
        recycler_view = view.findViewById(R.id.recycler_view);
        search_holder = view.findViewById(R.id.search_holder);
        ll_empty_state = view.findViewById(R.id.ll_empty_state);
    }

    private void setupUI() {
        getBaseViewActivity().updateToolbarState(getString(R.string.menu_str_announcers), false);
        // The presenter takes two roles here: row listener through the constructor, and paginator
        // through setPaginator.
        adapter = new AnnouncerSearchAdapter(getContext(), presenter);
        adapter.setPaginator(presenter);
        recycler_view.setAdapter(adapter);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached here, after onCreateView has bound et_search and b_search,
        // because those fields are still null before then.
        b_search.setOnClickListener(this);
        et_search.setOnQueryTextListener(this);
        et_search.setOnQueryTextFocusChangeListener(this);
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    /*
     * SearchView.OnQueryTextListener
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Routes a keyboard submit through the same path as the button. Returning false leaves
        // SearchView's own submit handling in place.
        onClick(et_search);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /*
     * View.OnClickListener
     */
    @Override
    public void onClick(View view) {
        // Sends the raw query text with no trimming or empty check; the presenter decides what an
        // empty query means.
        presenter.onSearch(et_search.getQuery().toString());
    }

    /*
     * View.OnFocusChangeListener
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus opens the keyboard; losing focus leaves it as it is.
        if (hasFocus) {
            showInputMethod(view.findFocus());
        }
    }

    private void showInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /*
     * AnnouncerSearchContract.View
     */
    @Override
    public void finish() {
        getBaseViewActivity().finish();
    }

    @Override
    public void hideKeyBoard() {
        // Clears focus first so the search field does not keep the keyboard open. The keyboard is
        // hidden using whichever view currently has focus, and nothing happens if no view has it.
        et_search.clearFocus();
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getActivity().getCurrentFocus();
            if (imm != null && view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void showEmptyState() {
        search_holder.setVisibility(View.GONE);
        ll_empty_state.setVisibility(View.VISIBLE);
        recycler_view.setVisibility(View.GONE);
        // Ends the adapter's loading state even when nothing was found, so the loading row does
        // not stay.
        adapter.stopLoading();
    }

    @Override
    public void showResults(AnnouncerSearchResult result) {
        // Scrolls to the top before swapping data, so a new search starts at its first result and
        // not at the old scroll offset.
        recycler_view.scrollToPosition(0);
        search_holder.setVisibility(View.GONE);
        ll_empty_state.setVisibility(View.GONE);
        recycler_view.setVisibility(View.VISIBLE);
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        // The layout animation is set before setData, so the newly bound rows animate in.
        recycler_view.setLayoutAnimation(controller);
        adapter.setData(result.getResults());
        adapter.stopLoading();
    }

    @Override
    public void addResults(AnnouncerSearchResult result) {
        // Appends to the rows already shown and leaves visibility and scroll position as they are.
        adapter.addData(result.getResults());
        adapter.stopLoading();
    }

    @Override
    public void updateConnectionState(final boolean hasConnection) {
        // Drops the update if the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        // May be called from a background thread, so the adapter change is posted to the UI
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setHasConnection(hasConnection);
            }
        });
    }

    @Override
    public void setEdtAnnouncerName(String announcerName) {
        // Passes false, so filling the field does not submit a search.
        et_search.setQuery(announcerName, false);
    }
}
