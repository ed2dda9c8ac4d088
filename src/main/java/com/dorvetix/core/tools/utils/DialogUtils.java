/*
 * Builds and shows dialogs from static methods that keep no state between calls: a debug popup
 * with the FCM id, a filter warning, a rating prompt, two no-connection prompts, a
 * pending-favorite notice and a share chooser for a listing. The custom dialogs inflate a layout
 * and find its buttons by id. They create the AlertDialog first, then wire each button to call the
 * caller's listener and dismiss that dialog.
 */
package com.dorvetix.core.tools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.datamanager.FcmManager;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;

/**
 * The app's dialogs. These are the dialog methods and listener types of com.dorvetix.tools.Utils
 * (the other version), moved here where the current code calls them, with the current classes.
 */
public class DialogUtils {

    /**
     * Callbacks for showRatePopup, one per button of rate_dialog: b_accept calls onLoveIt,
     * b_cancel calls onDontLike and b_later calls onNotNow, each just before the dialog is
     * dismissed.
     */
    public interface RateDialogListener {
        void onLoveIt();
        void onDontLike();
        void onNotNow();
    }

    /**
     * Listener for showNoConnectionDialog, made an abstract class so that onDismiss can default to
     * doing nothing. onDismiss comes from the dialog's dismiss listener, so it also runs after
     * onRetry.
     */
    public abstract static class NoConnectionDialogListener {
        public abstract void onRetry();
        public void onDismiss() {}
    }

    /**
     * Listener for showNoConnectionDialogMandatory. Both methods must be implemented, and there is
     * no dismiss callback because that dialog is not cancelable and closes only through its two
     * buttons.
     */
    public interface NoConnectionDialogListenerMandatory {
        void onRetry();
        void onCancel();
    }

    /**
     * Shows the FCM id, or a fixed placeholder when FcmManager has none, in a selectable TextView
     * so the text can be copied. The dialog has no buttons and closes by back press or an outside
     * tap.
     */
    public static void showBetaPopup(Activity context) {
        final TextView tv = new TextView(context);
        tv.setTextIsSelectable(true);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Beta Popup");
        alertDialogBuilder.setView(tv);
        if (FcmManager.sharedManager().getFcmId() != null) {
            tv.setText("gcmid: " + FcmManager.sharedManager().getFcmId());
        } else {
            tv.setText("gcmid: SIN GCM ID");
        }
        alertDialogBuilder.show();
    }

    /**
     * Plain warning with one OK button that only dismisses it; nothing is reported back, so the
     * caller cannot tell when it closes.
     */
    public static void showMandatoryFilterDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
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
     * Returns without showing anything when the context is null. Each button calls its listener
     * method before dismissing, so the callback runs while the dialog is still on screen.
     */
    public static void showRatePopup(Context context, RateDialogListener listener) {
        if (context == null) {
            return;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.rate_dialog, null);
        alertDialogBuilder.setView(dialogView);
        // The dialog is created before the buttons are wired because each click handler captures
        // alert to dismiss it.
        AlertDialog alert = alertDialogBuilder.create();

        Button acceptButton = (Button) dialogView.findViewById(R.id.b_accept);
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

        // Not cancelable, so back press and outside taps are ignored and each close goes through a
        // button that reports to the listener.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Accepts a null listener and checks it in every handler. Building and showing run inside a
     * try, so an IllegalStateException is recorded through NewRelicHelper and the method returns
     * normally.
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

            // This dialog stays cancelable, so this listener also runs on back press and outside
            // taps, not only after the two buttons.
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
     * Uses the same layout as showNoConnectionDialog but reports cancel explicitly and has no
     * try/catch, so an exception while showing reaches the caller.
     */
    public static void showNoConnectionDialogMandatory(Context context, final NoConnectionDialogListenerMandatory listener) {
        // Without a context there is nothing to show the dialog on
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
     * Informational dialog whose only wired control is the layout's b_close button, which
     * dismisses it without any callback.
     */
    public static void openRemoveFavoritePendingDialog(Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.remove_favorite_pending_dialog, null);
        alertDialogBuilder.setView(dialogView);

        AlertDialog alert = alertDialogBuilder.create();

        Button cancelButton = dialogView.findViewById(R.id.b_close);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
    }

    /**
     * Shares a web link to the listing through the system chooser. The link is built from
     * AppSettings' web URL, a path segment chosen by listing type and the listing id. A null
     * listing shows the unknown_error toast instead.
     */
    public static void openSharingDialog(Aviso aviso, Activity activity) {
        if (aviso != null) {
            String sharableEntityType = "/FichaPropiedad--";
            // Only Type.NORMAL keeps the FichaPropiedad segment; any other type, or a null type,
            // takes the emprendimiento segment. For example, a NORMAL listing with id 42 yields
            // WebUrl() followed by /FichaPropiedad--42.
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
}
