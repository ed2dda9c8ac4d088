/*
 * Builds a confirmation dialog for removing a member from a board, using the shared delete dialog
 * layout. The title shows the member's email, confirming calls the listener with that member and
 * then dismisses, and cancel only dismisses. The caller must show the returned dialog.
 */
package com.dorvetix.front.auxviews.tableros.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.model.favorito.IntegranteFavorito;
import com.dorvetix.core.repository.UsuarioRepository;

public class DeleteMemberTableroDialog {

    public enum DialogAction{
        EDIT,
        REMOVE
    }
    /**
     * Callbacks take the member the dialog was built for.
     */
    public interface MemberTableroDialogRemoveListener {
        void onRemoveMemberConfirmed(IntegranteFavorito member);
        void onRemoveMyselfConfirmed(IntegranteFavorito member);
    }

    public static AlertDialog createRemove(final IntegranteFavorito member, final Activity activity,
                                           MemberTableroDialogRemoveListener listener_remove) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_eliminar_material_dialog_layout, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        TextView title = view.findViewById(R.id.title_dialog);
        TextView body = view.findViewById(R.id.body_dialog);
        Button confirmButton = view.findViewById(R.id.btn_delete_dialog);
        Button cancelButton = view.findViewById(R.id.btn_cancel_dialog);
        // Formats the delete_this_member string with the member's email as its argument.
        title.setText(String.format(activity.getString(R.string.delete_this_member), member.getEmail()));
        body.setText(R.string.delete_member_body);


        // The listener runs before dismiss, so it sees the dialog still open.
        confirmButton.setOnClickListener(v -> {
                listener_remove.onRemoveMemberConfirmed(member);
                dialog.dismiss();
        });
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /**
     * Compares the member's email with the cached user's userName; it returns false when no user
     * is cached.
     */
    private static boolean isMe(IntegranteFavorito member){
        Usuario me = UsuarioRepository.sharedRepository().getFromCache();
        return me != null && member.getEmail().equals(me.getUserName());
    }
}
