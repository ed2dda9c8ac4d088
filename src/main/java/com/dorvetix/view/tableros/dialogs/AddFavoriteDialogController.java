/*
 * Loads a user's favorite boards together with the links between those boards and one notice, then
 * merges both lists into selectable entries for the dialog. The constructor registers three inner
 * listeners on the shared TableroFavoritoRepository and its avisos() and tablerosOfAviso()
 * sub-repositories, and onDismiss removes them again. loadTableros fires two independent GetAll
 * requests. Each GetAll callback stores its list, marks its State READY and calls processResponse,
 * which emits only once both lists are READY. addAviso and removeAviso send requests tagged with
 * UserData, and their results come back through AvisosFavoritosListener.
 */
package com.dorvetix.view.tableros.dialogs;

import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.model.favorito.TableroOfAviso;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.util.List;
import java.util.Vector;

/**
 * Controller du Dialog de con datos. Un Dialog contiene todos los tableros dados de alta usuario.
 * Solicita carga de dichos tableros y sus relaciones con el aviso recibido.
 */
public class AddFavoriteDialogController {

    /**
     * Action tags passed as the first UserData argument, one for add requests and one for delete
     * requests.
     */
    public static final String USER_DATA_FAVORITO_ADD_ACTION = "AddFavoritoDialogController.FAVORITO_ADD_ACTION";
    public static final String USER_DATA_FAVORITO_DELETE_ACTION = "AddFavoritoDialogController.FAVORITO_DELETE_ACTION";
    /**
     * Dialog-side callbacks; every repository result handled here is forwarded to this object.
     */
    private AddFavoriteDialogControllerListener listener;

    /**
     * Cache of all boards from the last GetAll or insert; state_tableros says whether it is
     * current.
     */
    private List<TableroFavorito> response_tableros;
    private State state_tableros = State.EMPTY;

    /**
     * Links between boards and the notice requested in loadTableros; getIdFavorito searches it.
     */
    private List<TableroOfAviso> response_tableros_of_aviso;
    private State state_tableros_of_aviso = State.EMPTY;

    /**
     * Kept as fields so that onDismiss can unregister the very instances the constructor
     * registered.
     */
    private TablerosFavoritosListener listener_tab;
    private AvisosFavoritosListener listener_avi;
    private TablerosOfAvisoListener listener_toa;

    AddFavoriteDialogController(AddFavoriteDialogControllerListener listener) {
        this.listener = listener;
        response_tableros = new Vector<>();
        response_tableros_of_aviso = new Vector<>();
        listener_tab = new TablerosFavoritosListener();
        listener_avi = new AvisosFavoritosListener();
        listener_toa = new TablerosOfAvisoListener();

        // The board listener receives getAll, insert/update, error and cancel events from the
        // board repository.
        TableroFavoritoRepository.sharedRepository()
                .getActionHandler()
                .registerGetAll(listener_tab);

        TableroFavoritoRepository.sharedRepository()
                .getActionHandler()
                .registerInsertOrUpdate(listener_tab);

        TableroFavoritoRepository.sharedRepository()
                .getActionHandler()
                .registerError(listener_tab);

        TableroFavoritoRepository.sharedRepository()
                .getActionHandler()
                .registerCancel(listener_tab);

        // The notice listener is registered only for error and insert/update events on avisos().
        TableroFavoritoRepository.sharedRepository()
                .avisos()
                .getActionHandler()
                .registerError(listener_avi);

        TableroFavoritoRepository.sharedRepository()
                .avisos()
                .getActionHandler()
                .registerInsertOrUpdate(listener_avi);

        // The boards-of-notice listener is registered for getAll, error and cancel events.
        TableroFavoritoRepository.sharedRepository()
                .tablerosOfAviso()
                .getActionHandler()
                .registerGetAll(listener_toa);

        TableroFavoritoRepository.sharedRepository()
                .tablerosOfAviso()
                .getActionHandler()
                .registerError(listener_toa);

        TableroFavoritoRepository.sharedRepository()
                .tablerosOfAviso()
                .getActionHandler()
                .registerCancel(listener_toa);
    }

