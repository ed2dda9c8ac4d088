/*
 * Hosts the list of active favourite boards and carries out the presenter's display requests on
 * it. The presenter must already be injected when onCreateView runs, because initUI hands it to
 * the adapter as click listener and to the swipe layout as refresh listener. Board data,
 * single-board updates and invite locks go on to the adapter. The add button, the loading dialog
 * and the refresh spinner change when the presenter asks. Inviting takes two steps: a contacts
 * permission request, then a member dialog whose result goes back to the presenter with the board
 * id.
 */
package com.dorvetix.mvp.home.misfavoritos.active;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvetix.R;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.favorito.BoardPrivilege;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.permission.PermissionsListener;
import com.dorvetix.tools.Utils;
import com.dorvetix.view.tableros.dialogs.AddMemberDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TablerosFavoritosActivosFragment extends BaseViewFragmentImpl<BaseViewActivity> implements TablerosFavoritosActivosContract.View{

    SwipeRefreshLayout swipe_refresh_layout;
    RecyclerView fragment_tablero_listing_recyclerview;
    FloatingActionButton fragment_tablero_listing_add;

    @Inject
    TablerosFavoritosActivosContract.Presenter presenter;

    TablerosFavoritosActivosAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tablero_listing, container, false);

        // Views must be bound before initUI, which reads all three fields.
        bindViews(view);
        initUI();

        return view;
    }

    private void bindViews(View v){
        swipe_refresh_layout = v.findViewById(R.id.swipe_refresh_layout);
        fragment_tablero_listing_recyclerview = v.findViewById(R.id.fragment_tablero_listing_recyclerview);
        fragment_tablero_listing_add = v.findViewById(R.id.fragment_tablero_listing_add);
    }

    private void initUI(){
        fragment_tablero_listing_recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter uses the presenter as its listener, so this needs the presenter to be
        // injected already.
        adapter = new TablerosFavoritosActivosAdapter(getContext(), presenter);
        fragment_tablero_listing_recyclerview.setAdapter(adapter);

        swipe_refresh_layout.setOnRefreshListener(presenter);

        fragment_tablero_listing_add.setOnClickListener(view -> {
            presenter.onCreateNewTablero();
        });
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    public boolean hasCollapsibleToolbar() { return true; }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The presenter is the only one reported to the base class.
        return Collections.singletonList(presenter);
    }

    @Override
    public void startLoading() {
        this.getBaseViewActivity().createLoadingDialog(true);
    }

    @Override
    public void stopLoading() {
        this.getBaseViewActivity().dismissLoadingDialog();
    }

    @Override
    public void hideRefresh(){
        swipe_refresh_layout.setRefreshing(false);
    }

    @Override
    public void showTableros(List<TableroFavorito> tableros) {
        adapter.setData(tableros);
    }

    @Override
    public void lockAddTablero(){
        fragment_tablero_listing_add.setEnabled(false);
    }

    @Override
    public void unlockAddTablero(){
        fragment_tablero_listing_add.setEnabled(true);
    }

    @Override
    public void showMessage(String message) {
        // The swipe layout is the view the base class message helper is given.
        super.showMessage(swipe_refresh_layout, message);
    }

    @Override
    public void updateTablero(TableroFavorito tablero) {
        adapter.updateItem(tablero);
    }

    @Override
    public void lockInviteTablero(int tableroIdToLock){
        adapter.lockInvite(tableroIdToLock);
    }

    @Override
    public void unlockAllInviteTablero(){
        adapter.unlockAllInvite();
    }

    @Override
    public void showNoConnectivity(Utils.NoConnectionDialogListener listener) {
        Utils.showNoConnectionDialog(getContext(), listener);
    }

    @Override
    public void openInviteDialog(TableroFavorito tablero){
        // The dialog opens whether or not READ_CONTACTS is granted. The result only sets the flag
        // the dialog receives.
        requestSinglePermission(new PermissionsListener() {
            @Override
            public void onPermissionsGranted() {
                openInvitationDialog(true, tablero.getId());
            }

            @Override
            public void onPermissionsRejected() { openInvitationDialog(false, tablero.getId()); }
        }, Manifest.permission.READ_CONTACTS);
    }

    @Override
    public void sendInvitationIntent(String title, String content, Usuario usuario){
        // Takes the user name up to its first '@', so "Abc@Def" becomes "Abc" and then "abc" after
        // lowercasing. A null user or a null user name gives an empty string.
        String username = usuario != null && usuario.getUserName() != null ? usuario.getUserName().split("@")[0] : "";
        String name = Utils.capitalizeFirstLetter(username.toLowerCase());
        String invitationText = getString(R.string.tableros_invitacionexterna_content, name, content);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, invitationText);
        // The chooser lets the user pick the app that sends the text, and its title is empty.
        startActivity(Intent.createChooser(sendIntent, ""));
    }

    private void openInvitationDialog(boolean permissionGranted, int idTablero) {
        ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS);
        // The dialog callbacks capture idTablero, so each request reaches the presenter with the
        // board that was clicked.
        AddMemberDialog.create(
                null,
                (AppCompatActivity) getActivity(),
                getLoaderManager(),
                permissionGranted,
                new AddMemberDialog.AddMemberDialogListener() {
                    @Override
                    public void onAddMemberByEmailRequested(String email, BoardPrivilege permiso) {
                        presenter.inviteMemberByEmail(idTablero, email, permiso);
                    }

                    @Override
                    public void onAddMemberByPhoneRequested(String phone, BoardPrivilege permiso) {
                        presenter.inviteMemberByPhone(idTablero, phone, permiso);
                    }
                }
        ).show();
    }
}
