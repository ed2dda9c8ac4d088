/*
 * Builds the invite dialog for a board. It places the add member form inside the shared material
 * dialog frame, with an email field and a privilege radio group. Accepting reads the chosen
 * privilege and rejects an email that matches an already accepted member. When no error is shown,
 * it closes the keyboard, passes the email and privilege to the listener, and dismisses. Pressing
 * Enter in the email field runs the same accept path. The returned dialog is not shown; the caller
 * must call show().
 */
package com.dorvetix.front.auxviews.tableros.dialogs;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dorvetix.R;
import com.dorvetix.core.model.favorito.BoardPrivilege;
import com.dorvetix.core.model.favorito.IntegranteFavorito;
import com.dorvetix.core.model.favorito.InvitationStatus;
import com.dorvetix.front.auxviews.common.EditTextBaseWithErrorLayout;
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddMemberDialog {


    public interface AddMemberDialogListener{
        void onAddMemberByEmailRequested(String email, BoardPrivilege privilege);
    }

    /**
     * The iterator is drained once, up front, into members, because an iterator cannot be re-read
     * and the duplicate check runs on every accept click. A null iterator leaves the list empty
     * and skips the check.
     */
    public static AlertDialog create(Iterator<IntegranteFavorito> integrantes, AppCompatActivity  activity, AddMemberDialogListener listener){
        List<IntegranteFavorito> members = new ArrayList<>();
        if(integrantes != null){
            while (integrantes.hasNext()) {
                members.add(integrantes.next());
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // The base layout supplies the title and the accept and cancel buttons; the form is
        // inserted into its view_container frame.
        View baseView = inflater.inflate(R.layout.material_dialog_layout,null , false);
        View customView = inflater.inflate(R.layout.tablero_dialog_add_member, null);
        FrameLayout container = (FrameLayout) baseView.findViewById(R.id.view_container);
        container.addView(customView);
        EditTextNormalWithErrorLayout email = (EditTextNormalWithErrorLayout)customView.findViewById(R.id
                .tablero_invitation_dialog_email);
        RadioGroup privilege = customView.findViewById(R.id.tablero_invitation_dialog_privilege);
        email.setMandatory(true);
        email.setHint(R.string.tableros_invitation_dialog_hint_email);
        email.setInputType(EditTextBaseWithErrorLayout.InputTypeText.EMAIL);
        builder.setView(baseView);
        Button acceptButton = baseView.findViewById(R.id.btn_accept_dialog);
        Button cancelButton = baseView.findViewById(R.id.btn_cancel_dialog);
        TextView title = baseView.findViewById(R.id.title_dialog);
        title.setText(R.string.invitar);
        // The dialog is created before the listeners are set, so the lambdas can capture it to
        // dismiss it.
        AlertDialog dialog = builder.create();

        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        acceptButton.setOnClickListener(v -> {
            // Stays null if neither radio button is checked, and in that case null is passed to
            // the listener as the privilege.
            BoardPrivilege selectedPrivilege = null;
            switch (privilege.getCheckedRadioButtonId()){
                case R.id.tablero_invitation_dialog_admin:
                    selectedPrivilege = BoardPrivilege.ADMINISTRATOR;
                    break;
                case R.id.tablero_invitation_dialog_guest:
                    selectedPrivilege = BoardPrivilege.GUEST;
                    break;
            }
            if(integrantes != null){
                for (IntegranteFavorito next : members) {
                    if(next.getInvitationStatus() == InvitationStatus.ACCEPTED &&
                            next.getEmail().toLowerCase().equals(email.getString().toLowerCase())){
                        email.showError(activity.getString(R.string.tableros_integrantes_allready_exist));
                        // One match is enough to show the error, so the scan stops there.
                        break;
                    }
                }
            }
            // The listener is notified and the dialog dismissed only when the field reports no
            // error; otherwise the dialog stays open with the error shown.
            if(!email.hasError()){
                // Closes the soft keyboard opened for the email field before the dialog goes away.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity
                        .INPUT_METHOD_SERVICE);
                if(imm != null){
                    imm.hideSoftInputFromWindow(email.getWindowToken(), 0);
                }
                listener.onAddMemberByEmailRequested(email.getString(), selectedPrivilege);
                dialog.dismiss();
            }
        });
        // Treats a key-down Enter as pressing accept and consumes it by returning true; the key-up
        // and all other keys return false and keep their default handling.
        email.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)) {
                {
                    acceptButton.performClick();
                    return true;
                }
            }
            return false;
        });

        // getWindow() is used after create(), and adjust-resize lets the dialog shrink when the
        // keyboard appears rather than being covered by it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }
}
