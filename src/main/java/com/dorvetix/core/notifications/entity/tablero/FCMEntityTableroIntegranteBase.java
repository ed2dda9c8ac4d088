/*
 * Base for board-member notifications. The constructor reads the source and target usernames, the
 * target user id and the privilege. Subclasses set usuarioMe to the signed-in user, and isMe
 * compares that user with the target id. The shared pending intent opens the board detail, with
 * the request code hashed from the board id.
 */
package com.dorvetix.core.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorvetix.core.model.Usuario;
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FCMEntityTableroIntegranteBase extends FCMEntityTablero {

    protected String usernameUsuarioSrc;
    protected String usernameUsuarioDst;

    protected Usuario usuarioMe;
    /**
     * Target user id compared with usuarioMe in isMe.
     */
    protected int idUsuarioDst;
    protected String privilegio;

    FCMEntityTableroIntegranteBase(Context context, JSONObject json) throws JSONException {
        super(context, json);
        usernameUsuarioSrc = getUserNameUsuarioSrc(json);
        usernameUsuarioDst = getUserNameUsuarioDst(json);
        idUsuarioDst = getIdUsuarioDst(json);
        privilegio = getPrivilegio(json);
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
        return PendingIntent.getActivity(context, String.valueOf(idTablero).hashCode() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Requires usuarioMe to be set first; before that the call throws NullPointerException. It
     * compares against idUsuarioDst, which is an int, so the comparison is numeric.
     */
    public final boolean isMe() {
        return usuarioMe.getId() == idUsuarioDst;
    }
}
