/*
 * Renders a single message row that shows its content, its time and a delivery-status icon. The
 * constructor binds the row's views after the base holder is built. setup expects its row to be a
 * RowWrapperMessage.
 */
package com.dorvetix.mvp.messages;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.messages.ConversacionMensaje;
import com.dorvetix.view.common.RecyclerViewClickListener;

public class MensajeItemMineViewHolder extends MensajeItemViewHolder {
    TextView tv_content;

    TextView tv_date;

    ImageView iv_conversacionStatus;

    public MensajeItemMineViewHolder(View view, RecyclerViewClickListener presenter) {
        super(view, presenter);
        bindViews(view);
    }

    private void bindViews(View view) {
        tv_content = view.findViewById(R.id.tv_content);
        tv_date = view.findViewById(R.id.tv_date);
        iv_conversacionStatus = view.findViewById(R.id.iv_conversacionStatus);
    }

    @Override
    public void setup(RowWrapper rowWrapper, Context context) {
        // The cast throws ClassCastException for any other RowWrapper, so the adapter must send
        // only message rows to this holder type.
        ConversacionMensaje mensaje = ((RowWrapperMessage) rowWrapper).getMensaje();
        tv_content.setText(mensaje.getContent());
        // The time is formatted with the pattern stored in the conversacion_time_format string
        // resource, so changing the display format means editing that resource.
        tv_date.setText(mensaje.getDate().toString(context.getString(R.string.conversacion_time_format)));
        // ENVIADO and ENVIADO_LOCAL share the sent icon, and NO_ENVIADO shows the watch icon. A
        // status with no case here leaves whatever icon the recycled view last had.
        switch (mensaje.getStatus()) {
            case LEIDO: {
                iv_conversacionStatus.setImageResource(R.drawable.message_status_read);
                break;
            }
            case ENVIADO:
            case ENVIADO_LOCAL: {
                iv_conversacionStatus.setImageResource(R.drawable.message_status_sent);
                break;
            }
            case NO_ENVIADO: {
                iv_conversacionStatus.setImageResource(R.drawable.message_status_watch);
                break;
            }
        }

    }
}
