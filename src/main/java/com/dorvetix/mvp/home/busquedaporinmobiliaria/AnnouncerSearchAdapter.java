/*
 * Backs a paged RecyclerView list of announcers. The fragment replaces or appends whole pages of
 * Announcer items through setData and addData, and the paging base class asks for normal rows and
 * a loading row. Row taps come back from the holders as positions and are resolved against the
 * current list before they reach the listener. A connection flag set by setHasConnection decides
 * which state the loading row draws.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.R;
import com.dorvetix.model.Announcer;
import com.dorvetix.view.common.AdapterClickListener;
import com.selvatix.pagedrecyclerview.PagedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AnnouncerSearchAdapter extends PagedRecyclerViewAdapter<AnnouncerSearchViewHolder, LoadingViewHolder> implements AnnouncerSearchViewHolder.Listener {

    private Context context;

    /**
     * Created once in the constructor and never reassigned, so setData and clear change it in
     * place, and holder positions index straight into it.
     */
    private List<Announcer> data;

    private Listener listener;

    /**
     * Starts false, so the loading row shows its no-connection state until setHasConnection(true)
     * is called.
     */
    private boolean hasConnection;

    public AnnouncerSearchAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        data = new ArrayList<>();
    }

    /**
     * Clears before copying, so a new search never keeps rows from the previous one.
     */
    public void setData(List<Announcer> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<Announcer> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setHasConnection(boolean hasConnection) {
        // Redraws only when the value actually changes, so repeated reports of the same state do
        // not rebind the list.
        if (this.hasConnection != hasConnection) {
            this.hasConnection = hasConnection;
            notifyDataSetChanged();
        }
    }

    @Override
    protected int getPagedItemCount() {
        // Counts announcers only; the loading row is created and bound through its own callbacks
        // below.
        return data.size();
    }

    @Override
    protected AnnouncerSearchViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.announcer_item_layout, parent, false);
        // Passes this adapter as the holder's listener, so taps arrive as positions in onVerMas
        // and onClick.
        return new AnnouncerSearchViewHolder(view, this);
    }

    @Override
    protected LoadingViewHolder onCreateLoadingViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.paged_loading_row_layout, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    protected void onBindNormalViewHolder(AnnouncerSearchViewHolder holder, int position) {
        Announcer announcer = data.get(position);
        holder.setup(context, announcer);
    }

    @Override
    protected void onBindLoadingViewHolder(LoadingViewHolder holder) {
        if (hasConnection) {
            holder.setupWithConnection();
        } else {
            holder.setupWithoutConnection();
        }
    }

    @Override
    public void onVerMas(View v, int position) {
        // The position must still be inside the current list, 0 to size-1, when the tap is
        // handled.
        listener.onVerAvisos(data.get(position));
    }

    @Override
    public void onClick(View v, int position) {
        listener.onClick(data.get(position));
    }

    public interface Listener extends AdapterClickListener<Announcer> {
        void onVerAvisos(Announcer element);
    }
}
