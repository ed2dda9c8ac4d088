package com.dorvetix.notifications.entity;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.dorvetix.R;
import com.dorvetix.notifications.entity.mensajes.FCMEntityMensaje;
import com.dorvetix.notifications.entity.tablero.FCMEntityTablero;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for one push notification built from an FCM data message. A get* left with its throwing
 * default must not be called, so a subclass that returns true from the matching has* (or
 * hasGroupKey) should override it.
 */
public abstract class FCMEntity {
    protected Context context;
    protected String title;
    protected List<FCMEntity> lines;
    protected Type type;

    public FCMEntity(Context context) {
        this.context = context;
        // Vector is a synchronized list; it holds extra entries that share this notification's id
        // (see addLine).
        lines = new Vector<>();
    }

    public FCMEntity(Context context, String title) {
        this(context);
        this.title = title;
    }

    /***
     * Procesa la notificación para tomar acciones previas a mostrarla (atualizar datos, requests de imagenes, etc)
     * Tambien puede lanzar exceptciones si hay algo incorrecto
     * @throws FCMEntity.IllegalFCMMessageException
     */
    public abstract void prepare(Context context) throws FCMEntity.IllegalFCMMessageException;


    /***
     * Devuelve un PendingIntent al que debe ir a parar esta notification
     */
    public abstract PendingIntent getPendingIntent(Context context);

    /***
     * Si la notificacion setear en false podra ser borrado manualmente ... si no, desaparece al presionarlo
     */
    public boolean getIsAutoCancel() { return true;}

    /***
     * Define si  usará algo mas que el título
     */
    public abstract boolean hasContentText();

    /***
     * Define cual es el texto que se usará como descripción
     */
    public CharSequence getContentText() {
        throw new RuntimeException("Not Implemented in child class");
    }

    /***
     * Define una grouKey si está siendo usada
     */
    public String getGroupKey() {
        throw new RuntimeException("Not Implemented in child class");
    }


    public boolean hasGroupKey() {
        return false;
    }

    /***
     * Indica si está acción admite un large icon
     */
    public abstract boolean hasLargeIcon();

    /***
     * Define que large icon usar
     */
    public Bitmap getLargeIcon(Context context) {
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        return bm;
    }

    /***
     * Define si la notificación tiene un sonido especial ya que en caso, viene seteado
     */
    public abstract boolean hasSound();

    /***
     * Define que sonido reproducir
     */
    public Uri getSound() {
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        return defaultSoundUri;
    }

    /***
     * Define el titulo a utilizar
     */
    public CharSequence getTitle() {
        String result;
        // A missing title is reported to New Relic but not thrown; the notification then gets an
        // empty title.
        if (title == null) {
            HashMap<String, String> data = new HashMap<>();
            data.put("Tipo", getType().name());
            NewRelicHelper.recordHandledException(new IllegalStateException("Must provide a title"));
            result = "";
        } else {
            result = title;
        }
        return result;
    }

    /***
     * Indica si esta notificación puede ser fusionada en un listado (tipo gmail)
     */
    public boolean isGroup() { return false; }

    /***
     *  Define el identifictar de la notificación ... puede ser el mismo para agregar lineas al mismo
     */
    public int getNotificationId() { return getNotificationTypeId(); }

    /***
     * Define un id numerico propio de este tipo de notificacion
     */
    public abstract int getNotificationTypeId();

    /***
     * Define un id numerico para un subtipo dentro de este tipo de notificacion
     */
    public int getNotificationSubtypeId() { return 0; }

    public int getSmallIcon() {
        return R.drawable.notification_logo_white;
    }

    /***
     * Indica si se define un special style
     */
    public abstract boolean hasStyle();

    /***
     * Define el style de la notificación
     * @return NotificationCompat.Style
     */
    public NotificationCompat.Style getStyle(Context context) {
        throw new RuntimeException("Not Implemented in child class");
    }

    /***
     * Indica si hay acciones que cumplir el tocar el icono
     */
    public boolean hasAction() { return false; }

    /***
     * Define la acción a realizar
     */
    public NotificationCompat.Action getAction(Context context) {
        throw new RuntimeException("Not Implemented in child class");
    }

    /***
     * Indica s si debe mostrar la notificación o ocultarla
     */
    public boolean mustShowNotification() {
        return true;
    }

    /***
     * Debe ser la identificación que app va a registrar para poder manejar esta notificación
     */
    public abstract String getChannelId();

    public void addLine(FCMEntity line) {
        // Only non-null lines with the owner's notification id are accepted, so every line stays
        // under the same notification.
        if (line == null || line.getNotificationId() != this.getNotificationId()) {
            throw new IllegalStateException("Inserted line is null or has a different id than the owner");
        }
        lines.add(line);
    }

    public int getColor(Context context) {
        return context.getResources().getColor(R.color.colorPrimaryDark);
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }


    /**
     * Turns the FCM data map into the concrete entity for its "type" value. Any bad input ends in
     * IllegalFCMMessageException.
     */
    public static class Factory {

