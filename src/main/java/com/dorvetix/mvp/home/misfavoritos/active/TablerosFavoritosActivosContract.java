/*
 * Declares the three roles of the active favourite boards screen: the view the fragment
 * implements, the navigator that opens other screens, and the presenter that drives both. The
 * presenter is also the adapter's click listener and the swipe layout's refresh listener, so the
 * fragment can hand one presenter instance to both.
 */
package com.dorvetix.mvp.home.misfavoritos.active;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvetix.model.Usuario;
import com.dorvetix.model.favorito.BoardPrivilege;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.tools.Utils;

import java.util.List;

public interface TablerosFavoritosActivosContract {
    interface View extends BaseViewContract {
        void hideRefresh();
        void showTableros(List<TableroFavorito> tableros);
        void showNoConnectivity(Utils.NoConnectionDialogListener listener);
        void lockAddTablero();
        void unlockAddTablero();
        void updateTablero(TableroFavorito tablero);
        /**
         * Invites are locked one board id at a time, while unlocking clears every lock at once.
         */
        void lockInviteTablero(int tableroIdToLock);
        void unlockAllInviteTablero();
        void openInviteDialog(TableroFavorito tablero);
        void sendInvitationIntent(String title, String content, Usuario usuario);
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener{
        void navigateToCreateTablero();
        void navigateToTableroDetails(int id);
    }

    interface Presenter extends BasePresenter, TablerosFavoritosActivosAdapter.Listener, SwipeRefreshLayout.OnRefreshListener{
        void onCreateNewTablero();
        /**
         * idTablero is the board the invite dialog was opened for, and privilege is the role
         * chosen in that dialog.
         */
        void inviteMemberByEmail(int idTablero, String email, BoardPrivilege privilege);
        void inviteMemberByPhone(int idTablero, String phone, BoardPrivilege privilege);
    }
}
