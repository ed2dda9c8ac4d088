/*
 * Builds the dialog for editing one board member. It places the member form inside the shared
 * material dialog frame, fills in the member's email and privilege radio button, and links the
 * buttons to an EditMemberDialogListener. The dialog is returned unshown. Each action button calls
 * at most one listener method and then dismisses the dialog. When the member's email equals the
 * cached user's user name, the email field and every privilege button are disabled. A pending
 * invitation shows both the notice text and the resend button.
 */
package com.dorvetix.front.auxviews.tableros.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.model.favorito.BoardPrivilege;
import com.dorvetix.core.model.favorito.IntegranteFavorito;
import com.dorvetix.core.model.favorito.InvitationStatus;
import com.dorvetix.core.repository.UsuarioRepository;

public class EditMemberDialog {

    /**
     * Callbacks fired from the dialog's buttons; each one is called before the dialog is
     * dismissed.
     */
    public interface EditMemberDialogListener {
        void onApplyClicked(IntegranteFavorito member, String newMail, BoardPrivilege newPrivilege);
        void onDeleteClicked(IntegranteFavorito member);
        void onResendInviteClicked(IntegranteFavorito member);

    }

    public static AlertDialog create(IntegranteFavorito member, Activity activity, EditMemberDialogListener listener){

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // acá se crea y setea su layout
        LayoutInflater inflater = activity.getLayoutInflater();//layout a setear
        // Inflated with no parent, then the member form is added into its view_container frame,
        // and the whole frame becomes the dialog's view.
        final View materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false);
        //view container que me permite sumar el layout deseado
        FrameLayout container = materialDialogLayout.findViewById(R.id.view_container);

        //layout dialog a inflar
        final View dialogEditMemberView = inflater.inflate(R.layout.tablero_dialog_edit_member, null);
        //me traigo las views y las modifico
        final TextView mailMember = dialogEditMemberView.findViewById(R.id.mail_member);
        final TextView pendingTxt = dialogEditMemberView.findViewById(R.id.txt_guest);
        RadioGroup privilegesGroup = dialogEditMemberView.findViewById(R.id.tablero_invitation_dialog_privilege);

        //agrego lo que seteo al container
        container.addView(dialogEditMemberView);


        //si el integrante que estoy mostrando soy yo, no puedo editar mi mail y no me puedo cambiar el privilegio
        if (isMe(member)) {
            // Only the views are disabled and Apply still reads them; because they keep the
            // prefilled values, Apply finds no change for the current user and just closes the
            // dialog.
            mailMember.setEnabled(false);
            for (int i = 0; i < privilegesGroup.getChildCount(); i++) {
                privilegesGroup.getChildAt(i).setEnabled(false);
            }
        }

        //si la invitación está pendiente, se muestra el aviso
        if (member.getInvitationStatus() == InvitationStatus.PENDING)
            pendingTxt.setVisibility(View.VISIBLE);

        //seteo el layout personalizado al alertDialog
        builder.setView(materialDialogLayout);


        // The buttons and title are looked up in the outer frame layout, not in the inflated
        // member form.
        final Button btnApplyDialog = materialDialogLayout.findViewById(R.id.btn_accept_dialog);
        final Button btnCancelDialog = materialDialogLayout.findViewById(R.id.btn_cancel_dialog);
        TextView titleDialog = materialDialogLayout.findViewById(R.id.title_dialog);
        final LinearLayout btnDeleteMember = materialDialogLayout.findViewById(R.id.btn_delete_member);
        final LinearLayout btnResendInvation = materialDialogLayout.findViewById(R.id.btn_reenviar_invitacion);

        if (member.getInvitationStatus() != null && member.getInvitationStatus() == InvitationStatus.PENDING) {
            btnResendInvation.setVisibility(View.VISIBLE);
        } else {
            btnResendInvation.setVisibility(View.GONE);
        }

        titleDialog.setText(R.string.tableros_dialog_edit_member_title);



        // Crea el dialog para asignarlo al listener correspondiente.
        final AlertDialog dialog = builder.create();

        //RADIO BTN
        mailMember.setText(member.getEmail());
        // Preselects the radio button for the stored privilege; any other privilege value leaves
        // no button checked, and the Apply handler then keeps the current privilege.
        switch(member.getPrivilege()) {
            case ADMINISTRATOR:
                privilegesGroup.check(R.id.tablero_invitation_dialog_admin);
                break;
            case GUEST:
                privilegesGroup.check(R.id.tablero_invitation_dialog_guest);
                break;
        }

        btnApplyDialog.setOnClickListener((View view)->{
            String newMail = mailMember.getText().toString();
            BoardPrivilege newPrivilege;
            // With no radio button checked, the current privilege is kept.
            if (privilegesGroup.getCheckedRadioButtonId() == R.id.tablero_invitation_dialog_admin) {
                newPrivilege = BoardPrivilege.ADMINISTRATOR;
            } else if (privilegesGroup.getCheckedRadioButtonId() == R.id.tablero_invitation_dialog_guest)
                newPrivilege = BoardPrivilege.GUEST;
            else
                newPrivilege = member.getPrivilege();

            // If both the privilege and the mail match the current ones,
            // the dialog closes without calling onApplyClicked.
            if (newPrivilege == member.getPrivilege() && newMail.equals(member.getEmail())) {
                //no hubieron cambios
                dialog.dismiss();
                return;
            }

            listener.onApplyClicked(member, newMail, newPrivilege);
            dialog.dismiss();
        });


        btnCancelDialog.setOnClickListener((View view) ->{
            dialog.dismiss();
        });


        //LISTENER
        btnDeleteMember.setOnClickListener((View view) -> {
            // Deletion is reported at once, with no confirmation step in this dialog.
            listener.onDeleteClicked(member);
            dialog.dismiss();
        });

        btnResendInvation.setOnClickListener((View view) ->{
            listener.onResendInviteClicked(member);
            dialog.dismiss();
        });



        // Only an Enter key-down on the email field is consumed here; all other key events return
        // false and pass on.
        mailMember.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
                return true;
            }
            return false;
        });


        return dialog;

    }

    /**
     * Compares the member's email with the user name of the user cached in UsuarioRepository,
     * exactly and case-sensitively. With no cached user the member is never treated as the current
     * user, so editing stays enabled.
     */
    private static boolean isMe(IntegranteFavorito member) {
        boolean isMe;
        Usuario user = UsuarioRepository.sharedRepository().getFromCache();
        if (user != null)
            isMe = member.getEmail().equals(user.getUserName());
        else
            isMe = false;
        return isMe;
    }


    private static boolean validateEmail(String email, Context context) {
        if (email == null || email.length() == 0)
            return false;

        String emailRegEx = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        return email.matches(emailRegEx);
    }
}
