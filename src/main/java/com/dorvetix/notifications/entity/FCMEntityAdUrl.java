/*
 * Builds the notification for an "Advertising_URL" push. The payload must carry "title" and "url",
 * and may carry "image" and "message". Tapping opens DeepLinkSplashActivity with a VIEW intent on
 * the target URL. The image is fetched over the network synchronously on the calling thread, once
 * in hasStyle and again in getLargeIcon. getStyle reads the bitmap those calls leave behind, so
 * hasStyle has to run and return true before getStyle is used.
 */
package com.dorvetix.notifications.entity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.dorvetix.mvp.deeplink.splash.DeepLinkSplashActivity;
import com.dorvetix.notifications.FCMHelper;

import java.io.InputStream;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityAdUrl extends FCMEntity {

    private static final String K_URL = "url";
    private static final String K_IMAGE = "image";
    private static final String K_MESSAGE = "message";
    private static final String K_TITLE = "title";

    private String imageUrl;
    private String targetUrl;
    private String adTitle;
    private String adMessage;
    private Bitmap bitmap;

    FCMEntityAdUrl(Context context, String title, JSONObject data) throws JSONException {
        // The notification title comes from the payload's "title", not from the title argument
        // built from the message. getString throws when it is missing.
        super(context, data.getString(K_TITLE));
        // isNull is true both for an absent key and for JSON null, and both cases give a null
        // imageUrl.
        this.imageUrl = data.isNull(K_IMAGE)?null:data.getString(K_IMAGE);
        this.targetUrl = data.getString(K_URL);
        this.adTitle = data.getString(K_TITLE);
        this.adMessage = data.isNull(K_MESSAGE)?null:data.getString(K_MESSAGE);
    }

    @Override
    public void prepare(Context context) throws IllegalFCMMessageException {}

    @Override
    public PendingIntent getPendingIntent(Context context) {
        Intent resultIntent = new Intent(context, DeepLinkSplashActivity.class);
        // Uri.parse does not validate, so a malformed url still builds the intent and only fails
        // once the splash screen handles it.
        resultIntent.setData(Uri.parse(targetUrl));
        resultIntent.setAction("android.intent.action.VIEW");

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(resultIntent);

        // FLAG_UPDATE_CURRENT refreshes the contents of a matching existing PendingIntent.
        // FLAG_IMMUTABLE is added only on API 23 and up.
        int pendingIntentFlowFlag  = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M?PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE:PendingIntent.FLAG_UPDATE_CURRENT;

        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent( 0, pendingIntentFlowFlag);
        return resultPendingIntent;
    }

    @Override
    public boolean hasStyle() {
        if (imageUrl == null) return false;
        // A null or empty image skips the download and disables the big-picture style.
        if (imageUrl.isEmpty()) return false;
        try {
            // try-with-resources closes the stream. The method returns true once the stream opens
            // and decoding returns, even when decodeStream yields a null bitmap.
            try (InputStream in = new URL(imageUrl).openConnection().getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            return true;
        } catch (Exception e) {
            Log.d("DORVETIX_TAG", "hasStyle: " + e.getMessage());
            return false;
        }
    }

    @Override
    public boolean hasLargeIcon() {
        return imageUrl != null && !imageUrl.isEmpty();
    }

    @Override
    public Bitmap getLargeIcon(Context context) {
        try {
            // This downloads the image again and overwrites the bitmap that hasStyle stored. It
            // returns null when the download fails.
            try (InputStream in = new URL(imageUrl).openConnection().getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            return bitmap;
        } catch (Exception e) {
            Log.d("DORVETIX_TAG", "hasStyle: " + e.getMessage());
            return null;
        }
    }

    @Override
    public NotificationCompat.Style getStyle(Context context) {
        // Uses the bitmap from the most recent hasStyle or getLargeIcon call. It is null if
        // neither has run.
        NotificationCompat.Style estilo = new NotificationCompat.BigPictureStyle().bigPicture(bitmap);
        return estilo;
    }

    @Override
    public boolean hasContentText() {
        // A message that is absent or JSON null means the notification shows only its title.
        return adMessage != null;
    }

    @Override
    public CharSequence getContentText() {
        return adMessage;
    }

    @Override
    public int getNotificationTypeId() {
        // Ordinal 0, which is also the notification id for every URL ad.
        return Type.ADVERTISING_URL.ordinal();
    }

    @Override
    public String getChannelId() {return FCMHelper.OTHERS_CHANNEL_ID;}

    @Override
    public boolean hasSound() {return true;}

}