    /**
     * Removes all three listeners from the shared handlers; the constructor's registrations stay
     * in place until this is called.
     */
    public void onDismiss() {
        TableroFavoritoRepository.sharedRepository()
                .getActionHandler()
                .unregisterAll(listener_tab);

        TableroFavoritoRepository.sharedRepository()
                .avisos()
                .getActionHandler()
                .unregisterAll(listener_avi);

        TableroFavoritoRepository.sharedRepository()
                .tablerosOfAviso()
                .getActionHandler()
                .unregisterAll(listener_toa);
    }

    /**
     * Both requests run at once and either may answer first, so each state is set to LOADING and
     * processResponse waits until both are READY.
     */
    public void loadTableros(int idAviso) {
        listener.showLoading();
        state_tableros = State.LOADING;
        TableroFavoritoRepository.sharedRepository().getAll();

        state_tableros_of_aviso = State.LOADING;
        TableroFavoritoRepository.sharedRepository().tablerosOfAviso().getAll(idAviso);
    }

    /**
     * The second UserData argument is 1 when isPersonal is true for the board's id and 0
     * otherwise, and the board is attached as a volatile value under "USER_DATA_TABLERO".
     */
    public void addAviso(Aviso aviso, TableroFavorito tablero) {
        UserData userData = new UserData(USER_DATA_FAVORITO_ADD_ACTION,
                TableroFavoritoRepository.isPersonal(tablero.getId()) ? 1 : 0,
                0);
        userData.putVolatile("USER_DATA_TABLERO", tablero);
        TableroFavoritoRepository.sharedRepository().avisos().add(tablero.getId(), aviso, userData);
    }

    /**
     * Tagged the same way as addAviso, but with the delete action and null as the third argument.
     */
    public void removeAviso(AvisoFavorito avisoFavorito, TableroFavorito tablero) {
        UserData userData = new UserData(USER_DATA_FAVORITO_DELETE_ACTION,
                TableroFavoritoRepository.isPersonal(tablero.getId()) ? 1 : 0,
                null);
        userData.putVolatile("USER_DATA_TABLERO", tablero);
        TableroFavoritoRepository.sharedRepository().avisos().delete(tablero.getId(), avisoFavorito, userData);
    }

    /**
     * Emits nothing unless both lists are READY and at least one board exists. Example: boards 3
     * and 5 plus one link (idTablero 5, idFavorito 42) give entries (3, unselected, 0) and (5,
     * selected, 42).
     */
    private void processResponse() {
        if (state_tableros == State.READY && state_tableros_of_aviso == State.READY && response_tableros.size() > 0 ) {

            List<TableroFavoritoSelectable> tableroFavoritoSelectables = new Vector<>();

            for (TableroFavorito tableroFavorito : response_tableros) {

                int idFavorito = getIdFavorito(tableroFavorito.getId());

                tableroFavoritoSelectables
                        .add(new TableroFavoritoSelectable(tableroFavorito,
                                idFavorito != 0, idFavorito));
            }

            listener.onGotTableros(tableroFavoritoSelectables);
        }
    }

    /**
     * Linear search in which the first matching link wins; 0 means not linked, and processResponse
     * reads that as unselected.
     */
    private int getIdFavorito(int idTablero) {

        for (TableroOfAviso to :  response_tableros_of_aviso) {
            if (to.getIdTablero() == idTablero) {
                return to.getIdFavorito();
            }
        }

        return 0;
    }

