/*
 * RecyclerView adapter for saved-search rows, each wrapped with two progress flags. A remove or
 * activate click sets the matching flag, redraws just that row, then hands the search to the
 * listener. The caller later settles the outcome through removeSearchModel, activate or
 * stopLoading. Those calls find rows by search id rather than by position, so an answer still
 * reaches its row after the list has shifted.
 */
package com.dorvetix.front.screens.home.misalertas;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.core.model.Alert;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.front.auxviews.common.AdapterClickListener;

import java.util.ArrayList;
import java.util.List;

public class SavedSearchAdapter extends RecyclerView.Adapter<SavedSearchViewHolder> implements SavedSearchViewHolder.SavedSearchViewHolderListener {

    /**
     * Callbacks for the owner of the list: row taps, removal and activation requests with the
     * chosen status, and a failed activation with a message text.
     */
    public interface Listener extends AdapterClickListener<SearchModel> {
        void onSearchModelRemoved(SearchModel searchModel);
        void onSearchModelAlertActivated(SearchModel searchModel, Alert.AlertStatus alertStatus);
        void onActivateFailed(String text);
    }

    private List<SearchModelWrapper> data;
    private Listener listener;

    public SavedSearchAdapter(Listener listener) {
        this.listener = listener;
        data = new ArrayList<>();
    }

    /**
     * Replaces every row with fresh wrappers, so all progress flags start cleared; an empty input
     * leaves no rows.
     */
    public void setData(List<SearchModel> searchModels) {
        data.clear();
        for(SearchModel searchModel : searchModels) {
            data.add(new SearchModelWrapper(searchModel));
        }
        notifyDataSetChanged();
    }

    @Override
    public SavedSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.saved_search_row, parent, false);
        return new SavedSearchViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(SavedSearchViewHolder holder, int position) {
        holder.setup(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Per-row UI state kept beside the model, so a flag survives its view holder being recycled
     * without touching the model itself.
     */
    public class SearchModelWrapper {
        private SearchModel searchModel;
        private boolean isDeleting;
        private boolean isActivating;

        public SearchModelWrapper(SearchModel searchModel) {
            this.searchModel = searchModel;
            this.isDeleting = false;
            this.isActivating = false;
        }

        public SearchModel getSearchModel() {
            return searchModel;
        }

        /**
         * An inactive alert reads as Desactivada, whatever frequency it keeps for when it is activated again.
         */
        public Alert.AlertStatus getAlertStatus() {
            return searchModel.getAlert().isActiva() ? searchModel.getAlert().getAlertStatus() : Alert.AlertStatus.Desactivada;
        }

        public boolean isActivating() {
            return isActivating;
        }

        public void setActivating(boolean activating) {
            isActivating = activating;
        }

        public boolean isDeleting() {
            return isDeleting;
        }

        public void setDeleting(boolean deleting) {
            isDeleting = deleting;
        }
    }

    @Override
    public void onRemovedClicked(View view, int position) {
        data.get(position).setDeleting(true);
        notifyItemChanged(position);
        listener.onSearchModelRemoved(data.get(position).getSearchModel());
    }

    @Override
    public void onActivateClicked(View view, int position, Alert.AlertStatus status) {
        data.get(position).setActivating(true);
        notifyItemChanged(position);
        listener.onSearchModelAlertActivated(data.get(position).getSearchModel(), status);
    }

    /**
     * Clears both flags on every row and redraws all of them, since nothing here records which row
     * was waiting.
     */
    public void stopLoading() {
        for(SearchModelWrapper wrapper : data) {
            wrapper.setActivating(false);
            wrapper.setDeleting(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view, int position) {
        listener.onClick(data.get(position).getSearchModel());
    }

    public void removeSearchModel(SearchModel searchModel) {
        int position = getPosition(searchModel);
        data.remove(position);
        notifyItemRemoved(position);
        // Rebinding the rows after the removed one refreshes any position they hold; removing B
        // from A, B, C rebinds from index 1 onward.
        notifyItemRangeChanged(position, getItemCount());
    }

    public void activate(SearchModel searchModel) {
        int position = getPosition(searchModel);
        // A new wrapper takes the updated model and starts with both flags cleared, which ends
        // that row's activating state.
        data.set(position, new SearchModelWrapper(searchModel));
        notifyItemChanged(position);
    }

    /**
     * Linear search comparing ids with equals; returns the first matching index, or -1 when no row
     * has that id.
     */
    private int getPosition(SearchModel searchModel) {
        for(int position=0;position<data.size();position++) {
            if(searchModel.getId().equals(data.get(position).getSearchModel().getId())) {
                return position;
            }
        }
        return -1;
    }
}
