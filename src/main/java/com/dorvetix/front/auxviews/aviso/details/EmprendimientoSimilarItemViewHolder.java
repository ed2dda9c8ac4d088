/*
 * Row holders for EmprendimientoSimilarAdapter. Normal looks up its child views once, when it is
 * built, and setup fills them from one EmprendimientoSimilar on each bind. More holds no views of
 * its own and serves as the trailing "more" cell. The adapter casts to Normal only for the item
 * view type, so setup is never called on More.
 */
package com.dorvetix.front.auxviews.aviso.details;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.MultimediaItem;
import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar;
import com.dorvetix.core.tools.utils.StringUtils;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmprendimientoSimilarItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private, so holders are created only as Normal or More within this package.
     */
    EmprendimientoSimilarItemViewHolder(View itemView){
        super(itemView);
    }

    public static class Normal extends EmprendimientoSimilarItemViewHolder{

        ImageViewArgen imageView;
        TextView l_moneda, l_precio, tv_address, l_common_data_m2, l_common_data_dorm, l_common_data_unidades, tv_status, tv_delivery;

        Normal(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused whenever RecyclerView rebinds it to
            // another item.
            bindView(itemView);
        }

        private void bindView(View view){
            // Each cast assumes the layout's view type. A missing id leaves the field null, and
            // setup then throws on it.
            imageView = (ImageViewArgen) view.findViewById(R.id.imageView);
            l_moneda = (TextView) view.findViewById(R.id.l_moneda);
            l_precio = (TextView) view.findViewById(R.id.l_precio);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            l_common_data_m2 = (TextView) view.findViewById(R.id.l_common_data_m2);
            l_common_data_dorm = (TextView) view.findViewById(R.id.l_common_data_dorm);
            l_common_data_unidades = (TextView) view.findViewById(R.id.l_common_data_unidades);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_delivery = (TextView) view.findViewById(R.id.tv_delivery);

        }

        public void setup(EmprendimientoSimilar aviso, Context context){
            // Show the first photo of the multimedia list, or a placeholder if it has no URL
            imageView.setImageResource(R.drawable.no_photo_holder);
            if (aviso.getMultimedia()!=null && aviso.getMultimedia().size()>0){
                // Non-photo items are skipped. If no item is a photo, or the list is null or
                // empty, the placeholder is shown.
                for (MultimediaItem item:aviso.getMultimedia()){
                    if (item.isPhoto()){
                        if (item.getSmallUrl()!=null && !item.getSmallUrl().isEmpty())
                            imageView.loadUrl(item.getSmallUrl());
                        else
                            imageView.setImageResource(R.drawable.no_photo_holder);
                        // Only the first photo is used, and any later photos are ignored.
                        break;
                    }
                }

            }



            // The rounded address is passed through StringUtils.capitalize before it is shown.
            tv_address.setText(StringUtils.capitalize(aviso.getAddressRounded()));
            l_precio.setText(aviso.getPrecioStringForSimilar());
            l_moneda.setText(aviso.getMonedaSimbolo());
            tv_delivery.setText(aviso.getFechaEntrega());
            tv_status.setText(aviso.getEtapa());

            // Every text field is rewritten on each bind, so a recycled row shows no values left
            // over from an earlier item.
            l_common_data_m2.setText(aviso.getM2());
            l_common_data_dorm.setText(aviso.getDorm());
            l_common_data_unidades.setText(aviso.getUnidades());


        }
    }

    /**
     * Needs no view lookups, because clicks on this cell are handled by the adapter through
     * itemView and its null tag.
     */
    public static class More extends EmprendimientoSimilarItemViewHolder{
        public More(View itemView) {
            super(itemView);
        }
    }

}
