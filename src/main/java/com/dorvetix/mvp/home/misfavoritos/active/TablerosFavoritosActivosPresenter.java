/*
 * Runs the active favourite boards screen. While the screen is resumed, it registers three
 * listener objects on the board repository and on its member and invitation sub-repositories. It
 * starts loads and writes, then turns each callback into view updates, dialogs or navigation. An
 * email invite takes two steps: the board's members are fetched with an add-member tag, and when
 * they arrive the pending member held in presenter fields is added. A phone invite requests a
 * token, and when the token is inserted a dynamic link is built and handed to the view with the
 * phone number. Callbacks reach the presenter only between onResume and onPause.
 */
package com.dorvetix.mvp.home.misfavoritos.active;

import android.net.Uri;

import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.analyitics.GTMTableros;
import com.dorvetix.model.favorito.BoardPrivilege;
import com.dorvetix.model.favorito.IntegranteFavorito;
import com.dorvetix.model.favorito.InvitacionFavorito;
import com.dorvetix.model.favorito.InvitationStatus;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.dynamicLinks.DynamicLinksUtils;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TablerosFavoritosActivosPresenter extends BasePresenterImpl<TablerosFavoritosActivosContract.View, TablerosFavoritosActivosContract.Navigator> implements TablerosFavoritosActivosContract.Presenter{
    /**
     * Keys and ids attached to repository requests through UserData. The listeners read them back
     * to tell which request a callback belongs to, and to rebuild that request when the user
     * retries.
     */
    private final static String USER_DATA_VOLATILE_PHONE = "USER_DATA_PHONE";
    private final static String USER_DATA_RETRY = "TablerosFavoritosActivosPresenter.Rrety";
    private final static String USER_DATA_VOLATILE_TABLERO = "USER_DATA_VOLATILE_TABLERO";
    private final static String USER_DATA_VOLATILE_INTEGRANTE = "USER_DATA_VOLATILE_INTEGRANTE";

    private TableroFavoritoRepository tableroFavoritoRepository;
    private UsuarioRepository usuarioRepository;
    private IntegrantesFavoritosListener int_listener;
    private InvitacionesFavoritosListener inv_listener;
    private TablerosFavoritosListener tab_listener;
    private GTMManager gtmManager;
    private GTMTableros gtmTableros;
    /**
     * Tags the member fetch started by inviteMemberByEmail, so
     * IntegrantesFavoritosListener.onGetAll adds the pending member only for that fetch.
     */
    private final static String USER_DATA_ADD_MEMEBER = "TablerosFavoritosActivosPresenter.AddMember";

    @Inject
    public TablerosFavoritosActivosPresenter(TablerosFavoritosActivosContract.View view, TablerosFavoritosActivosContract.Navigator navigator,TableroFavoritoRepository tableroFavoritoRepository,UsuarioRepository usuarioRepository,GTMManager gtmManager,GTMTableros gtmTableros) {
        super(view,navigator);
        this.tableroFavoritoRepository=tableroFavoritoRepository;
        this.usuarioRepository=usuarioRepository;
        this.gtmManager=gtmManager;
        this.gtmTableros=gtmTableros;


        // Each listener is created once, so onPause passes unregisterAll the same objects that
        // onResume registered.
        tab_listener = new TablerosFavoritosListener();
        int_listener = new IntegrantesFavoritosListener();
        inv_listener = new InvitacionesFavoritosListener();
    }

    /**
     * Shows the loading indicator and asks for every board. The result or error comes back through
     * tab_listener, which stops the indicator on GET_ALL.
     */
    private void refreshTableros(){
        runIfEnabled(new Runnable() {
            @Override
            public void run() {
                getView().startLoading();
                tableroFavoritoRepository.getAll();
            }
        });
    }

    @Override
    public void onResume() {
        //Registro Tableros Favoritos
        tableroFavoritoRepository.getActionHandler().registerGetAll(tab_listener);
        tableroFavoritoRepository.getActionHandler().registerGet(tab_listener);
        tableroFavoritoRepository.getActionHandler().registerError(tab_listener);
        tableroFavoritoRepository.getActionHandler().registerInsertOrUpdate(tab_listener);

        //Registro Integrantes Favoritos
        tableroFavoritoRepository.integrantes().getActionHandler().registerInsertOrUpdate(int_listener);
        tableroFavoritoRepository.integrantes().getActionHandler().registerGetAll(int_listener);
        tableroFavoritoRepository.integrantes().getActionHandler().registerError(int_listener);

        // Invitations register only insert and error callbacks, because the generated token
        // arrives as an insert.
        tableroFavoritoRepository.invitaciones().getActionHandler().registerInsertOrUpdate(inv_listener);
        tableroFavoritoRepository.invitaciones().getActionHandler().registerError(inv_listener);

        // Called after every listener is registered, so the getAll result has a listener to reach.
        refreshTableros();
    }

    @Override
    public void onPause() {
        // Pending results can no longer reach the presenter once it is unregistered, so the
        // loading and refresh indicators are cleared here instead.
        tableroFavoritoRepository.getActionHandler().unregisterAll(tab_listener);
        tableroFavoritoRepository.integrantes().getActionHandler().unregisterAll(int_listener);
        tableroFavoritoRepository.invitaciones().getActionHandler().unregisterAll(inv_listener);
        getView().stopLoading();
        getView().hideRefresh();
    }

    @Override
    public void onCreateNewTablero() {
        gtmTableros.listing().createTableroBegin();
        getNavigator().navigateToCreateTablero();
    }

    /**
     * Only one pending email invite is held. A second invite sent before the first member list
     * arrives overwrites these fields, and the first is lost.
     */
    private IntegranteFavorito newMember;
    /**
     * idTableroAddMember and udAddMember are read back in IntegrantesFavoritosListener.onGetAll
     * when the member list arrives.
     */
    private int idTableroAddMember;
    private UserData udAddMember;
    @Override
    public void inviteMemberByEmail(int idTablero, String email, BoardPrivilege privilege) {
        // The invite lock is cleared by unlockAllInviteTablero once the member is saved or any
        // member error arrives. That call unlocks every board, not only this one.
        getView().lockInviteTablero(idTablero);
        getView().startLoading();
        newMember = new IntegranteFavorito(privilege,email, InvitationStatus.PENDING);
        idTableroAddMember= idTablero;
        // The board id stored here is read back with realmGet$intValue1 in the member onError.
        // There it rebuilds the invite, together with the member stored under
        // USER_DATA_VOLATILE_INTEGRANTE.
        udAddMember = new UserData(USER_DATA_RETRY,idTablero);
        udAddMember.putVolatile(USER_DATA_VOLATILE_INTEGRANTE,newMember);

        // The members are loaded first; the new member is added once they arrive (see onGetAll)
        tableroFavoritoRepository.integrantes().getAll(idTablero,new UserData(USER_DATA_ADD_MEMEBER));
    }

    @Override
    public void inviteMemberByPhone(int idTablero, String phone,BoardPrivilege privilege) {
        // The phone travels in the request's UserData, so InvitacionesFavoritosListener can read
        // it when the token comes back. No loading state or lock is set for this flow.
        UserData ud = new UserData();
        ud.putVolatile(USER_DATA_VOLATILE_PHONE,phone);

        tableroFavoritoRepository.invitaciones().generateInvitationToken(idTablero,privilege,ud);
    }

    /**
     * Sends the board tagged with USER_DATA_RETRY and carries the board itself, so a no-connection
     * error can resend the same name, description and icon. The add lock is released on insert or
     * on a non-connectivity insert error.
     */
    private void addTablero(String name, String description, String urlIcon){
        getView().lockAddTablero();
        TableroFavorito tab = new TableroFavorito();
        tab.setName(name);
        tab.setDescription(description);
        tab.setUrlIcon(urlIcon);
        UserData ud = new UserData(USER_DATA_RETRY);
        ud.putVolatile(USER_DATA_VOLATILE_TABLERO,tab);
        tableroFavoritoRepository.add(tab,ud);
    }
    @Override
    public void onTableroClicked(TableroFavorito tablero) {
        gtmTableros.listing().openTablero();
        getNavigator().navigateToTableroDetails(tablero.getId());
    }

    @Override
    public void onInviteClicked(TableroFavorito tablero) {
        getView().openInviteDialog(tablero);
    }

    @Override
    public void onRefresh() {
        // Drops the repository's memory cache first, then reloads the same way onResume does.
        tableroFavoritoRepository.clearMemoryCache();
        refreshTableros();
    }

    @Override
    public void onViewIsReady() {

    }

    /**
     * Receives board results. Both online and offline inserts release the add lock.
     */
    private class TablerosFavoritosListener implements ActionListener.GetAll<TableroFavorito>, ActionListener.Error, ActionListener.InsertOrUpdate<TableroFavorito>, ActionListener.Get<TableroFavorito> {
        @Override
        public void onGetAll(List<TableroFavorito> data, Parent parent, UserData userData) {
            getView().stopLoading();
            getView().hideRefresh();
            getView().showTableros(data);
        }

        @Override
        public void onInsertedOrUpdate(TableroFavorito data, Parent parent, UserData userData) {
            getView().unlockAddTablero();
        }

        @Override
        public void onInsertedOrUpdateOffline(TableroFavorito data, Parent parent, UserData userData) {
            onInsertedOrUpdate(data,null,userData);
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().hideRefresh();
            // A status code of -1 is treated as no connection. A dialog is shown whose retry
            // depends on the origin. A failed GET_ALL retries refreshTableros. A failed insert
            // tagged USER_DATA_RETRY re-adds the stored board. A GET error or an untagged insert
            // passes a null listener.
            if(error.getStatusCode() == -1) {
                Utils.NoConnectionDialogListener listener = null;
                switch (error.getErrorOrigin()) {
                    case INSERT_OR_UPDATE:
                        // userData can be null here, so the tag is checked only after a null test.
                        if (userData != null && userData.getId().equals(USER_DATA_RETRY)){
                            listener = new Utils.NoConnectionDialogListener() {
                                @Override
                                public void onRetry() {
                                    // The board is read inside the retry rather than up front. A
                                    // missing volatile value makes the retry do nothing.
                                    TableroFavorito tab = (TableroFavorito) userData.getVolatile(USER_DATA_VOLATILE_TABLERO);
                                    if (tab != null)
                                        addTablero(tab.getName(),tab.getDescription(),tab.getUrlIcon());
                                }
                            };
                        }
                        break;
                    case GET_ALL:
                        getView().stopLoading();
                        listener = new Utils.NoConnectionDialogListener() {
                            @Override
                            public void onRetry() {
                                refreshTableros();
                            }
                        };
                        break;
                    case GET:
                        break;
                }
                getView().showNoConnectivity(listener);
            }else {
                // For other status codes, only origins not listed below show the error message.
                // Insert errors just release the add lock, GET_ALL stops loading, and GET errors
                // are silent.
                switch (error.getErrorOrigin()) {
                    case INSERT_OR_UPDATE:
                        getView().unlockAddTablero();
                    break;
                    case GET_ALL:
                        getView().stopLoading();
                        break;
                    case GET:
                        break;
                    default:
                        getView().showMessage(error.getMessage());
                        break;
                }
            }
        }

        @Override
        public void onGet(TableroFavorito data, Parent parent, UserData userData) {
            // A single-board fetch updates that board in place rather than reloading the list.
            getView().updateTablero(data);
        }
    }

    private class IntegrantesFavoritosListener implements ActionListener.InsertOrUpdate<IntegranteFavorito>, ActionListener.Error, ActionListener.GetAll<IntegranteFavorito> {

        @Override
        public void onInsertedOrUpdate(IntegranteFavorito data, Parent parent, UserData userData) {
            // A saved member, online or offline, ends the email invite. Loading stops and every
            // invite lock is released.
            getView().stopLoading();
            getView().unlockAllInviteTablero();

        }

        @Override
        public void onInsertedOrUpdateOffline(IntegranteFavorito data, Parent parent, UserData userData) {
            onInsertedOrUpdate(data,null,userData);
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // On no connection, only an insert that carries the retry tag and a stored member gets
            // a retry. That retry calls inviteMemberByEmail again with the same board, email and
            // privilege, which starts the member fetch over. Any other origin shows the dialog
            // with a null listener.
            if(error.getStatusCode() == -1) {
                Utils.NoConnectionDialogListener listener = null;
                switch (error.getErrorOrigin()) {
                    case INSERT_OR_UPDATE:
                        if (userData != null && userData.getId().equals(USER_DATA_RETRY)) {
                            // This is the board id passed as the second UserData constructor
                            // argument in inviteMemberByEmail.
                            final int idTablero = userData.realmGet$intValue1();
                            final IntegranteFavorito integranteFavorito = (IntegranteFavorito) userData.getVolatile(USER_DATA_VOLATILE_INTEGRANTE);
                            if (integranteFavorito != null) {
                                listener = new Utils.NoConnectionDialogListener() {
                                    @Override
                                    public void onRetry() {
                                        inviteMemberByEmail(idTablero, integranteFavorito.getEmail(), integranteFavorito.getPrivilege());
                                    }
                                };
                            }
                        }
                        break;
                }
                getView().showNoConnectivity(listener);
            }else{
                getView().showMessage(error.getMessage());
            }
            // Runs after both branches, so every member error clears loading and all invite locks.
            getView().stopLoading();
            getView().unlockAllInviteTablero();
        }

        @Override
        public void onGetAll(List<IntegranteFavorito> data, Parent parent, UserData userData) {
            if(userData==null||userData.realmGet$id()==null){
                // A missing userData or id is reported to New Relic as a handled
                // NullPointerException, and no member is added. For example, userData present with
                // a null id records {"userData":"not null","userData.id":"null"}.
                Map<String,Object> dataNR = new HashMap<>();
                if(userData==null){
                    dataNR.put("userData","null");
                }else{
                    dataNR.put("userData","not null");
                    if(userData.realmGet$id()==null){
                        dataNR.put("userData.id","null");
                    }else{
                        dataNR.put("userData.id",userData.realmGet$id());
                    }
                }
                NewRelicHelper.recordHandledException(new NullPointerException(),dataNR);
            }else if(userData.realmGet$id().equals(USER_DATA_ADD_MEMEBER)){
                // Adds the pending member only when the fetch carried the add-member tag. The
                // board, member and retry data come from the last inviteMemberByEmail call.
                tableroFavoritoRepository.integrantes().add(idTableroAddMember,newMember,udAddMember);
            }
        }
    }



    /**
     * Receives the outcome of phone invites.
     */
    private class InvitacionesFavoritosListener implements ActionListener.InsertOrUpdate<InvitacionFavorito>, ActionListener.Error{
        @Override
        public void onError(RepositoryError error, UserData userData) {
            // Errors only show the message, since the phone flow sets no loading state or lock.
            getView().showMessage(error.getMessage());
        }

        @Override
        public void onInsertedOrUpdate(InvitacionFavorito data, Parent parent, UserData userData) {
            // Inserts without UserData are ignored. Only requests carrying UserData, as
            // inviteMemberByPhone always sends, lead to an invitation.
            if (userData==null){
                return;
            }

            String phone = (String) userData.getVolatile(USER_DATA_VOLATILE_PHONE);
            // A missing phone becomes an empty string before it is passed to the view.
            phone = phone==null?"":phone;

            Uri dynamicLinkUri = DynamicLinksUtils.generateDynamicLink(data.getToken());
            // The view receives the link text, the phone and the current user from the user cache.
            getView().sendInvitationIntent(dynamicLinkUri.toString(),phone,usuarioRepository.getFromCache());
        }

        @Override
        public void onInsertedOrUpdateOffline(InvitacionFavorito data, Parent parent, UserData userData) {
            // Offline inserts go through exactly the same link-and-send path.
            onInsertedOrUpdate(data,parent,userData);
        }
    }
}
