/*
 * RecyclerView adapter that lists EmprendimientoSimilar items followed by one trailing "more"
 * cell. Item count, view types and tagging follow the same scheme as AvisoSimilarAdapter. Because
 * it reuses that adapter's click listener interface, a click on an item builds a new Aviso from
 * the tagged EmprendimientoSimilar before calling onSimilarAvisoClick.
 */
package com.dorvetix.front.auxviews.aviso.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EmprendimientoSimilarAdapter extends RecyclerView.Adapter<EmprendimientoSimilarItemViewHolder> implements View.OnClickListener{
    private static final int VIEW_TYPE_AVISO = 0;
    private static final int VIEW_TYPE_MORE = 1;
    private Context context;

    private List<EmprendimientoSimilar> avisos;
    private List<SearchFilter> moreSearchFilters;
    /**
     * Shares AvisoSimilarAdapter's interface, so item clicks must be reported as Aviso objects.
     */
    private AvisoSimilarAdapter.OnSimilarClickListener listener;

    public EmprendimientoSimilarAdapter(Context context, AvisoSimilarAdapter.OnSimilarClickListener listener){
        this.context = context;
        this.avisos = new ArrayList<>();
        this.moreSearchFilters = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Copies the items into the adapter's own list and redraws every row. A null argument makes
     * addAll throw.
     */
    public void setList(List<EmprendimientoSimilar> avisos){
        this.avisos.clear();
        this.avisos.addAll(avisos);
        notifyDataSetChanged();
    }

    /**
     * No redraw is needed, because the filters are only read when the trailing cell is clicked.
     */
    public void setMoreSearchFilters(List<SearchFilter> filters){
        this.moreSearchFilters.clear();
        this.moreSearchFilters.addAll(filters);
    }


    @Override
    public EmprendimientoSimilarItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==VIEW_TYPE_AVISO){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.emprendimiento_similar_item, parent, false);
            return new EmprendimientoSimilarItemViewHolder.Normal(view);
        }

        // The trailing cell uses the same layout as AvisoSimilarAdapter's "more" cell.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.aviso_more_similar_item, parent, false);
        return new EmprendimientoSimilarItemViewHolder.More(view);
    }

    @Override
    public int getItemCount() {
        // One extra position for the trailing cell, so an empty list shows only that cell.
        return avisos.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 2 items, positions 0 and 1 are items and position 2 is the trailing
        // cell.
        if (position < avisos.size()) {
            return VIEW_TYPE_AVISO;
        } else {
            return VIEW_TYPE_MORE;
        }
    }

    @Override
    public void onBindViewHolder(EmprendimientoSimilarItemViewHolder holder, int position) {

        if (holder.getItemViewType()==VIEW_TYPE_AVISO) {
            ((EmprendimientoSimilarItemViewHolder.Normal) holder).setup(avisos.get(position), context);
            // The tag holds the item for onClick. The trailing cell gets null, which routes its
            // click to onMoreSimilarClick.
            holder.itemView.setTag(avisos.get(position));
        }else {
            holder.itemView.setTag(null);
        }
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getTag()!=null){
            EmprendimientoSimilar aviso = (EmprendimientoSimilar) v.getTag();
            // A fresh Aviso gets only two fields here. Every other field keeps whatever value the
            // Aviso constructor gives it.
            Aviso avisoMapped = new Aviso();
            avisoMapped.setIdAviso( aviso.getIdAviso());
            // The property type id is fixed at 15 for every item, whatever the item's own data.
            avisoMapped.setIdTipoPropiedad(15);
            listener.onSimilarAvisoClick(avisoMapped);
        }else{
            // Passes the adapter's own filter list object, not a copy.
            listener.onMoreSimilarClick(this.moreSearchFilters);
        }

    }

}
