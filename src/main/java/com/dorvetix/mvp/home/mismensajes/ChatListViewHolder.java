/*
 * Binds one conversation row. The constructor looks up the row's views and makes the whole row
 * clickable. setup fills the avatar, name, last-message time, listing price and address, the
 * conversation status icon and the last-message status icon from a Conversacion and the current
 * Usuario. When the user's seller id equals the announcer id, the row shows another participant's
 * email and letter avatar instead of the announcer. Clicks go to the RecyclerViewClickListener
 * with the holder's adapter position.
 */
package com.dorvetix.mvp.home.mismensajes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.Announcer;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.messages.Conversacion;
import com.dorvetix.model.messages.ConversacionMensaje;
import com.dorvetix.model.messages.ConversacionParticipante;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.image.ImageManager;
import com.dorvetix.tools.image.LetterDrawableGenerator;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.dorvetix.view.common.RecyclerViewClickListener;
import com.dorvetix.view.common.imageview.ImageViewArgen;
import com.selvatix.pagedrecyclerview.PagedViewHolder;

import java.util.Iterator;

import org.joda.time.DateTime;

public class ChatListViewHolder extends PagedViewHolder implements View.OnClickListener {
    ImageViewArgen sdv_logo;
    TextView tv_announcerName;
    TextView tv_datetime;
    TextView tv_avisoData;
    ImageView iv_conversacionStatus;
    ImageView iv_messageStatus;
    TextView tv_message;

    /**
     * Receives row clicks together with the adapter position.
     */
    private RecyclerViewClickListener listener;

    public ChatListViewHolder(View view, RecyclerViewClickListener clickListener) {
        super(view);
        bindViews(view);
        listener = clickListener;
        view.setOnClickListener(this);
    }

    private void bindViews(View view){
        this.sdv_logo = (ImageViewArgen)view.findViewById(R.id.sdv_logo);
        this.tv_announcerName = (TextView)view.findViewById(R.id.tv_announcerName);
        this.tv_datetime = (TextView)view.findViewById(R.id.tv_datetime);
        this.tv_avisoData = (TextView)view.findViewById(R.id.tv_avisoData);
        this.iv_conversacionStatus = (ImageView)view.findViewById(R.id.iv_conversacionStatus);
        this.iv_messageStatus = (ImageView)view.findViewById(R.id.iv_messageStatus);
        this.tv_message = (TextView)view.findViewById(R.id.tv_message);
    }

    public void setup(Context context, Conversacion conversacion, Usuario usuario){
        this.setupItemImage(sdv_logo, conversacion, usuario, context);
        this.tv_announcerName.setText(getNameString(conversacion,usuario));
        this.tv_datetime.setText(getDateTimeString(conversacion, context));
        this.tv_avisoData.setText(getAvisoDataStrinmg(conversacion, context));
        this.iv_conversacionStatus.setImageResource(getConversacionStatusResource(conversacion, usuario));
        if(mustShowStatus(conversacion, usuario)) {
            this.iv_messageStatus.setVisibility(View.VISIBLE);
            // setup calls this only after mustShowStatus returned true, so the last message was
            // sent by this user.
            this.iv_messageStatus.setImageResource(getMessageStatusResource(conversacion, usuario));
        }else{
            this.iv_messageStatus.setVisibility(View.GONE);
        }
        this.tv_message.setText(getMessageString(conversacion));
    }

    private void setupItemImage(ImageViewArgen logo, Conversacion conversacion, Usuario usuario, Context context){
        // Cleared first so that a recycled holder does not keep the previous row's image when no
        // branch below sets one, for example an announcer conversation with a null usuario.
        logo.setImageDrawable(null);
        if(conversacion.hasAnnouncer()){
            Announcer announcer = conversacion.getAnnouncer();
            if(usuario!=null) {
                // Here the current user is the announcer, so the image comes from the other
                // participants.
                if(usuario.getIdVendedor() == announcer.getId()){
                    Iterator<ConversacionParticipante> participantes = conversacion.getParticipantes();
                    while(participantes.hasNext()){
                        ConversacionParticipante p = participantes.next();
                        // The user's own entry is skipped by comparing the participant email with
                        // the user name.
                        if(p.getEmail().equals(usuario.getUserName())) continue;

                        // Every other participant overwrites the drawable, so the last
                        // non-matching participant's letter image remains.
                        logo.setImageDrawable(LetterDrawableGenerator.generateDrawable(p.getEmail(), 40, context));
                    }
                }else{
                    String formattedName = announcer.getFormattedName();
                    // The announcer logo is preferred. Without one, a letter image is made from a
                    // non-empty formatted name, and otherwise the image stays cleared.
                    if(announcer.getLogo()!=null) ImageManager.load(announcer.getLogo(), logo);
                    else if(formattedName!=null && !formattedName.isEmpty()) logo.setImageDrawable(LetterDrawableGenerator.generateDrawable(formattedName, 40, context));
                }
            }
        }else if(conversacion.hasAviso()){
            // Without an announcer, the listing's first picture thumbnail is loaded.
            ImageManager.loadFirstPictureThumb(context, conversacion.getAviso(), logo);
        }
    }

