/*
 * Runs the detail screen of one favourites board: it loads the board, then its avisos and its
 * integrantes, through TableroFavoritoRepository, and pushes every result to the view. Results
 * come back through four inner listener objects registered in onResume and removed in onPause, and
 * each callback drops data whose id does not match tableroFavoritoId. The board id must be read
 * from the navigator in onViewIsReady before onResume calls initialize. The cached tableroFavorito
 * gates the avisos and member requests, while email, privilege and member hold the last request so
 * a no-connection dialog can retry it.
 */
package com.dorvetix.mvp.home.misfavoritos.detail;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMTableros;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.BoardPrivilege;
import com.dorvetix.model.favorito.IntegranteFavorito;
import com.dorvetix.model.favorito.InvitacionFavorito;
import com.dorvetix.model.favorito.InvitationStatus;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.mvp.home.misfavoritos.detail.adapter.AvisosFavoritosAdapter;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.dynamicLinks.DynamicLinksUtils;
import com.dorvetix.view.tableros.business.PrivilegeValidator;
import com.dorvetix.view.tableros.dialogs.AddMemberDialog;
import com.dorvetix.view.tableros.dialogs.DeleteTableroDialog;
import com.dorvetix.view.tableros.dialogs.EditMemberDialog;
import com.dorvetix.view.tableros.dialogs.OverviewMemberTableroDialog;

import java.util.List;

import javax.inject.Inject;

public class TableroDetailPresenter extends BasePresenterImpl<TableroDetailContract.View, TableroDetailContract.Navigator> implements TableroDetailContract.Presenter {

    /**
     * One listener per repository area; the same instances are registered and unregistered so
     * unregisterAll removes exactly what onResume added.
     */
    private TablerosFavoritosListener                   tab_listener;
    private IntegrantesFavoritosListener                int_listener;
    private AvisosFavoritosListener                     avi_listener;
    private InvitacionesFavoritosListener               inv_listener;

    /**
     * Sentinel meaning no board id yet; initialize refuses to load while it still holds this
     * value.
     */
    private int tableroFavoritoId = -99999;
    private int currentIdTablero;

    private AvisoFavoritoListener avisoFavoritoListener;

    /**
     * Last board received for this screen; stays null until the first matching onGet, and avisos
     * and member requests are skipped until then.
     */
    private TableroFavorito     tableroFavorito;

    /**
     * Set while the send-to-other-board dialog is open so the next board list delivered to
     * onGetAll is ignored once.
     */
    private boolean isShowingAddFavoriteDialog = false;

    /**
     * Makes initialize load everything only on its first run; later resumes only refresh a single
     * aviso.
     */
    private boolean initialized = false;

    /**
     * Id of the aviso whose valoraciones were opened, or -1; on returning, only that aviso is
     * reloaded and redrawn.
     */
    private int idFavoritoValoracionesClicked = -1;

    /**
     * Last email, privilege and member sent to the repository, kept so the retry buttons in
     * IntegrantesFavoritosListener.onError can repeat the same call.
     */
    private String email;
    private BoardPrivilege privilege;
    private IntegranteFavorito member;

    private TableroFavoritoRepository tableroFavoritoRepository;
    private UsuarioRepository usuarioRepository;
    private GTMTableros gtmTableros;
    private PrivilegeValidator privilegeValidator;
    private AuthManager authManager;

    /**
     * Receives board-level results: a single board, the full board list, board deletion and board
     * errors.
     */
    private class TablerosFavoritosListener implements ActionListener.Get<TableroFavorito>, ActionListener.GetAll<TableroFavorito>, ActionListener.Error, ActionListener.Delete<TableroFavorito>
    {

