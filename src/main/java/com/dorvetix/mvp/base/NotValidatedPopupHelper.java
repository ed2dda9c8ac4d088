/*
 * Shows a dialog telling the user their email is not validated and offers to resend the
 * registration email. showPopup stores the context and email and registers this object as the
 * repository's success and error listener. The resend button shows a progress dialog and sends the
 * request. The repository callback then dismisses the progress dialog, shows a success or error
 * dialog and unregisters the listener. The isShowing flag stops dialogs from stacking and is
 * cleared two seconds after the main dialog closes.
 */
package com.dorvetix.mvp.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.repository.EmailRegistrationRequestRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotValidatedPopupHelper implements ActionListener.InsertOrUpdate<Void>,
        ActionListener.Error, DialogInterface.OnDismissListener {

    private String email;
    private Context context;

    private static NotValidatedPopupHelper instance;
    private Dialog progressDialog;
    /**
     * Set when showPopup begins, and cleared only by the delayed task in onDismiss.
     */
    private boolean isShowing = false;

    //region Repositories
    @Inject
    EmailRegistrationRequestRepository emailRegistrationRequestRepository;
    //endregion

    public NotValidatedPopupHelper() {
        // The repository is injected in the constructor, so it is available before any showPopup
        // call.
        DorvetixApplication.getDorvetixAppComponent().inject(this);
    }



    public void showPopup(Context context) {
        showPopup(context, null);
    }

    public void showPopup(Context context, String mail){
        // Calls made while a popup is open, or within two seconds of it closing, are ignored.
        if(isShowing)
            return;
        isShowing = true;
        this.context = context;
        if(this.context == null){
            return;
        }

        // Registered on every show, but removed only in onError or onInsertedOrUpdate.
        emailRegistrationRequestRepository.getActionHandler().registerInsertOrUpdate(this);
        emailRegistrationRequestRepository.getActionHandler().registerError(this);

        // With no explicit mail, the stored user email preference is used, defaulting to an empty
        // string.
        if(mail == null){
            this.email = DorvetixApplication.getPreferences(context).getString(AppSettings.get().UserEmail(), "");
        }else{
            this.email = mail;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.fake_login_alert_dialog, null);
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();

        Button accept = (Button) dialogView.findViewById(R.id.b_accept);
        Button cancel = (Button) dialogView.findViewById(R.id.b_resend);

        accept.setOnClickListener(v ->  {
            dialog.dismiss();
        });

        // The b_resend button shows the progress dialog before sending, so progressDialog is set
        // when a callback dismisses it.
        cancel.setOnClickListener(v ->  {
            showLoadingPopUp();
            emailRegistrationRequestRepository.sendRequest(email);
            dialog.dismiss();
        });
        // However the dialog closes, onDismiss starts the two-second reset of isShowing.
        dialog.setOnDismissListener(this);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

    }

    private void showErrorPopUp(){
        if(context == null)
            return;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.fake_login_error_alert_dialog, null);
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();

        Button contact = (Button) dialogView.findViewById(R.id.b_accept);
        Button cancel = (Button) dialogView.findViewById(R.id.b_cancel);

        contact.setOnClickListener(v ->  {
            Intent emailIntent = new Intent(Intent.ACTION_VIEW);
            emailIntent.setData(Uri.parse("argenpropsoporte://www.support.example"));
            context.startActivity(emailIntent);
            dialog.dismiss();
        });

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
    }




    private void showLoadingPopUp(){
        // Each call creates a new dialog and replaces the previous reference.
        this.progressDialog = new Dialog(context);

        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dorvetix_progress_dialog);
        progressDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
        // Dims the screen behind the dialog to 65 percent.
        lp.dimAmount = 0.65f;
        progressDialog.getWindow().setAttributes(lp);
        // Back can close the progress dialog while the request keeps running.
        progressDialog.setCancelable(true);
        progressDialog.show();
    }



    private void showSuccessPopUp(){
        if(context == null)
            return;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.fake_login_success_dialog, null);
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();

        Button close = (Button) dialogView.findViewById(R.id.b_close);

        TextView emailLabel = (TextView) dialogView.findViewById(R.id.txt_save_search_success_username);
        emailLabel.setText(this.email);

        close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onError(RepositoryError error, UserData userData) {
        Log.d("DORVETIX_TAG", "onError: " + new Gson().toJson(error));
        if (progressDialog != null)
            progressDialog.dismiss();
        showErrorPopUp();
        // Unregistering after one result stops later repository events from reaching this helper.
        emailRegistrationRequestRepository.getActionHandler().unregisterAll(this);
    }


    @Override
    public void onInsertedOrUpdateOffline(Void object, Parent parent, UserData userData) {
        // An offline result is handled exactly like an online one.
        onInsertedOrUpdate(object, parent, userData);
    }

    @Override
    public void onInsertedOrUpdate(Void object, Parent parent, UserData userData) {
        if (progressDialog != null)
            progressDialog.dismiss();
        showSuccessPopUp();
        emailRegistrationRequestRepository.getActionHandler().unregisterAll(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread.
        new Handler().postDelayed(() -> {
            isShowing = false;
        }, 2000);


    }
}
