/*
 * Static helpers used across the app: they build vertical LinearLayout sections from string maps
 * by inflating row layouts, show dialogs that report button taps through the listener types
 * declared here, pick the auth level an API request path needs, format dates and strings, and wrap
 * small map, URI and intent tasks. Most methods stand alone. The section builders call dpTopx for
 * margins, and getTableSectionWithIcon calls getIcon to choose each icon. The only mutable state
 * is the atomic counter behind generateViewId; the other methods reach application-wide singletons
 * or take a Context.
 */
package com.dorvetix.tools;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.datamanager.FcmManager;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * Declared abstract and has only static members, so callers use it directly and never create an
 * instance.
 */
public abstract class Utils {
    /**
     * Pattern for a numeric timestamp with no zone or milliseconds. It is shared by
     * parseDorvetixDate and getDorvetixDate so both use the same text shape.
     */
    private static final String DORVETIX_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String ANDROID_RESOURCE = "android.resource://";
    private static final String FOREWARD_SLASH = "/";
    /**
     * Starts at 1, so the first id handed out is 1 and id 0 is never returned before a wrap.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * Callbacks for showRatePopup, one for each of its three buttons. Each one runs just before
     * the dialog is dismissed.
     */
    public interface RateDialogListener {
        void onLoveIt();
        void onDontLike();
        void onNotNow();
    }

    /**
     * An abstract class, not an interface, so callers must implement onRetry but can leave
     * onDismiss as a no-op. showNoConnectionDialog calls onDismiss whenever the dialog closes,
     * including after a retry.
     */
    public abstract static class NoConnectionDialogListener {
        public abstract void onRetry();
        public void onDismiss() {}
    }

    /**
     * Used by showNoConnectionDialogMandatory, where the dialog can't be cancelled, so every close
     * comes through one of these two callbacks.
     */
    public interface NoConnectionDialogListenerMandatory {
        void onRetry();

        void onCancel();
    }

    /**
     * Joins the elements with delim between them, with nothing before the first or after the last.
     * For example, ["a","b","c"] with "," gives "a,b,c". An empty list gives "".
     */
    public static String join(ArrayList<String> list, String delim) {
        StringBuilder sb = new StringBuilder();

        // A null list or delimiter yields an empty string instead of throwing.
        if (list == null || delim == null) {
            return "";
        }

        int len = list.size();

        if (len > 0) {
            sb.append(list.get(0));
        }
        for (int i = 1; i < len; i++) {
            sb.append(delim);
            sb.append(list.get(i));
        }

        return sb.toString();
    }

