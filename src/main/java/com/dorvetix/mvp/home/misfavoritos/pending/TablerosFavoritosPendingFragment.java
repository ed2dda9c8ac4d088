/*
 * Shows the user's pending favourite tableros in a swipe-to-refresh list and implements the
 * pending View contract. onCreateView inflates the layout and looks up the list, refresh layout
 * and empty view. It then wires a new adapter and the refresh gesture to the injected presenter,
 * so injection must happen before the view is created. The contract methods below let the
 * presenter push list data, toggle the empty view, stop refreshing, and show the loading and
 * invitation dialogs.
 */
package com.dorvetix.mvp.home.misfavoritos.pending;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvetix.R;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.home.misfavoritos.main.TablerosFavoritosContract;
import com.dorvetix.view.tableros.dialogs.InvitationAcceptedDialog;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Allows the user to browse their pending TableroFavoritos
 *
 */
public class TablerosFavoritosPendingFragment extends BaseViewFragmentImpl<BaseViewActivity>  implements TablerosFavoritosPendingContract.View {

    /**
     * Injected presenter; it also serves as the adapter's listener for accept and reject taps and
     * as the refresh listener.
     */
    @Inject
    TablerosFavoritosPendingContract.Presenter presenter;


    SwipeRefreshLayout swipeRefreshLayout;

    RecyclerView fragment_tableros_pendientes_list;

    View fragment_tableros_pendientes_empty;

    private TablerosFavoritosPendientesAdapter adapter;



    @Override
    public List<? extends BasePresenter> getPresenters() {
        // Returns a one-element immutable list holding the injected presenter.
        return Collections.singletonList(this.presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_tableros_pendientes, container, false);
        // bindViews must come before initUI, which uses the list and refresh layout that bindViews
        // assigns.
        bindViews(root);
        initUI();
        return root;
    }


    /**
     * Initiates the "view" attributes using the inflated layout
     *
     * @param root root layout
     */
    private void bindViews(View root){
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        fragment_tableros_pendientes_list = root.findViewById(R.id.fragment_tableros_pendientes_list);
        fragment_tableros_pendientes_empty = root.findViewById(R.id.fragment_tableros_pendientes_empty);
    }

    private void initUI(){
        setHasOptionsMenu(true);
        //Set up the RecyclerView
        fragment_tableros_pendientes_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The presenter is passed as the adapter's Listener, so accept and reject taps on rows go
        // straight to it.
        adapter = new TablerosFavoritosPendientesAdapter(getContext(), presenter);
        fragment_tableros_pendientes_list.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(presenter);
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
    public void showTablerosPendientes(List<TableroFavorito> tableros) {
        adapter.setData(tableros);
    }

    @Override
    public void showInvitationDialog(TableroFavorito tableroFavorito) {
        // The dialog listener captures tableroFavorito, so the dismissal callback reports the same
        // tablero that was shown.
        InvitationAcceptedDialog.create((AppCompatActivity) getActivity(), tableroFavorito, new InvitationAcceptedDialog.InvitationAcceptedDialogListener() {
            @Override
            public void odInvitationAcceptedDialogDismissed() {
                presenter.onInvitationDialogDismissed(tableroFavorito);
                // After the presenter is told, the enclosing fragment is asked to refresh its
                // summary if it implements the main favourites View; a null parent or another type
                // skips this step.
                Fragment parent = getParentFragment();
                if(parent != null && parent instanceof TablerosFavoritosContract.View){
                    ((TablerosFavoritosContract.View) parent).refreshResumen();
                }

            }
        }).show();
    }

    @Override
    public void stopRefreshing() {
        // Only clears the spinner; the swipe gesture itself reaches the presenter through its
        // onRefresh.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmptyView() {
        fragment_tableros_pendientes_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        fragment_tableros_pendientes_empty.setVisibility(View.GONE);
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return true;
    }

    @Override
    public boolean hasToolbarElevation() {
        return false;
    }
}
