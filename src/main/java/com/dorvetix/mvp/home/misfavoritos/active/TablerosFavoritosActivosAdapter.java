/*
 * Feeds the list of active favourite boards to a RecyclerView and turns row taps into callbacks
 * that carry the board. setData replaces the whole board list. Once data has arrived and the list
 * holds at most one board, an extra empty-state row is added at the end. Next to the boards the
 * adapter keeps a list of board ids whose invite is locked: it disables the share action in each
 * bound row and blocks the board-open callback. Every change redraws the whole list through
 * notifyDataSetChanged.
 */
package com.dorvetix.mvp.home.misfavoritos.active;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.favorito.TableroFavorito;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class TablerosFavoritosActivosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TableroFavoritoActivoViewHolder.Listener{

    private final int VT_TABLERO = 1;
    private final int VT_EMPTY = 2;

    private Context context;
    private List<TableroFavorito> tableros;
    private TablerosFavoritosActivosAdapter.Listener listener;
    /**
     * Stays false until the first setData, so no empty-state row shows before data has loaded.
     */
    private boolean tablerosSet;
    /**
     * Ids of boards whose invitation is locked. An id locked twice is stored twice, and
     * unlockAllInvite removes both entries.
     */
    private List<Integer> inviteLocked;

    public interface Listener{
        void onInviteClicked(TableroFavorito tablero);
        void onTableroClicked(TableroFavorito tablero);
    }

    TablerosFavoritosActivosAdapter(Context context, Listener listener) {
        this.context = context;

        this.listener = listener;
        this.tableros = new Vector<>();
        this.tablerosSet = false;
        this.inviteLocked = new ArrayList<>();
    }

    public void setData(List<TableroFavorito> tableros){
        // The boards are copied into the adapter's own list, so later changes to the caller's list
        // do not reach the adapter.
        this.tableros.clear();
        this.tableros.addAll(tableros);

        this.tablerosSet = true;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the first board with the same id. A board that is not in the list is ignored and
     * nothing is redrawn.
     */
    public void updateItem(TableroFavorito tablero){
        int index = -1;
        for (int i = 0; i < this.tableros.size(); i++) {
            if (this.tableros.get(i).getId() == tablero.getId()){
                index = i;
                break;
            }
        }
        if (index != -1){
            this.tableros.set(index, tablero);
            this.notifyDataSetChanged();
        }
    }

    public void lockInvite(int tableroIdToLock){
        this.inviteLocked.add(tableroIdToLock);
        this.notifyDataSetChanged();
    }

    public void unlockAllInvite(){
        this.inviteLocked.clear();
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Any view type other than VT_EMPTY gets a board row.
        if (viewType != VT_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_tablero_listing_item, parent, false);
            holder = new TableroFavoritoActivoViewHolder(view, this);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_tablero_listing_empty_state, parent, false);
            holder = new TitleViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty-state row takes no data, so only board rows are bound.
        if (holder.getItemViewType() == VT_TABLERO) {
            onBindTableroViewHolder((TableroFavoritoActivoViewHolder) holder, position);
        }
    }

    private void onBindTableroViewHolder(TableroFavoritoActivoViewHolder holder, int position) {
        TableroFavorito tablero = tableros.get(position);

        holder.setup(tablero, inviteLocked.contains(tablero.getId()), context);
    }

    @Override
    public int getItemCount() {
        // After setData with one board the count is 2, and position 1 is the empty-state row. With
        // zero boards the count is 1, and position 0 is that row.
        if (mustShowEmptyState())
            return tableros.size() + 1;
        else
            return tableros.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mustShowEmptyState() && position == getItemCount() - 1) {
            return VT_EMPTY;
        } else {
            return VT_TABLERO;
        }
    }

    /**
     * True only after data has been set and the list holds zero or one boards.
     */
    private boolean mustShowEmptyState() {
       return tablerosSet && tableros.size() <= 1;
    }

    @Override
    public void onInviteClick(View view, int position) {
        // Only board holders call back here, and the empty row always comes last, so the position
        // is also the board's index in the list.
        if (listener != null){
            TableroFavorito tablero = tableros.get(position);
            listener.onInviteClicked(tablero);
        }
    }

    @Override
    public void onClick(View view, int position) {
        if (listener != null){
            TableroFavorito tablero = tableros.get(position);
            // A board whose invite is locked cannot be opened until unlockAllInvite runs.
            if (!inviteLocked.contains(tablero.getId()))
                listener.onTableroClicked(tablero);
        }
    }
}
