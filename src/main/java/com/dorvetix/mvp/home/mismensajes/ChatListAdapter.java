/*
 * Backs the paged conversation list. It keeps its own list of Conversacion, kept in date order by
 * Conversacion.sortConversacionesByDateInPlace, and hands each item plus the current Usuario to a
 * ChatListViewHolder for binding. Pages are merged by id, single items are replaced in place, and
 * a click from a holder is turned into the item at that position and passed to the
 * AdapterClickListener. The loading row and paging come from PagedRecyclerViewAdapter.
 */
package com.dorvetix.mvp.home.mismensajes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.R;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.messages.Conversacion;
import com.dorvetix.tools.CollectionDiffHelper;
import com.dorvetix.view.common.AdapterClickListener;
import com.dorvetix.view.common.RecyclerViewClickListener;
import com.selvatix.pagedrecyclerview.PagedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class ChatListAdapter extends PagedRecyclerViewAdapter<ChatListViewHolder, LoadingViewHolder> implements RecyclerViewClickListener {

    private Context context;
    /**
     * The adapter's own list; setData and append copy elements into it, so later changes to a
     * caller's list do not reach it.
     */
    private List<Conversacion> data;
    /**
     * Passed to every holder on bind; null until setUsuario is called.
     */
    private Usuario usuario;

    private AdapterClickListener<Conversacion> listener;

    public ChatListAdapter(Context context, AdapterClickListener<Conversacion> listener) {
        this.context = context;
        this.listener = listener;
        this.data = new ArrayList<>();
    }

    public void setData(List<Conversacion> data) {
        // Replaces the whole content, then redraws every row.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    /**
     * Refresh a single item on the list
     * @param conversacion the {@link Conversacion} to be updated
     */
    public void refreshItem(Conversacion conversacion){
        // Matches by id and replaces only the first match, then re-sorts, because the new copy may
        // carry a different date. An id not in the list changes nothing and sends no notification.
        for (ListIterator<Conversacion> it = data.listIterator();it.hasNext();){
            if (it.next().getId().equals(conversacion.getId())){
                it.set(conversacion);
                Conversacion.sortConversacionesByDateInPlace(data, false);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void append(List<Conversacion> data) {
        // Two conversations count as the same when their ids are equal; only the diff's added
        // items are appended, and the list is then re-sorted by date.
        CollectionDiffHelper.CollectionDiff<Conversacion> diff = CollectionDiffHelper.getDiff(this.data, data, new CollectionDiffHelper.IdentityComparator<Conversacion>() {
            @Override
            public boolean hasSameIdentity(Conversacion model1, Conversacion model2) {
                return model2.getId().equals(model1.getId());
            }
        });

        this.data.addAll(diff.added);
        Conversacion.sortConversacionesByDateInPlace(this.data, false);
        notifyDataSetChanged();
    }

    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }

    @Override
    protected int getPagedItemCount() {
        return data.size();
    }

    @Override
    protected ChatListViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.conversacion_list_item, parent, false);
        // The holder gets this adapter as its click listener and reports the clicked position back
        // through onClick.
        return new ChatListViewHolder(view, this);
    }

    @Override
    protected LoadingViewHolder onCreateLoadingViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.conversacion_list_loading_item, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    protected void onBindNormalViewHolder(ChatListViewHolder holder, int position) {
        Conversacion model = data.get(position);
        holder.setup(context, model, usuario);
    }

    @Override
    protected void onBindLoadingViewHolder(LoadingViewHolder holder) {
        // no op
    }

    @Override
    public void onClick(View view, int position) {
        listener.onClick(data.get(position));
    }
}
