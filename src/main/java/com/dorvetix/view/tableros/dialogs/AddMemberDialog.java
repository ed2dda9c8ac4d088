/*
 * Builds an AlertDialog in which the user types or picks a contact and chooses a privilege, then
 * passes the contact's email or phone to the listener. The positive button's handler is attached
 * in the OnShowListener so that a failed check leaves the dialog open with an error on the field.
 * Pressing Enter in the field runs the same check as the positive button. The caller receives the
 * dialog unshown.
 */
package com.dorvetix.view.tableros.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;

import com.dorvetix.R;
import com.dorvetix.model.favorito.BoardPrivilege;
import com.dorvetix.model.favorito.IntegranteFavorito;
import com.dorvetix.model.favorito.InvitationStatus;
import com.dorvetix.tools.contactProvider.DeviceContact;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddMemberDialog {

    public interface AddMemberDialogListener {
        void onAddMemberByEmailRequested(String email, BoardPrivilege privilege);
        void onAddMemberByPhoneRequested(String phone, BoardPrivilege privilege);
    }

    /**
     * The iterator is copied into a list first, because it can be walked only once while the click
     * handler can run many times.
     */
    public static AlertDialog create(final Iterator<IntegranteFavorito> integrantes
                                    , final AppCompatActivity activity
                                    , LoaderManager loaderManager
                                    , boolean prediction
                                    , final AddMemberDialogListener listener) {

        final List<IntegranteFavorito> miembros = new ArrayList<>();
        if (integrantes != null)
            while (integrantes.hasNext()) miembros.add(integrantes.next());

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater li = activity.getLayoutInflater();

        View view = li.inflate(R.layout.tablero_dialog_add_member, null);

        final ContactTextView contactView = (ContactTextView) view.findViewById(R.id.tablero_invitation_dialog_email);
        final RadioGroup privilegeGroup = (RadioGroup) view.findViewById(R.id.tablero_invitation_dialog_privilege);

        // Suggestions appear only when prediction is true; otherwise the field is plain text.
        if (prediction) {
            contactView.enablePrediction(activity, loaderManager);
        }

        builder.setView(view);

        // Add action buttons
        builder
                .setPositiveButton(R.string.tableros_dialog_add_member_possitive, null)
                .setNegativeButton(R.string.tableros_dialog_add_member_negative, null);

        // The positive button was given a null listener, and its real handler is set after the
        // dialog is shown; this replaces AlertDialog's dismiss-on-click so that invalid input
        // keeps the dialog open.
        final AlertDialog dialog = builder.create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // Validar que no existiera integrante existente con la misma cuenta
                        // o email validado.
                        DeviceContact contact = contactView.getSelectedContact();

                        // Stays null when neither radio button is checked, and null is passed to
                        // the listener as is.
                        BoardPrivilege privilege = null;
                        switch (privilegeGroup.getCheckedRadioButtonId()) {
                            case R.id.tablero_invitation_dialog_admin:
                                privilege = BoardPrivilege.ADMINISTRATOR; break;
                            case R.id.tablero_invitation_dialog_guest:
                                privilege = BoardPrivilege.GUEST; break;
                        }


                        boolean matchAccount = false;
                        if (integrantes != null && contact.hasEmail()) {
                            for (IntegranteFavorito integrante : miembros) {

                                if (integrante.getInvitationStatus() == InvitationStatus.ACCEPTED
                                        && integrante.getEmail().toLowerCase().equals(contact.getEmail().toLowerCase())) {
                                    matchAccount = true;
                                    break;
                                }
                            }
                        }

                        if (matchAccount) {
                            contactView.setError(activity.getString(R.string.tableros_integrantes_allready_exist));
                        }

                        // Runs after the duplicate check, so for a duplicate with an invalid email
                        // this message replaces the duplicate message.
                        if (contact.hasEmail() && !validateEmail(contact.getEmail(), activity.getApplicationContext())) {
                            contactView.setError(activity.getApplicationContext().getResources().getString(R.string.tableros_share_dialog_message_invalid_email));
                        }

                        // Proceeds only when no error is left on the field; ContactTextView clears
                        // the error as soon as the text changes.
                        if (contactView.getError() == null) {

                            // Oculta el softkeyboard
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null)
                                imm.hideSoftInputFromWindow(contactView.getWindowToken(), 0);

                            // A contact without an email is treated as a phone invitation.
                            if (contact.hasEmail())
                                listener.onAddMemberByEmailRequested(contact.getEmail(), privilege);
                            else
                                listener.onAddMemberByPhoneRequested(contact.getPhone(), privilege);

                            dialog.dismiss();
                        }

                    }

                });

            }

        });

        contactView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down of Enter is consumed; every other key passes through to the
                // field.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_ENTER) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    return true;
                } else {
                    return false;
                }
            }

        });

        // The dialog window resizes when the soft keyboard opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return dialog;
    }

    private static boolean validateEmail(String email, Context context){
        if(email == null || email.length() == 0)
            return false;
        String val = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        return email.matches(val);
    }

}
