/*
 * Fragment that shows the user's saved searches and carries out the presenter's view calls.
 * onCreateView inflates the layout, sets the toolbar title and wires a list whose adapter reports
 * row events straight to the injected presenter. The presenter then drives the screen through
 * showEmpty or showResults, row updates after a delete or activation, and the loading dialog.
 * activateItem also opens a dialog saying whether the alert is now on or off.
 */
package com.dorvetix.mvp.home.misalertas;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.SearchModel;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SavedSearchFragment extends BaseViewFragmentImpl<BaseViewActivity> implements SavedSearchContract.View {

    // region Properties

    @Inject
    SavedSearchContract.Presenter presenter;

    RecyclerView recyclerview_home_saved_search_fragment;
    View ll_empty;

    private SavedSearchAdapter adapter;

    // endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_saved_search_fragment, container, false);

        bindViews(view);

        getBaseViewActivity().updateToolbarState(getString(R.string.menu_str_saved_searchs),false);

        // The injected presenter becomes the adapter's listener, so injection has to happen before
        // this view is created.
        adapter = new SavedSearchAdapter(presenter);

        // A fixed size lets RecyclerView skip relaying itself out when rows change, since its own
        // size does not depend on the content.
        recyclerview_home_saved_search_fragment.setHasFixedSize(true);
        recyclerview_home_saved_search_fragment.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview_home_saved_search_fragment.setAdapter(adapter);

        return view;
    }

    private void bindViews(View view) {
        recyclerview_home_saved_search_fragment = view.findViewById(R.id.recyclerview_home_saved_search_fragment);
        ll_empty = view.findViewById(R.id.ll_empty);
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return true;
    }

    // region View methods

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // Exposes the single injected presenter as a one-element list.
        return Collections.singletonList(presenter);
    }

    @Override
    public void startLoading() {
        getBaseViewActivity().createLoadingDialog(false);
    }

    @Override
    public void stopLoading() {
        getBaseViewActivity().dismissLoadingDialog();
    }

    @Override
    public void showEmpty() {
        // Each of these two calls sets both views, so the empty message and the list are not shown
        // together.
        ll_empty.setVisibility(View.VISIBLE);
        recyclerview_home_saved_search_fragment.setVisibility(View.GONE);
    }

    @Override
    public void showResults(List<SearchModel> searchModelList) {
        ll_empty.setVisibility(View.GONE);
        recyclerview_home_saved_search_fragment.setVisibility(View.VISIBLE);
        adapter.setData(searchModelList);
    }

    @Override
    public void deleteItem(SearchModel searchModel) {
        adapter.removeSearchModel(searchModel);
    }

    @Override
    public void activateItem(SearchModel searchModel) {
        // The row is updated before the dialog opens. The dialog text follows the model's own
        // active flag: active shows the activated title and body, inactive the deactivated ones.
        adapter.activate(searchModel);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // Inflated with no parent, since the dialog takes ownership of the view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.alerta_activada_material_dialog_layout, null, false);
        final Button btn_cerrar_dialog = view.findViewById(R.id.btn_cerrar_dialog);
        final TextView body_dialog = view.findViewById(R.id.body_dialog);
        final TextView title_dialog = view.findViewById(R.id.title_dialog);
        if(searchModel.getAlert().isActiva()) {
            title_dialog.setText(R.string.alerta_activada);
            body_dialog.setText(R.string.alerta_activada_body);
        } else {
            title_dialog.setText(R.string.alerta_desactivada);
            body_dialog.setText(R.string.alerta_desactivada_body);
        }

        builder.setView(view);

        final AlertDialog alertDialog = builder.create();

        btn_cerrar_dialog.setOnClickListener((View v) -> {
            if (alertDialog != null)
                alertDialog.dismiss();
        });

        alertDialog.show();
        // Makes the dialog window's own background transparent so only the inflated layout is
        // drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void stopLoadingAdapter() {
        // Clears the per-row progress state without touching the loading dialog.
        adapter.stopLoading();
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    // endregion

}
