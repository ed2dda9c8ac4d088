/*
 * Builds an informational dialog that shows the name of the board whose invitation was accepted,
 * with one positive button labelled by the close string. The dialog is returned unshown for the
 * caller to display.
 */
package com.dorvetix.front.auxviews.tableros.dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dorvetix.R;
import com.dorvetix.core.model.favorito.TableroFavorito;

public class InvitationAcceptedDialog {

    public interface InvitationAcceptedDialogListener {
        void odInvitationAcceptedDialogDismissed();
    }

    public static AlertDialog create(AppCompatActivity activity, final TableroFavorito tablero, final InvitationAcceptedDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View contentView = inflater.inflate(R.layout.tablero_dialog_invitation_accepted, null);
        TextView txtNombreTab = contentView.findViewById(R.id.tablero_dialog_invitation_accepted_nombretab);
        txtNombreTab.setText(tablero.getName());
        builder.setView(contentView);
        // The listener runs only from this button, which also dismisses the dialog. Closing the
        // dialog with the back key or by touching outside does not call the listener.
        builder.setPositiveButton(R.string.close, (DialogInterface dialog, int which) -> {
            listener.odInvitationAcceptedDialogDismissed();
        });

        return builder.create();
    }
}