        @Override
        public void onGet(TableroFavorito data, Parent parent, UserData userData) {
            // A board is accepted if its id matches, or if both ids count as personal in
            // TableroFavoritoRepository.isPersonal even when the ids differ.
            boolean c1 = data.getId() == tableroFavoritoId;
            boolean c2 = (TableroFavoritoRepository.isPersonal(data.getId())
                    && TableroFavoritoRepository.isPersonal(tableroFavoritoId));

            if(c1 || c2){
                // Compared before tableroFavorito is replaced, so the privilege notice is shown
                // only on a change after the first load, never on the first load itself.
                boolean updatePrivilege =  tableroFavorito != null && tableroFavorito.getPrivilegio() != data.getPrivilegio();
                tableroFavorito = data;
                // The first matching board is what unlocks these two refreshes, since both skip
                // their request while tableroFavorito is null.
                refreshAvisos();
                refreshMembers();
                getView().showTablero(data);
                if(updatePrivilege){
                    getView().showUpdatePrivilage(data.getPrivilegio());
                }
            }
        }

        @Override
        public void onGetAll(List<TableroFavorito> list, Parent parent, UserData userData) {
            // The flag is cleared here, so only the first list after opening the send dialog is
            // swallowed.
            if(isShowingAddFavoriteDialog){
                isShowingAddFavoriteDialog = false; return;
            }
            for (TableroFavorito tablero : list) {
                if(tablero.getId() == tableroFavoritoId){
                    onGet(tablero, null, userData);
                    break;
                }
            }
        }

        @Override
        public void onError(RepositoryError e, UserData userData) {

            final Utils.NoConnectionDialogListener noConectionDialogListener;

            // -1: no connection
            if(e.getStatusCode() == -1){

                switch (e.getErrorOrigin()){

                    case DELETE:
                        noConectionDialogListener = new Utils.NoConnectionDialogListener() {
                            @Override
                            public void onRetry() {
                                deleteTablero(tableroFavoritoId);
                            }
                        };
                        break;

                    case GET:
                        noConectionDialogListener = new Utils.NoConnectionDialogListener() {
                            @Override
                            public void onRetry() {
                                refreshTablero();
                            }
                        };
                        break;

                    default:
                        noConectionDialogListener = null;
                        break;
                }

                getView().showNoConnectivity(noConectionDialogListener);

            }else{
                getView().showSnackBar(e.getMessage());
            }



            getView().hideLoading();
        }

        @Override
        public void onDeleted(TableroFavorito data, Parent parent, UserData userData) {
            if(tableroFavoritoId == data.getId()){
                getView().hideLoading();
                getView().closeFragment();
            }
        }

        @Override
        public void onDeletedOffline(TableroFavorito data, Parent parent, UserData userData) {
            onDeleted(data, null ,userData);
        }
    }

    /**
     * Receives the board's avisos list, single-aviso reloads, aviso deletions and aviso errors.
     */
    private class AvisosFavoritosListener implements ActionListener.GetAll<AvisoFavorito>, ActionListener.Error, ActionListener.Delete<AvisoFavorito>, ActionListener.Get<AvisoFavorito>
    {

        @Override
        public void onGetAll(List<AvisoFavorito> list, Parent parent, UserData userData) {
            if(parent != null && parent.getId() == tableroFavoritoId ){
                if(list != null && list.size() > 0)
                    getView().showAvisos(list);
                else
                    getView().clearAvisos();
                getView().hideLoading();
                getView().hideRefresh();
            }
        }

        @Override
        public void onDeleted(AvisoFavorito data, Parent parent, UserData userData) {
            if(parent != null && parent.getId() == tableroFavoritoId ){
                getView().showSnackBar(R.string.tablero_message_aviso_successfully_deleted);
                getView().unlockAvisosDelete();
                refreshAvisos();
            }
        }

        @Override
        public void onDeletedOffline(AvisoFavorito data, Parent parent, UserData userData) {
            onDeleted(data, parent, userData);
        }

        @Override
        public void onError(RepositoryError e, UserData userData) {
            if(e.getErrorOrigin() == RepositoryError.ErrorOrigin.DELETE){
                getView().unlockAvisosDelete();
            }else
                getView().hideLoading();
            getView().showSnackBar(e.getMessage());
        }

        @Override
        public void onGet(AvisoFavorito data, Parent parent, UserData userData) {
            if(idFavoritoValoracionesClicked != -1){
                getView().refreshItemAdapter(data);
                idFavoritoValoracionesClicked = -1;
            }
        }
    }

