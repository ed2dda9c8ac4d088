package com.dorvetix.front.auxviews.tableros.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.dorvetix.core.model.favorito.IntegranteFavorito;

public class InviteSentDialog {

    /**
     * Informational dialog confirming an invite was sent to the member's email. The frame's accept
     * button becomes Close and cancel is hidden, so closing is the only action and no listener is
     * notified.
     */
    public static AlertDialog create(IntegranteFavorito member, Activity activity){

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // acá se crea y setea su layout
        LayoutInflater inflater = activity.getLayoutInflater();//layout a setear
        final View materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false);
        //view container que me permite sumar el layout deseado
        FrameLayout container = materialDialogLayout.findViewById(R.id.view_container);

        //layout dialog a inflar
        final View dialogEditMemberView = inflater.inflate(R.layout.tablero_dialog_member_pending, null);
        //me traigo las views y las modifico
        final TextView mainText = dialogEditMemberView.findViewById(R.id.main_text);

        //agrego lo que seteo al container
        container.addView(dialogEditMemberView);

        //seteo el layout personalizado al alertDialog
        builder.setView(materialDialogLayout);

        final Button btnApplyDialog = materialDialogLayout.findViewById(R.id.btn_accept_dialog);
        final Button btnCancelDialog = materialDialogLayout.findViewById(R.id.btn_cancel_dialog);
        TextView titleDialog = materialDialogLayout.findViewById(R.id.title_dialog);


        titleDialog.setText(R.string.invite_sent);

        // Crea el dialog para asignarlo al listener correspondiente.
        final AlertDialog dialog = builder.create();
        btnApplyDialog.setText(R.string.close);
        btnCancelDialog.setVisibility(View.GONE);
        // The string resource must take exactly one argument, the email. String.format fills it in
        // using the default locale.
        mainText.setText(String.format(activity.getString(R.string.tableros_integrante_pending_text), member.getEmail()));

        //LISTENER
        btnApplyDialog.setOnClickListener((View view) -> {
            dialog.dismiss();
        });

        return dialog;

    }
}
