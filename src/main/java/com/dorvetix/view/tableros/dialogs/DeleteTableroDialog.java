/*
 * Builds an unshown confirmation dialog for deleting a board, showing its name and an image
 * generated from that name. Only the positive button calls the listener, passing the same board
 * given to create; the negative button just closes the dialog.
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
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.tools.image.LetterDrawableGenerator;

public class DeleteTableroDialog {

    public interface DeleteTableroDialogListener {
        void onDeletionConfirm(TableroFavorito tablero);
    }

    public static AlertDialog create(final TableroFavorito tablero
                                    , Activity activity
                                    , final DeleteTableroDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater li = activity.getLayoutInflater();

        View view = li.inflate(R.layout.tablero_dialog_delete_tablero, null);

        builder.setView(view);

        // The board is passed to the listener as captured when create ran.
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                listener.onDeletionConfirm(tablero);
            }
        });

        // Add action buttons
        builder.setNegativeButton(R.string.cancel, null);

        // The board's name goes into the view with id tablero_dialog_member_email, and its image
        // into tablero_dialog_member_picture.
        TextView nombre = (TextView) view.findViewById(R.id.tablero_dialog_member_email);
        ImageView imagen = (ImageView) view.findViewById(R.id.tablero_dialog_member_picture);

        nombre.setText(tablero.getName());
        // The image is generated from the board name rather than loaded from a file.
        imagen.setImageDrawable(LetterDrawableGenerator.generateDrawable(tablero.getName(), 35, activity.getApplicationContext()));

        AlertDialog dialog = builder.create();

        return dialog;
    }

}