    /**
     * Receives member list, add or update, delete and error results; each branch that ends a
     * request calls unlockMembers to undo the lockMembers taken when it started.
     */
    private class IntegrantesFavoritosListener implements ActionListener.GetAll<IntegranteFavorito>, ActionListener.Error, ActionListener.Delete<IntegranteFavorito>, ActionListener.InsertOrUpdate<IntegranteFavorito>
    {

        @Override
        public void onGetAll(List<IntegranteFavorito> list, Parent parent, UserData userData) {
            if(parent != null && parent.getId() == tableroFavoritoId ){
                if(list != null && list.size() > 0)
                    getView().showMembers(list);
                else
                    getView().clearMembers();
                getView().unlockMembers();
            }
        }

        @Override
        public void onInsertedOrUpdate(IntegranteFavorito data, Parent parent, UserData userData) {
            if(parent != null && parent.getId() == tableroFavoritoId ){
                getView().showSnackBar(R.string.tablero_message_integrante_successfully_updated);
                getView().unlockMembers();
                refreshMembers();
            }
        }

        @Override
        public void onInsertedOrUpdateOffline(IntegranteFavorito data, Parent parent, UserData userData) {
            onInsertedOrUpdate(data, parent, userData);
        }

        @Override
        public void onDeleted(IntegranteFavorito data, Parent parent, UserData userData) {
            if(parent != null && parent.getId() == tableroFavoritoId){
                if(userData != null && userData.getId().equals("TableroDetailPresenter.USER_DATA_INTEGRANTE_UPDATE_ACTION")) return;

                getView().hideLoading();
                if(isMe(data)){
                    getView().closeFragment();
                }else{
                    getView().showSnackBar(R.string.tablero_message_integrante_successfully_deleted);
                    getView().unlockMembers();
                    refreshMembers();
                }
            }
        }

        /**
         * Returns false when no user is cached or the member has no user id; otherwise it compares
         * the member's user id with the cached user's id.
         */
        private boolean isMe(IntegranteFavorito data) {
            Usuario me = usuarioRepository.getFromCache();
            if(me == null) return false;
            if(data.getUserId() == null) return false;
            return data.getUserId() == me.getId();
        }

        @Override
        public void onDeletedOffline(IntegranteFavorito data, Parent parent, UserData userData) {
            onDeleted(data, parent, userData);
        }

        @Override
        public void onError(RepositoryError e, UserData userData) {

            final Utils.NoConnectionDialogListener noConectionDialogListener;

            // -1: no connection
            if(e.getStatusCode() == -1){

                switch (e.getErrorOrigin()){

                    case DELETE:
                        noConectionDialogListener = new Utils.NoConnectionDialogListener() {
                            @Override
                            public void onRetry() {
                                deleteMember(member);
                            }
                        };
                        break;

                    case INSERT_OR_UPDATE:
                        noConectionDialogListener = new Utils.NoConnectionDialogListener() {
                            @Override
                            public void onRetry() {
                                inviteMemberByEmail(email, privilege);
                            }
                        };
                        break;

                    case GET_ALL:
                        noConectionDialogListener = new Utils.NoConnectionDialogListener() {
                            @Override
                            public void onRetry() {
                                tableroFavoritoRepository.integrantes().getAll(tableroFavoritoId);
                            }
                        };
                        break;

                    default:
                        noConectionDialogListener = null;
                        break;
                }

                getView().showNoConnectivity(noConectionDialogListener);
            }
            else{
                getView().showSnackBar(e.getMessage());
            }

            getView().unlockMembers();
        }
    }


