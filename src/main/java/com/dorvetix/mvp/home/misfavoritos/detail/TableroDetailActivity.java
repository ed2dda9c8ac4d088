/*
 * Hosts one TableroDetailFragment for a single board and turns bus broadcasts into a dialog that
 * cannot be dismissed and whose only button leaves the screen. onCreate reads the board id from
 * the launching intent, and getSingleFragment hands the same extras to the fragment as its
 * arguments. A broadcast about a removed member always shows the dialog, while a broadcast about a
 * deleted board shows it only when its Integer payload equals the stored id.
 */
package com.dorvetix.mvp.home.misfavoritos.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;
import com.dorvetix.tools.BusBroadcast;

import java.util.Collections;
import java.util.List;

public class TableroDetailActivity extends BaseViewSingleFragmentActivity implements BaseViewActivity {

    /**
     * Keeps its default of 0 when the launching intent has no TABLERO_ID_EXTRA.
     */
    private int currentIdTablero;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra(TableroDetailContract.TABLERO_ID_EXTRA)) {
            currentIdTablero = getIntent().getExtras().getInt(TableroDetailContract.TABLERO_ID_EXTRA);
        }
    }

    @Override
    public BaseViewFragment getSingleFragment() {
        BaseViewFragmentImpl fragment = new TableroDetailFragment();
        // The fragment receives the whole extras bundle, so it sees the same board id as this
        // activity.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The activity owns no presenter; the hosted fragment supplies its own.
        return Collections.emptyList();
    }

    @Override
    public void handleBroadcast(BusBroadcast broadcast) {
        super.handleBroadcast(broadcast);
        if (broadcast.id.equals("BUS_BROADCAST_SHOW_DIALOG_INTEGRANTE_DELETE")) {
            // The payload is cast to String and used as the member name in the title; a null
            // payload gives an empty name.
            String nombre = broadcast.data != null? (String) broadcast.data : "";
            AlertDialog alert = createAlertKickOut(getString(R.string.tablero_integrante_eliminado_dialog_title, nombre),
                    getString(R.string.tablero_integrante_eliminado_dialog_message));
            alert.show();
        } else if (broadcast.id.equals("BUS_BROADCAST_SHOW_DIALOG_TABLERO_DELETE") && broadcast.data != null) {
            // Unboxes the payload, so anything other than an Integer throws ClassCastException
            // here.
            int idTablero = (Integer) broadcast.data;
            // Deletions of other boards are ignored, e.g. a broadcast for board 12 while viewing
            // board 7 shows nothing.
            if (currentIdTablero == idTablero) {
                AlertDialog alert = createAlertKickOut(getString(R.string.tablero_eliminado_dialog_title),
                            getString(R.string.tablero_eliminado_dialog_message));
                alert.show();
            }
        }

    }

    /**
     * Inflates the custom layout, fills in the title and message, and wires the button to
     * onBackPressed; setCancelable(false) blocks the back key and outside taps, so the button is
     * the only way out.
     */
    private AlertDialog createAlertKickOut(String title, String message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_kickout_layout, null);

        TextView dialog_title = (TextView) layout.findViewById(R.id.dialog_kickout_title);
        TextView dialog_message = (TextView) layout.findViewById(R.id.dialog_kickout_message);
        Button dialog_button = (Button) layout.findViewById(R.id.btn_back_to_favoritos);

        dialog_title.setText(title);
        dialog_message.setText(message);
        dialog_button.setText(getString(R.string.back_favoritos_button_text));
        dialog_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(layout);
        return builder.create();
    }

}
