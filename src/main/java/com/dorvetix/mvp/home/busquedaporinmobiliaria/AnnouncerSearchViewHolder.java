/*
 * Binds one announcer row in a paged list: it shows the name, the address, the two codes, the
 * avisos count button and the logo. It turns both row taps and button taps into position-based
 * callbacks on a single listener. One click handler serves both the row and the button. It tells
 * the two apart by view id, and it drops clicks that come when the row has no adapter position.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.Announcer;
import com.dorvetix.tools.image.ImageManager;
import com.dorvetix.view.common.RecyclerViewClickListener;
import com.dorvetix.view.common.imageview.ImageViewArgen;
import com.selvatix.pagedrecyclerview.PagedViewHolder;

public class AnnouncerSearchViewHolder extends PagedViewHolder implements View.OnClickListener {

    TextView tv_name;
    ImageViewArgen iv_logo;
    TextView tv_address;
    TextView tv_codes;
    Button b_avisos;
    private AnnouncerSearchViewHolder.Listener listener;

    public AnnouncerSearchViewHolder(View itemView, AnnouncerSearchViewHolder.Listener listener) {
        super(itemView);
        bindsView(itemView);
        this.listener = listener;
        // The holder itself is the click handler for both the row and the button, so onClick has
        // to switch on the view id.
        itemView.setOnClickListener(this);
        b_avisos.setOnClickListener(this);
    }

    private void bindsView(View itemView) {
        tv_name = itemView.findViewById(R.id.tv_name);
        iv_logo = itemView.findViewById(R.id.iv_logo);
        tv_address = itemView.findViewById(R.id.tv_address);
        tv_codes = itemView.findViewById(R.id.tv_codes);
        b_avisos = itemView.findViewById(R.id.b_avisos);
    }

    public void setup(Context context, Announcer announcer){
        tv_name.setText(announcer.getFormattedName());
        tv_address.setText(announcer.getFormattedAddress(2, true));
        // Fills the announcer_codes format string with the announcer's id and its SAP id, in that
        // order.
        tv_codes.setText(context.getString(R.string.announcer_codes, announcer.getId(), announcer.getIdSapAnunciante()));
        b_avisos.setText(context.getString(R.string.announcer_see_avisos, announcer.getAvisosPublicados()));
        ImageManager.load(announcer.getLogo(), iv_logo);
        // The announcer is stored as the row's tag, so code that holds only the view can get it
        // back.
        itemView.setTag(announcer);
    }

    public void onClick(View view){
        int currentPosition = getAdapterPosition();
        // -1: no adapter position
        if(currentPosition == -1)
            return;
        switch (view.getId()){
            case R.id.b_avisos:
                // The button tap reports the avisos action. Any other view, which here means the
                // row itself, falls through to the plain click.
                listener.onVerMas(view, currentPosition);
                break;

            default:
                listener.onClick(view, currentPosition);
                break;
        }
    }

    public interface Listener extends RecyclerViewClickListener{
        void onVerMas(View view, int position);
    }
}
