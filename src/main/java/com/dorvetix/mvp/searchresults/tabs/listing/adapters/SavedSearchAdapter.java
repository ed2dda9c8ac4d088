/*
 * Shows a list of saved searches in a RecyclerView, one row per SearchModel with its alert name
 * and a remove button. Each row and its remove button are tagged with the bound SearchModel. A
 * single onClick tells a row tap from a remove tap by view id and forwards the tagged model to the
 * listener. Removal takes two steps: the listener only hears onSearchModelRemoved, and the
 * adapter's list shrinks only when removeSearchModel is called, which finds the entry by id.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchModel;

import java.util.ArrayList;
import java.util.List;

public class SavedSearchAdapter extends RecyclerView.Adapter<SavedSearchAdapter.ViewHolder>
implements View.OnClickListener {

    private List<SearchModel> data;
    OnSearchModelClickListener listener;

    public interface OnSearchModelClickListener {
        void onSearchModelClick(SearchModel search);
        void onSearchModelRemoved(SearchModel search);
    }

    public SavedSearchAdapter(List<SearchModel> data, OnSearchModelClickListener listener) {
        // Copies the list, so later changes to the caller's list don't reach the adapter and
        // removals here don't touch the caller's list.
        this.data = new ArrayList<>(data);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.saved_search_row, parent, false);
        // Row taps reach this adapter's onClick, which forwards them only if the inflated row root
        // has the id v_savedSearchRow.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchModel searchModel = data.get(position);
        holder.searchText.setText(searchModel.getAlert().getNombre());
        // The listener and tags are set again on every bind because holders are recycled; the tag
        // is how onClick recovers the model without needing a position.
        holder.b_remove.setOnClickListener(this);

        holder.itemView.setTag(searchModel);
        holder.b_remove.setTag(searchModel);
    }

    public void removeSearchModel(SearchModel searchModel) {
        int pos = getPosition(searchModel);
        this.data.remove(pos);
        this.notifyItemRemoved(pos);
        // Rebinds the rows that shifted up. The count passed is the new size, so removing index 1
        // of 5 items passes (1, 4).
        this.notifyItemRangeChanged(pos, this.getItemCount());
    }

    /**
     * Matches on getId equality rather than reference, so a different instance with the same id is
     * found; the first match wins, and -1 comes back when nothing matches.
     */
    private int getPosition(SearchModel searchModel) {
        for (int i = 0; i < data.size(); i++) {
            if (searchModel.getId().equals(data.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.v_savedSearchRow) {
            SearchModel searchModel = (SearchModel) v.getTag();
            listener.onSearchModelClick(searchModel);
        } else if (id == R.id.b_remove) {
            SearchModel searchModel = (SearchModel) v.getTag();
            listener.onSearchModelRemoved(searchModel);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView searchText;
        ImageButton b_remove;

        public ViewHolder(View itemView) {
            super(itemView);
            searchText = itemView.findViewById(R.id.l_searchText);
            b_remove = itemView.findViewById(R.id.b_remove);
        }
    }
}