    /**
     * Turns a new invitation token into a link and hands it to the view with the phone number that
     * inviteMemberByPhone put into the UserData.
     */
    private class InvitacionesFavoritosListener implements ActionListener.InsertOrUpdate<InvitacionFavorito>, ActionListener.Error
    {
        @Override
        public void onInsertedOrUpdate(InvitacionFavorito data, Parent parent, UserData userData) {
            if(getView()!= null){

                // The number travels in the request's UserData under "PHONE" because the callback
                // has no other way to know which number the token was made for.
                String plainPhoneNumber = (String) userData.getVolatile("PHONE");

                Uri uri = DynamicLinksUtils.generateDynamicLink(data.getToken());
                // The view is checked again after building the link before it is used.
                if(getView()!= null)
                    getView().sendInvitationIntent(uri.toString(), plainPhoneNumber);
            }
        }

        @Override
        public void onInsertedOrUpdateOffline(InvitacionFavorito data, Parent parent, UserData userData) {
            onInsertedOrUpdate(data, parent, userData);
        }

        @Override
        public void onError(RepositoryError e, UserData userData) {
            if(getView()!= null) {
                getView().showSnackBar(e.getMessage());
            }
        }
    }

    @Inject
    public TableroDetailPresenter(TableroDetailContract.View view, TableroDetailContract.Navigator navigator, TableroFavoritoRepository tableroFavoritoRepository, GTMTableros gtmTableros, UsuarioRepository usuarioRepository, PrivilegeValidator privilegeValidator, AuthManager authManager) {
        super(view, navigator);
        this.tableroFavoritoRepository = tableroFavoritoRepository;
        this.usuarioRepository = usuarioRepository;
        this.gtmTableros = gtmTableros;
        this.privilegeValidator = privilegeValidator;
        this.authManager = authManager;
        this.tab_listener = new TablerosFavoritosListener();
        this.int_listener = new IntegrantesFavoritosListener();
        this.avi_listener = new AvisosFavoritosListener();
        this.inv_listener = new InvitacionesFavoritosListener();
        this.avisoFavoritoListener = new AvisoFavoritoListener();
    }

    @Override
    public AvisoFavoritoListener getAvisoFavoritoListener() {
        return avisoFavoritoListener;
    }

    @Override
    public void onViewIsReady() {
        this.currentIdTablero = getNavigator().getIdTablero();
        this.tableroFavoritoId = getNavigator().getIdTablero();
    }

    @Override
    public void onResume() {
        tableroFavoritoRepository.getActionHandler().registerGet(tab_listener);
        tableroFavoritoRepository.getActionHandler().registerGetAll(tab_listener);
        tableroFavoritoRepository.getActionHandler().registerError(tab_listener);
        tableroFavoritoRepository.getActionHandler().registerDelete(tab_listener);

        tableroFavoritoRepository.integrantes().getActionHandler().registerGetAll(int_listener);
        tableroFavoritoRepository.integrantes().getActionHandler().registerError(int_listener);
        tableroFavoritoRepository.integrantes().getActionHandler().registerDelete(int_listener);
        tableroFavoritoRepository.integrantes().getActionHandler().registerInsertOrUpdate(int_listener);

        tableroFavoritoRepository.avisos().getActionHandler().registerGetAll(avi_listener);
        tableroFavoritoRepository.avisos().getActionHandler().registerGet(avi_listener);
        tableroFavoritoRepository.avisos().getActionHandler().registerError(avi_listener);
        tableroFavoritoRepository.avisos().getActionHandler().registerDelete(avi_listener);

        tableroFavoritoRepository.invitaciones().getActionHandler().registerInsertOrUpdate(inv_listener);
        tableroFavoritoRepository.invitaciones().getActionHandler().registerError(inv_listener);

        initialize();
    }

    @Override
    public void onPause() {
        tableroFavoritoRepository.getActionHandler().unregisterAll(tab_listener);
        tableroFavoritoRepository.integrantes().getActionHandler().unregisterAll(int_listener);
        tableroFavoritoRepository.avisos().getActionHandler().unregisterAll(avi_listener);
        tableroFavoritoRepository.invitaciones().getActionHandler().unregisterAll(inv_listener);
    }

    @Override
    public void initialize() {
        if(initialized) {
            if(idFavoritoValoracionesClicked != -1){
                refreshAvisoFavorito();
            }
            return;
        }

        if(tableroFavoritoId == -99999){
            Log.e("MSJ", "ERROR: Id must be setted before calling TableroDetailPresenter.initialize()" );
        } else {
            refreshAll();
        }
        initialized = true;

    }

