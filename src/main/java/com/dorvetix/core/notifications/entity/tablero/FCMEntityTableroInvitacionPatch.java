/*
 * Builds the notification sent when someone accepts or rejects a board invitation. The constructor
 * reads the responder's username, the new status and the board name from the payload. prepare
 * clears the board memory cache and starts a reload of the board's members without waiting for it.
 * A tap opens the detail screen of that board.
 */
package com.dorvetix.core.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.core.model.favorito.InvitationStatus;
import com.dorvetix.core.notifications.FCMHelper;
import com.dorvetix.core.notifications.entity.FCMEntity;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityTableroInvitacionPatch extends FCMEntityTablero {
    /**
     * This is the payload key under which the invitation status arrives.
     */
    private static final String K_ESTADO_INVITACION = "EstadoInvitacion";
    private String userNameSrc;
    private String invitationStatus;

    public FCMEntityTableroInvitacionPatch(Context context, JSONObject jsonObject) throws JSONException {
        super(context, jsonObject);
        userNameSrc = getUserNameUsuarioSrc(jsonObject);
        // optString does not throw when the key is missing, unlike the getters that can raise
        // JSONException.
        invitationStatus = jsonObject.optString(K_ESTADO_INVITACION);
        nameTablero = getNameTablero(jsonObject);
    }

    @Override
    public void prepare(final Context context) throws IllegalFCMMessageException {
        // Do data recover
        super.prepare(context);

        // Clear memory
        TableroFavoritoRepository.sharedRepository().clearMemoryCache();

        // Force update of all integrantes
        TableroFavoritoRepository.sharedRepository().integrantes().getAll(idTablero);
    }

    @Override
    public PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, TableroDetailActivity.class);
        intent.putExtra("TABLERO_ID_EXTRA", idTablero);
        intent.putExtra("notification_type", type.name());
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", getNotificationId());
        intent.putExtra("notification_isgroup", isGroup());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The request code comes from the board id as a string. For example, id 42 gives
        // "42".hashCode() = 52*31 + 50 = 1662. Notifications for the same board therefore share a
        // request code, and different boards usually get different ones.
        return PendingIntent.getActivity(context, String.valueOf(idTablero).hashCode(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public int getNotificationTypeId() {
        return FCMEntity.Type.TABLERO.ordinal();
    }

    @Override
    public String getChannelId() {
        return FCMHelper.TABLERO_CHANNEL_ID;
    }

    @Override
    public CharSequence getContentText() {
        // The status string is matched against the ids of InvitationStatus. Any value other than
        // the accepted or rejected id yields null text.
        if (invitationStatus.equals(InvitationStatus.ACCEPTED.getId())) {
            return context.getString(R.string.notification_tablero_invitacion_accepted_content, userNameSrc);
        } else if (invitationStatus.equals(InvitationStatus.REJECTED.getId())) {
            return context.getString(R.string.notification_tablero_invitacion_rejected_content, userNameSrc);
        }

        return null;
    }

    @Override
    protected String buildTitle() {
        // The title names the board; the responder's name appears only in the body text.
        return context.getString(R.string.notification_tablero_invitacion_patch_title, nameTablero);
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
    public boolean hasSound() {
        return true;
    }

    @Override
    public boolean hasStyle() {
        return true;
    }

}
