/*
 * Shows the confirmation screen after a contact message is sent, and leaves every decision to the
 * injected presenter. onCreateView inflates the layout and binds the similar-listings list and the
 * result link. The presenter then calls initUI to set the toolbar and the link's click handler.
 * After that it calls either setDataToSimilarView or hideSimilarView. The view fields are set only
 * in onCreateView, so none of these calls may come before it.
 */
package com.dorvetix.mvp.aviso.contact.done;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.AvisoSimilarResult;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.view.aviso.details.AvisoSimilarAdapter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AvisoContactDoneFragment extends BaseViewFragmentImpl<AvisoContactDoneActivityView> implements AvisoContactDoneContract.View {

    /**
     * Filled by AvisoContactDoneFragment_MembersInjector; it needs package access for that, and
     * getPresenters returns it.
     */
    @Inject
    AvisoContactDoneContract.Presenter presenter;

    private AvisoSimilarAdapter similarAdapter;

    RecyclerView rv_similar;
    private TextView txt_link_result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.contact_message_sent_fragment, container, false);
        bindViews(rootView);

        return rootView;
    }

    private void bindViews(View v) {
        rv_similar = v.findViewById(R.id.rv_similar);
        txt_link_result = v.findViewById(R.id.txt_link_result);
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
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    public void initUI() {
        setHasOptionsMenu(false);

        // The toolbar shows the contactar_anunciante title; the link click is forwarded to the
        // presenter without any check here.
        getBaseViewActivity().updateToolbarState(R.string.contactar_anunciante, true);

        txt_link_result.setOnClickListener(v -> presenter.onLinkResultClicked());

    }

    @Override
    public void setDataToSimilarView(AvisoSimilarResult similares) {

        // The adapter is built on the first result only; later results just replace its list and
        // filters.
        if (similarAdapter == null) {
            prepareSimilarAdapter();
        }

        similarAdapter.setList(similares.getResults());
        similarAdapter.setMoreSearchFilters(similares.getFilters());
    }

    @Override
    public void hideSimilarView() {
        // Only the list is hidden; the result link stays visible.
        rv_similar.setVisibility(View.GONE);
    }

    protected void prepareSimilarAdapter() {

        // The adapter gets the presenter's listener, so both a listing tap and the "more similar"
        // action go back to the presenter.
        similarAdapter = new AvisoSimilarAdapter(getContext(), presenter.getSimilarClickListener());

        rv_similar.setAdapter(similarAdapter);

        // The list scrolls horizontally and is not reversed.
        rv_similar.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

    }
}