    @Override
    public void deleteTablero(int favoritoId) {
        TableroFavorito tableroFavoritoDelete = new TableroFavorito();
        tableroFavoritoDelete.setId(favoritoId);
        tableroFavoritoRepository.delete(tableroFavoritoDelete);
        getView().showLoading();
    }

    @Override
    public void deleteAvisoFavoritoFromTablero(AvisoFavorito aviso) {
        this.gtmTableros.details().deleteFavorito();
        getView().lockAvisoDelete(aviso.getId());
        tableroFavoritoRepository.avisos().delete(getNavigator().getIdTablero(), aviso);
    }

    @Override
    public void inviteMemberByEmail(String email, BoardPrivilege privilege) {
        getView().lockMembers();
        this.email = email;
        this.privilege = privilege;

        IntegranteFavorito integrante= new IntegranteFavorito(privilege, email, InvitationStatus.PENDING);
        tableroFavoritoRepository.integrantes().add(tableroFavoritoId, integrante);
    }

    @Override
    public void inviteMemberByPhone(String phoneNumber, BoardPrivilege privilege) {
        UserData userData = new UserData();
        userData.putVolatile("PHONE", phoneNumber);
        tableroFavoritoRepository.invitaciones().generateInvitationToken(tableroFavoritoId, privilege, userData);
    }

    @Override
    public void deleteMember(IntegranteFavorito member) {
        getView().lockMembers();
        this.member = member;
        tableroFavoritoRepository.integrantes().delete(tableroFavoritoId, member);
    }

    @Override
    public void deleteMyself(IntegranteFavorito member) {
        getView().lockMembers();
        this.member = member;
        tableroFavoritoRepository.integrantes().deleteSelf(tableroFavoritoId, member);
        getView().showLoading();
    }

    @Override
    public void updateMember(IntegranteFavorito member, String newEmail, BoardPrivilege newPrivilege) {

        this.member = member;
        this.email = newEmail;
        this.privilege = newPrivilege;

        if(member.getEmail().toLowerCase().trim().equals(newEmail.toLowerCase().trim())){

            getView().lockMembers();
            // The member object itself is changed before the request, so the list item shows the
            // new privilege even before the reply.
            member.setPrivilege(newPrivilege);
            tableroFavoritoRepository.integrantes().editPrivilege(tableroFavoritoId, member.getId(), member.getPrivilege());

        }
        else {

            // The email changed: delete the member and add it again with the new email and privilege
            UserData userData = new UserData("TableroDetailPresenter.USER_DATA_INTEGRANTE_UPDATE_ACTION", null, null);

            IntegranteFavorito toDelete = member;
            tableroFavoritoRepository.integrantes().delete(tableroFavoritoId, toDelete, userData);

            IntegranteFavorito toAdd = new IntegranteFavorito(newPrivilege, newEmail, member.getInvitationStatus());
            tableroFavoritoRepository.integrantes().add(tableroFavoritoId, toAdd, userData);

        }
    }

    @Override
    public void setIdFavoritoValoracionesClicked(int idFavoritoValoracionesClicked) {
        this.idFavoritoValoracionesClicked = idFavoritoValoracionesClicked;
    }

    @Override
    public void resetTablero() {
        tableroFavoritoRepository.avisos().clearMemoryCache();
        tableroFavoritoRepository.integrantes().clearMemoryCache();
        refreshAvisos();
        refreshMembers();
    }

    @Override
    public boolean canShowDelete() {
        if(tableroFavorito.getType() == TableroFavorito.Type.PERSONAL) return true;
        return !privilegeValidator.ActionIsValid(tableroFavorito.getPrivilegio(), PrivilegeValidator.BoardAction.DELETE_TABLERO);
    }
    @Override
    public boolean canShowLeaveGroup() {
        return tableroFavorito.getPrivilegio() == BoardPrivilege.OWNER;
    }

