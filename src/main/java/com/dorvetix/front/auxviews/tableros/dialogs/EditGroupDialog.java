/*
 * Builds the edit dialog for a board. It uses the shared material dialog frame with a name field
 * and one extra action, whose label, icon and behaviour depend on the caller's privilege in the
 * group. An owner gets a delete action that opens a nested delete confirmation, and anyone else
 * gets a leave action that opens a leave dialog. Accept writes the edited name into the group
 * object and passes it to the listener. Pressing Enter in the name field does the same. The dialog
 * is returned unshown.
 */
package com.dorvetix.front.auxviews.tableros.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.core.model.favorito.BoardPrivilege;
import com.dorvetix.core.model.favorito.IntegranteFavorito;
import com.dorvetix.core.model.favorito.TableroFavorito;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public class EditGroupDialog {

    public interface EditGroupDialogListener{
        void onApplyClicked(TableroFavorito tableroFavorito);
        void onDeleteGrupoClicked(TableroFavorito tableroFavorito);
        void onLeaveGroupClicked(IntegranteFavorito myself);
    }

    /**
     * mySelf may be null, and then the caller is treated as not an owner and the name stays
     * editable.
     */
    public static AlertDialog create(final TableroFavorito grupo, IntegranteFavorito mySelf, final Activity activity,
                                     final EditGroupDialogListener listener){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View baseView = inflater.inflate(R.layout.material_dialog_layout,null , false);
        FrameLayout container = (FrameLayout) baseView.findViewById(R.id.view_container);
        View customView = inflater.inflate(R.layout.tablero_dialog_edit_group, null);
        EditText groupName = (EditText)customView.findViewById(R.id
                .edt_tablero_name);
        LinearLayout deleteGrupo =(LinearLayout) customView.findViewById(R.id.btn_delete_group);
        TextView deleteGroupTextView = customView.findViewById(R.id.txt_delete_group);
        ImageViewArgen vectorDelete = customView.findViewById(R.id.iv_delete_icon);
        container.addView(customView);

        // The privilege comes from the group's own entry for the caller's id, not from the passed
        // mySelf. If that id is not in the group, the entry stays null.
        IntegranteFavorito myselfInFavorito = null;
        if(mySelf != null){
            myselfInFavorito = grupo.getIntegranteById(mySelf.getId());
        }
        // Only OWNER gets the delete label and icon; every other case, including an entry that was
        // not found, gets the leave option.
        if(myselfInFavorito != null && myselfInFavorito.getPrivilege() == BoardPrivilege.OWNER){
            deleteGroupTextView.setText(R.string.delete_tablero);
            vectorDelete.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_trash_off));
        } else {
            deleteGroupTextView.setText(R.string.tableros_dialog_edit_member_remove_me);
            vectorDelete.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_baseline_logout_20));

        }
        // Name editing is disabled only when the caller's entry exists and either the caller is a
        // GUEST or the group id is -2. If the entry is not found, the field stays editable even
        // for id -2.
        if(myselfInFavorito != null && (myselfInFavorito.getPrivilege() == BoardPrivilege.GUEST || grupo.getId() == -2)){
            groupName.setEnabled(false);
            groupName.setBackground(ContextCompat.getDrawable(activity, R.drawable.edit_text_background_disable));
        }

        builder.setView(baseView);
        Button acceptButton = baseView.findViewById(R.id.btn_accept_dialog);
        Button cancelButton = baseView.findViewById(R.id.btn_cancel_dialog);
        TextView title = baseView.findViewById(R.id.title_dialog);
        title.setText(R.string.tableros_dialog_edit_tablero_title);
        groupName.setText(grupo.getName());
        AlertDialog dialog = builder.create();

        acceptButton.setOnClickListener(v -> {
            // Mutates grupo in place before passing that same object to the listener; cancel
            // leaves the name unchanged.
            grupo.setName(groupName.getText().toString());
            listener.onApplyClicked(grupo);
            dialog.dismiss();
        });

        cancelButton.setOnClickListener(v -> dialog.dismiss());

        // A final copy is needed because myselfInFavorito is reassigned above, so the lambda
        // cannot capture it directly.
        IntegranteFavorito finalMyselfInFavorito = myselfInFavorito;
        deleteGrupo.setOnClickListener(view -> {
            // The same owner test as for the label, so the action always matches the text shown.
            // The edit dialog stays open under the nested one.
            if(finalMyselfInFavorito != null && finalMyselfInFavorito.getPrivilege() == BoardPrivilege.OWNER){
                AlertDialog deleteDialog = DeleteTableroDialog.create(grupo, activity, (tablero) -> {
                    listener.onDeleteGrupoClicked(tablero);
                });
                deleteDialog.show();
                // The transparent window background is set after show(), on the window of the
                // nested dialog.
                deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                // Forwards the caller-supplied mySelf to the listener, not the entry found in
                // grupo.
                AlertDialog leaveDialog = LeaveTableroDialog.create(grupo, activity, ()->{
                    listener.onLeaveGroupClicked(mySelf);
                } );
                leaveDialog.show();
                leaveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            }
        });

        // A key-down Enter runs the accept path, saving the name and dismissing, and is consumed;
        // all other key events fall through.
        groupName.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)) {
                {
                    acceptButton.performClick();
                    return true;
                }
            }
            return false;
        });

        return dialog;
    }
}
