/*
 * Displays the user's own property listings in a paged RecyclerView, with a loading row supplied
 * by the PagedRecyclerViewAdapter base and an empty-results row when there is nothing to show. The
 * adapter keeps its own copy of the listings: updateResult appends each fetched page, remove drops
 * one item and clear empties the list. Card clicks travel from AvisoViewHolder to this adapter's
 * onClick(view, position), then to the AdapterClickViewListener, which receives the
 * AvisoPublicacion rather than an index. The paginator must be set before layout, because
 * isLoading reads it.
 */
package com.dorvetix.mvp.home.mispropiedades.listings;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.aviso.publicacion.AvisoPublicacion;
import com.dorvetix.mvp.searchresults.tabs.listing.items.LoadingViewHolder;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.image.ImageManager;
import com.dorvetix.view.common.AdapterClickViewListener;
import com.dorvetix.view.common.RecyclerViewClickListener;
import com.dorvetix.view.common.imageview.ImageViewArgen;
import com.selvatix.pagedrecyclerview.PagedRecyclerViewAdapter;
import com.selvatix.pagedrecyclerview.PagedViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MisPropiedadesAdapter<T extends MisPropiedadesAdapter.AvisoViewHolder> extends PagedRecyclerViewAdapter<T, LoadingViewHolder>
        implements RecyclerViewClickListener {

    /**
     * Paged view types: 0 builds the empty-results row and 1 builds a listing card.
     * onCreateNormalViewHolder and onBindNormalViewHolder rely on this numbering and treat
     * anything below 1 as a non-card row.
     */
    private static final int TYPE_EMTPY = 0;
    private static final int TYPE_NORMAL = 1;

    private AdapterClickViewListener<AvisoPublicacion> listener;
    private final Context context;
    private List<AvisoPublicacion> data;
    /**
     * mustUpdateLoading is a one-shot flag. updateLoadingState raises it and the next loading-row
     * bind clears it. originalDataEmpty records whether the latest page, or the initial list, was
     * empty; when it was, the loading spinner is hidden.
     */
    private boolean mustUpdateLoading, originalDataEmpty;

    public MisPropiedadesAdapter(List<AvisoPublicacion> d, Context context, AdapterClickViewListener<AvisoPublicacion> listener) {
        // Copies the given list, so later changes to the caller's list (such as the presenter's
        // RealmList) don't alter the rows. Only updateResult, remove and clear change this copy.
        data = new ArrayList<>(d.size());
        data.addAll(d);
        this.context = context;
        originalDataEmpty = d.isEmpty();
        mustUpdateLoading = false;
        this.listener = listener;
    }

    public boolean isLast(int position){
        // The fragment's span lookup uses this to find the final row, which spans the full width
        // while loading.
        return position == getItemCount() - 1;
    }

    @Override
    public void setPaginator(Paginator paginator) {
        // Rebinds every row after the paginator changes, because isLoading, and with it the
        // loading row, depends on the paginator.
        super.setPaginator(paginator);
        notifyDataSetChanged();
    }

    @Override
    protected int getPagedItemCount() {
        return data.size();
    }

    @Override
    protected int getPagedViewType(int position) {
        // Positions at or past the data size, and any position when the list is empty, get the
        // empty-results type. For example, with 3 items, position 3 yields 0.
        if(position >= getPagedItemCount()){
            return TYPE_EMTPY;
        }
        if(data.isEmpty() ) {
            return TYPE_EMTPY;
        }

        return TYPE_NORMAL;
    }

    @Override
    protected T onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_EMTPY){
            return (T)getEmptyViewHolder(parent);
        }
        // Only negative types reach this check, since type 0 was handled above. Any type of 1 or
        // more becomes a listing card.
        if(viewType < 1) {
            throw new IllegalArgumentException("Unknwon View PlaceType " + Integer.toString(viewType));
        }
        return createAvisoViewHolder(parent, viewType -1);
    }

    @Override
    protected LoadingViewHolder onCreateLoadingViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.paged_loading_row_layout, parent, false);
        return new LoadingViewHolder(v);
    }

    @Override
    protected void onBindNormalViewHolder(T holder, int position) {
        // Rows whose type is below 1, such as the empty-results row, have no listing to bind and
        // are left as inflated.
        int type = getItemViewType(position);
        if(type < 1){
            return;
        }

        AvisoViewHolder cardViewHolder =  holder;
        bindAvisoViewHolder(cardViewHolder, position);
    }

    @Override
    protected void onBindLoadingViewHolder(LoadingViewHolder holder) {
        // Connectivity is re-checked only when updateLoadingState asked for it. The flag is then
        // cleared, so ordinary rebinds keep the current message visibility.
        if (mustUpdateLoading) {
            if (ConnectionManager.sharedManager().isInternetConnected()){
                holder.tv_no_connection.setVisibility(View.GONE);
                holder.tv_retrying.setVisibility(View.GONE);
            }else {
                holder.tv_no_connection.setVisibility(View.VISIBLE);
                holder.tv_retrying.setVisibility(View.VISIBLE);
            }
            mustUpdateLoading = false;
        }
        // INVISIBLE hides the spinner but keeps its space. For example, calling updateResult with
        // an empty list makes the next loading-row bind hide it.
        holder.progressBar.setVisibility(originalDataEmpty ? View.INVISIBLE : View.VISIBLE);
    }

    private T createAvisoViewHolder(ViewGroup parent, int position){
        // Every card is inflated from the same layout and gets this adapter as its click listener.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mis_propiedades_item, parent, false);
        return (T) new AvisoViewHolder(v, this);
    }

    private boolean mustShowCount() {
        return !mustShowEmptyWarning();
    }

    private boolean mustShowEmptyWarning() {
        // The warning is due only when there are no items and nothing more is expected. isLoading
        // also counts pending pages, so an empty list with more pages left still counts as loading
        // and shows no warning.
        return data.isEmpty() && !isLoading();
    }

    public boolean isShowingEmptyMessage() {
        return mustShowEmptyWarning();
    }

    protected void bindAvisoViewHolder(AvisoViewHolder holder, int position) {
        // The position indexes straight into data, so it must be below data.size(). The type check
        // in onBindNormalViewHolder keeps empty rows from reaching this call.
        AvisoPublicacion aviso = data.get(position);
        holder.setup(context, aviso);
    }

    public PagedViewHolder getEmptyViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.search_results_empty_layout, parent, false);
        return new EmptyResultsViewHolder(v);
    }

    // Shown when there are no results
    class EmptyResultsViewHolder extends PagedViewHolder implements View.OnClickListener{
        public EmptyResultsViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Holds the views of one listing card. setup fills them in and registers this holder for
     * clicks on both the menu button and the card body.
     */
    class AvisoViewHolder extends PagedViewHolder implements View.OnClickListener{

        private RecyclerViewClickListener listener;

        private TextView txt_title;
        private ImageViewArgen sdv_preview_img;
        private TextView txt_status;
        private TextView txt_price;
        private TextView txt_location;
        private TextView txt_three_dots;
        private TextView txt_visitas;
        private FrameLayout btn_show_menu;
        private TextView txt_dias;
        private TextView txt_destaque;
        private ImageView imv_destaque;
        private ConstraintLayout item_container;

        public AvisoViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            binds(itemView);
            this.listener = listener;
        }

        private void binds(View itemView){
            this.txt_title = itemView.findViewById(R.id.txt_title);
            this.txt_price = itemView.findViewById(R.id.txt_price);
            this.txt_location = itemView.findViewById(R.id.txt_location);
            this.txt_three_dots = itemView.findViewById(R.id.txt_three_dots);
            this.txt_visitas = itemView.findViewById(R.id.txt_visitas);
            this.txt_status = itemView.findViewById(R.id.txt_status);
            this.sdv_preview_img = itemView.findViewById(R.id.sdv_preview_img);
            this.btn_show_menu = itemView.findViewById(R.id.btn_show_menu);
            this.txt_dias = itemView.findViewById(R.id.txt_dias);
            this.txt_destaque = itemView.findViewById(R.id.txt_destaque);
            this.imv_destaque = itemView.findViewById(R.id.imv_destaque);
            this.item_container = itemView.findViewById(R.id.item_container);
        }

        public void setup(Context context, AvisoPublicacion avisoPublicacion){
            //Titulo
            txt_title.setText(avisoPublicacion.getLocalizacion().getCalleCompleta());
            //Precio o unidades
            String category = avisoPublicacion.getCategoria().getTipo().toLowerCase();

            // Listings whose category type contains this word show a unit count instead of a
            // price. A count of 3 gives "3 unidades", 1 gives "1 unidad", 0 gives "Sin Unidades",
            // and a negative count keeps "-".
            if (category.contains("emprendimiento")){
                int count = avisoPublicacion.getCantidadUnidades();

                String infoUnidades = "-";

                if (count > 1)
                    infoUnidades    = count + " unidades";
                else if (count == 1)
                    infoUnidades    = count + " unidad";
                else if (count == 0)
                    infoUnidades    = "Sin Unidades";

                txt_price.setText(infoUnidades);
            }else{
                txt_price.setText(avisoPublicacion.getPrecio().getFormattedPrice());
            }

            //Location
            txt_location.setText(avisoPublicacion.getLocalizacion().getFormattedAddress());
            //Visitas
            Integer visitas = avisoPublicacion.getVisitas();
            // A visit count of zero is shown as a dash. Any other count is printed as a number.
            if(visitas == 0)
                txt_visitas.setText("-");
            else
                txt_visitas.setText("" + avisoPublicacion.getVisitas());


            //Dias
            txt_dias.setText(avisoPublicacion.getDias());
            //Destaque
            txt_destaque.setText(avisoPublicacion.getDestaque());
            //imv_destaque
            switch (avisoPublicacion.getDestaque()){
                // The Gold, Silver and Platinum levels each tint the badge icon with their own
                // color resource using SRC_IN. A level not listed in this switch leaves the icon's
                // filter as it was.
                case "Gold":
                    imv_destaque.setColorFilter(ContextCompat.getColor(context, R.color.gold), PorterDuff.Mode.SRC_IN);
                    break;
                case "Silver":
                    imv_destaque.setColorFilter(ContextCompat.getColor(context, R.color.silver), PorterDuff.Mode.SRC_IN);
                    break;
                case "Platinum":
                    imv_destaque.setColorFilter(ContextCompat.getColor(context, R.color.platimun), PorterDuff.Mode.SRC_IN);
                    break;
                case "":
                    imv_destaque.setColorFilter(ContextCompat.getColor(context, R.color.transparent), PorterDuff.Mode.SRC_IN);
                    break;
            }
            //Status
            txt_status.setText(Utils.capitalizeFirstLetter(avisoPublicacion.getEstadoPublicacion().toLowerCase().replace("_"," ")));
            //Listeners
            btn_show_menu.setOnClickListener(this);
            item_container.setOnClickListener(this);
            ImageManager.load(avisoPublicacion.getImageUrl(), sdv_preview_img);
            // This switch runs after the status text is set, so PAGO_PENDIENTE and HISTORICO can
            // replace that text with "Pendiente" and "Eliminado". The text set above is built by
            // lowercasing the state and turning underscores into spaces, e.g. EN_TASACION becomes
            // "en tasacion", before Utils.capitalizeFirstLetter. Each listed state also gets its
            // own background color; an unlisted state keeps the current background.
            switch (avisoPublicacion.getEstadoPublicacion()){
                case "VENDIDO":
                    txt_status.setBackgroundResource(R.color.vendido);
                    break;
                case "PAGO_PENDIENTE":
                    txt_status.setBackgroundResource(R.color.pendiente);
                    txt_status.setText("Pendiente");
                    break;
                case "VIGENTE":
                    txt_status.setBackgroundResource(R.color.vigente);
                    break;
                case "HISTORICO":
                    txt_status.setBackgroundResource(R.color.historico);
                    txt_status.setText("Eliminado");
                    break;
                case "RESERVADO":
                    txt_status.setBackgroundResource(R.color.reservado);
                    break;
                case "SUSPENDIDO":
                    txt_status.setBackgroundResource(R.color.suspendido);
                    break;
                case "EXPIRADO":
                    txt_status.setBackgroundResource(R.color.expirado);
                    break;
                case "EN_TASACION":
                    txt_status.setBackgroundResource(R.color.tasacion);
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while the holder is detached or its item is
            // being removed, and such clicks are dropped. Other clicks go to the adapter's
            // onClick, which maps the index to a listing.
            int position = getAdapterPosition();
            if(position != RecyclerView.NO_POSITION){
                listener.onClick(view, position);
            }
        }
    }


    public AdapterClickViewListener<AvisoPublicacion> getListener() { return listener; }

    @Override
    public boolean isLoading() {
        // Counts as loading whenever the paginator reports more data, even between page requests,
        // so the loading row and its full-width span remain until the last page. This requires
        // setPaginator to have been called first.
        if(!super.isLoading() && getPaginator().hasMoreData()){
            return true;
        }
        return super.isLoading();
    }

    public void updateResult(List<AvisoPublicacion> newItems) {
        // Appends rather than replaces, so a refresh must call clear first, as the fragment's
        // swipe handler does. stopLoading then ends the base class's loading state after the new
        // rows have been announced.
        this.data.addAll(newItems);
        originalDataEmpty = newItems.isEmpty();
        this.notifyDataSetChanged();
        stopLoading();
    }

    public void updateLoadingState() {
        // Asks for one connectivity re-check on the next loading-row bind, and rebinds all rows to
        // trigger it.
        this.mustUpdateLoading = true;
        this.notifyDataSetChanged();
    }

    public void clear() {
        this.data.clear();
    }

    @Override
    public void onClick(View view, int position) {
        // The bounds check guards against an index that no longer matches the data after removals.
        // A valid index is turned into its AvisoPublicacion for the outer listener.
        if(position >= 0 && position<data.size()) {
            this.listener.onClick(view, data.get(position));
        }
    }

    public void remove (AvisoPublicacion aviso) {
        // Finds the listing with indexOf, so matching depends on AvisoPublicacion equality. A
        // listing that is not in the list is ignored.
        int position = data.indexOf(aviso);
        if (position >= 0 && position < data.size() ) {
            data.remove(position);
            notifyItemRemoved(position);
            // Rebinds rows from the removed position onward, so their holders report their new
            // positions.
            notifyItemRangeChanged(position, getItemCount());
        }
    }

}