    @Override
    public boolean canShowShare() {
        return !privilegeValidator.ActionIsValid(tableroFavorito.getPrivilegio(), PrivilegeValidator.BoardAction.ADD_INTEGRANTE_ADMIN) ||
        !privilegeValidator.ActionIsValid(tableroFavorito.getPrivilegio(), PrivilegeValidator.BoardAction.ADD_INTEGRANTE_GUEST);
    }

    @Override
    public void checkPermissionsAndOpenNewMemberDialog() {

        if (ContextCompat.checkSelfPermission(getView().getActivity(),
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

            getView().requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 8326);

        }else{
            //Permissions Granted
            openInvitationDialog(true);
        }
    }

    @Override
    public void openDeleteTableroDialog() {
        // Guards against the board not having loaded yet, showing a message instead of the dialog.
        if(tableroFavorito != null){
            DeleteTableroDialog.create(tableroFavorito, getView().getActivity(), new DeleteTableroDialog.DeleteTableroDialogListener() {
                @Override
                public void onDeletionConfirm(TableroFavorito tablero) {
                    deleteTablero(tablero.getId());
                }
            }).show();
        }
        else{
            getView().showSnackBar("Grupo no existe?");
        }
    }

    @Override
    public void openRemoveMemberConfirmation(IntegranteFavorito member) {
        AlertDialog dialog = OverviewMemberTableroDialog.createRemove(tableroFavorito.getPrivilegio(), member, getView().getActivity(), new OverviewMemberTableroDialog.MemberTableroDialogRemoveListener() {
            @Override
            public void onRemoveMemberConfirmed(IntegranteFavorito toBeDeleted) {
                TableroDetailPresenter.this.deleteMember(toBeDeleted);
            }

            @Override
            public void onRemoveMyselfConfirmed(IntegranteFavorito toBeDeleted) {
                TableroDetailPresenter.this.deleteMyself(toBeDeleted);
            }
        });

        // Hides the soft keyboard on dismiss; a new View is used when nothing has focus so there
        // is always a view to pass to the input manager.
        dialog.setOnDismissListener(dialog1 -> {
            InputMethodManager imm = (InputMethodManager)getView().getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            View view = getView().getActivity().getCurrentFocus();
            if (view == null) {
                view = new View(getView().getActivity());
            }
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });

        dialog.show();
    }

    @Override
    public void leaveGroup() {
        Usuario user = usuarioRepository.getFromCache();
        if(user == null) return;
        IntegranteFavorito me = tableroFavorito.getIntegranteWithIdUsuarioOrEmail(user.getId(), user.getUserName());

        openRemoveMemberConfirmation(me);
    }

    @Override
    public void openInvitationDialog(boolean withContacts) {

        // Passes the current members only once they are loaded, otherwise null, so the dialog can
        // see who is already on the board.
        AddMemberDialog.create(
                tableroFavorito.integrantesLoaded() ?  tableroFavorito.getIntegrantes() : null,
                (AppCompatActivity) getView().getActivity(),
                getView().getLoaderManager(),
                withContacts,
                new AddMemberDialog.AddMemberDialogListener() {

                    @Override
                    public void onAddMemberByEmailRequested(String mail, BoardPrivilege privilegio) {
                        // After an email invite the user is asked whether to add someone else;
                        // phone invites skip that prompt.
                        inviteMemberByEmail(mail, privilegio);
                        openShouldInviteAgainDialog();
                    }

                    @Override
                    public void onAddMemberByPhoneRequested(String phone, BoardPrivilege privilegio) {
                        inviteMemberByPhone(phone, privilegio);
                    }
                }).show();

    }

    @Override
    public void gtmSort() {
        gtmTableros.details().sort();
    }

    @Override
    public int getMyUserId() {
        return authManager.getUserId();
    }

    /**
     * Adapter callbacks from the avisos list; most only forward to presenter methods or
     * navigation.
     */
    class AvisoFavoritoListener implements AvisosFavoritosAdapter.AvisoFavoritoAdapterListener {

