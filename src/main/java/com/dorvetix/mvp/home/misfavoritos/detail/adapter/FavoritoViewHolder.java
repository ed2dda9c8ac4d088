/*
 * Binds one favorite card in a RecyclerView list. The constructor looks up its child views once,
 * and setup fills them on each bind from a CardFavoritoWrapper and the board's privilege. onClick
 * matches clicks on the send, delete and rating views by view id and calls the matching
 * SearchAvisoBaseCardListener callback with the holder's adapter position. Any other click goes to
 * the base holder.
 */
package com.dorvetix.mvp.home.misfavoritos.detail.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.view.common.CardBaseViewHolder;
import com.dorvetix.view.common.RecyclerViewClickListener;
import com.dorvetix.view.tableros.business.PrivilegeValidator;

public class FavoritoViewHolder extends CardBaseViewHolder {


    /**
     * Views are looked up once and reused across binds. setup resets the text or visibility of
     * most of them on every bind, because a recycled holder keeps the state of its previous item.
     */
    TextView emprendimiento_tag,valoracion,comment_count;
    ImageButton delete_aviso;
    LinearLayout send_aviso,iv_no_active;
    View main;
    SearchAvisoBaseCardListener listener;
    View    ll_valoracion;
    TextView aviso_card_base_layout_info;

    /**
     * Callbacks for the card's action views. Each one receives the clicked view and the holder's
     * adapter position at the moment of the click.
     */
    public interface SearchAvisoBaseCardListener extends RecyclerViewClickListener {
        void onDelete(View v, int position);
        void onSendToOtherGroup(View v, int position);
        void onRating(View v, int position);
    }


    FavoritoViewHolder(View view, SearchAvisoBaseCardListener listener) {
        super(view, listener);
        this.listener=listener;
        main =view;

        emprendimiento_tag = (TextView) main.findViewById(R.id.tv_emprendimiento);

        valoracion = (TextView) main.findViewById(R.id.fragment_tablero_detail_itemaviso_valoracion);
        comment_count = (TextView) main.findViewById(R.id.fragment_tablero_detail_itemaviso_comentarios);

        delete_aviso = (ImageButton) main.findViewById(R.id.fragment_tablero_detail_itemaviso_delete);
        send_aviso =  (LinearLayout) main.findViewById(R.id.fragment_tablero_detail_itemaviso_send);

        iv_no_active =  (LinearLayout) main.findViewById(R.id.iv_no_active);
        ll_valoracion =     main.findViewById(R.id.ll_valoracion);



        // Hidden here by default; each bind sets it again.
        emprendimiento_tag.setVisibility(View.GONE);


        aviso_card_base_layout_info = (TextView) main.findViewById(R.id.aviso_card_base_layout_info);
        // setup below does not change this view, so it keeps this GONE state after construction.
        aviso_card_base_layout_info.setVisibility(View.GONE);


        // The holder itself is the listener for all three views, so onClick must tell them apart
        // by view id.
        send_aviso.setOnClickListener(this);
        delete_aviso.setOnClickListener(this);
        ll_valoracion.setOnClickListener(this);

    }

    public void setup(Context context,
                      CardFavoritoWrapper cardWrapper,
                      TableroFavorito tableroFavorito,
                      int position) {

        super.setup(context, cardWrapper);

        AvisoFavorito aviso = cardWrapper.getAvisoFavorito();

        // The text is chosen by count. Exactly 1 uses the singular resource, a count such as 5
        // uses the plural resource formatted with 5, and 0 or less uses the empty-comments text.
        if(aviso.comentariosCount()>0) {
            if(aviso.comentariosCount()==1) {
                comment_count.setText(context.getResources().getString(R.string.tableros_aviso_item_comments_singular, aviso.comentariosCount()));
            } else {
                comment_count.setText(context.getResources().getString(R.string.tableros_aviso_item_comments, aviso.comentariosCount()));
            }
        } else {
            comment_count.setText(R.string.comentarios_empty);
        }

        // Ratings fall into three buckets. Above 2 (for example 3) shows the 4-star text with a
        // filled thumb up, above 0 up to 2 shows the 2-star text with a thumb down, and 0 or less
        // shows the empty text with an outlined thumb up. Every branch sets both text and icon, so
        // a recycled card cannot keep the previous item's icon.
        if(aviso.getRating(position)>0){
            if(aviso.getRating(position)>2){
                valoracion.setText(R.string.rating_descripcion_4star);
                valoracion.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_thumb_up_24,0,0,0);
            }else{
                valoracion.setText(R.string.rating_descripcion_2star);
                valoracion.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_thumb_down_24,0,0,0);
            }
        }else{
            valoracion.setText(R.string.valoracion_empty);
            valoracion.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_outline_thumb_up_24,0,0,0);
        }

        // The delete button is visible only when the board's privilege allows DELETE_FAVORITO, so
        // onDelete is reachable only from cards where deleting is permitted.
        if (PrivilegeValidator.getInstance().ActionIsValid(tableroFavorito.getPrivilegio(), PrivilegeValidator.BoardAction.DELETE_FAVORITO )) {

            delete_aviso.setVisibility(View.VISIBLE);

        } else {
            delete_aviso.setVisibility(View.GONE);
        }

        // The not-active overlay is shown for favorites that are no longer active and hidden for
        // the rest.
        if(!aviso.isFavoritoActive()) {
            iv_no_active.setVisibility(View.VISIBLE);
        }else{
            iv_no_active.setVisibility(View.GONE);
        }

        if(aviso.getAviso().getType()== Aviso.Type.EMPRENDIMIENTO){
            emprendimiento_tag.setVisibility(View.VISIBLE);
        }else{
            emprendimiento_tag.setVisibility(View.GONE);
        }

    }



    @Override
    public void onClick(View view) {
        // getBindingAdapterPosition can return RecyclerView.NO_POSITION if the item was removed
        // before the click is handled, and that value is passed to the listener unchanged.
        if (view.getId() == R.id.fragment_tablero_detail_itemaviso_send) {
            listener.onSendToOtherGroup(view, getBindingAdapterPosition());
        } else if (view.getId() == R.id.fragment_tablero_detail_itemaviso_delete) {
            listener.onDelete(view, getBindingAdapterPosition());
        } else if (view.getId() == R.id.ll_valoracion){
            listener.onRating(view,getBindingAdapterPosition());        } else {
            // Ids other than the three action views fall back to the base holder's click handling.
            super.onClick(view);
        }
    }

}
