package com.dorvetix.mvp.home.misfavoritos.pending;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.mvp.home.misfavoritos.active.TitleViewHolder;

import java.util.List;
import java.util.Vector;

/**
 * A RecyclerView adapter for pending tableros of the "Tableros" (collections) functionality
 *
 */
public class TablerosFavoritosPendientesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TableroFavoritoPendienteViewHolder.Listener {


    /**
     * Outward callbacks pass the clicked TableroFavorito itself instead of a position.
     */
    public interface Listener {
        void onAcceptedClicked(TableroFavorito tableroFavorito);
        void onRejectedClicked(TableroFavorito tableroFavorito);
    }

    /**
     * Position 0 is always the title row, and every later position is a tablero.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_TABLERO = 1;

    private Context context;
    private List<TableroFavorito> tableros;
    private Listener listener;

    /**
     * Constructor
     *
     * @param context the context
     * @param listener a Listener instance
     */
    TablerosFavoritosPendientesAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        // The adapter owns this list. setData copies into it, so later changes to the caller's
        // list are not seen here.
        tableros = new Vector<>();
    }


    /**
     * Sets the data on the adapter
     *
     * @param busquedaPropiedades the data
     */
    public void setData(List<TableroFavorito> busquedaPropiedades){
        // Clears and refills instead of swapping the reference. An empty input leaves only the
        // title row.
        this.tableros.clear();
        this.tableros.addAll(busquedaPropiedades);
        notifyDataSetChanged();
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // create a new view
        if(viewType == TYPE_TITLE){
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_tableros_pendientes_item_title, parent, false);
            // Title rows are never bound; onBindViewHolder skips them.
            return new TitleViewHolder(v);
        }
        else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_tableros_pendientes_item, parent, false);
            return new TableroFavoritoPendienteViewHolder(v, this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder.getItemViewType() == TYPE_TABLERO){
            onBindTableroViewHolder((TableroFavoritoPendienteViewHolder) holder, position);
        }

    }

    /**
     * Sets up the TableroViewHolder given the position
     *
     * @param holder the view holder
     * @param position the position
     */
    private void onBindTableroViewHolder(TableroFavoritoPendienteViewHolder holder, int position) {
        TableroFavorito tableroFavorito = getItem(position);
        holder.setup(tableroFavorito, context);
    }

    /**
     * Gets the TableroFavorito item at the given position
     *
     * @param position the position
     * @return a TableroFavorito instance
     */
    private TableroFavorito getItem(int position){
        // Subtracts one because the title takes position 0. For example, position 3 returns
        // tableros index 2.
        return tableros.get(position - 1);
    }



    @Override
    public int getItemCount() {
        // Adds one row for the title, so even an empty list gives a count of 1.
        return tableros.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if(isPositionTitle(position))
            return TYPE_TITLE;
        return TYPE_TABLERO;
    }

    @Override
    public void onAcceptedClicked(View view, int position) {
        // Clicks are dropped when no listener was given.
        if(listener != null){
            listener.onAcceptedClicked(getItem(position));
        }
    }

    @Override
    public void onRejectedClicked(View view, int position) {
        if(listener != null){
            listener.onRejectedClicked(getItem(position));
        }
    }

    @Override
    public void onClick(View view, int position) {

    }

    /**
     * Checks if the position is the title's position
     * @param position  items' position
     * @return true if position is title
     */
    private boolean isPositionTitle(int position){
        // Compares against TYPE_TITLE, whose value 0 also serves as the title's position.
        return position == TYPE_TITLE;
    }



}
