/*
 * Backs a RecyclerView of search-result cards built from the CardAvisoWrapper entries in data, and
 * turns card clicks into calls on a SearchResultsBaseAdapter.Listener. The adapter passes itself
 * to every view holder it creates as that holder's click listener. Each holder callback sends an
 * adapter position, which virtualNormalPosition converts to an index in data before any bounds
 * check or lookup. The lifecycle methods forward to each ad view in publisherAdViewList.
 * ignoreAviso, recoverAviso, onEditMotivo and onSaveMotivoSuccess find an entry by id, change its
 * Aviso in place and rebind every row.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.Visita;
import com.dorvetix.core.tools.AvisoDataProvider;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.front.auxviews.common.ButtonMotivo;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultBaseWithAdvertisementAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultsBaseAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.emprendimiento.AvisoCardEmprendimientoViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.normal.AvisoCardsNormalViewHolder;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AvisoCardBaseAdapter<T extends ItemBaseViewHolder> extends SearchResultBaseWithAdvertisementAdapter<T> implements SearchResultBaseWithAdvertisementAdapter.AdsLifeCycleListener, AvisoCardsNormalViewHolder.SearchAvisoCardListener {

    /**
     * These two values are produced only by getSubViewType and read only by createAvisoViewHolder,
     * to tell the two card kinds apart.
     */
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_EMPRENDIMIENTO = 1;

    private SearchResultsBaseAdapter.Listener listener;

    public AvisoCardBaseAdapter(List<Aviso> data, Context context, AvisoDataProvider avisoDataProvider, SearchResultsBaseAdapter.Listener listener, SearchModel searchModel) {
        super(data, context, avisoDataProvider, searchModel);
        this.listener = listener;

        // Stable ids let RecyclerView keep each card matched to its item across the
        // notifyDataSetChanged calls below; getItemId supplies them, and RecyclerView throws if
        // this is set after observers are registered.
        setHasStableIds(true);
    }

    @Override
    protected int getSubViewType(int position) {
        // The position is used directly as an index into data, with no virtualNormalPosition
        // mapping, so callers must pass a data index.
        if(data.get(position).getAviso().getType() == Aviso.Type.EMPRENDIMIENTO)
            return VIEW_TYPE_EMPRENDIMIENTO;
        else
            return VIEW_TYPE_NORMAL;
    }

    @Override
    protected T createAvisoViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same layout and only the holder class differs; the unchecked
        // cast to T is not checked at runtime, so a mismatched T fails later where the holder is
        // used.
        switch(viewType) {
            case VIEW_TYPE_EMPRENDIMIENTO: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_aviso_search_results_item, parent, false);
                T hold = (T) new AvisoCardEmprendimientoViewHolder(view, avisoDataProvider, this);
                return hold;
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_aviso_search_results_item, parent, false);
                T hold = (T) new AvisoCardsNormalViewHolder(view, avisoDataProvider, this);
                return hold;
            }
        }

    }

    @Override
    protected SearchResultsBaseAdapter.Listener getListener() {
        return listener;
    }

    @Override
    public void resume() {
        // Null slots in publisherAdViewList are skipped here, as in pause and destroy.
        for(AdManagerAdView item : publisherAdViewList)
            if(item != null)
                item.resume();
    }

    @Override
    public void pause() {
        for(AdManagerAdView item : publisherAdViewList)
            if(item != null)
                item.pause();
    }

    @Override
    public void destroy() {
        for(AdManagerAdView item : publisherAdViewList)
            if(item != null)
                item.destroy();
    }


    /**
     *  Interface SearchAvisoCardListener implementation
     */
    @Override
    public void onClick(  View v, int position) {
        // An ArrayIndexOutOfBoundsException raised while handling the click is recorded with both
        // positions and swallowed, so the app does not crash.
        try {
            int virtualPosition = virtualNormalPosition(position);
            // A click whose position maps outside data, such as one on a row with no entry, is
            // dropped without any callback.
            if (virtualPosition >= 0 && virtualPosition < data.size()) {
                CardAvisoWrapper key = data.get(virtualPosition);
                // The clicked view's id picks the callback; btn_recuperar goes to onIgnore.
                if(v.getId() == R.id.btn_recuperar)
                    listener.onIgnore(key.getAviso());
                else if(v.getId() == R.id.btn_guardar) {
                    // Assumes the btn_guardar view is a ButtonMotivo; any other view type throws
                    // ClassCastException, which the catch below does not handle.
                    ButtonMotivo buttonMotivo = (ButtonMotivo) v;
                    String motivo = buttonMotivo.getMotivo();
                    listener.onSaveMotivo(key.getAviso().getId(), motivo);
                }
                else if(v.getId() == R.id.btn_editar)
                    listener.onItemMenuClicked(v, key.getAviso());
                else if(v.getId() == R.id.btn_eliminar)
                    listener.onItemMenuClicked(v, key.getAviso());
                else if(v.getId() == R.id.tv_visitado)
                    listener.onVisitedClicked(v, key.getAviso());
                else{
                    // Any other id opens the details. The item is marked visited first, so the
                    // redrawn card shows it.
                    key.getAviso().setVisita(new Visita(key.getAviso().getId(), true));
                    // notifyItemChanged takes the adapter position, not virtualPosition, because
                    // it names the RecyclerView row.
                    notifyItemChanged(position);
                    listener.onGoToDetails(key);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            Map<String, Object> customAttributes = new HashMap<>();
            customAttributes.put("real position", position);
            customAttributes.put("virtual position", virtualNormalPosition(position));
            NewRelicHelper.recordHandledException(e, customAttributes);
        }
    }

    @Override
    public void onShare(View v, int position) {
        int virtualPosition = virtualNormalPosition(position);
        if(virtualPosition >= 0 && virtualPosition < data.size()) {
            CardAvisoWrapper key = data.get(virtualPosition);
            listener.onShare(key.getAviso());
        }
    }

    /**
     * Linear search by id: only the first match is changed, and an aviso that is not found leaves
     * everything untouched. The whole list is rebound because the row position is not tracked.
     */
    public void ignoreAviso(Aviso aviso) {
        //search for the aviso...
        for(CardAvisoWrapper current: data) {
            if(current.getAviso().getId() == aviso.getId()) {
                //ignore aviso...
                current.getAviso().setIgnored(true);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void recoverAviso(Aviso aviso) {
        //search for the aviso...
        for(CardAvisoWrapper current: data) {
            if(current.getAviso().getId() == aviso.getId()) {
                //recover aviso...
                current.getAviso().setIgnored(false);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Copies the motivo from the argument onto the stored Aviso, which may be a separate object,
     * and leaves edit mode.
     */
    public void onSaveMotivoSuccess(Aviso aviso) {
        //search for the aviso...
        for(CardAvisoWrapper current: data) {
            if(current.getAviso().getId() == aviso.getId()) {
                //update motivo and leave edit mode...
                current.getAviso().setMotivo(aviso.getMotivo());
                current.getAviso().setEditModeMotivo(false);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onIgnore(View view, int position) {
        // An out-of-range click is dropped, and the mismatch is recorded.
        if(virtualNormalPosition(position)<0 || virtualNormalPosition(position)>= data.size()){
            // virtualNormalPosition is computed up to three times per call, so it must give the
            // same result for the same position.
            NewRelicHelper.recordHandledException(new IndexOutOfBoundsException("Position real:"+position+" Position virtual: "+virtualNormalPosition(position)));
        }else{
            listener.onIgnore(data.get(virtualNormalPosition(position)).getAviso());
        }
    }

    @Override
    public void onFavorite(View view, int position) {
        // Negative positions, including RecyclerView.NO_POSITION (-1) for a holder that is no
        // longer bound, are dropped before mapping; onWhatsapp and onConsultar follow the same
        // steps.
        if(position != -1 && position >=0) {
            int virtualPosition = virtualNormalPosition(position);
            if(virtualPosition >= 0 && virtualPosition < data.size()) {
                listener.onFavorite(data.get(virtualPosition).getAviso());
            }
        }
    }

    @Override
    public void onWhatsapp(View v, int bindingAdapterPosition) {
        if(bindingAdapterPosition != -1 && bindingAdapterPosition >=0) {
            int virtualPosition = virtualNormalPosition(bindingAdapterPosition);
            if(virtualPosition >= 0 && virtualPosition < data.size()) {
                listener.onWhatsapp(data.get(virtualPosition).getAviso());
            }
        }
    }

    @Override
    public void onConsultar(View v, int bindingAdapterPosition) {
        if(bindingAdapterPosition != -1 && bindingAdapterPosition >=0) {
            int virtualPosition = virtualNormalPosition(bindingAdapterPosition);
            if(virtualPosition >= 0 && virtualPosition < data.size()) {
                listener.onConsultar(data.get(virtualPosition).getAviso());
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The position maps through virtualNormalPosition to its entry in data; rows with no
        // entry, such as the count, promo and loading rows, get NO_ID.
        int virtualPosition = virtualNormalPosition(position);
        if(virtualPosition >= 0 && virtualPosition < data.size())
            return data.get(virtualPosition).getUniqueId();
        else
            return RecyclerView.NO_ID;
    }

    /**
     * Sets edit mode on the first entry whose id matches and rebinds every row.
     */
    public void onEditMotivo(Aviso aviso) {
        //search for the aviso...
        for(CardAvisoWrapper current: data) {
            if(current.getAviso().getId() == aviso.getId()) {
                //enter motivo edit mode...
                current.getAviso().setEditModeMotivo(true);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void onDeleteMotivo(Aviso aviso) {
        // The argument itself is changed. onSaveMotivoSuccess then copies the null motivo onto the
        // stored entry and clears its edit mode.
        aviso.setMotivo(null);
        onSaveMotivoSuccess(aviso);
    }
}
