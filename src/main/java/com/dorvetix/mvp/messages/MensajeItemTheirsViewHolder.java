/*
 * Renders a message row from another sender: the content, the time in the conversacion_time_format
 * pattern, and a sender label. setup expects a RowWrapperMessage, so a row of any other type fails
 * the cast.
 */
package com.dorvetix.mvp.messages;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.messages.ConversacionMensajeRemitente;
import com.dorvetix.view.common.RecyclerViewClickListener;

public class MensajeItemTheirsViewHolder extends MensajeItemViewHolder {
    TextView tv_content;

    TextView tv_date;

    TextView tv_theirsName;

    public MensajeItemTheirsViewHolder(View view, RecyclerViewClickListener presenter) {
        super(view, presenter);
        bindViews(view);
    }

    private void bindViews(View view) {
        tv_content =    view.findViewById(R.id.tv_content);
        tv_date =       view.findViewById(R.id.tv_date);
        tv_theirsName = view.findViewById(R.id.tv_theirsName);
    }

    @Override
    public void setup(RowWrapper rowWrapper, Context context) {

        RowWrapperMessage rowWrapperMessage = (RowWrapperMessage) rowWrapper;
        tv_content.setText(rowWrapperMessage.getMensaje().getContent());
        tv_date.setText(rowWrapperMessage.getMensaje().getDate().toString(context.getString(R.string.conversacion_time_format)));
        ConversacionMensajeRemitente remitente = rowWrapperMessage.getMensaje().getRemitente();
        // The label falls back in order: the name if it is non-null and non-empty, else the email
        // if it is non-null and non-empty, else an empty string. For example, a sender with a null
        // name and a set email is shown by email.
        String remitenteName = "";
        if( remitente.getName() != null && !remitente.getName().isEmpty())
            remitenteName = remitente.getName();
        else if (remitente.getEmail() != null && !remitente.getEmail().isEmpty())
            remitenteName = remitente.getEmail();

        tv_theirsName.setText(remitenteName);
    }
}
