/*
 * Shows one board's listings and members in a grid RecyclerView and carries out the view side of
 * the board-detail contract for the injected presenter. onCreateView binds the list, progress bar
 * and swipe-refresh container and configures the grid. The adapter is created only when the
 * presenter calls showTablero, and the later member, listing, lock and clear calls all act on it.
 * A popup from the overflow action forwards choices to the presenter or opens the sort dialog,
 * pull-to-refresh asks the presenter to reset the board, and the contacts permission result goes
 * back to the presenter.
 */
package com.dorvetix.mvp.home.misfavoritos.detail;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvetix.R;
import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.BoardPrivilege;
import com.dorvetix.model.favorito.IntegranteFavorito;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.home.misfavoritos.detail.adapter.AvisosFavoritosAdapter;
import com.dorvetix.mvp.searchresults.tabs.SpacesItemDecoration;
import com.dorvetix.tools.Utils;
import com.dorvetix.view.common.ProgressBarDorvetix;
import com.dorvetix.view.tableros.dialogs.SortTableroDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TableroDetailFragment extends BaseViewFragmentImpl<BaseViewActivity>
        implements TableroDetailContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned by TableroDetailFragment_MembersInjector, which writes this package-private field
     * directly.
     */
    @Inject TableroDetailContract.Presenter presenter;

    RecyclerView fragment_tablero_detail_list;
    ProgressBarDorvetix fragment_tablero_detail_progress;
    SwipeRefreshLayout detail_content;

    /**
     * Null until showTablero runs; clearAll and lockMembers check for null, but the other adapter
     * calls do not, so showTablero must come first.
     */
    private AvisosFavoritosAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup UI
        final View root = inflater.inflate(R.layout.fragment_tablero_detail, container, false);
        bindViews(root);
        initUI();
        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_tableros_detail, menu);
        // The more action uses a custom action view, so its click listener builds a fresh submenu
        // on every tap and the visibility checks reflect the presenter's current answers.
        menu.findItem(R.id.action_more).getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuBuilder bldr = new MenuBuilder(getContext());
                inflater.inflate(R.menu.sub_menu_menu_tableros_detail, bldr);

                // An entry is hidden when the matching presenter check returns true.
                if (presenter.canShowDelete()) {
                    bldr.findItem(R.id.menu_tableros_detail_delete).setVisible(false);
                }

                if (presenter.canShowLeaveGroup()) {
                    bldr.findItem(R.id.menu_tableros_detail_leave_group).setVisible(false);
                }

                if (presenter.canShowShare()) {
                    bldr.findItem(R.id.menu_tableros_detail_share).setVisible(false);
                }

                // The popup is anchored to the tapped action view, and setForceShowIcon shows the
                // menu icons next to the entries.
                MenuPopupHelper popup = new MenuPopupHelper(getContext(), bldr, getView());
                popup.setForceShowIcon(true);
                popup.setAnchorView(v);
                // The share, leave and delete entries go to the presenter and return true; sort
                // opens its dialog locally and returns false.
                bldr.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menu_tableros_detail_share:
                                presenter.checkPermissionsAndOpenNewMemberDialog();
                                return true;
                            case R.id.menu_tableros_detail_leave_group:
                                presenter.leaveGroup();
                                return true;
                            case R.id.menu_tableros_detail_delete:
                                presenter.openDeleteTableroDialog();
                                return true;
                            case R.id.menu_tableros_detail_sort:
                                openSortingDialog();
                                return false;
                            default:
                                return false;
                        }
                    }

                    @Override
                    public void onMenuModeChange(MenuBuilder menu) {

                    }
                });
                popup.show();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Other request codes are ignored; an empty grantResults array, as with a cancelled
        // request, counts as denied.
        if (requestCode == TableroDetailContract.MY_PERMISSIONS_REQUEST_READ_CONTACTS) {
            final boolean permissionGranted = grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED;

            presenter.openInvitationDialog(permissionGranted);
        }
    }

    /**
     * Calls presenter.gtmSort before showing the dialog; the dialog is given the adapter, so it
     * needs showTablero to have run.
     */
    private void openSortingDialog() {
        presenter.gtmSort();

        SortTableroDialog sortTableroDialog = SortTableroDialog.create((AppCompatActivity) getActivity(), adapter);
        sortTableroDialog.show();
    }

    private void bindViews(View root) {
        fragment_tablero_detail_list = root.findViewById(R.id.fragment_tablero_detail_list);
        detail_content = root.findViewById(R.id.detail_content);
        fragment_tablero_detail_progress = root.findViewById(R.id.fragment_tablero_detail_progress);

    }

    private void initUI() {
        // Without this call the fragment's onCreateOptionsMenu would never be invoked.
        setHasOptionsMenu(true);

        // The column count comes from a resource, and the same span lookup is passed to the item
        // decoration so that spacing follows the spans.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),
                getResources().getInteger(R.integer.gallery_columns));
        GridLayoutManager.SpanSizeLookup spanSizeLookup = getSpanSizeLookup();
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        fragment_tablero_detail_list.setLayoutManager(layoutManager);
        SpacesItemDecoration itemDecoration =
                new SpacesItemDecoration(getContext(), spanSizeLookup);
        fragment_tablero_detail_list.addItemDecoration(itemDecoration);

        detail_content.setOnRefreshListener(this);
    }

    /**
     * Worked example for the lookup below: with 2 columns, a type 0 or 3 item gets 2 spans and
     * fills its row, while other items get 1 span each and sit two per row. The view type is read
     * from the adapter field at layout time.
     */
    @NonNull
    private GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View types 0 and 3 take the full row width
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        return getResources().getInteger(R.integer.gallery_columns);
                    case 3:
                        return getResources().getInteger(R.integer.gallery_columns);
                    default:
                        return 1;
                }
            }
        };
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // Registers the injected presenter as this view's only presenter.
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
    public void showTablero(TableroFavorito tableroFavorito) {
        getBaseViewActivity().updateToolbarState(tableroFavorito.getName(),
                true, false);

        // Each call builds a new adapter, which replaces the old one along with any members and
        // listings it held.
        adapter = new AvisosFavoritosAdapter(getContext(), tableroFavorito, presenter.getMyUserId());
        adapter.setListener(presenter.getAvisoFavoritoListener());
        fragment_tablero_detail_list.setAdapter(adapter);
    }

    @Override
    public void showMembers(List<IntegranteFavorito> integrantes) {
        adapter.setIntegrantes(integrantes);
    }

    @Override
    public void showAvisos(List<AvisoFavorito> avisos) {
        adapter.setAvisos(avisos);
    }

    /**
     * Tolerates being called before showTablero has created the adapter.
     */
    @Override
    public void clearAll() {
        if (adapter != null) {
            adapter.clearAll();
        }
    }

    @Override
    public void showSnackBar(String message) {
        showSnackBar(message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void showSnackBar(int messageId) {
        // Any exception from Snackbar.make, such as one thrown when detail_content has no suitable
        // parent, is printed and swallowed rather than crashing the screen.
        try {
            Snackbar.make(detail_content, messageId, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        fragment_tablero_detail_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        fragment_tablero_detail_progress.setVisibility(View.GONE);
    }

    @Override
    public void lockMembers() {
        if (adapter != null) {
            adapter.lockMembers();
        }
    }

    @Override
    public void unlockMembers() {
        adapter.unlockMembers();
    }

    @Override
    public void clearMembers() {
        adapter.clearMembers();
    }

    /**
     * notifyDataSetChanged redraws every item, not just the one at index.
     */
    @Override
    public void lockAvisoDelete(int index) {
        adapter.lockDeleteButton(index);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void unlockAvisosDelete() {
        adapter.unlockDeleteButton();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearAvisos() {
        adapter.clearAvisos();
    }

    /**
     * Shared by the String overload, which always passes LENGTH_LONG; exceptions are printed and
     * swallowed here too.
     */
    private void showSnackBar(String message, int duration) {
        try {
            Snackbar.make(detail_content, message, duration).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void closeFragment() {
        // getActivity is null once the fragment is detached, in which case nothing happens.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showNoConnectivity(Utils.NoConnectionDialogListener listener) {
        Utils.showNoConnectionDialog(getContext(), listener);
    }

    @Override
    public void sendInvitationIntent(String name, String mobilePhone) {

    }

    @Override
    public void refreshItemAdapter(AvisoFavorito avisoFavorito) {
        adapter.updateItem(avisoFavorito);
    }

    @Override
    public void hideRefresh() {
        // Stops the spinner that the swipe gesture started before onRefresh was called.
        detail_content.setRefreshing(false);
    }

    @Override
    public void showUpdatePrivilage(BoardPrivilege newPrivilege) {
        // The privilege's id is formatted into the privilege_update string.
        showSnackBar(getString(R.string.privilege_update, newPrivilege.getId()));
    }

    @Override
    public void onRefresh() {
        // The swipe spinner keeps turning until hideRefresh is called.
        presenter.resetTablero();
    }
}
