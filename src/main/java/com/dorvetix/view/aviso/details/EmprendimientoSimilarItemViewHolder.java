/*
 * RecyclerView view holders for the similar-development list. The abstract base has two
 * subclasses. More binds nothing, and the adapter only sets a tag and click listener on its
 * itemView. Normal looks up its child views once, when it is created. Its setup method then fills
 * those views from an EmprendimientoSimilar each time a cell is bound.
 */
package com.dorvetix.view.aviso.details;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.aviso.MultimediaItem;
import com.dorvetix.model.emprendimiento.EmprendimientoSimilar;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.image.ImageManager;
import com.dorvetix.view.common.imageview.ImageViewArgen;

public abstract class EmprendimientoSimilarItemViewHolder extends RecyclerView.ViewHolder{

        /**
         * Package-private, so only code in this package can create holders.
         */
        EmprendimientoSimilarItemViewHolder(View itemView) {
            super(itemView);
        }

        public static class More extends EmprendimientoSimilarItemViewHolder {

            public More(View itemView) {
                super(itemView);
            }
        }

        public static class Normal extends EmprendimientoSimilarItemViewHolder{

            ImageViewArgen imageView;
            TextView l_moneda;
            TextView l_precio;
            TextView tv_address;
            TextView l_common_data_m2;
            TextView l_common_data_dorm;
            TextView l_common_data_unidades;
            TextView tv_status;
            TextView tv_delivery;

            Normal(View itemView) {
                super(itemView);
                bindView(itemView);
            }

            /**
             * The views are looked up once per holder, so setup, which runs on every bind, does
             * not search the view tree again. Each cast assumes the layout id refers to a view of
             * that type.
             */
            private void bindView(View itemView){
                imageView = (ImageViewArgen)itemView.findViewById(R.id.imageView);
                l_moneda = (TextView) itemView.findViewById(R.id.l_moneda);
                l_precio = (TextView) itemView.findViewById(R.id.l_precio);
                tv_address = (TextView) itemView.findViewById(R.id.tv_address);
                l_common_data_m2 = (TextView) itemView.findViewById(R.id.l_common_data_m2);
                l_common_data_dorm = (TextView) itemView.findViewById(R.id.l_common_data_dorm);
                l_common_data_unidades = (TextView) itemView.findViewById(R.id.l_common_data_unidades);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
                tv_delivery = (TextView) itemView.findViewById(R.id.tv_delivery);
            }

            public void setup(EmprendimientoSimilar aviso, Context context){
                // Show the first photo of the multimedia list, if any
                imageView.setImageDrawable(null);
                if(aviso.getMultimedia()!=null && aviso.getMultimedia().size()>0){
                    // Non-photo entries are skipped, and only the first photo is loaded. If there
                    // is no photo, the image stays empty.
                    for(MultimediaItem m : aviso.getMultimedia()){
                        if(m.isPhoto()){
                            ImageManager.load(m.getSmallUrl(), imageView);
                            break;
                        }
                    }
                }

                // Every text field is set on every bind, so a reused holder never shows text left
                // over from another listing.
                tv_address.setText(Utils.capitalize(aviso.getAddressRounded()));
                l_precio.setText(aviso.getPrecioStringForSimilar());
                l_moneda.setText(aviso.getMonedaSimbolo());

                tv_delivery.setText(aviso.getFechaEntrega());
                tv_status.setText(aviso.getEtapa());

                l_common_data_m2.setText(aviso.getM2());
                l_common_data_dorm.setText(aviso.getDorm());
                l_common_data_unidades.setText(aviso.getUnidades());
            }
        }
}
