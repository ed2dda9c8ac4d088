/*
 * Two RecyclerView holder kinds for a list of similar listings. Normal binds one Aviso to its
 * image, price, currency, optional expenses line, capitalized rounded address and up to three
 * common-data labels. More wraps its item view without binding anything. Both share the
 * package-private base constructor.
 */
package com.dorvetix.view.aviso.details;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.DatoComun;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.image.ImageManager;
import com.dorvetix.view.common.imageview.ImageViewArgen;

import java.util.List;

public abstract class SimilarItemViewHolder extends RecyclerView.ViewHolder {
    SimilarItemViewHolder(View itemView) {
        super(itemView);
    }

    public static class Normal extends SimilarItemViewHolder {

        ImageViewArgen imageView;
        TextView l_moneda, l_precio, l_expensas, tv_address;
        TextView l_common_data_m2, l_common_data_dorm, l_common_data_banos;

        Normal(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            imageView = itemView.findViewById(R.id.imageView);
            l_moneda =  itemView.findViewById(R.id.l_moneda);
            l_precio =  itemView.findViewById(R.id.l_precio);
            l_expensas =  itemView.findViewById(R.id.l_expensas);
            tv_address =  itemView.findViewById(R.id.tv_address);
            l_common_data_m2 =  itemView.findViewById(R.id.l_common_data_m2);
            l_common_data_dorm =  itemView.findViewById(R.id.l_common_data_dorm);
            l_common_data_banos =  itemView.findViewById(R.id.l_common_data_banos);
        }

        /**
         * Every field is written on each call, either shown with new values or hidden, so a
         * recycled holder keeps nothing from its previous listing.
         */
        public void setup(Aviso aviso, Context context) {
            ImageManager.loadFirstPictureThumb(context, aviso, imageView);

            List<DatoComun> list = aviso.getDatosComunesToShow();

            tv_address.setText(Utils.capitalize(aviso.getAddressRounded()));
            l_precio.setText(aviso.getPrecioStringForSimilar(context));
            l_moneda.setText(aviso.getMonedaSimbolo(context));

            // A null expenses value hides the line with GONE, so it takes no space.
            if (aviso.getExpensas() != null) {
                l_expensas.setVisibility(View.VISIBLE);
                l_expensas.setText(String.format(context.getString(R.string.similar_expensas_sub), aviso.getExpensasString()));
            } else {
                l_expensas.setVisibility(View.GONE);
            }

            // Common data fills up to three slots by position: index 0 goes to m2, 1 to dorm, 2 to
            // banos. If the list is null or empty, all three slots are hidden.
            if (list != null && list.size() > 0) {

                // Missing slots use INVISIBLE rather than GONE, so the other labels keep their
                // positions in the row.
                if (list.get(0) != null) {
                    l_common_data_m2.setVisibility( View.VISIBLE);
                    l_common_data_m2.setCompoundDrawablesWithIntrinsicBounds(
                            list.get(0).getDrawableIdMedium(), 0, 0, 0);
                    // Slots 0 and 2 put the abbreviation directly before the value with no space,
                    // while slot 1 puts the value first, then a space, then the abbreviation.
                    l_common_data_m2.setText(String.format("%s%s", list.get(0).getAbv(), list.get(0).getValue()));
                } else {
                    l_common_data_m2.setVisibility(View.INVISIBLE);
                }

                if (list.size() > 1 && list.get(1) != null) {
                    l_common_data_dorm.setVisibility( View.VISIBLE);
                    l_common_data_dorm.setCompoundDrawablesWithIntrinsicBounds(
                            list.get(1).getDrawableIdMedium(), 0, 0, 0);
                    l_common_data_dorm.setText(String.format("%s %s", list.get(1).getValue(), list.get(1).getAbv()));
                } else {
                    l_common_data_dorm.setVisibility(View.INVISIBLE);
                }

                if (list.size() > 2 && list.get(2) != null) {
                    l_common_data_banos.setVisibility( View.VISIBLE);
                    l_common_data_banos.setCompoundDrawablesWithIntrinsicBounds(
                            list.get(2).getDrawableIdMedium(), 0, 0, 0);
                    l_common_data_banos.setText(String.format("%s%s", list.get(2).getAbv(), list.get(2).getValue()));
                } else {
                    l_common_data_banos.setVisibility(View.INVISIBLE);
                }

            } else {
                l_common_data_m2.setVisibility(View.INVISIBLE);
                l_common_data_dorm.setVisibility(View.INVISIBLE);
                l_common_data_banos.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * A holder for the extra item that has no fields and no setup, so any click handling or
     * content comes from elsewhere.
     */
    public static class More extends SimilarItemViewHolder {

        public More(View itemView) {
            super(itemView);
        }
    }
}
