/*
 * Collects static helpers shared by views. These cover passing lifecycle events to each presenter
 * a BaseView returns, alert dialogs built from one custom layout, and snackbar messages. Each
 * int-resource alert resolves its strings and funnels into the String overload with an icon
 * parameter, which inflates the layout, wires the buttons and shows the dialog. A second builder
 * does the same with a custom positive label. Every alert and message method returns without
 * effect on a null context or anchor.
 */
package com.dorvetix.mvp.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseViewHelper {

    /**
     * Generic implementations of an onViewIsReady, it will notifies every presenter returned by
     * the function @{@link BaseView#getPresenters()} that the view is ready to present it's contents
     *
     * @param baseView the view whose presenters are notified
     */
    public static void onViewIsReady(BaseView baseView) {
        // Presenters are notified in list order; an empty list makes this a no-op.
        for (BasePresenter presenter : baseView.getPresenters()) {
            presenter.onViewIsReady();
        }
    }

    /**
     * Generic {@link BaseView} implementation of an onResume, it will notifies every presenter returned by
     * the function @{@link BaseView#getPresenters()} that the view is being resumed
     *
     * @param baseView the view whose presenters are notified
     */
    public static void onResume(BaseView baseView) {
        for (BasePresenter presenter : baseView.getPresenters()) {
            presenter.onResume();
        }
    }

    /**
     * Generic {@link BaseView} implementation of an onPause, it will notifies every presenter returned by
     * the function @{@link BaseView#getPresenters()} that the view is being paused
     *
     * @param baseView the view whose presenters are notified
     */
    public static void onPause(BaseView baseView) {
        for (BasePresenter presenter : baseView.getPresenters()) {
            presenter.onPause();
        }
    }

    public static void showAlert(Context context, int titleStringId, int bodyStringId) {
        if (context == null) {
            return;
        }
        // Both ids are resolved through the context, so a title resource and a body resource
        // become the two strings of the String overload.
        showAlert(context, context.getString(titleStringId), context.getString(bodyStringId));
    }

    public static void showAlert(Context context, String title, String body) {
        if (context == null) {
            return;
        }
        // An icon of -1 and no listeners give a single accept button that just dismisses.
        showAlert(context, title, body, -1, null, null, null);
    }

    public static void showAlert(Context context, int titleStringId, int bodyStringId, int iconID, View.OnClickListener positiveButton) {
        if (context == null) {
            return;
        }
        showAlert(context, context.getString(titleStringId), context.getString(bodyStringId), iconID, positiveButton, null, null);
    }

    public static void showAlert(Context context, int titleStringId, int bodyStringId, int iconID, View.OnClickListener positiveButton, View.OnClickListener negativeButton, DialogInterface.OnDismissListener dismissListener) {
        if (context == null) {
            return;
        }
        showAlert(context, context.getString(titleStringId), context.getString(bodyStringId), iconID, positiveButton, negativeButton, dismissListener);
    }

    public static void showAlert(final Context context, final String textTitle, final String textBody, final int icon, View.OnClickListener positiveButton, View.OnClickListener negativeButton, DialogInterface.OnDismissListener dismissListene) {
        if (context == null) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because the dialog supplies its own container once setView is
        // applied.
        final View dialogView = inflater.inflate(R.layout.material_dialog_layout, null, false);

        Button positiveBtn = dialogView.findViewById(R.id.btn_accept_dialog);
        Button negativeBtn = dialogView.findViewById(R.id.btn_cancel_dialog);
        TextView title = dialogView.findViewById(R.id.title_dialog);
        TextView body = dialogView.findViewById(R.id.body_dialog);

        title.setText(textTitle);
        body.setText(textBody);
        // The body is made visible regardless of how the layout declares it.
        body.setVisibility(View.VISIBLE);

        builder.setView(dialogView);
        // Not cancelable, so back presses and outside taps leave it open and only the buttons
        // close it.
        builder.setCancelable(false);
        if (dismissListene != null) {
            builder.setOnDismissListener(dismissListene);
        }

        // Created before the button listeners are wired so the lambdas can capture the dialog and
        // dismiss it.
        final AlertDialog dialog = builder.create();

        if (positiveButton == null) {
            positiveBtn.setOnClickListener(v -> dialog.dismiss());

        } else {
            positiveBtn.setOnClickListener(v ->{
                    // The caller's callback runs before dismissal, so any dismiss listener fires
                    // after the positive action.
                    positiveButton.onClick(v);
                    dialog.dismiss();
            });
        }

        if (negativeButton != null) {
            negativeBtn.setOnClickListener(v ->{
                    negativeButton.onClick(v);
                    dialog.dismiss();
                });
        } else {
            // Without a negative listener the cancel button is hidden, leaving a single-button
            // dialog.
            negativeBtn.setVisibility(View.GONE);
        }
        dialog.show();
        // Clears the default window background so only the inflated layout's own shape is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void showAlert(final Context context, final String textTitle, final String textBody,
                                 String positivTextButton, View.OnClickListener positiveButton, View.OnClickListener negativeButton,
                                 DialogInterface.OnDismissListener dismissListene) {
        if (context == null) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View dialogView = inflater.inflate(R.layout.material_dialog_layout, null, false);

        Button positiveBtn = dialogView.findViewById(R.id.btn_accept_dialog);
        // A null label keeps the text defined in the layout.
        if(positivTextButton != null)
            positiveBtn.setText(positivTextButton);

        Button negativeBtn = dialogView.findViewById(R.id.btn_cancel_dialog);
        TextView title = dialogView.findViewById(R.id.title_dialog);
        TextView body = dialogView.findViewById(R.id.body_dialog);

        title.setText(textTitle);
        body.setText(textBody);
        body.setVisibility(View.VISIBLE);

        builder.setView(dialogView);
        builder.setCancelable(false);
        if (dismissListene != null) {
            builder.setOnDismissListener(dismissListene);
        }

        final AlertDialog dialog = builder.create();

        if (positiveButton == null) {
            positiveBtn.setOnClickListener(v -> dialog.dismiss());

        } else {
            positiveBtn.setOnClickListener(v ->{
                positiveButton.onClick(v);
                dialog.dismiss();
            });
        }

        if (negativeButton != null) {
            negativeBtn.setOnClickListener(v ->{
                negativeButton.onClick(v);
                dialog.dismiss();
            });
        } else {
            negativeBtn.setVisibility(View.GONE);
        }
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void showMessage(Context context, View anchor, int stringId) {
        if (context == null) {
            return;
        }
        if (anchor == null) {
            return;
        }
        showMessage(anchor, context.getString(stringId));
    }

    public static void showMessage(View anchor, String message) {
        if (anchor == null) {
            return;
        }
        // Snackbar.make searches the anchor's ancestors for a container, so an anchor detached
        // from any hierarchy is skipped.
        if (anchor.getParent() == null) {
            return;
        }

        // Shown for Snackbar.LENGTH_LONG with no action button.
        Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).show();
    }
}
