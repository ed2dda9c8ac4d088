/*
 * Sets the contract among the board-detail view, presenter and navigator, and the keys and codes
 * they share. The presenter drives the view through board, member and listing display, locking,
 * clearing, loading and messaging calls. The view reports user actions back: invitations, member
 * updates and removals, listing deletion, leaving and board deletion. The navigator opens a
 * listing's detail or comments screen and supplies the board id.
 */
package com.dorvetix.mvp.home.misfavoritos.detail;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.BoardPrivilege;
import com.dorvetix.model.favorito.IntegranteFavorito;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.tools.Utils;

import java.util.List;

public interface TableroDetailContract {

    /**
     * Key under which the board id travels in the launching intent and the fragment arguments; the
     * activity and the navigator both read it.
     */
    String TABLERO_ID_EXTRA = "TABLERO_ID_EXTRA";
    String USER_DATA_INTEGRANTE_UPDATE_ACTION = "TableroDetailPresenter.USER_DATA_INTEGRANTE_UPDATE_ACTION";
    /**
     * The fragment matches this code in onRequestPermissionsResult before forwarding the grant
     * result to openInvitationDialog.
     */
    int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 8326;
    int UNITIALIZED_ID = -99999;


    interface View extends BaseViewContract {

        void showTablero(TableroFavorito tableroFavorito);

        void showMembers(List<IntegranteFavorito> integrantes);

        void showAvisos(List<AvisoFavorito> avisos);

        LoaderManager getLoaderManager();

        void clearAll();

        void showSnackBar(String message);

        void showSnackBar(int messageId);

        void showLoading();

        void hideLoading();

        void lockMembers();

        void unlockMembers();

        void clearMembers();

        /**
         * The fragment locks the delete button of the item at this adapter index, then redraws
         * every item.
         */
        void lockAvisoDelete(int index);

        void unlockAvisosDelete();

        void clearAvisos();

        void closeFragment();

        void hideRefresh();

        void showNoConnectivity(Utils.NoConnectionDialogListener listener);

        void sendInvitationIntent(String name, String mobilePhone);

        void requestPermissions(String[] strings, int value);

        FragmentActivity getActivity();

        void showUpdatePrivilage(BoardPrivilege newPrivilege);

        void refreshItemAdapter(AvisoFavorito avisoFavorito);
    }

    interface Presenter extends BasePresenter {

        void initialize();

        void gtmSort();

        void resetTablero();

        void setIdFavoritoValoracionesClicked(int idFavorito);

        void updateMember(IntegranteFavorito integrante, String email, BoardPrivilege privilege);

        void inviteMemberByEmail(String email, BoardPrivilege privilege);

        void inviteMemberByPhone(String mobilePhone, BoardPrivilege privilege);

        void checkPermissionsAndOpenNewMemberDialog();

        void openInvitationDialog(boolean hasContactPermissions);

        void leaveGroup();

        void deleteAvisoFavoritoFromTablero(AvisoFavorito avisoFavorito);

        void deleteMember(IntegranteFavorito integrante);

        void deleteMyself(IntegranteFavorito integrante);

        void openRemoveMemberConfirmation(IntegranteFavorito integrante);

        void openDeleteTableroDialog();
        void deleteTablero(int idTablero);

        /**
         * The fragment attaches this listener to the adapter it creates in showTablero.
         */
        TableroDetailPresenter.AvisoFavoritoListener getAvisoFavoritoListener();

        /**
         * The fragment hides the matching submenu entry when each of these three checks returns
         * true.
         */
        boolean canShowDelete();

        boolean canShowLeaveGroup();

        boolean canShowShare();

        int getMyUserId();

    }

    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {
        void navigateToComentarios(AvisoFavorito avisoFavorito);
        int getIdTablero();

        /**
         * The implementation passes this int to AvisoFavorito.getRating to fill the rating extra.
         */
        void navigateToAvisoDetail(AvisoFavorito avisoFavorito, int idFavorito);
    }

}