    private String getNameString(Conversacion conversacion, Usuario usuario){
        Aviso aviso = conversacion.getAviso();

        if(conversacion.hasAnnouncer()){
            Announcer announcer = conversacion.getAnnouncer();

            // The first participant whose email differs from the user name is returned. If every
            // participant matches, the announcer name is used. Note that the image above uses the
            // last such participant.
            if(usuario!=null && usuario.getIdVendedor() == announcer.getId()) {
                Iterator<ConversacionParticipante> participantes = conversacion.getParticipantes();
                while (participantes.hasNext()) {
                    ConversacionParticipante p = participantes.next();
                    if (p.getEmail().equals(usuario.getUserName())) continue;

                    return p.getEmail();
                }
            }
            return conversacion.getAnnouncer().getFormattedName();
        }else if(conversacion.hasAviso()){
            // A listing title is used when there is no announcer, and the empty string when there
            // is neither.
            return aviso.getTitulo();
        }else
            return "";
    }

    private String getDateTimeString(Conversacion conversacion, Context context){
        ConversacionMensaje ultimoMensaje = conversacion.getLastMessage();
        if(ultimoMensaje != null){
            // The time is shown relative to now, and the field is empty when the conversation has
            // no last message.
            return Utils.getMessageDateStringForTimeDifference(ultimoMensaje.getDate(), DateTime.now(), context, false);
        }else
            return "";
    }

    private String getAvisoDataStrinmg(Conversacion conversacion, Context context){
        String result = "";
        if(conversacion.hasAviso()){
            Aviso aviso = conversacion.getAviso();
            StringBuilder sb = new StringBuilder();
            String address = aviso.getAddress();
            // With a price the text is the price, then " - ", then the address if present, so a
            // price with no address ends in " - ". Without a price only the address is shown.
            if(aviso.hasPrice(false)){
                sb.append(aviso.getPrecioString(context));
                sb.append(" - ");
                if(address != null && address.length() >0)
                    sb.append(aviso.getAddress());
            }else{
                if(address != null && address.length() >0)
                    sb.append(aviso.getAddress());
            }
            result = sb.toString();
        }
        return result;
    }

    private int getConversacionStatusResource(Conversacion conversacion, Usuario usuario){
        // Green when this user has new messages. A null user or no new messages gives the gray
        // icon.
        if(usuario != null && conversacion.hasNewMessagesForParticipanteWithUsuario(usuario)){
            return R.drawable.ic_message_green_24px;
        }else
            return R.drawable.ic_drafts_gray_24dp;
    }

    private String getMessageString(Conversacion conversacion){
        if(conversacion.getLastMessage() != null){
            return conversacion.getLastMessage().getContent();
        }else
            return "";
    }

    private boolean mustShowStatus(Conversacion conversacion, Usuario usuario){
        ConversacionMensaje lastMessage = conversacion.getLastMessage();
        if(usuario == null) return false;
        try{
            // The message counts as the user's own when the sender id equals the user id or the
            // sender email equals the user name, ignoring case.
            if(lastMessage!=null && lastMessage.getRemitente() != null)
                return lastMessage.getRemitente().getIdUsuario().intValue() == usuario.getId() || lastMessage.getRemitente().getEmail().equalsIgnoreCase(usuario.getUserName());
        }catch(NullPointerException npe){
            // A missing sender id or email throws here. The exception is recorded, and the status
            // is treated as not shown.
            NewRelicHelper.recordHandledException(npe);
        }
        return false;
    }

    private int getMessageStatusResource(Conversacion conversacion, Usuario usuario){
        ConversacionMensaje lastMessage = conversacion.getLastMessage();

        // Applies the same sender match as mustShowStatus. A matching message with any other
        // status, or any non-matching message, gives -1.
        if(lastMessage!=null  && (lastMessage.getRemitente().getIdUsuario().intValue() == usuario.getId() || lastMessage.getRemitente().getEmail().equalsIgnoreCase(usuario.getUserName()))){
            switch(lastMessage.getStatus()){
                case NO_ENVIADO: return R.drawable.message_status_watch;
                case ENVIADO:
                case ENVIADO_LOCAL: return R.drawable.message_status_sent;
                case LEIDO: return R.drawable.message_status_read;
                default: return -1;
            }
        }
        return -1;
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();

        // -1 means the holder has no adapter position
        if (position != -1) {
            listener.onClick(view, position);
        }
    }
}
