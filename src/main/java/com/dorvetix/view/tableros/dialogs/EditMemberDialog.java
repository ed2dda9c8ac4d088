/*
 * Builds a dialog for changing one board member's email and privilege, or for removing that
 * member. create inflates the shared add-member layout and fills it from the member. It wires
 * three buttons: Apply is the negative button, remove is the neutral one and cancel is the
 * positive one. Apply validates the typed email and chosen privilege before handing them to the
 * listener, while remove hands over the member unchanged. The Apply and remove handlers are
 * attached only once the dialog is shown, and the Enter key reuses the Apply handler.
 */
package com.dorvetix.view.tableros.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.favorito.BoardPrivilege;
import com.dorvetix.model.favorito.IntegranteFavorito;
import com.dorvetix.repository.UsuarioRepository;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditMemberDialog {

    /**
     * Receives the outcome. onApplyClicked gets the edited member with the typed email and the
     * chosen privilege, which is null when no radio button is checked, as happens for an owner.
     */
    public interface EditMemberDialogListener{
        void onApplyClicked(IntegranteFavorito integrante, String email, BoardPrivilege privilege);
        void onDeleteClicked(IntegranteFavorito integrante);
    }

    public static AlertDialog create(IntegranteFavorito integrante,
                                     Iterator<IntegranteFavorito> integrantes,
                                     Activity activity,
                                     EditMemberDialogListener listener
                                     )
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.tablero_dialog_add_member, null);

        TextView title = dialoglayout.findViewById(R.id.tablero_dialog_add_member_title);
        final AutoCompleteTextView autoCompleteTextView = dialoglayout.findViewById(R.id.tablero_invitation_dialog_email);
        final RadioGroup privilege = dialoglayout.findViewById(R.id.tablero_invitation_dialog_privilege);
        // When the member is the signed-in user, the email field and every privilege radio button
        // are disabled, so Apply can only resend the current values.
        if(isMe(integrante)) {
            autoCompleteTextView.setEnabled(false);
            for (int i = 0; i < privilege.getChildCount(); i++) {
                privilege.getChildAt(i).setEnabled(false);
            }
        }

        // Declared before assignment so the anonymous listeners below can capture it; it is
        // assigned from builder.create() further down.
        final AlertDialog dialog;
        // The members are copied once so every Apply press checks the full set.
        final List<IntegranteFavorito> integrantesList = new ArrayList<>();
        if (integrantes != null) {
            while (integrantes.hasNext()) integrantesList.add(integrantes.next());
        }
        final TextInputLayout v_textIputLayout = dialoglayout.findViewById(R.id.tablero_dialog_add_member_error);
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the email clears the error left by a failed Apply.
                v_textIputLayout.setError(null);
            }
        });

        builder.setView(dialoglayout);

        title.setText(activity.getBaseContext().getResources().getString(R.string.tableros_dialog_edit_member_title));
        autoCompleteTextView.setText(integrante.getEmail());
        // Preselects the radio button for the current privilege. OWNER has no radio button, so
        // none is checked and Apply passes a null privilege unless the user picks one.
        switch(integrante.getPrivilege()){
            case OWNER: {
                break;
            }
            case GUEST:
                privilege.check(R.id.tablero_invitation_dialog_guest);
                break;
            case ADMINISTRATOR:
                privilege.check(R.id.tablero_invitation_dialog_admin);
                break;
        }


        // All three buttons get null listeners here. The real handlers are set on the shown
        // buttons so that failed validation keeps the dialog open instead of the default dismiss
        // on click.
        builder.setNegativeButton(R.string.tableros_dialog_edit_member_apply, null);

        if(isMe(integrante))
            builder.setNeutralButton(R.string.tableros_dialog_edit_member_remove_me, null);
        else {
            builder.setNeutralButton(R.string.tableros_dialog_edit_member_remove, null);
        }
        builder.setPositiveButton(R.string.cancel, null);

        dialog = builder.create();
        // getButton returns null until the dialog is shown, which is why the Apply and remove
        // handlers are attached in onShow.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface d) {

                Button b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String email = autoCompleteTextView.getText().toString();
                        int radiobuttonid = privilege.getCheckedRadioButtonId();
                        BoardPrivilege boardPrivilege = null;
                        switch(radiobuttonid){
                            case R.id.tablero_invitation_dialog_admin: {
                                boardPrivilege = BoardPrivilege.ADMINISTRATOR;
                                break;
                            }
                            case R.id.tablero_invitation_dialog_guest: {
                                boardPrivilege = BoardPrivilege.GUEST;
                                break;
                            }
                        }

                        // Apply has three outcomes. An email equal, ignoring case, to any listed
                        // member, combined with an unchanged privilege, shows the duplicate error.
                        // Otherwise a valid email reaches the listener and closes the dialog, and
                        // an invalid one shows the format error. If the list holds the edited
                        // member, pressing Apply with no changes hits the duplicate branch, while
                        // changing only the privilege passes.
                        boolean isValid = validateEmail(email, activity.getApplicationContext());
                        boolean alreadyExists = false;
                        if(integrantes != null) {
                            for (IntegranteFavorito item : integrantesList) {
                                alreadyExists = (item.getEmail().toLowerCase().equals(email.toLowerCase()));
                                if (alreadyExists) break;
                            }
                        }
                        if(alreadyExists && boardPrivilege == integrante.getPrivilege()){
                            v_textIputLayout.setError(activity.getString(R.string.tableros_integrantes_allready_exist));
                        }
                        else if(isValid) {
                            listener.onApplyClicked(integrante, email, boardPrivilege);
                            dialog.dismiss();
                        }else {
                            v_textIputLayout.setError(activity.getApplicationContext().getResources().getString(R.string.tableros_share_dialog_message_invalid_email));
                        }
                    }
                });

                b = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Remove needs no validation; whether it means leaving the board or
                        // removing someone else is left to the listener.
                        listener.onDeleteClicked(integrante);
                        dialog.dismiss();

                    }
                });
            }
        });

        // Enter in the email field runs Apply's click handler, so validation and dismissal follow
        // the same path as tapping the button; the key event is consumed.
        autoCompleteTextView.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    Button b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    b.performClick();
                    return true;
                } else {
                    return false;
                }
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // If no view currently has focus, create a new one, just so we can grab a window token from it
                View view = activity.getCurrentFocus();
                if (view == null) {
                    view = new View(activity);
                }
                if(inputMethodManager != null)
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });

        // Keeps the keyboard hidden when the dialog opens, and lets the window resize when the
        // keyboard does appear.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return dialog;
    }

    /**
     * True when the member's email equals the cached user's user name. Unlike the duplicate check,
     * this comparison is case-sensitive, and it is false when no user is cached.
     */
    private static boolean isMe(IntegranteFavorito integrante) {
        Usuario current = UsuarioRepository.sharedRepository().getFromCache();

        return current != null && integrante.getEmail().equals(current.getUserName());

    }

    private static boolean validateEmail(String email, Context context)
    {
        if (email == null || email.length() == 0)
        {
            return false;
        }
        return email.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
    }

}