    // Listeners ************************************************************************
    private class TablerosFavoritosListener implements ActionListener.GetAll<TableroFavorito>, ActionListener.Error
            , ActionListener.InsertOrUpdate<TableroFavorito>, ActionListener.Cancel {
        @Override
        public void onGetAll(List<TableroFavorito> response, Parent parent, UserData userData) {
            // Clearing first keeps a repeated GetAll from duplicating boards.
            response_tableros.clear();
            response_tableros.addAll(response);
            state_tableros = State.READY;
            processResponse();
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // Only GET_ALL and INSERT_OR_UPDATE origins are forwarded; errors from any other
            // origin are dropped silently.
            switch (error.getErrorOrigin()) {
                case GET_ALL:
                    listener.onGotTablerosError(error);
                    break;
                case INSERT_OR_UPDATE:
                    listener.onInsertTableroError(error);
                    break;
            }
        }

        @Override
        public void onInsertedOrUpdate(TableroFavorito element, Parent parent, UserData userData) {
            // Appends the new board without calling processResponse, so the dialog learns of it
            // only through onInsertTableroSuccess.
            response_tableros.add(element);
            state_tableros = State.READY;
            listener.onInsertTableroSuccess(element);

        }

        /**
         * Boards inserted offline are neither cached nor reported.
         */
        @Override
        public void onInsertedOrUpdateOffline(TableroFavorito response, Parent parent, UserData userData) {

        }

        @Override
        public void onCanceled(RepositoryError error, UserData userInfo) {
            listener.onCanceled();
        }

    }

    /**
     * Handles the results of addAviso and removeAviso.
     */
    private class AvisosFavoritosListener implements ActionListener.Error, ActionListener.InsertOrUpdate<AvisoFavorito> {

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // Every error from avisos() is reported as onInsertAvisoError, including errors from
            // deletions.
            listener.onInsertAvisoError(error);
        }

        @Override
        public void onInsertedOrUpdate(AvisoFavorito element, Parent parent, UserData userData) {
            listener.onInsertAvisoSuccess(element);
        }

        /**
         * An offline insertion is reported like an online one, with a null parent.
         */
        @Override
        public void onInsertedOrUpdateOffline(AvisoFavorito element, Parent parent, UserData userData) {
            onInsertedOrUpdate(element, null, userData);

        }
    }

    private class TablerosOfAvisoListener implements ActionListener.Error
            , ActionListener.GetAll<TableroOfAviso>
            , ActionListener.Cancel {

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // Failures loading the board-to-notice links use the same callback as failures loading
            // the boards.
            listener.onGotTablerosError(error);
        }

        @Override
        public void onGetAll(List<TableroOfAviso> response, Parent parent, UserData userData) {
            // Cleared first so that a repeated load replaces the links instead of adding to them.
            response_tableros_of_aviso.clear();
            response_tableros_of_aviso.addAll(response);
            state_tableros_of_aviso = State.READY;
            processResponse();
        }

        @Override
        public void onCanceled(RepositoryError error, UserData userInfo) {
            listener.onCanceled();
        }
    }


    // Other objects ********************************************************************
    public interface AddFavoriteDialogControllerListener {

        /**
         * Implemented by the dialog that owns this controller.
         */
        void showLoading();
        void hideLoading();

        void onGotTableros(List<TableroFavoritoSelectable> tableros);
        void onGotTablerosError(RepositoryError error);

        void onCanceled();

        void onInsertTableroError(RepositoryError error);
        void onInsertTableroSuccess(TableroFavorito aviso);

        void onInsertAvisoError(RepositoryError error);
        void onInsertAvisoSuccess(AvisoFavorito aviso);

        void onRemovingPersonal();

    }

    /**
     * Pairs a board with whether the notice is already in it and the favorite id that links them,
     * which is 0 when they are not linked.
     */
    public static class TableroFavoritoSelectable {

        private boolean selected;

        private TableroFavorito tablero;

        private int idAvisoFavorito;

        public TableroFavoritoSelectable(TableroFavorito tablero, boolean selected, int idAvisoFavorito) {
            this.selected = selected;
            this.tablero = tablero;
            this.idAvisoFavorito = idAvisoFavorito;
        }

        public boolean isSelected() {
            return selected;
        }

        public TableroFavorito getTablero() {
            return tablero;
        }

        public int getIdAvisoFavorito() {
            return idAvisoFavorito;
        }
    }


    /**
     * EMPTY at start, LOADING after a request, READY once the matching GetAll callback has stored
     * its list.
     */
    private enum State {
        EMPTY,
        READY,
        LOADING
    }

}
