/*
 * Lists discarded avisos as cards, each wrapped in a CardAvisoWrapper, and passes row events from
 * IgnoredViewHolder to a Listener as the Aviso at that position. The adapter is the holder's
 * listener, so holders report only a position and the adapter resolves it against data. Editing a
 * motivo is a round trip: onEditMotivo puts a card in edit mode, onSaveMotivo stores the chosen
 * motivo and asks the listener to save it, and onSaveMotivoSuccess writes the saved motivo back
 * and leaves edit mode. Lookups by aviso compare ids.
 */
package com.dorvetix.mvp.home.misdescartados;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.dorvetix.view.common.AdapterClickListener;
import com.dorvetix.view.common.ButtonMotivo;

import java.util.ArrayList;
import java.util.List;

public class IgnoredAdapter extends RecyclerView.Adapter<IgnoredViewHolder> implements IgnoredViewHolder.IgnoredViewHolderListener {

    private List<CardAvisoWrapper> data;
    private Context context;
    private Listener listener;

    /**
     * Extends the plain click callback with the motivo save, menu and removal actions, which the
     * presenter handles.
     */
    public interface Listener extends AdapterClickListener<Aviso> {
        void onSaveMotivo(Aviso aviso);
        void onShowMenu(View view, Aviso aviso);
        void onIgnoredRemoved(Aviso aviso);
    }

    public IgnoredAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;

        data = new ArrayList<>();
    }

    /**
     * Only the first card with a matching id is updated; with no match nothing changes and no
     * refresh is sent.
     */
    public void onSaveMotivoSuccess(Aviso aviso1) {
        for (CardAvisoWrapper aviso: data) {
            if (aviso.getAviso().getId() == aviso1.getId()) {
                aviso.getAviso().setMotivo(aviso1.getMotivo());
                aviso.getAviso().setEditModeMotivo(false);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void onEditMotivo(Aviso aviso) {
        for (CardAvisoWrapper a: data) {
            if (a.getAviso().getId() == aviso.getId()) {
                a.getAviso().setEditModeMotivo(true);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Appends to the current items instead of replacing them, so each loaded page lands below the
     * last; call clear() first to start over.
     */
    public void setData(List<Aviso> data) {
        for (Aviso aviso:data) {
            CardAvisoWrapper wrapper = new CardAvisoWrapper(aviso);

            this.data.add(wrapper);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public IgnoredViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_aviso_ignored_item, parent, false);
        return new IgnoredViewHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(IgnoredViewHolder holder, int position) {
        CardAvisoWrapper wrapper = data.get(position);
        holder.setup(context, wrapper);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onRemovedClicked(View view, int position) {
        // Only forwards the request; the card stays until removeItem is called for that aviso.
        listener.onIgnoredRemoved(data.get(position).getAviso());
    }

    @Override
    public void onSaveMotivo(View view, int position) {
        Aviso aviso = data.get(position).getAviso();
        // The tapped view must be a ButtonMotivo, because its motivo is read through this cast;
        // the motivo is set on the aviso before the listener sees it.
        aviso.setMotivo(((ButtonMotivo)view).getMotivo());
        listener.onSaveMotivo(aviso);
    }

    @Override
    public void onShowMenu(View view, int position) {
        listener.onShowMenu(view, data.get(position).getAviso());
    }

    @Override
    public void onClick(View view, int position) {
        listener.onClick(data.get(position).getAviso());
    }

    /**
     * Example: with ids [4, 7, 9], removing id 7 finds index 1, drops it and rebinds from index 1
     * on, so the card for 9 moves up; an id not in the list gives -1 and nothing changes.
     */
    public void removeItem(Aviso aviso) {
        int position = getPosition(aviso);
        if (position < 0) {
            return;
        }
        data.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    private int getPosition(Aviso aviso) {
        for (int x = 0; x < data.size(); x++) {
            CardAvisoWrapper w = data.get(x);
            if (aviso.getId() == w.getAviso().getId()) {
                return x;
            }
        }

        return -1;
    }
}
