/*
 * Builds a member card dialog in two modes. EDIT shows the member's role or pending state with an
 * optional Edit button, and REMOVE asks the user to confirm removal. Each public factory supplies
 * only the listener its mode uses and passes null for the other. The private create picks the
 * layout, title and buttons from the mode, the member's invitation status and privilege, and
 * whether the member is the signed-in user. Every button uses the builder's own listeners, so any
 * tap closes the dialog.
 */
package com.dorvetix.view.tableros.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.favorito.BoardPrivilege;
import com.dorvetix.model.favorito.IntegranteFavorito;
import com.dorvetix.model.favorito.InvitationStatus;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.tools.image.LetterDrawableGenerator;
import com.dorvetix.view.tableros.business.PrivilegeValidator;

public class OverviewMemberTableroDialog {

    public interface MemberTableroDialogEditListener {
        void onEditMemberClicked(IntegranteFavorito integrante);
    }

    public interface MemberTableroDialogRemoveListener {
        void onRemoveMemberConfirmed(IntegranteFavorito integrante);
        void onRemoveMyselfConfirmed(IntegranteFavorito integrante);
    }

    /**
     * Selects which of the two listeners create may call; the other one is null.
     */
    public enum DialogAction {
        EDIT,
        REMOVE
    }

    public static AlertDialog createEdit(BoardPrivilege myBoardPrivilege, IntegranteFavorito integrante, Activity activity,
                                         MemberTableroDialogEditListener listener) {
        return create(myBoardPrivilege, integrante, activity, listener, null, DialogAction.EDIT);
    }

    public static AlertDialog createRemove(BoardPrivilege myBoardPrivilege, IntegranteFavorito integrante, Activity activity,
                                           MemberTableroDialogRemoveListener listener) {
        return create(myBoardPrivilege, integrante, activity, null, listener, DialogAction.REMOVE);
    }

    /**
     * Exact match of the member's email against the cached user's user name; false when no user is
     * cached.
     */
    private static boolean isMe(IntegranteFavorito integrante) {
        Usuario current = UsuarioRepository.sharedRepository().getFromCache();
        return current != null && integrante.getEmail().equals(current.getUserName());
    }

    private static AlertDialog create(BoardPrivilege myBoardPrivilege, final IntegranteFavorito integrante, final Activity activity,
                                      final MemberTableroDialogEditListener listener_edit,
                                      final MemberTableroDialogRemoveListener listener_remove,
                                      DialogAction action) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout;
        // Only a pending member in EDIT mode gets the pending layout, and REMOVE always uses the
        // plain member layout. Both layouts therefore need the title, email and picture views read
        // below.
        if(integrante.getInvitationStatus() == InvitationStatus.PENDING && action == DialogAction.EDIT)
            dialoglayout = inflater.inflate(R.layout.tablero_dialog_member_pending, null);
        else dialoglayout = inflater.inflate(R.layout.tablero_dialog_member, null);
        builder.setView(dialoglayout);

        TextView title = dialoglayout.findViewById(R.id.tablero_dialog_member_title);

        switch (action) {
            case REMOVE:
            {
                if(isMe(integrante))
                    title.setText(activity.getBaseContext().getResources().getString(R.string.tableros_dialog_edit_member_remove_confirmation_me));
                else
                    title.setText(activity.getBaseContext().getResources().getString(R.string.tableros_dialog_edit_member_remove_confirmation));

                // isMe is evaluated again on click to choose between leaving the board and
                // removing another member; the button label uses the same test.
                builder.setPositiveButton(isMe(integrante) ? R.string.leave : R.string.delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if(isMe(integrante))
                            listener_remove.onRemoveMyselfConfirmed(integrante);
                        else
                            listener_remove.onRemoveMemberConfirmed(integrante);
                    }
                });
                builder.setNegativeButton(R.string.cancel, null);
                break;
            }
            case EDIT:
            {
                // The title follows the invitation status: accepted members show their role and
                // pending ones show the pending title. Any other status leaves the layout's own
                // title text.
                switch(integrante.getInvitationStatus()) {
                    case ACCEPTED: {
                        switch (integrante.getPrivilege()) {
                            case OWNER: {
                                title.setText(activity.getBaseContext().getResources().getString(R.string.tableros_role_owner));
                                break;
                            }
                            case GUEST:
                                title.setText(activity.getBaseContext().getResources().getString(R.string.tableros_role_guest));
                                break;
                            case ADMINISTRATOR:
                                title.setText(activity.getBaseContext().getResources().getString(R.string.tableros_role_admin));
                                break;
                        }
                        break;
                    }
                    case PENDING: {
                        title.setText(activity.getBaseContext().getResources().getString(R.string.tableros_pending_invite_title));
                        break;
                    }
                }

                builder.setPositiveButton(R.string.ok, null);

                boolean isMe = isMe(integrante);
                // The viewer must be an administrator or owner, and the validator must allow the
                // admin-to-guest change. For example, an administrator viewing a guest gets Edit
                // if that check passes, and a guest viewing another guest gets only OK. Nobody,
                // the owner included, gets Edit on the owner's card.
                boolean privilege_can_edit = (myBoardPrivilege == BoardPrivilege.ADMINISTRATOR || myBoardPrivilege == BoardPrivilege.OWNER) && PrivilegeValidator.getInstance().ActionIsValid(myBoardPrivilege, PrivilegeValidator.BoardAction.EDIT_PRIVILEGE_ADMIN_TO_GUEST);
                boolean isOwner = integrante.getPrivilege() == BoardPrivilege.OWNER;
                if((isMe || privilege_can_edit) && !isOwner) {
                    builder.setNegativeButton(R.string.editar, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            listener_edit.onEditMemberClicked(integrante);
                        }
                    });
                }

                break;
            }
        }

        TextView email = dialoglayout.findViewById(R.id.tablero_dialog_member_email);
        ImageView imageView = dialoglayout.findViewById(R.id.tablero_dialog_member_picture);

        // Email and letter picture are filled in for both modes; the picture is generated from the
        // email with size argument 35.
        email.setText(integrante.getEmail());
        imageView.setImageDrawable(LetterDrawableGenerator.generateDrawable(integrante.getEmail(), 35, activity.getApplicationContext()));

        return builder.create();
    }


}