    /**
     * Converts dp to pixels with the display density, and the int cast truncates the fraction. For
     * example, 10 dp at density 1.5 gives 15, and 5 dp at density 1.5 gives 7 (7.5 truncated).
     */
    public static int dpTopx(int dp, Context context) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Returns the MD5 of a normalized form of the input as 32 lowercase hex characters. The input
     * is lowercased, trimmed and stripped of all whitespace first, so "A b" and "ab" hash the
     * same. in must be non-null.
     */
    public static String md5(String in) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            // getBytes here uses the platform default charset.
            digest.update(in.toLowerCase().trim().replaceAll("\\s+", "").getBytes());
            byte[] a = digest.digest();
            StringBuilder sb = new StringBuilder();
            for(byte b : a) {
                // b & 0xFF turns the signed byte into 0..255. Values below 16 produce one hex
                // digit and are left-padded to two, so 0x0A becomes "0a".
                StringBuilder h = new StringBuilder(Integer.toHexString(b & 0xFF));
                while (h.length() < 2) h.insert(0, "0");
                sb.append(h);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If MD5 is unavailable, the caller gets an empty string and not an exception.
            return "";
        }
    }

    /**
     * Builds one row per map entry in the map's iteration order, titled "key:". An empty value
     * shows the R.string.si text in place of the value. Values must be non-null. The section gets
     * a 32 dp bottom margin.
     */
    public static LinearLayout getTableSection(Map<String, String> items, Context context) {
        LinearLayout.LayoutParams container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        container_params.bottomMargin = dpTopx(32, context);
        LayoutInflater mInflater = LayoutInflater.from(context);
        LinearLayout content = new LinearLayout(context);
        content.setLayoutParams(container_params);
        content.setOrientation(LinearLayout.VERTICAL);
        for (Object item : items.entrySet()) {
            Map.Entry<String, String> element = (Map.Entry<String, String>) item;
            // Inflating with content as parent but attachToRoot false gives the row the parent's
            // layout params type. The row is then added explicitly on the next line.
            LinearLayout layout = (LinearLayout) mInflater.inflate(R.layout.table_section_layout, content, false);
            content.addView(layout);
            if (element.getValue().isEmpty()) {
                ((TextView) layout.findViewById(R.id.tv_title1)).setText(String.format("%s:", element.getKey()));
                ((TextView) layout.findViewById(R.id.tv_body1)).setText(R.string.si);
            } else {
                ((TextView) layout.findViewById(R.id.tv_title1)).setText(String.format("%s:", element.getKey()));
                ((TextView) layout.findViewById(R.id.tv_body1)).setText(element.getValue());
            }
        }
        return content;
    }

    /**
     * Packs the entries two per inflated row, into slot 1 and then slot 2, and picks the dark or
     * light row layout. Entries whose value is exactly "0" are skipped and don't take a slot. For
     * example, A="3", B="0", C="2", D="" gives row 1 with A and C, and row 2 with D in slot 1.
     * With an odd number of kept entries, the last row's slot 2 keeps whatever the layout inflates
     * by default.
     */
    public static LinearLayout getTableSectionWithIcon(Map<String, String> items, Context context, boolean isDarkMode) {

        int layoutResId;
        if (isDarkMode) {
            layoutResId = R.layout.table_section_layout_with_icon_dark;
        } else {
            layoutResId = R.layout.table_section_layout_with_icon;
        }
        LinearLayout.LayoutParams container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        container_params.bottomMargin = dpTopx(10, context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setLayoutParams(container_params);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        Set set = items.entrySet();
        Iterator iterator = set.iterator();
        int count = 0;
        LinearLayout layout = null;
        while (iterator.hasNext()) {
            Map.Entry<String, String> element = (Map.Entry<String, String>) iterator.next();
            // Values must be non-null, since equals and isEmpty are called on them.
            if (element.getValue().equals("0"))
                continue;
            // count alternates between 0 and 1. At 0 a new row is inflated and filled in slot 1;
            // at 1 the same row's slot 2 is filled and count resets. layout therefore always
            // refers to the row inflated for the last slot-1 entry.
            if (count == 0) {
                layout = (LinearLayout) layoutInflater.inflate(layoutResId, mainLayout, false);
                mainLayout.addView(layout);
                // An empty value puts "key:" into the body text, hides the title and hides
                // container1. A non-empty value fills title, body and icon and makes container1
                // visible.
                if (element.getValue().isEmpty()) {
                    ((TextView) layout.findViewById(R.id.txt_body_1)).setText(String.format("%s:", element.getKey()));
                    ((TextView) layout.findViewById(R.id.txt_title_1)).setVisibility(View.GONE);
                    layout.findViewById(R.id.container1).setVisibility(View.GONE);
                } else {
                    ((TextView) layout.findViewById(R.id.txt_title_1)).setText(String.format("%s:", element.getKey()));
                    ((TextView) layout.findViewById(R.id.txt_body_1)).setText(element.getValue());
                    ((ImageView) layout.findViewById(R.id.icon1)).setImageResource(getIcon(element.getKey()));
                    layout.findViewById(R.id.container1).setVisibility(View.VISIBLE);

                }
                count++;
            }else {
                // Same handling as slot 1, applied to the slot-2 views of the current row.
                if (element.getValue().isEmpty()) {
                    ((TextView) layout.findViewById(R.id.txt_body_2)).setText(String.format("%s:", element.getKey()));
                    ((TextView) layout.findViewById(R.id.txt_title_2)).setVisibility(View.GONE);
                    layout.findViewById(R.id.container2).setVisibility(View.GONE);
                } else {
                    ((TextView) layout.findViewById(R.id.txt_title_2)).setText(String.format("%s:", element.getKey()));
                    ((TextView) layout.findViewById(R.id.txt_body_2)).setText(element.getValue());
                    ((ImageView) layout.findViewById(R.id.icon2)).setImageResource(getIcon(element.getKey()));
                    layout.findViewById(R.id.container2).setVisibility(View.VISIBLE);
                }
                count = 0;
            }
        }
        return mainLayout;
    }

    /**
     * Maps a section key to an icon by exact, case-sensitive match. The "desde" variants share
     * their base key's icon. Any key not listed, including the named fall-through cases, gets the
     * dormitorios icon.
     */
    private static int getIcon(String key) {
        switch (key) {
            case "Locales":
            case "Locales desde":
                return R.drawable.ic_locales_store_business;
            case "Oficinas":
            case "Oficinas desde":
                return R.drawable.ic_oficina_profesional_briefcase_portafolios;
            case "Cocheras":
            case "Cocheras desde":
                return R.drawable.ic__cochera_big;
            case "Ascensores":
                return R.drawable.ic_ascensor_elevator;
            case "Entrega":
                return R.drawable.ic_dato_comun_calendar_big;
            case "Financiacion":
                return R.drawable.ic_dato_comun_financiacion_23;
            case "Estado":
                return R.drawable.ic_dato_comun_status_23;
            case "Pisos en Edificio":
            case "Deptos. por Piso":
            case "Departamentos":
            case "Dormitorios":
            case "Departamentos desde":
            default:
                return R.drawable.ic_dato_comun_dormitorios_23;
        }
    }

    /**
     * One row per entry with the raw key and value, with no colon added and no bottom margin. This
     * differs from getTableSection. The inflater comes from the system service, not from
     * LayoutInflater.from.
     */
    public static LinearLayout getKeyValueListSection(Map<String, String> items, Context context) {
        LinearLayout.LayoutParams container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout content = new LinearLayout(context);
        content.setLayoutParams(container_params);
        content.setOrientation(LinearLayout.VERTICAL);
        for (Map.Entry<String, String> element : items.entrySet()) {
            LinearLayout layout = (LinearLayout) mInflater.inflate(R.layout.table_section_layout2, content, false);
            content.addView(layout);
            ((TextView) layout.findViewById(R.id.tv_title1)).setText(element.getKey());
            ((TextView) layout.findViewById(R.id.tv_body1)).setText(element.getValue());
        }
        return content;
    }

    /**
     * Shows only the keys, two per inflated row, and ignores the values. It uses the same count
     * toggle as getTableSectionWithIcon, but no entries are skipped. Each slot's container is made
     * visible only when a key is written to it, so an odd last entry leaves slot 2 in its inflated
     * state.
     */
    public static LinearLayout getBulletListSection(Map<String, String> items, Context context) {
        LinearLayout.LayoutParams container_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        container_params.bottomMargin = dpTopx(32, context);
        LayoutInflater mInflater = LayoutInflater.from(context);
        LinearLayout content = new LinearLayout(context);
        content.setLayoutParams(container_params);
        content.setOrientation(LinearLayout.VERTICAL);
        int count = 0;
        LinearLayout layout =null;
        for (Object item : items.entrySet()) {
            Map.Entry<String, String> element = (Map.Entry<String, String>) item;
            if (count == 0) {
                layout = (LinearLayout) mInflater.inflate(R.layout.table_section_layout3, content, false);
                content.addView(layout);
                ((TextView) layout.findViewById(R.id.tv_title1)).setText(element.getKey());
                layout.findViewById(R.id.container1).setVisibility(View.VISIBLE);
                count++;
            } else {
                ((TextView) layout.findViewById(R.id.tv_title2)).setText(element.getKey());
                layout.findViewById(R.id.container2).setVisibility(View.VISIBLE);
                count = 0;
            }
        }
        return content;
    }

    /**
     * Picks the auth level for a request from its path segments and HTTP verb. The first segment
     * is matched case-insensitively, while the verb must be uppercase and exact. For example, POST
     * ["usuarios","login"] gives LOGIN, POST ["usuarios","42"] gives USER, POST ["Usuarios"] gives
     * NONE, and GET ["Usuarios","42"] gives NONE. An empty list gives NONE. segments must be
     * non-null.
     */
    public static AuthManager.AuthLevel authType(List<String> segments, String verb) {

        if (segments.size() == 0) {
            return AuthManager.AuthLevel.NONE;
        }

        String c = segments.get(0).toLowerCase();

        // Lowercasing c above has no effect on these comparisons, because equalsIgnoreCase already
        // ignores case.
        if (c.equalsIgnoreCase("Usuarios")) {
            if (verb.equals("GET")) {
                if (segments.size() == 1) {
                    return AuthManager.AuthLevel.USER;
                } else {
                    return AuthManager.AuthLevel.NONE;
                }
            } else if (verb.equals("POST")) {
                // Only two-segment POSTs are classified. login and sociallogin need LOGIN, logout
                // and reseteoPassword need none, and any other second segment needs USER.
                if (segments.size() == 2) {
                    if (segments.get(1).equalsIgnoreCase("login")) {
                        return AuthManager.AuthLevel.LOGIN;
                    } else if (segments.get(1).equalsIgnoreCase("sociallogin")) {
                        return AuthManager.AuthLevel.LOGIN;
                    } else if (segments.get(1).equalsIgnoreCase("logout")) {
                        return AuthManager.AuthLevel.NONE;
                    } else if (segments.get(1).equalsIgnoreCase("reseteoPassword")) {
                        return AuthManager.AuthLevel.NONE;
                    } else {
                        return AuthManager.AuthLevel.USER;
                    }
                } else {
                    return AuthManager.AuthLevel.NONE;
                }
            } else if (verb.equals("PATCH")) {
                return AuthManager.AuthLevel.USER;
            } else {
                return AuthManager.AuthLevel.NONE;
            }
        } else if (c.equalsIgnoreCase("Tableros")) {
            return AuthManager.AuthLevel.USER;
        } else if (c.equalsIgnoreCase("Dispositivos")) {
            return AuthManager.AuthLevel.NONE;
        } else if (c.equalsIgnoreCase("conversaciones")) {
            // Only a two-segment path whose second segment is exactly "listado" (case-sensitive)
            // or numeric needs USER. For example, ["conversaciones","15"] gives USER and
            // ["conversaciones","15","x"] gives NONE.
            if (segments.size() == 2 && segments.get(1).equals("listado")) {
                return AuthManager.AuthLevel.USER;
            } else if (segments.size() == 2 && isNumber(segments.get(1))) {
                return AuthManager.AuthLevel.USER;
            } else {
                return AuthManager.AuthLevel.NONE;
            }
        } else if (c.equalsIgnoreCase("Ignorados")) {
            return AuthManager.AuthLevel.USER;
        } else if (c.equalsIgnoreCase("Alertas")) {
            return AuthManager.AuthLevel.USER;
        } else if (c.equalsIgnoreCase("Anunciantes")) {
            // Only writes to this resource need a user; other verbs, such as GET, need none.
            if (verb.equals("POST") || verb.equals("PUT")) {
                return AuthManager.AuthLevel.USER;
            } else {
                return AuthManager.AuthLevel.NONE;
            }
        } else if (c.equalsIgnoreCase("Multimedia")) {
            return AuthManager.AuthLevel.USER;
        } else {
            return AuthManager.AuthLevel.NONE;
        }
    }

    /**
     * Accepts anything Double.parseDouble accepts, so "3.5", "1e3" and "-7" all count as numbers,
     * as well as whole ids.
     */
    private static boolean isNumber(String value) {
        try {
            Double.parseDouble(value);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Linear scan comparing with equals, so it returns the same result as contains would for a set
     * of non-null strings. A null queryParam returns false.
     */
    public static boolean hasQueryParam(String queryParam, Set<String> queryParamsArray) {
        for (String q : queryParamsArray) {
            if (q.equals(queryParam)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the token through the application singleton, so it needs no Context from the caller.
     */
    public static String getFCMId() {
        DorvetixApplication application = DorvetixApplication.get();
        return FcmManager.sharedManager(application.getApplicationContext()).getFcmId();
    }

    /**
     * Builds a new Spanish Locale with no country on each call.
     */
    public static Locale getLocale() {
        return new Locale("es");
    }

    /**
     * Shows the current FCM token in a selectable TextView so it can be copied. A null token shows
     * a fixed placeholder. The manager is asked for the token twice: once for the null check and
     * once for the text.
     */
    public static void showBetaPopup(Activity context) {
        final TextView tv = new TextView(context);
        tv.setTextIsSelectable(true);
        final androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Beta Popup");
        alertDialogBuilder.setView(tv);
        if (FcmManager.sharedManager(context).getFcmId() != null) {
            tv.setText("gcmid: " + FcmManager.sharedManager(context).getFcmId());
        } else {
            tv.setText("gcmid: SIN GCM ID");
        }
        alertDialogBuilder.show();
    }

    /**
     * Id 2 maps to the USD symbol, and every other id maps to the ARS symbol. currencyId is
     * unboxed for the comparison, so it must be non-null.
     */
    public static String getSymbolForCurrencyId(Context context, Integer currencyId) {
        return context.getString((currencyId == 2) ? R.string.usd_symbol : R.string.ars_symbol);
    }

    /**
     * A simple warning with a single OK button that only dismisses it.
     */
    public static void showMandatoryFilterDialog(Context context) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.warning));
        builder.setMessage(context.getString(R.string.mandatory_filter_warning));
        builder.setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Compares calendar days in each DateTime's own zone, not 24-hour spans. So 23:50 yesterday
     * against 00:10 today counts as 1 day. Day 0 gives "today" in the message list, or the time
     * elsewhere. Day 1 gives "yesterday". Days 2 to 5 give the weekday format, and 6 or more the
     * date format. A future earlier gives negative days, which fall into the weekday branch.
     */
    public static String getMessageDateStringForTimeDifference(DateTime earlier, DateTime now, Context context, boolean messageList) {
        LocalDate earlierDate = earlier.toLocalDate();
        LocalDate nowDate = now.toLocalDate();

        Days days = Days.daysBetween(earlierDate, nowDate);

        if (days.getDays() == 0) { // Hoy
            if (messageList) {
                return context.getString(R.string.dates_today);
            } else {
                return earlier.toString(context.getString(R.string.conversacion_time_format));
            }
        } else if (days.getDays() == 1) { // Ayer
            return context.getString(R.string.dates_yesterday);
        } else if (days.getDays() < 6) { // < 1 semana
            return earlier.toString(context.getString(R.string.conversacion_day_of_week_format));
        } else { // >= 1 semana
            return earlier.toString(context.getString(R.string.conversacion_date_format));
        }
    }

    /**
     * Uses the same day buckets as getMessageDateStringForTimeDifference but always appends the
     * time. Weekday and month names come from the device default locale, while the " de " joiner
     * is literal Spanish. For example, 12 days back might read "3 de marzo 14:05" under a Spanish
     * locale.
     */
    public static String getDateAndTimeStringForTimeDifference(DateTime earlier, DateTime now, Context context) {
        LocalDate earlierDate = earlier.toLocalDate();
        LocalDate nowDate = now.toLocalDate();

        Days days = Days.daysBetween(earlierDate, nowDate);

        if (days.getDays() == 0) { // Hoy
            return earlier.toString(context.getString(R.string.conversacion_time_format));
        } else if (days.getDays() == 1) { // Ayer
            return context.getString(R.string.dates_yesterday) + " " + earlier.toString(context.getString(R.string.conversacion_time_format));
        } else if (days.getDays() < 6) { // < 1 semana
            return earlier.dayOfWeek().getAsText(Locale.getDefault()) + " " + earlier.toString(context.getString(R.string.conversacion_time_format));
        } else { // >= 1 semana
            return earlier.getDayOfMonth() + " de " + earlier.monthOfYear().getAsText(Locale.getDefault()).toLowerCase() + " " + earlier.toString(context.getString(R.string.conversacion_time_format));
        }
    }

    /**
     * Returns silently for a null context. listener is not null-checked and must be non-null,
     * because every button calls it.
     */
    public static void showRatePopup(Context context, RateDialogListener listener) {
        if (context == null) {
            return;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.rate_dialog, null);
        alertDialogBuilder.setView(dialogView);
        AlertDialog alert = alertDialogBuilder.create();

        Button acceptButton = (Button) dialogView.findViewById(R.id.b_accept);
        // Each handler reports its choice before dismissing, so the listener runs while the dialog
        // is still showing.
        acceptButton.setOnClickListener(view -> {
            listener.onLoveIt();
            alert.dismiss();
        });

        Button cancelButton = (Button) dialogView.findViewById(R.id.b_cancel);
        cancelButton.setOnClickListener(view -> {
            listener.onDontLike();
            alert.dismiss();
        });

        Button nowButton = (Button) dialogView.findViewById(R.id.b_later);
        nowButton.setOnClickListener(view -> {
            listener.onNotNow();
            alert.dismiss();
        });

        // Not cancelable, so back presses and outside taps are ignored and only the three buttons
        // close the dialog.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Both buttons dismiss, and the dismiss listener fires onDismiss on every close. A retry
     * therefore calls onRetry followed by onDismiss. The dialog keeps the default cancelable
     * setting, so a back press also ends in onDismiss. listener may be null.
     */
    public static void showNoConnectionDialog(Context context, final NoConnectionDialogListener listener) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogView = inflater.inflate(R.layout.no_connection_alert_dialog, null);
            alertDialogBuilder.setView(dialogView);
            final AlertDialog alert = alertDialogBuilder.create();

            Button acceptButton = (Button) dialogView.findViewById(R.id.b_accept);
            acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onRetry();
                    }
                    alert.dismiss();
                }
            });

            Button cancelButton = (Button) dialogView.findViewById(R.id.b_cancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                }
            });

            alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            });
            alert.show();
        } catch (IllegalStateException e) {
            NewRelicHelper.recordHandledException(e);
        }
    }

    /**
     * Uses the same layout as showNoConnectionDialog, but the builder is made non-cancelable and
     * there is no dismiss listener. Each close therefore goes through exactly one of onRetry or
     * onCancel, and each is called before dismiss. listener may be null.
     */
    public static void showNoConnectionDialogMandatory(Context context, final NoConnectionDialogListenerMandatory listener) {
        // Nothing can be shown when no context is given
        if (context == null) {
            return;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.no_connection_alert_dialog, null);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(false);
        final AlertDialog alert = alertDialogBuilder.create();

        Button acceptButton = (Button) dialogView.findViewById(R.id.b_accept);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onRetry();
                }
                alert.dismiss();
            }
        });

        Button cancelButton = (Button) dialogView.findViewById(R.id.b_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel();
                }
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Informational dialog whose only inflated button closes it.
     */
    public static void openRemoveFavaoritePendingDialog(Context context) {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.remove_favorite_pending_dialog, null);
        alertDialogBuilder.setView(dialogView);

        androidx.appcompat.app.AlertDialog alert = alertDialogBuilder.create();

        Button cancelButton = dialogView.findViewById(R.id.b_close);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
        alert.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setEnabled(false);
    }

    public static Uri urlToUri(String url) {
        return Uri.parse(url);
    }


    public static Uri resourceToUri(int resourceId, Context context) {
        String packageName = context.getPackageName();

        return Uri.parse(ANDROID_RESOURCE + packageName + FOREWARD_SLASH + resourceId);
    }

    /**
     * Shares a plain-text link made of the configured web base URL, a path segment chosen by ad
     * type and the ad id. NORMAL ads use the property segment and every other type uses the
     * emprendimiento segment. A null aviso only shows an error toast.
     */
    public static void openSharingDialog(Aviso aviso, Activity activity) {
        if (aviso != null) {
            // This initial value is always overwritten by the branch below.
            String sharableEntityType = "/FichaPropiedad--";
            if (aviso.getType() == Aviso.Type.NORMAL) {
                sharableEntityType = "/FichaPropiedad--";
            } else {
                sharableEntityType = "/emprendimiento--";
            }
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, AppSettings.get().WebUrl() + sharableEntityType + aviso.getId());
            sendIntent.setType("text/plain");
            activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.share_picker_title)));
        } else {
            Toast.makeText(activity.getBaseContext(), R.string.unknown_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks for the Play Store among the activities that handle the market intent and launches it
     * explicitly. If it isn't installed, it opens the store's web page instead. It uses the
     * application context, not an Activity.
     */
    public static void goToPlaysTore() {
        Context context = DorvetixApplication.get();
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> listOfPossibleTargets = pm.queryIntentActivities(goToMarket, 0);
        boolean googlePlayFound = false;
        for (ResolveInfo target : listOfPossibleTargets) {
            if (target.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ComponentName componentName = new ComponentName(target.activityInfo.applicationInfo.packageName,
                        target.activityInfo.name);
                // NEW_TASK is needed to start an activity from the application context.
                // RESET_TASK_IF_NEEDED brings the store's task to a clean state if it is already
                // running.
                int flag = Intent.FLAG_ACTIVITY_NEW_TASK |
                           Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;
                goToMarket.setFlags(flag);
                goToMarket.setComponent(componentName);
                context.startActivity(goToMarket);
                googlePlayFound = true;
                // Stops at the first match, so only one store activity is launched.
                break;
            }
        }
        if (!googlePlayFound) {
            Intent objIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            context.startActivity(objIntent);
        }
    }

    /**
     * Returns the distance in meters between the two points. The Location objects are used only
     * for their math, so the provider name passed to them has no effect.
     */
    public static float distance(LatLng from, LatLng to) {
        Location startPoint = new Location("DORVETIX");
        startPoint.setLatitude(from.latitude);
        startPoint.setLongitude(from.longitude);

        Location endPoint = new Location("DORVETIX");
        endPoint.setLatitude(to.latitude);
        endPoint.setLongitude(to.longitude);

        return startPoint.distanceTo(endPoint);
    }

    /**
     * The result halves with each zoom step and shrinks toward the poles by the cosine of the
     * latitude, which is converted from degrees to radians. At latitude 60 the cosine is 0.5, so
     * the value is half the equator's at the same zoom. The division by 1 leaves it unchanged.
     */
    public static double meterToPixel(double lat, double zoom) {
        // Calculate meter
        double meter = 156543.03392 * Math.cos(lat * Math.PI / 180) / (Math.pow((double) 2, zoom));
        // Convert to pixel
        return meter/1;
    }

    /**
     * Matches the trimmed type against known slugs, case-sensitively, and returns the localized
     * plural. An unknown type returns the original argument untrimmed. For example, " casa "
     * matches, while "Casa" comes back as "Casa". tipo must be non-null.
     */
    public static String tipoPropToPlural(Context context, String tipo) {
        String tipo_trim = tipo.trim();
        switch (tipo_trim) {
            case "casa" :
                return context.getResources().getString(R.string.t_prop_casas);
            case "departamento" :
                return context.getResources().getString(R.string.t_prop_departamento);
            case "depto-tipo-casa" :
                return context.getResources().getString(R.string.t_prop_departamento_tipo_casa);
            case "cochera" :
                return context.getResources().getString(R.string.t_prop_cocheras);
            case "quinta" :
                return context.getResources().getString(R.string.t_prop_quintas);
            case "galpon" :
                return context.getResources().getString(R.string.t_prop_galpones);
            case "campo" :
                return context.getResources().getString(R.string.t_prop_campos);
            case "terreno" :
                return context.getResources().getString(R.string.t_prop_terrenos);
            case "fondo-comercio" :
                return context.getResources().getString(R.string.t_prop_fondo_de_comercio);
            case "local" :
                return context.getResources().getString(R.string.t_prop_locales);
            case "oficina" :
                return context.getResources().getString(R.string.t_prop_oficinas);
            case "negocio-especial" :
                return context.getResources().getString(R.string.t_prop_negocio_especial);
            case "hotel" :
                return context.getResources().getString(R.string.t_prop_hoteles);
            default: return tipo;
        }
    }

    /**
     * Lowercases everything, then uppercases the first letter of each space-separated word. Empty
     * pieces from repeated or leading spaces are dropped, so "  HOLA  mundo" gives "Hola Mundo".
     * String.split removes trailing empty pieces, so no trailing space is produced. Null or empty
     * input gives "".
     */
    public static String capitalize(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }

        String [] words = str.toLowerCase().split(" ");

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < words.length; i++) {

            if (words[i].length() != 0) {
                sb.append(Character.toUpperCase(words[i].charAt(0)));

                if (words[i].length() > 1) {
                    sb.append(words[i].substring(1));
                }

                if (i < words.length - 1) {
                    sb.append(' ');
                }
            }
        }

        return sb.toString();
    }

    /**
     * Uppercases only the first character and leaves the rest as given, so "sAN luis" becomes "SAN
     * luis". Null or empty input gives "".
     */
    public static String capitalizeFirstLetter(String original) {
        StringBuilder res = new StringBuilder();
        if ((original != null) && (original.length() > 0)){
            String first = original.substring(0, 1).toUpperCase();
            res.append(first);
            if (original.length() > 1) {
                res.append(original.substring(1));
            }
        }
        return res.toString();
    }

    /**
     * A new formatter is made per call. SimpleDateFormat instances aren't thread-safe, so they are
     * not shared. No zone is set, so the text is read in the device's default time zone.
     */
    public static Date parseDorvetixDate(String s) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat(DORVETIX_DATE_FORMAT, Locale.GERMAN);
        return df.parse(s);
    }

    /**
     * Formats with the same pattern and default time zone as parseDorvetixDate, so the two
     * round-trip to the second.
     */
    public static String getDorvetixDate(Date date) {
        SimpleDateFormat df = new SimpleDateFormat(DORVETIX_DATE_FORMAT, Locale.GERMAN);
        return df.format(date);
    }

    /**
     * A null context answers false instead of throwing.
     */
    public static boolean isTablet(Context context) {
        if(context == null) {
            return false;
        }
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * API 24 and later use the flag-taking fromHtml with compact mode; older versions fall back to
     * the one-argument form.
     */
    public static Spanned getSupportSpannedText(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }

    /**
     * Draws the drawable into a bitmap of its intrinsic size and wraps it for a map marker. The
     * drawable must exist and have positive intrinsic width and height for createBitmap to
     * succeed. ARGB_4444 uses 16 bits per pixel.
     */
    public static BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorDrawableResourceId) {
        Drawable background = ContextCompat.getDrawable(context, vectorDrawableResourceId);
        background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(background.getIntrinsicWidth(), background.getIntrinsicHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Lock-free: it reads the counter, computes the successor and retries if another thread
     * changed the counter in between, so concurrent callers get distinct ids. It returns the value
     * read, not the new one. For example, a counter at 0x00FFFFFF returns 0x00FFFFFF and stores 1.
     */
    public static int generateViewId() {
        int result;
        int newValue;
        do {
            result = Utils.sNextGeneratedId.get();

            newValue = result + 1;

            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            if (newValue > 0x00FFFFFF)
                newValue = 1; // wrap around to skip id 0
        } while (!Utils.sNextGeneratedId.compareAndSet(result, newValue));

        return result;
    }

    /**
     * Checks that the whole string has no whitespace and ends in a dot plus a listed extension.
     * The inline (?i) flag makes the extension match case-insensitive. "foto.JPG" matches, while
     * "a.jpg?x=1" and "b.jpeg" do not. On API 26 and later, heic and heif are also accepted.
     */
    public static boolean isImageUrl(String stringUrl) {
        Pattern patron;
        String pathSO = "([^\\s]+(\\.(?i)(jpg|png|gif|bmp|webp))$)";

        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            pathSO = "([^\\s]+(\\.(?i)(jpg|png|gif|bmp|webp|heic|heif))$)";
        }

        patron = Pattern.compile(pathSO);

        // matches() must cover the entire input, which is why any text after the extension makes
        // it fail.
        return (patron.matcher(stringUrl).matches());
    }


}
