/*
 * Menu entry that raises an invitation alert tag while the favorites-board summary reports pending
 * items. Each hasAlert call registers this item with the shared summary resource and asks for a
 * new summary, then returns the flag from the last answer. onGet updates that flag, refreshes the
 * list only when it flips, and unregisters itself so each request yields one callback. Nothing is
 * requested unless the user is logged in and validated.
 */
package com.dorvetix.front.screens.home.menuitems;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.favorito.ResumenTablero;
import com.dorvetix.front.screens.home.HomeContract;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.UserData;

public class TablerosNavigationsItem extends HomeNavigationItem implements ActionListener.Get<ResumenTablero> {

    /**
     * Holds the answer from the most recent summary; false until the first one arrives, or when no
     * request is made.
     */
    private boolean hasPendings = false;
    private AuthManager authManager = AuthManager.getInstance();

    public TablerosNavigationsItem(Context context, HomeContract.NavigationAction action, String name, int drawableId, RecyclerView.Adapter adapter) {
        super(context, action, name, drawableId, adapter, ItemType.ITEM);
    }

    @Override
    public boolean hasNotification() {
        return false;
    }

    @Override
    public boolean hasAlert() {
        // Requests a fresh summary; the result arrives later in onGet
        updatePendings();
        return hasPendings;
    }

    private void updatePendings() {
        if(logged()) {
            // Registering before requesting ensures the listener is in place when the answer comes
            // back, even if it comes back at once.
            TableroFavoritoRepository.sharedRepository().resumenTableros().getActionHandler().registerGet(this);
            TableroFavoritoRepository.sharedRepository().resumenTableros().getResumen();
        }
    }

    private boolean logged() {
        return authManager.isLoggedAndValidated();
    }

    @Override
    public String getNotificationString(Context context) {
        return "";
    }

    @Override
    public String getAlertString(Context context) {
        return context.getString(R.string.invitacion);
    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.GREEN;
    }

    @Override
    public void onGet(ResumenTablero resumenTablero, Parent origin, UserData listener) {
        // Only the sign of the count matters: a pending count going from 2 to 5 changes nothing,
        // while 0 to 1 flips the flag and redraws. If a redraw calls hasAlert again, this keeps
        // the request and refresh cycle from repeating without end.
        if((resumenTablero.getPending() > 0) != hasPendings) {
            int pending = resumenTablero.getPending();
            this.hasPendings = pending > 0;
            adapter.notifyDataSetChanged();
        }
        TableroFavoritoRepository.sharedRepository().resumenTableros().getActionHandler().unregisterAll(this);
    }

}
