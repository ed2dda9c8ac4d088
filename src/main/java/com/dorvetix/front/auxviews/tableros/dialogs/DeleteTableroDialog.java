/*
 * Builds the confirmation dialog for deleting a board, using the shared delete dialog layout with
 * fixed title and body strings. Confirming calls the listener with the board and then dismisses,
 * and cancel only dismisses. The dialog is returned unshown.
 */
package com.dorvetix.front.auxviews.tableros.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.dorvetix.core.model.favorito.TableroFavorito;

public class DeleteTableroDialog {

    public interface DeleteTableroDialogListener {
        void onDeletionConfirm(TableroFavorito tablero);
    }


    /**
     * EditGroupDialog shows the returned dialog and then sets its window background to
     * transparent.
     */
    public static AlertDialog create(final TableroFavorito tablero, final Activity activity,
                                     DeleteTableroDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_eliminar_material_dialog_layout, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        TextView title = view.findViewById(R.id.title_dialog);
        TextView body = view.findViewById(R.id.body_dialog);
        Button confirmButton = view.findViewById(R.id.btn_delete_dialog);
        Button cancelButton = view.findViewById(R.id.btn_cancel_dialog);
        title.setText(R.string.tableros_dialog_delete_tablero_title);
        body.setText(R.string.tableros_dialog_delete_tablero_body);
        // The listener receives the same TableroFavorito passed to create, and is called before
        // dismiss.
        confirmButton.setOnClickListener(v -> {
                listener.onDeletionConfirm(tablero);
                dialog.dismiss();
        });
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }
}
