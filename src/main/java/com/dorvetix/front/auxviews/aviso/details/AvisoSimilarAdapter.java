/*
 * RecyclerView adapter that shows a list of Aviso items followed by one trailing "more" cell. The
 * list has one more position than there are items, and each position's view type follows from
 * whether it falls inside the list. Binding stores the Aviso in the row's tag, or null for the
 * trailing cell. The adapter is the click listener for every row, and it reads that tag to decide
 * which listener callback to call.
 */
package com.dorvetix.front.auxviews.aviso.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.aviso.Aviso;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AvisoSimilarAdapter extends RecyclerView.Adapter<SimilarItemViewHolder> implements View.OnClickListener{
    private static final int VIEW_TYPE_AVISO = 0;
    private static final int VIEW_TYPE_MORE = 1;
    /**
     * Passed to Normal.setup on each bind.
     */
    private Context context;

    private List<Aviso> avisos;
    private List<SearchFilter> moreSearchFilters;
    private OnSimilarClickListener listener;

    public interface OnSimilarClickListener{
        public void onSimilarAvisoClick(Aviso aviso);
        public void onMoreSimilarClick(List<SearchFilter> searchFilters);
    }

    public AvisoSimilarAdapter(Context context, OnSimilarClickListener listener){
        this.context = context;
        this.avisos = new ArrayList<>();
        this.moreSearchFilters = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Copies the given items into the adapter's own list and redraws every row. A null argument
     * makes addAll throw.
     */
    public void setList(List<Aviso> avisos){
        this.avisos.clear();
        this.avisos.addAll(avisos);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's internal list, so changes made through it are not followed by a
     * redraw.
     */
    public List<Aviso> getAvisos() {
        return avisos;
    }

    /**
     * Does not notify the adapter, because the filters are only read when the trailing cell is
     * clicked.
     */
    public void setMoreSearchFilters(List<SearchFilter> filters){
        this.moreSearchFilters.clear();
        this.moreSearchFilters.addAll(filters);
    }

    @Override
    public SimilarItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==VIEW_TYPE_AVISO){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.aviso_similar_item, parent, false);
            return new SimilarItemViewHolder.Normal(view);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.aviso_more_similar_item, parent, false);
        return new SimilarItemViewHolder.More(view);
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the trailing cell, so an empty list still shows one row, the "more" cell.
        return avisos.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 avisos, positions 0 to 2 are items and position 3 is the trailing
        // cell.
        if (position < avisos.size()) {
            return VIEW_TYPE_AVISO;
        } else {
            return VIEW_TYPE_MORE;
        }
    }

    @Override
    public void onBindViewHolder(SimilarItemViewHolder holder, int position) {

        if (holder.getItemViewType()==VIEW_TYPE_AVISO) {
            ((SimilarItemViewHolder.Normal) holder).setup(avisos.get(position), context);
            holder.itemView.setTag(avisos.get(position));
        }else {
            // A null tag is what marks the trailing cell in onClick.
            holder.itemView.setTag(null);
        }
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A non-null tag can only be an Aviso set in onBindViewHolder, so the cast holds.
        if (v.getTag()!=null){
            Aviso aviso = (Aviso) v.getTag();
            listener.onSimilarAvisoClick(aviso);
        }else{
            // The listener gets the adapter's own list object, which a later setMoreSearchFilters
            // call clears and refills.
            listener.onMoreSimilarClick(this.moreSearchFilters);
        }

    }

}
