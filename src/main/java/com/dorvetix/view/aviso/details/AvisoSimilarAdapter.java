/*
 * A RecyclerView adapter that shows a list of similar listings followed by one trailing "more"
 * cell. The adapter is the click listener for every cell, and the view's tag decides the action. A
 * cell tagged with an Aviso reports that listing to the OnSimilarClickListener. A cell with a null
 * tag reports the stored more-search filters. setList redraws the list, while setMoreSearchFilters
 * only replaces the filters that are read at click time.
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

import java.util.ArrayList;
import java.util.List;

public class AvisoSimilarAdapter extends RecyclerView.Adapter<SimilarItemViewHolder> implements View.OnClickListener {

    private static final int VIEW_TYPE_AVISO = 0;
    private static final int VIEW_TYPE_MORE = 1;
    private OnSimilarClickListener listener;
    private Context context;
    private List<Aviso> avisos;
    private List<SearchFilter> moreSearchFilters;

    public AvisoSimilarAdapter(Context context, OnSimilarClickListener listener) {
        this.context = context;
        avisos = new ArrayList<>();
        moreSearchFilters = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen, then redraws every cell. A null argument throws from addAll.
     */
    public void setList(List<Aviso> avisos) {
        this.avisos.clear();
        this.avisos.addAll(avisos);
        notifyDataSetChanged();
    }

    public List<Aviso> getAvisos(){
        return this.avisos;
    }

    /**
     * Does not notify the adapter, because the filters are shown nowhere and are only read when
     * the more cell is clicked.
     */
    public void setMoreSearchFilters(List<SearchFilter> moreSearchFilters) {
        this.moreSearchFilters.clear();
        this.moreSearchFilters.addAll(moreSearchFilters);
    }

    @Override
    public SimilarItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_AVISO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aviso_similar_item, parent, false);
            return new SimilarItemViewHolder.Normal(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aviso_more_similar_item, parent, false);
            return new SimilarItemViewHolder.More(view);
        }
    }

    @Override
    public int getItemCount() {
        // One extra position holds the more cell, so an empty list still shows it. For example, 3
        // listings give a count of 4, and position 3 is the more cell.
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
    public void onBindViewHolder(SimilarItemViewHolder holder, int position) {
        // The tag carries the bound item to onClick. The more cell gets a null tag, which onClick
        // takes as the more action.
        if (holder.getItemViewType() == VIEW_TYPE_AVISO) {
            ((SimilarItemViewHolder.Normal)holder).setup(avisos.get(position), context);
            holder.itemView.setTag(avisos.get(position));
        }else{
            holder.itemView.setTag(null);
        }
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A null tag can only come from the more cell, because listing cells always get their
        // Aviso as the tag.
        if(v.getTag()!=null){
            Aviso aviso =(Aviso) v.getTag();
            listener.onSimilarAvisoClick(aviso);
        }else{
            listener.onMoreSimilarClick(moreSearchFilters);
        }
    }

    public interface OnSimilarClickListener {
        void onSimilarAvisoClick(Aviso aviso);

        void onMoreSimilarClick(List<SearchFilter> searchFilterList);
    }

}