        @Override
        public void onValoracionesClicked(AvisoFavorito aviso) {
            // Stored before navigating so the next resume reloads just this aviso to show its
            // updated valoraciones.
            idFavoritoValoracionesClicked = aviso.getId();
            gtmTableros.details().gotoComment();
            getNavigator().navigateToComentarios(aviso);
        }

        @Override
        public void onAvisoFavoritoClicked(AvisoFavorito articulo) {
            gtmTableros.details().gotoAvisoDetails();
            getNavigator().navigateToAvisoDetail(articulo, authManager.getUserId());
        }

        @Override
        public void onSendAvisoFavoritoClicked(AvisoFavorito aviso) {
            // Set before opening the dialog so the board list it triggers is ignored by
            // TablerosFavoritosListener.onGetAll.
            isShowingAddFavoriteDialog = true;
            getView().openFavoriteGroupDialog(aviso.getAviso());
            gtmTableros.details().sendToOtherTablero();
        }

        @Override
        public void onDeleteAvisoFavoritoClicked(AvisoFavorito aviso) {
            deleteAvisoFavoritoFromTablero(aviso);
        }

        @Override
        public void onNewMemberClicked() {
            checkPermissionsAndOpenNewMemberDialog();
        }

        @Override
        public void onMemberClicked(IntegranteFavorito member) {
            openMemberDialog(member);
        }
    }

    private void openShouldInviteAgainDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getActivity());

        builder.setMessage(R.string.tableros_dialog_sould_invite_message);

        builder.setPositiveButton(R.string.add, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // "Add" restarts the permission check, so each further invite goes through the
                // same flow.
                TableroDetailPresenter.this.checkPermissionsAndOpenNewMemberDialog();
            }
        });

        builder.setNegativeButton(R.string.cancel, null);

        builder.create().show();
    }

    /**
     * Only the board request is certain to go out; avisos and members wait for tableroFavorito,
     * which the board's onGet fills before calling them again.
     */
    private void refreshAll(){
        getView().clearAll();
        refreshTablero();
        refreshAvisos();
        refreshMembers();
    }

    private void refreshTablero(){
        tableroFavoritoRepository.get(tableroFavoritoId);
    }

    private void refreshAvisos(){
        // Loading is shown even when no request is sent; it is hidden only by a later avisos
        // result or error.
        getView().showLoading();
        if(tableroFavorito != null)
            tableroFavoritoRepository.avisos().getAll(tableroFavoritoId);
    }

    private void refreshAvisoFavorito(){
        if(idFavoritoValoracionesClicked != -1){
            tableroFavoritoRepository.avisos().get(tableroFavoritoId, idFavoritoValoracionesClicked);
        }
    }

    private void refreshMembers(){
        if(tableroFavorito != null){
            // The members area stays locked until the list result or an error unlocks it.
            getView().lockMembers();
            tableroFavoritoRepository.integrantes().getAll(tableroFavoritoId);
        }
    }

    private void openMemberDialog(IntegranteFavorito member) {

        OverviewMemberTableroDialog.createEdit(tableroFavorito.getPrivilegio(), member, getView().getActivity(),
                memberToEdit -> openEditMemberDialog(memberToEdit)).show();
    }

    private void openEditMemberDialog(IntegranteFavorito member) {

        // The edit dialog gets the loaded member list, or null; Apply goes to updateMember and
        // Delete to the remove confirmation.
        EditMemberDialog.create(
                member,
                tableroFavorito.integrantesLoaded() ? tableroFavorito.getIntegrantes() : null,
                getView().getActivity(),
                new EditMemberDialog.EditMemberDialogListener() {
                    @Override
                    public void onApplyClicked(IntegranteFavorito member, String newEmail, BoardPrivilege newPrivilege) {
                        TableroDetailPresenter.this.updateMember(member, newEmail, newPrivilege);
                    }

                    @Override
                    public void onDeleteClicked(IntegranteFavorito member) {
                        TableroDetailPresenter.this.openRemoveMemberConfirmation(member);
                    }
                }
        ).show();


    }
}
