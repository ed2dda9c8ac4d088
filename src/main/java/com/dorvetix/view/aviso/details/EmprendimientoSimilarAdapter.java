/*
 * A RecyclerView adapter for similar development listings, built like AvisoSimilarAdapter: the
 * listings come first, then one trailing "more" cell, and the adapter is the click listener for
 * every cell. It reuses AvisoSimilarAdapter's listener interface. To fit that interface, a clicked
 * EmprendimientoSimilar is turned into a new Aviso that carries only its id and a fixed property
 * type before it is passed on. A click on the more cell passes the stored search filters.
 */
package com.dorvetix.view.aviso.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.emprendimiento.EmprendimientoSimilar;

import java.util.ArrayList;
import java.util.List;

public class EmprendimientoSimilarAdapter extends RecyclerView.Adapter<EmprendimientoSimilarItemViewHolder> implements View.OnClickListener {

    private static final int VIEW_TYPE_AVISO = 0;
    private static final int VIEW_TYPE_MORE = 1;

    private Context context;
    private List<EmprendimientoSimilar> avisos;
    private AvisoSimilarAdapter.OnSimilarClickListener listener;
    private List<SearchFilter> moreSearchFilters;

    public EmprendimientoSimilarAdapter(Context context, AvisoSimilarAdapter.OnSimilarClickListener listener) {
        this.context = context;
        avisos = new ArrayList<>();
        moreSearchFilters = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Replaces the adapter's own copy of the items and redraws the list. setMoreSearchFilters
     * below does not notify, because its filters are only read when the more cell is clicked.
     */
    public void setList(List<EmprendimientoSimilar> avisos) {
        this.avisos.clear();
        this.avisos.addAll(avisos);
        notifyDataSetChanged();
    }

    public void setMoreSearchFilters(List<SearchFilter> moreSearchFilters) {
        this.moreSearchFilters.clear();
        this.moreSearchFilters.addAll(moreSearchFilters);
    }

    @Override
    public EmprendimientoSimilarItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_AVISO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emprendimiento_similar_item, parent, false);
            return new EmprendimientoSimilarItemViewHolder.Normal(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aviso_more_similar_item, parent, false);
            return new EmprendimientoSimilarItemViewHolder.More(view);
        }
    }

    @Override
    public int getItemCount() {
        // The extra position is the more cell, so it is shown even when there are no listings.
        return avisos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < avisos.size()) {
            return VIEW_TYPE_AVISO;
        } else {
            return VIEW_TYPE_MORE;
        }
    }

    @Override
    public void onBindViewHolder(EmprendimientoSimilarItemViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_AVISO) {
            ((EmprendimientoSimilarItemViewHolder.Normal) holder).setup(avisos.get(position), context);
            // The tag lets onClick find the bound item. The more cell's null tag marks the more
            // action.
            holder.itemView.setTag(avisos.get(position));
        } else {
            holder.itemView.setTag(null);
        }
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            EmprendimientoSimilar aviso = (EmprendimientoSimilar) v.getTag();
            // Only the id and a fixed property type of 15 are set on the Aviso sent to the
            // listener. No other field of the clicked item is copied here.
            Aviso avisoToSend = new Aviso();
            avisoToSend.setIdAviso(aviso.getIdAviso());
            avisoToSend.setIdTipoPropiedad(15);
            listener.onSimilarAvisoClick(avisoToSend);
        } else {
            listener.onMoreSimilarClick(moreSearchFilters);
        }
    }


}
