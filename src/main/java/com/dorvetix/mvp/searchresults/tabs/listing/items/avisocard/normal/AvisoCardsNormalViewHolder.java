/*
 * Ad card row for the normal search listing. After the base card binding, it shows the favorite
 * icon as on or off according to the data provider. The WhatsApp button is shown only when the ad
 * has a non-empty WhatsApp phone. Taps on the favorite icon, its container, and the WhatsApp and
 * consult buttons go to the listener with the holder's current adapter position; any other click
 * falls through to the base handler.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.normal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.AvisoDataProvider;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.base.AvisoCardBaseViewHolder;

public class AvisoCardsNormalViewHolder extends AvisoCardBaseViewHolder {

    ImageView b_favorite;
    LinearLayout ll_b_favorite;
    LinearLayout bt_consultar;
    LinearLayout bt_whatsapp;
    private AvisoDataProvider avisoDataProvider;
    SearchAvisoCardListener listener;

    public AvisoCardsNormalViewHolder(View itemView, AvisoDataProvider avisoDataProvider, final SearchAvisoCardListener listener){
        super(itemView, listener);
        b_favorite = (ImageView) itemView.findViewById(R.id.b_favorite);
        ll_b_favorite = (LinearLayout) itemView.findViewById(R.id.ll_b_favorite);
        bt_consultar = (LinearLayout) itemView.findViewById(R.id.bt_consultar);
        bt_whatsapp = (LinearLayout) itemView.findViewById(R.id.bt_whatsapp);
        this.avisoDataProvider = avisoDataProvider;
        this.listener = listener;
        // The holder itself listens to all four views, and onClick tells them apart by view id.
        b_favorite.setOnClickListener(this);
        ll_b_favorite.setOnClickListener(this);
        bt_whatsapp.setOnClickListener(this);
        bt_consultar.setOnClickListener(this);
    }

    @Override
    public void setup(final Context context, final CardAvisoWrapper wrapper){
        super.setup(context, wrapper);
        Aviso aviso = wrapper.getAviso();

        b_favorite.setVisibility(View.VISIBLE);
        if(avisoDataProvider.isFavorite(aviso.getId())){
            b_favorite.setImageResource(R.drawable.ic_fav_on);
        }else{
            b_favorite.setImageResource(R.drawable.ic_fav_off);
        }
        // A null phone and an empty phone both hide the button; setting visibility on every bind
        // matters because a recycled holder keeps the previous ad's state.
        if( aviso.getTelefonoWhatsApp() != null ) {
            if( ! aviso.getTelefonoWhatsApp().isEmpty() ) {
                bt_whatsapp.setVisibility(View.VISIBLE);
            } else {
                bt_whatsapp.setVisibility(View.GONE);
            }
        } else {
            bt_whatsapp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(final View view) {
        int id = view.getId();
        if( id == R.id.b_favorite || id == R.id.ll_b_favorite ) {
            // getBindingAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is
            // not bound, and that value is passed on unchanged.
            listener.onFavorite(view, getBindingAdapterPosition());
        } else if( id == R.id.bt_whatsapp) {
            listener.onWhatsapp(view, getBindingAdapterPosition());
        } else if( id == R.id.bt_consultar ) {
            listener.onConsultar(view, getBindingAdapterPosition());
        } else {
            super.onClick(view);
        }
    }

    /**
     * Extends the base card listener, so clicks the base handles reach the same listener object.
     */
    public interface SearchAvisoCardListener extends SearchAvisoBaseCardListener {

        void onFavorite(View v, int avisoPosition);

        void onWhatsapp(View v, int avisoPosition);

        void onConsultar(View v, int avisoPosition);
    }
}
