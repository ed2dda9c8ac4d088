/*
 * Shows a list of EntityResponse items as text rows in a RecyclerView and reports which item the
 * user taps. setData replaces the adapter's own list and redraws every row. Each row holder
 * registers itself as the click listener and finds the tapped item by its current adapter position
 * before calling the supplied listener.
 */
package com.dorvetix.mvp.home.misdatosanunciante.facturacion.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.anuncianteabm.EntityResponse;
import com.dorvetix.view.common.AdapterClickViewListener;

import java.util.ArrayList;
import java.util.List;

public class AuxDataAdapter extends RecyclerView.Adapter<AuxDataAdapter.ViewHolder> {

    /**
     * The adapter's own copy of the items. setData copies into it, so later changes to the
     * caller's list do not show until setData runs again.
     */
    private ArrayList<EntityResponse> datos = new ArrayList<>();
    private AdapterClickViewListener<EntityResponse> listener;


    public AuxDataAdapter(AdapterClickViewListener<EntityResponse> onClickListener) {
        this.listener = onClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.anunciante_item_ubicacion,parent,false);

        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.nombre.setText(datos.get(position).getDescripcion());


    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    /**
     * data must not be null, since ArrayList.addAll throws on null. An empty list clears all rows.
     */
    public void setData(List<EntityResponse> data){
            datos.clear();
            datos.addAll(data);
            notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nombre;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nombre = itemView.findViewById(R.id.txt_nombre_ubicacion);
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION when the holder has no valid position, and
            // the check keeps the list from being indexed with it. With a null listener, clicks do
            // nothing.
            if (listener != null && position != RecyclerView.NO_POSITION)
                listener.onClick(view,datos.get(position));

        }
    }
}
