/*
 * Builds an advertising notification that opens a web link through the deep-link splash screen and
 * can show a remote image. The constructor takes the title, url, optional message and optional
 * image address from the payload. hasStyle downloads the image and keeps the decoded bitmap in a
 * field, which getStyle later wraps in a big-picture style, so hasStyle has to run before
 * getStyle. getLargeIcon downloads the image again and overwrites that field. Both downloads are
 * blocking network reads on the calling thread.
 */
package com.dorvetix.core.notifications.entity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.dorvetix.core.notifications.FCMHelper;
import com.dorvetix.front.screens.deeplink.splash.DeepLinkSplashActivity;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMEntityAdUrl extends FCMEntity {
    private static final String K_TITLE = "title";
    private static final String K_MESSAGE = "message";
    private static final String K_IMAGE = "image";
    private static final String K_URL = "url";

    private String targetUrl;
    private String imageUrl;
    private String adMessage;
    private String adTitle;
    private Bitmap bitmap;

    FCMEntityAdUrl(Context context, String title, JSONObject jsonObject) throws JSONException {
        // The title argument is not used. The superclass gets the payload's "title" instead, which
        // is also kept as adTitle. "title" and "url" are required (getString throws when they are
        // absent). isNull is true for a missing key or a JSON null, so image and message become
        // null in either case.
        super(context, jsonObject.getString(K_TITLE));
        this.imageUrl   =  jsonObject.isNull(K_IMAGE) ? null: jsonObject.getString(K_IMAGE);
        this.targetUrl = jsonObject.getString(K_URL);
        this.adTitle    = jsonObject.getString(K_TITLE);
        this.adMessage  = jsonObject.isNull(K_MESSAGE) ? null: jsonObject.getString(K_MESSAGE);
    }

    @Override
    public void prepare(Context context) throws IllegalFCMMessageException {

    }

    @Override
    public PendingIntent getPendingIntent(Context context) {
        // The link becomes the intent data with ACTION_VIEW, so the splash screen receives it as a
        // viewed URI.
        Intent intent = new Intent(context, DeepLinkSplashActivity.class);
        intent.setData(Uri.parse(targetUrl));
        intent.setAction(Intent.ACTION_VIEW);

        intent.putExtra("notification_type", type.name());
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_id", this.getNotificationId());
        intent.putExtra("notification_isgroup", this.isGroup());

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntent(intent);

        // The request code is fixed at 0 here. With FLAG_UPDATE_CURRENT, a matching existing
        // PendingIntent gets this instance's extras.
        return taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public boolean hasContentText() {
        return adMessage != null;
    }

    @Override
    public CharSequence getContentText() {
        return adMessage;
    }

    @Override
    public boolean hasLargeIcon() {
        // Checks only that an address is present; whether the image actually downloads is decided
        // in getLargeIcon.
        return imageUrl != null && ! imageUrl.isEmpty();
    }

    @Override
    public int getNotificationTypeId() {
        return Type.ADVERTISING_URL.ordinal();
    }

    @Override
    public boolean hasStyle() {
        // A null or empty address returns false without touching the network. Otherwise the URL is
        // opened through the New Relic connection wrapper and decoded. Any exception, such as a
        // malformed URL or a failed connection, is logged and makes the result false.
        boolean _hasStyle;
        if( imageUrl == null ) {
            return false;
        }
        if( imageUrl.isEmpty()){
            return false;
        }
        //Load bitmap from URL
        try {
            URLConnection connection = URLConnectionInstrumentation.openConnection(new URL(imageUrl).openConnection());
            // try-with-resources closes the stream whether decoding succeeds or throws.
            try (InputStream inputStream = connection.getInputStream()) {
                Bitmap myBitmap = BitmapFactoryInstrumentation.decodeStream(inputStream);
                _hasStyle = true;
                bitmap = myBitmap;
            }
        } catch (Exception e) {
            _hasStyle = false;
            LogInstrumentation.d("DORVETIX_TAG", "hasStyle: " + e.getMessage());
        }
        return _hasStyle;
    }

    /**
     * Downloads the image again rather than reusing the bitmap kept by hasStyle, and stores the
     * result. With a null imageUrl, new URL throws MalformedURLException, which is caught, logged
     * and turned into null.
     */
    @Override
    public Bitmap getLargeIcon(Context context) {
        try {
            URLConnection connection = URLConnectionInstrumentation.openConnection(new URL(imageUrl).openConnection());
            try (InputStream inputStream = connection.getInputStream()) {
                bitmap = BitmapFactoryInstrumentation.decodeStream(inputStream);
                return bitmap;
            }
        } catch (Exception e) {
            LogInstrumentation.d("DORVETIX_TAG", "hasStyle: " + e.getMessage());
            return null;
        }
    }

    /**
     * Uses whichever bitmap the most recent hasStyle or getLargeIcon download stored, or null if
     * neither has stored one.
     */
    @Override
    public NotificationCompat.Style getStyle(final Context context) {
        return new NotificationCompat.BigPictureStyle().bigPicture(bitmap);
    }

    @Override
    public boolean hasSound() {
        return true;
    }

    @Override
    public String getChannelId() {
        return FCMHelper.OTHERS_CHANNEL_ID;
    }
}
