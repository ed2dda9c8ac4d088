/*
 * Handles a push message saying an invitation to a board was answered. The constructor reads the
 * source username, the invitation status and the board name from the payload. prepare clears the
 * in-memory favourites cache and requests the board's member list without waiting for it. The body
 * text depends on the status, and tapping the notification opens the board's detail screen.
 */
package com.dorvetix.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorvetix.R;
import com.dorvetix.model.favorito.InvitationStatus;
import com.dorvetix.mvp.home.misfavoritos.detail.TableroDetailActivity;
import com.dorvetix.notifications.FCMHelper;
import com.dorvetix.repository.TableroFavoritoRepository;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroInvitacionPatch extends FCMEntityTablero {

    private static final String K_ESTADO_INVITACION = "EstadoInvitacion";

    private String userNameSrc;
    private String invitationStatus;

    public FCMEntityTableroInvitacionPatch(Context context, JSONObject data) throws JSONException {
        super(context, data);

        this.userNameSrc = getUserNameUsuarioSrc(data);
        // optString gives an empty string instead of throwing when the key is absent, so the field
        // is never null for the equals calls in getContentText.
        this.invitationStatus = data.optString(K_ESTADO_INVITACION);
        this.nameTablero = getNameTablero(data);
    }

    @Override
    public void prepare(Context context) throws IllegalFCMMessageException {

        super.prepare(context);

        TableroFavoritoRepository.sharedRepository().clearMemoryCache();
        // Fired without listeners; prepare returns without waiting for the member list.
        TableroFavoritoRepository.sharedRepository().integrantes().getAll(idTablero);
    }

    @Override
    public boolean hasSound() {
        return true;
    }

    @Override
    public boolean hasContentText() {
        return true;
    }

    @Override
    public boolean hasLargeIcon() {
        return false;
    }

    @Override
    public boolean hasStyle() {
        return true;
    }

    @Override
    public PendingIntent getPendingIntent(Context context) {
        // Opens the board detail for idTablero and passes the notification id and group flag; the
        // PendingIntent flags follow the same API 23 rule as the other board notifications.
        final Intent intent = new Intent(context, TableroDetailActivity.class);
        intent.putExtra("TABLERO_ID_EXTRA", idTablero);
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", getNotificationId());
        intent.putExtra("notification_isgroup", isGroup());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
    }

    @Override
    public int getNotificationTypeId() {
        return Type.TABLERO.ordinal();
    }

    @Override
    public String getChannelId() {
        return FCMHelper.TABLERO_CHANNEL_ID;
    }

    @Override
    public CharSequence getContentText() {

        // The status is compared with the ids of ACCEPTED and REJECTED; any other value gives no
        // body text.
        if (invitationStatus.equals(InvitationStatus.ACCEPTED.getId())) {
            return context.getString(R.string.notification_tablero_invitacion_accepted_content, userNameSrc);
        }
        else if (invitationStatus.equals(InvitationStatus.REJECTED.getId())) {
            return context.getString(R.string.notification_tablero_invitacion_rejected_content, userNameSrc);
        }

        return null;
    }

    @Override
    protected String buildTitle() {
        // The title names only the board; who answered appears in the body.
        return context.getString(R.string.notification_tablero_invitacion_patch_title, nameTablero);
    }

}