        private static final String TYPE_STR_ADV_URL = "Advertising_URL";
        private static final String TYPE_STR_CONVERSACION_NEW = "Conversacion_New";
        private static final String TYPE_STR_CONVERSACION_NEW_FAKE = "Conversacion_NewFake";
        private static final String TYPE_STR_ADV_AVISO = "Advertising_AVISO";
        private static final String TYPE_STR_AD_MESSAGE = "Advertising_Message";
        private static final String TYPE_STR_TABLERO = "Tablero";

        /**
         * Keys are the raw "type" strings of the message. ImmutableMap.Builder throws on a
         * duplicate key at build time, so each string must be unique.
         */
        final private static ImmutableMap<String, Type> TYPE_MAP = new ImmutableMap.Builder<String, Type>()
                .put(TYPE_STR_ADV_URL, Type.ADVERTISING_URL)
                .put(TYPE_STR_ADV_AVISO, Type.ADVERTISING_AVISO)
                .put(TYPE_STR_AD_MESSAGE, Type.ADVERTISING_MESSAGE)
                .put(TYPE_STR_TABLERO, Type.TABLERO)
                .put(TYPE_STR_CONVERSACION_NEW_FAKE, Type.CONVERSACION_NEW_FAKE)
                .put(TYPE_STR_CONVERSACION_NEW, Type.CONVERSACION_NEW)
                .build();
        private static final String K_TYPE = "type";
        private static final String K_TITLE = "title";
        private static final String K_BODY = "payload";
        private static final String K_BODY_LEGACY = "body";

        private FCMEntityTablero.Factory tableroFactory = new FCMEntityTablero.Factory();

        public FCMEntity buildFromBundle(Context context, Map<String, String> data) throws FCMEntity.IllegalFCMMessageException {
            Log.e("DORVETIX_TAG", "FCMEntity buildFromBundle");

            if (data == null) {
                throw new IllegalFCMMessageException("GCMEntity PlaceType not found");
            }
            String typeStr = data.get(K_TYPE);
            // A null map or a missing or unmapped "type" is rejected before any JSON is parsed.
            if (typeStr == null) {
                throw new IllegalFCMMessageException("FCMEntity Type not found");
            }
            Type type = TYPE_MAP.get(typeStr);
            if (type == null) {
                throw new IllegalFCMMessageException(String.format("FCMEntity Type %s is unknown", typeStr));
            }
            String title = data.get(K_TITLE);
            // "payload" is preferred, and "body" is read only when "payload" is absent.
            String body = data.get(K_BODY);
            if (body == null) {
                body = data.get(K_BODY_LEGACY);
            }
            if (body == null) {
                throw new IllegalFCMMessageException("FCMEntity body not found");
            }

            try {
                JSONObject parsed = new JSONObject(body);

                FCMEntity entity = null;

                // CONVERSACION_NEW_FAKE is in TYPE_MAP but has no case here, so it reaches default
                // and is rejected.
                switch (type) {
                    case ADVERTISING_URL:
                        entity = new FCMEntityAdUrl(context, title, parsed);
                        break;
                    case ADVERTISING_AVISO:
                        entity = new FCMEntityAdAviso(context, title, parsed);
                        break;
                    case ADVERTISING_MESSAGE:
                        entity = new FCMEntityAdMessage(context, title, parsed);
                        break;
                    case CONVERSACION_NEW:
                        entity = new FCMEntityMensaje(context, parsed);
                        break;
                    case TABLERO:
                        entity = tableroFactory.buildFromData(context, parsed);
                        break;
                    default:
                        throw new IllegalFCMMessageException(String.format("FCMEntity PlaceType %s is unknown", typeStr));

                }
                // Type is set only after construction, so getType() returns null inside subclass
                // constructors.
                entity.setType(type);
                return entity;
            } catch (JSONException e) {
                // Error en el parsing
                throw new IllegalFCMMessageException(e);
            }
        }
    }

    public static Type getType(int value) {
        if (value == Type.ADVERTISING_URL.ordinal()) return Type.ADVERTISING_URL;
        if (value == Type.ADVERTISING_AVISO.ordinal()) return Type.ADVERTISING_AVISO;
        if (value == Type.ADVERTISING_MESSAGE.ordinal()) return Type.ADVERTISING_MESSAGE;
        if (value == Type.CONVERSACION_NEW_FAKE.ordinal()) return Type.CONVERSACION_NEW_FAKE;
        if (value == Type.CONVERSACION_NEW.ordinal()) return Type.CONVERSACION_NEW;
        if (value == Type.TABLERO.ordinal()) return Type.TABLERO;
        return null;
    }


    /**
     * Checked exception for messages that are malformed or of an unsupported type. It also wraps
     * JSONException from parsing.
     */
    public static class IllegalFCMMessageException extends Exception {
        public IllegalFCMMessageException() { super(); }
        public IllegalFCMMessageException(String message) { super(message); }
        public IllegalFCMMessageException(Exception e) { super(e); }
    }

    /**
     * Ordinals double as notification type ids through getNotificationTypeId. Reordering or
     * inserting constants changes the ids.
     */
    public enum Type {
        ADVERTISING_URL,
        ADVERTISING_AVISO,
        ADVERTISING_MESSAGE,
        CONVERSACION_NEW_FAKE,
        CONVERSACION_NEW,
        TABLERO
    }
}
