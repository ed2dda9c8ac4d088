/*
 * Shows ItemUbicacion names in a RecyclerView, one text row per item, and reports taps through an
 * AdapterClickViewListener along with the tapped item. setData replaces the whole backing list and
 * refreshes every row. Each ViewHolder registers itself as its row's click handler and uses its
 * current adapter position to find the item.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.anuncianteabm.ItemUbicacion;
import com.dorvetix.view.common.AdapterClickViewListener;

import java.util.ArrayList;
import java.util.List;

public class UbicacionesDataAdapter extends RecyclerView.Adapter<UbicacionesDataAdapter.ViewHolder> {

    /**
     * The adapter owns this list; setData copies elements into it instead of keeping the caller's
     * list, so later changes to that list don't appear until setData is called again.
     */
    private ArrayList<ItemUbicacion> ubicaciones;
    private AdapterClickViewListener<ItemUbicacion> listener;

    public UbicacionesDataAdapter(AdapterClickViewListener<ItemUbicacion> listener) {
        ubicaciones = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.anunciante_item_ubicacion, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.nombre.setText(ubicaciones.get(position).getNombre());
    }

    @Override
    public int getItemCount() {
        return ubicaciones.size();
    }

    public void setData(List<ItemUbicacion> ubicaciones) {
        // Clearing first makes setData a full replacement, so passing an empty list leaves no
        // rows.
        this.ubicaciones.clear();
        this.ubicaciones.addAll(ubicaciones);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView nombre;

        public ViewHolder(View itemView) {
            super(itemView);
            nombre = (TextView) itemView.findViewById(R.id.txt_nombre_ubicacion);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION comes back while a row is being removed or before layout settles, and
            // skipping it avoids indexing the list with -1; a null listener turns taps into
            // no-ops.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onClick(view, ubicaciones.get(position));
            }
        }
    }
}
