/*
 * Builds a confirmation dialog for leaving a board. It reuses the delete dialog layout, relabels
 * its delete button with the exit string and puts the board name in the body. Confirming calls
 * onLeaveConfirmation and then dismisses; cancelling only dismisses. The dialog is returned
 * unshown.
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

public class LeaveTableroDialog {

    public interface DeleteTableroDialogListener {
        void onLeaveConfirmation();
    }

    public static AlertDialog create(TableroFavorito tablero, Activity activity, DeleteTableroDialogListener listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // acá se crea y setea su layout
        LayoutInflater inflater = activity.getLayoutInflater();//layout a setear
        View delete_layout = inflater.inflate(R.layout.dialog_eliminar_material_dialog_layout, null);
        builder.setView(delete_layout);
        // Creating the dialog before looking up the views works because delete_layout is already
        // set on the builder and the click lambdas only use the dialog reference when clicked.
        final AlertDialog dialog = builder.create();

        TextView dialogTitle = delete_layout.findViewById(R.id.title_dialog);
        TextView dialogBody = delete_layout.findViewById(R.id.body_dialog);

        Button btnDelete = delete_layout.findViewById(R.id.btn_delete_dialog);
        Button btnCancel = delete_layout.findViewById(R.id.btn_cancel_dialog);

        btnDelete.setText(R.string.exit);

        dialogTitle.setText(R.string.tableros_dialog_edit_member_remove_confirmation_me);
        // The body string is a format template filled with the board name, so it must not contain
        // more format specifiers than this single String argument.
        dialogBody.setText(String.format(activity.getString(R.string.tableros_dialog_edit_member_remove_confirmation_me_body), tablero.getName()));

        btnDelete.setOnClickListener((View view) ->{
            listener.onLeaveConfirmation();
            dialog.dismiss();
        });

        btnCancel.setOnClickListener((View view) ->{
            dialog.dismiss();
        });

        return dialog;
    }
}
