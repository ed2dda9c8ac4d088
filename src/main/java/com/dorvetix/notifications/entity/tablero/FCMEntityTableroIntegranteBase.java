/*
 * Shared base for tablero membership notifications. The constructor reads the sender and target
 * user names, the target user id and a privilege string from the payload. getPendingIntent opens
 * TableroDetailActivity for idTablero, and isMe compares usuarioMe with the target user id.
 */
package com.dorvetix.notifications.entity.tablero;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorvetix.model.Usuario;
import com.dorvetix.mvp.home.misfavoritos.detail.TableroDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FCMEntityTableroIntegranteBase extends FCMEntityTablero
{
    protected Usuario usuarioMe;
    protected String usernameUsuarioSrc, usernameUsuarioDst;
    protected int idUsuarioDst;
    protected String privilegio;

    FCMEntityTableroIntegranteBase(Context context, JSONObject data) throws JSONException
    {
        super(context, data);

        usernameUsuarioSrc = getUserNameUsuarioSrc(data);
        usernameUsuarioDst = getUserNameUsuarioDst(data);
        idUsuarioDst = getIdUsuarioDst(data);
        privilegio = getPrivilegio(data);
    }

    @Override
    public PendingIntent getPendingIntent(Context context)
    {
        Intent intent = new Intent(context, TableroDetailActivity.class);

        intent.putExtra("TABLERO_ID_EXTRA", idTablero);
        // Puts idTablero into the action; for tablero 12 the action ends in ".12". PendingIntents
        // for different tableros therefore never match despite the shared request code 0, while
        // FLAG_UPDATE_CURRENT refreshes the extras of one for the same tablero.
        intent.setAction(TableroDetailActivity.class.getName() + "." + idTablero);

        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", getNotificationId());
        intent.putExtra("notification_isgroup", isGroup());

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getActivity(context, 0, intent, flags);
    }

    final public boolean isMe()
    {
        // usuarioMe is not assigned in this class, so it must be set before isMe runs, or this
        // line throws NullPointerException.
        return usuarioMe.getId() == idUsuarioDst;
    }
}
