/*
 * Pager adapter for the promo carousel of developments. Each page shows an ad's photo, status,
 * minimum price, bedrooms, delivery, rounded address and points. A null entry becomes a "see more"
 * page that shows only the button container. updateData replaces the list and redraws every page.
 * Clicks go to the PromoItemListener: a real item sends onItemClick, while a null item or the "ver
 * más" button sends onMoreClick. Inflation and formatting use the application context, not the
 * host's.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.items.carrousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.image.ImageManager;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class CarrouselPromoEmprendimientoAdapter extends RecyclerView.Adapter<CarrouselPromoEmprendimientoAdapter.ViewHolder> {

    /**
     * Application context, read when the adapter is built; it is used for inflation and handed to
     * every holder.
     */
    private Context ctx = DorvetixApplication.get().getApplicationContext();
    /**
     * Starts empty, so getItemCount is 0 until updateData runs; null elements are allowed and mean
     * "see more".
     */
    private List<Aviso> emprendimientos = new ArrayList<>();
    /**
     * Shared by all pages through the inner holder class; set it with setListener before the pages
     * can be clicked.
     */
    private PromoItemListener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_viewpager_promo_emprendimiento, parent, false);
        return new ViewHolder(view, ctx);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setup(emprendimientos.get(position));
    }

    @Override
    public int getItemCount() {
        return emprendimientos.size();
    }

    public void setListener(PromoItemListener listener) {
        this.listener = listener;
    }

    /**
     * Non-static, so the click handlers read the adapter's current list and listener rather than
     * values captured at creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageViewArgen sdv_image_bkg;
        TextView txt_status;
        TextView txt_precio;
        TextView txt_dorm;
        TextView txt_entrega;
        TextView txt_direccion;
        TextView txt_puntos;

        ConstraintLayout btn_container;
        Button btn_ver_mas;

        Context ctx;

        public ViewHolder(@NonNull View itemView, Context ctx) {
            super(itemView);
            sdv_image_bkg = itemView.findViewById(R.id.sdv_image_bkg);
            txt_status = itemView.findViewById(R.id.txt_status);
            txt_precio = itemView.findViewById(R.id.txt_precio);
            txt_dorm = itemView.findViewById(R.id.txt_dorm);
            txt_entrega = itemView.findViewById(R.id.txt_entrega);
            txt_direccion = itemView.findViewById(R.id.txt_direccion);
            txt_puntos = itemView.findViewById(R.id.txt_puntos);
            btn_container = itemView.findViewById(R.id.btn_container);
            btn_ver_mas = itemView.findViewById(R.id.btn_ver_mas);
            this.ctx = ctx;

            sdv_image_bkg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is looked up at click time by absolute adapter position, so it
                    // matches the page as currently bound even after updateData.
                    if (emprendimientos.get(getAbsoluteAdapterPosition()) == null) {
                        listener.onMoreClick();
                    } else {
                        listener.onItemClick(emprendimientos.get(getAbsoluteAdapterPosition()));
                    }
                }
            });
            btn_ver_mas.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onMoreClick();
                }
            });
        }

        public void setup(Aviso emprendimiento) {
            // The old image is cleared first, so a recycled page does not keep the previous photo
            // while a new one loads or when the new item has no photos.
            sdv_image_bkg.setImageDrawable(null);

            // A null item only shows the button container; the text fields are left as they were.
            if (emprendimiento == null) {
                btn_container.setVisibility(View.VISIBLE);
            } else {
                btn_container.setVisibility(View.GONE);
                if (emprendimiento.photoCount() > 0) {
                    ImageManager.load(emprendimiento.getFirstPhoto(ctx).getMediumUrl(), sdv_image_bkg);
                }
                if (emprendimiento.getEtapaString() != null) {
                    // If the delivery date has passed while the stage is still EN_CONSTRUCCION,
                    // the page shows the "consultar" text. Otherwise it shows the stage string
                    // with underscores turned into spaces, so "A_B" becomes "A B".
                    if (emprendimiento.getFechaEntrega() != null && new DateTime(emprendimiento.getFechaEntrega()).isBeforeNow() && emprendimiento.getEtapa() == Aviso.EmpEtapa.EN_CONSTRUCCION) {
                        txt_status.setText(R.string.consultar);
                    } else {
                        txt_status.setText(emprendimiento.getEtapaString().replace("_", " "));
                    }
                } else {
                    txt_status.setText(R.string.consultar);
                }
                txt_precio.setText(emprendimiento.getMontoMinimoString(ctx));
                txt_dorm.setText(emprendimiento.getDormisEmprendimientoString());
                // The literal-first equalsIgnoreCase also copes with a null stage; any stage other
                // than "terminado" shows the delivery date in "MMMM yyyy" form.
                if ("terminado".equalsIgnoreCase(emprendimiento.getEtapaString())) {
                    txt_entrega.setText("Entrega: Inmediata");
                } else {
                    txt_entrega.setText("Entrega: " + emprendimiento.getFechaEntregaFormatted("MMMM yyyy"));
                }
                txt_direccion.setText(emprendimiento.getAddressRounded());
                txt_puntos.setText(emprendimiento.getPuntosString());
            }
        }
    }

    public void updateData(List<Aviso> emprs) {
        // Elements are copied into a new list, so later changes to the caller's list do not reach
        // the adapter; notifyDataSetChanged then rebinds every page.
        emprendimientos = new ArrayList<>();
        emprendimientos.addAll(emprs);
        this.notifyDataSetChanged();
    }

    public interface PromoItemListener {
        void onItemClick(Aviso aviso);

        void onMoreClick();
    }
}
