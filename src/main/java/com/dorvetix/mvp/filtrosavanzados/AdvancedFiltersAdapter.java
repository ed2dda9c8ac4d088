/*
 * Drives a RecyclerView of search filters. Fifteen fixed rows at positions 0 to 14 each get their
 * own view type and holder, and every later row shows one entry of advancedFilterList as a generic
 * Normal row. refresh rebuilds that list from the shared SearchModel: it makes sure each filter
 * with a dedicated row exists in the model and keeps those filters out of the generic tail.
 * Holders are created per view type, registered with this adapter as their filter-update listener,
 * and bound by handing them the model. Each filter change is logged to analytics and written into
 * the model. Then it is either forwarded to the outer listener or followed by a posted rebind of
 * row 0.
 */
package com.dorvetix.mvp.filtrosavanzados;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMAdvancedFilters;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.filterprovider.AceptaPermutaFilterProvider;
import com.dorvetix.model.filterprovider.AmbientesFilterProvider;
import com.dorvetix.model.filterprovider.BanosFilterProvider;
import com.dorvetix.model.filterprovider.CocherasFilterProvider;
import com.dorvetix.model.filterprovider.DormitoriosFilterProvider;
import com.dorvetix.model.filterprovider.PublicaPrecioFilterProvider;
import com.dorvetix.model.filterprovider.TipoOperacionFilterProvider;
import com.dorvetix.model.filterprovider.TipoPropiedadFilterProvider;
import com.dorvetix.tools.Utils;
import com.dorvetix.view.common.ChipLayout.Chip;
import com.dorvetix.view.common.ChipLayout.OnChipClickListener;
import com.dorvetix.view.common.ErasableEditText;
import com.dorvetix.view.common.SearchFilter.AntiguedadSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraCaracteristicasSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.OnFilterUpdateListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * The adapter also listens to its own holders. Filter layouts report changes through
 * onFilterUpdateListener, the location field reports taps through onClick, and clearing that field
 * arrives through onTextCleared. The adapter therefore owns the model updates and the calls out to
 * AdvancedFiltersAdapterListener.
 */
public class AdvancedFiltersAdapter extends RecyclerView.Adapter<AdvancedFilterViewHolder.Base>
    implements OnFilterUpdateListener, View.OnClickListener, ErasableEditText.Listener
{
    /**
     * Message for the IllegalArgumentException thrown when a view type matches none of the VTYPE
     * constants.
     */
    private static final String ILLEGAL_TYPE_MSG = "Illegal PlaceType";

    // Positions from here on show the remaining filters of advancedFilterList
    private static final int OTHER_FILTERS_START_POSITION = 15;

    /**
     * Number of fixed rows ahead of the generic filters. getItemCount adds it to the list size and
     * onBindNormalViewHolder subtracts OTHER_FILTERS_START_POSITION, so the two must stay equal.
     * Example: with 3 generic filters the count is 18, and positions 15, 16 and 17 read list
     * indexes 0, 1 and 2.
     */
    private static final int EXTRA_ITEM_COUNT = 15;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder,
     * onBindViewHolder and getItemId. Each value must be distinct, because a shared id would let
     * RecyclerView reuse a holder of one class for a row of another, and the casts in
     * onBindViewHolder would then throw ClassCastException.
     */
    private static final int VTYPE_LOCATION = 5;
    private static final int VTYPE_PRICE = 3;    //Precio
    private static final int VTYPE_ACEPTA_PERMUTA = 9; //Acepta Permuta
    private static final int VTYPE_DORMITORIOS = 10;
    private static final int VTYPE_AMBIENTES = 11;
    private static final int VTYPE_BANOS = 12;
    private static final int VTYPE_COCHERAS = 13;
    private static final int VTYPE_TIPO_OPERACION = 14;
    private static final int VTYPE_TIPO_PROPIEDAD = 15;
    private static final int VTYPE_CARACTERISTICAS = 16;
    private static final int VTYPE_ANTIGUEDAD = 17;
    private static final int VTYPE_SUP_TOTAL = 8;
    private static final int VTYPE_SUP_CUBIERTA = 7;
    private static final int VTYPE_EXPENSES = 6;
    /**
     * Type for every position not matched by a fixed-row constant, which in practice is position
     * 15 and above.
     */
    private static final int VTYPE_NORMAL = 20;
    private static final int VTYPE_A_DIRECCION = 4;
    /**
     * Fixed row positions by value: 0 LOCATION, 1 TIPO_OPERACION, 2 TIPO_PROPIEDAD, 3 PRICE, 4
     * ACEPTA_PERMUTA, 5 DORMITORIOS, 6 AMBIENTES, 7 CARACTERISTICAS, 8 COCHERAS, 9 BANOS, 10
     * ANTIGUEDAD, 11 SUP_TOTAL, 12 SUP_CUBIERTA, 13 EXPENSES, 14 DIRECCION. Two equal values would
     * not compile as switch labels in getItemViewType. A gap would send that slot to the Normal
     * branch, which reads advancedFilterList at a negative index.
     */
    private static final int SUP_TOTAL_POSITION = 11;
    private static final int LOCATION_POSITION = 0;
    private static final int TIPO_OPERACION_POSITION = 1;
    private static final int TIPO_PROPIEDAD_POSITION = 2;
    private static final int ANTIGUEDAD_POSITION = 10;
    private static final int CARACTERISTICAS_POSITION = 7;
    private static final int PRICE_POSITION = 3;
    private static final int ACEPTA_PERMUTA_POSITION = 4;
    private static final int DIRECCION_POSITION = 14;
    private static final int DORMITORIOS_POSITION = 5;
    private static final int AMBIENTES_POSITION = 6;
    private static final int BANOS_POSITION = 9;
    private static final int COCHERAS_POSITION = 8;
    private static final int EXPENSES_POSITION = 13;
    private static final int SUP_CUBIERTA_POSITION = 12;




    /**
     * Passed unchanged to every analytics call so that events are tagged with the caller's
     * category.
     */
    private String parentCategory;
    /**
     * Created once in the constructor; the null checks before each log call keep analytics
     * optional.
     */
    private GTMAdvancedFilters gtmAdvancedFilters;
    /**
     * Bound to the Looper of the thread that runs the constructor, so the adapter must be built on
     * a thread that has one; posted runnables run later on that same thread.
     */
    private Handler handler;
    private LayoutInflater layoutInflater;
    private AdvancedFiltersAdapterListener listener;
    /**
     * Set while refresh runs; a call to refresh made while the flag is set returns at once instead
     * of rebuilding the list a second time.
     */
    private boolean refreshLock;
    private SearchModel searchModel;
    /**
     * Generic filters shown from position 15 on, in order: those with values first, then the
     * available ones, minus every filter that has a fixed row and every chip-unmodifiable filter.
     */
    private List<SearchFilter> advancedFilterList;
    private Context context;
    /**
     * These four are kept as fields rather than locals because the price and acepta permuta
     * holders receive them. onFilterUpdateListener also compares ids against tipoPropiedadFilter.
     * Once refresh has run, none of them is null.
     */
    private SearchFilter tipoPropiedadFilter;
    private SearchFilter tipoOperacionFilter;
    private SearchFilter publicaPrecioFilter;
    private SearchFilter aceptaPermutaFilter;
    /**
     * Rebinds only position 0, the location row, so its holder runs setup again against the
     * current model after a filter change.
     */
    private Runnable chipRefreshRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            notifyItemChanged(0);
        }
    };

    AdvancedFiltersAdapter(Context context, SearchModel searchModel, AdvancedFiltersAdapterListener listener, String parentCategory)
    {
        // Everything refresh and the holders use is assigned before refresh runs.
        this.searchModel = searchModel;
        layoutInflater = LayoutInflater.from(context);
        this.listener = listener;
        refreshLock = false;
        handler = new Handler();
        this.context = context;
        this.gtmAdvancedFilters = new GTMAdvancedFilters(GTMManager.sharedManager());
        this.parentCategory = parentCategory;
        // Must run last and inside the constructor, because until refresh assigns
        // advancedFilterList, getItemCount would dereference null.
        refresh();
    }

    /**
     * Rebuilds advancedFilterList from the model and ensures the filters behind the fixed rows
     * exist in it. Missing filters are created with provider defaults and put into the model.
     * Existing ones are left in the model but dropped from the generic tail. It ends with a full
     * data-set change notification.
     */
    public void refresh()
    {
        if(refreshLock)
        {
            return;
        }

        refreshLock = true;

        // A null from getFilter means the model has no such filter yet; the branches below act on
        // that.
        tipoPropiedadFilter = searchModel.getFilter("tipopropiedad");
        tipoOperacionFilter = searchModel.getFilter("tipooperacion");
        SearchFilter cantDormitoriosFilter = searchModel.getFilter("cantidaddormitorios");
        SearchFilter cantAmbientesFilter = searchModel.getFilter("cantidadambientes");
        SearchFilter cantBanosFilter = searchModel.getFilter("cantidadbanos");
        SearchFilter cantCocherasFilter = searchModel.getFilter("cantidadcocheras");
        publicaPrecioFilter = searchModel.getFilter("publicaprecio");
        // Looked up under the "generales" key plus the ACEPTA_PERMUTA special type, while
        // caracteristicasFiltro below uses the same key without a special type.
        aceptaPermutaFilter = searchModel.getFilter("generales", SearchFilter.SpecialType.ACEPTA_PERMUTA );

        SearchFilter caracteristicasFiltro = searchModel.getFilter("generales");
        SearchFilter antiguedadFilter = searchModel.getFilter("antiguedad");

        // Copying into a fresh ArrayList means the removals below change only this adapter's list,
        // not the collections the model returned.
        advancedFilterList = new ArrayList<>(searchModel.getFiltersWithValues(false));
        advancedFilterList.addAll(searchModel.getAvailable());

        // Same pattern for each fixed-row filter. If present, the filter is removed from the
        // generic tail so it does not appear twice. If absent, a provider default is created and
        // put into the model so the fixed row has a filter to bind. List.remove drops only the
        // first equal element.
        if(tipoPropiedadFilter != null)
        {
            advancedFilterList.remove(tipoPropiedadFilter);
        }
        else
        {
            tipoPropiedadFilter = TipoPropiedadFilterProvider.getFilter();
            searchModel.putFilter(tipoPropiedadFilter);
        }

        if(tipoOperacionFilter != null)
        {
            advancedFilterList.remove(tipoOperacionFilter);
        }
        else
        {
            tipoOperacionFilter = TipoOperacionFilterProvider.getFilter();
            searchModel.putFilter(tipoOperacionFilter);
        }

        if(cantDormitoriosFilter != null)
        {
            advancedFilterList.remove(cantDormitoriosFilter);
        }
        else
        {
            cantDormitoriosFilter = DormitoriosFilterProvider.getFilter();
            searchModel.putFilter(cantDormitoriosFilter);
        }

        if(cantAmbientesFilter != null)
        {
            advancedFilterList.remove(cantAmbientesFilter);
        }
        else
        {
            cantAmbientesFilter = AmbientesFilterProvider.getFilter();
            searchModel.putFilter(cantAmbientesFilter);
        }

        if(cantBanosFilter != null)
        {
            advancedFilterList.remove(cantBanosFilter);
        }
        else
        {
            cantBanosFilter = BanosFilterProvider.getFilter();
            searchModel.putFilter(cantBanosFilter);
        }

        if(cantCocherasFilter != null)
        {
            advancedFilterList.remove(cantCocherasFilter);
        }
        else
        {
            cantCocherasFilter = CocherasFilterProvider.getFilter();
            searchModel.putFilter(cantCocherasFilter);
        }

        if(publicaPrecioFilter != null)
        {
            advancedFilterList.remove(publicaPrecioFilter);
        }
        else
        {
            // The price flag defaults to the provider's Off variant rather than getFilter.
            publicaPrecioFilter = PublicaPrecioFilterProvider.getFilterOff();
            searchModel.putFilter(publicaPrecioFilter);
        }

        if (aceptaPermutaFilter != null)
        {
            advancedFilterList.remove(aceptaPermutaFilter);
        }
        else
        {
            // The acepta permuta default likewise comes from the provider's Off variant.
            aceptaPermutaFilter = AceptaPermutaFilterProvider.getFilterOff();
            searchModel.putFilter(aceptaPermutaFilter);
        }

        // Unlike the filters above, caracteristicas and antiguedad get no default here. If
        // present, each is dropped from the tail and put back into the model. If absent, their
        // fixed rows at positions 7 and 10 still appear and bind against the model as it is.
        if (caracteristicasFiltro != null)
        {
            advancedFilterList.remove(caracteristicasFiltro);
            searchModel.putFilter(caracteristicasFiltro);
        }

        if (antiguedadFilter != null)
        {
            advancedFilterList.remove(antiguedadFilter);
            searchModel.putFilter(antiguedadFilter);
        }



        // Removing through the iterator avoids the ConcurrentModificationException that calling
        // List.remove inside a for-each loop would raise.
        Iterator<SearchFilter> iterator = advancedFilterList.iterator();
        while(iterator.hasNext())
        {
            SearchFilter filter = iterator.next();
            if(filter.isChipUnmodifiable())
            {
                iterator.remove();
            }
        }
        // Notifies before releasing the lock, so any refresh triggered during the notification is
        // skipped.
        notifyDataSetChanged();
        refreshLock = false;
    }

    /**
     * Builds the holder for each type that getItemViewType can return; all sixteen are handled, so
     * the default branch is reached only with a foreign view type.
     */
    @Override
    public AdvancedFilterViewHolder.Base onCreateViewHolder(ViewGroup parent, int viewType)
    {
        switch(viewType)
        {
            case VTYPE_LOCATION:
                return onCreateLocationViewHolder(parent);

            case VTYPE_PRICE:
                return onCreatePriceViewHolder(parent);

            case VTYPE_ACEPTA_PERMUTA:
                return onCreateAceptaPermutaViewHolder(parent);

            case VTYPE_A_DIRECCION:
                return onCreateDireccionViewHolder(parent);

            case VTYPE_EXPENSES:
                return onCreateExpensesViewHolder(parent);

            case VTYPE_DORMITORIOS:
                return onCreateDormitoriosViewHolder(parent);

            case VTYPE_AMBIENTES:
                return onCreateAmbientesViewHolder(parent);

            case VTYPE_BANOS:
                return onCreateBanosViewHolder(parent);

            case VTYPE_COCHERAS:
                return onCreateCocherasViewHolder(parent);

            case VTYPE_TIPO_OPERACION:
                return  onCreateTipoOperacionViewHolder(parent);

            case VTYPE_TIPO_PROPIEDAD:
                return onCreateTipoPropiedadViewHolder(parent);

            case VTYPE_CARACTERISTICAS:
                return onCreateCaracteristicasViewHolder(parent);

            case VTYPE_ANTIGUEDAD:
                return  onCreateAntiguedadViewHolder(parent);

            case VTYPE_SUP_TOTAL:
                return onCreateSuperficieTotalViewHolder(parent);

            case VTYPE_SUP_CUBIERTA:
                return onCreateSuperficieCubiertaViewHolder(parent);

            case VTYPE_NORMAL:
                return onCreateNormalViewHolder(parent);
                
            default:
                throw new IllegalArgumentException(ILLEGAL_TYPE_MSG);
        }
    }

    private AdvancedFilterViewHolder.Chip onCreateChipViewHolder(ViewGroup parent)
    {
        View view = layoutInflater.inflate(R.layout.chip_view_layout, parent, false);
        view.setPadding(0, Utils.dpTopx(8, context), 0, Utils.dpTopx(8, context));
        final AdvancedFilterViewHolder.Chip viewHolder = new AdvancedFilterViewHolder.Chip(view, searchModel, context);
        viewHolder.chipview.setOnChipClickListener(new OnChipClickListener()
        {
            @Override
            public boolean onDeleteChipClick(Chip chip)
            {
                if(listener.onDeleteChipClick(chip))
                {
                    viewHolder.chipview.remove(chip);
                    return true;
                }

                return false;
            }

            @Override
            public boolean onChipClick(Chip chip) {
                listener.onChipClick(chip);
                Log.e("DORVETIX_TAG", "Chip Clicked from AdvancedFiltersAdapter");
                return true;
            }
        });

        return viewHolder;
    }

    private AdvancedFilterViewHolder.ClearFilter onCreateClearFiltersViewHolder(ViewGroup parent)
    {
        View view = layoutInflater.inflate(R.layout.advanced_filter_clear_layout, parent, false);
        AdvancedFilterViewHolder.ClearFilter viewHolder = new AdvancedFilterViewHolder.ClearFilter(view);
        viewHolder.bt_clearFilters.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * The location field's taps go to onClick and its clear action to onTextCleared, both on this
     * adapter.
     */
    private AdvancedFilterViewHolder.Location onCreateLocationViewHolder(ViewGroup parent)
    {
        View view = layoutInflater.inflate(R.layout.advanced_filter_location_layout, parent, false);
        final AdvancedFilterViewHolder.Location viewHolder = new AdvancedFilterViewHolder.Location(view, searchModel);
        viewHolder.et_ubicacion.setOnClickListener(this);
        viewHolder.et_ubicacion.setClearListener(this);
        viewHolder.et_ubicacion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The add_location view shows only while the field is empty. Typing one character
                // hides it, and deleting it shows it again.
                viewHolder.add_location.setVisibility(editable.toString().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        // Tapping the help container hides it; nothing in this adapter shows it again for this
        // holder.
        viewHolder.help_container.setOnClickListener(view1 -> viewHolder.help_container.setVisibility(View.GONE));
        return viewHolder;
    }

    private AdvancedFilterViewHolder.Price onCreatePriceViewHolder(ViewGroup parent)
    {
        View view = layoutInflater.inflate(R.layout.advanced_filter_price_layout, parent, false);
        // Both the price layout and the publica precio checkbox report to this adapter. The holder
        // receives publicaPrecioFilter as it is at creation, and onBindPriceViewHolder passes the
        // current field again.
        AdvancedFilterViewHolder.Price viewHolder = new AdvancedFilterViewHolder.Price(view, searchModel, publicaPrecioFilter);
        viewHolder.psfl_price.setFilterUpdateListener(this);
        viewHolder.cb_publica_precio.setFilterUpdateListener(this);
        return viewHolder;
    }

    private AdvancedFilterViewHolder.Expenses onCreateExpensesViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.advanced_filter_expenses_layout, parent, false);
        AdvancedFilterViewHolder.Expenses viewHolder = new AdvancedFilterViewHolder.Expenses(view, searchModel);
        viewHolder.advance_filter_expenses.setFilterUpdateListener(this);
        return viewHolder;
    }

    private AdvancedFilterViewHolder.Dormitorios onCreateDormitoriosViewHolder(ViewGroup parent)  {
        View view = layoutInflater.inflate(R.layout.advanced_filter_dormitorio_layout, parent, false);
        AdvancedFilterViewHolder.Dormitorios viewHolder = new AdvancedFilterViewHolder.Dormitorios(view, searchModel);
        viewHolder.advance_filter_dormitorio.setFilterUpdateListener(this);
        return viewHolder;
    }

    private AdvancedFilterViewHolder.Ambientes onCreateAmbientesViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.advanced_filter_ambiente_layout, parent, false);
        AdvancedFilterViewHolder.Ambientes viewHolder = new AdvancedFilterViewHolder.Ambientes(view, searchModel);
        viewHolder.advance_filter_ambiente.setFilterUpdateListener(this);
        return viewHolder;
    }

    private AdvancedFilterViewHolder.Banos onCreateBanosViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.advanced_filter_bano_layout, parent, false);
        AdvancedFilterViewHolder.Banos viewHolder = new AdvancedFilterViewHolder.Banos(view, searchModel);
        viewHolder.advance_filter_banos.setFilterUpdateListener(this);
        return viewHolder;
    }

    private AdvancedFilterViewHolder.Cocheras onCreateCocherasViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.advanced_filter_cochera_layout, parent, false);
        AdvancedFilterViewHolder.Cocheras viewHolder = new AdvancedFilterViewHolder.Cocheras(view, searchModel);
        viewHolder.advance_filter_cocheras.setFilterUpdateListener(this);
        return viewHolder;
    }

    private AdvancedFilterViewHolder.TipoOperacion onCreateTipoOperacionViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.advanced_filter_tipo_operacion_layout, parent, false);
        AdvancedFilterViewHolder.TipoOperacion viewHolder = new AdvancedFilterViewHolder.TipoOperacion(view, searchModel);
        viewHolder.advance_filter_tipo_operacion.setFilterUpdateListener(this);
        return viewHolder;
    }

    private AdvancedFilterViewHolder.TipoPropiedad onCreateTipoPropiedadViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.advanced_filter_tipo_propiedad_layout, parent, false);
        AdvancedFilterViewHolder.TipoPropiedad viewHolder = new AdvancedFilterViewHolder.TipoPropiedad(view, searchModel);
        viewHolder.advance_filter_tipo_propiedad.setFilterUpdateListener(this);
        return viewHolder;
    }

    private AdvancedFilterViewHolder.Caracteristicas onCreateCaracteristicasViewHolder(ViewGroup parent) {
        // Built in code with a null AttributeSet instead of being inflated, so no layout params
        // from parent are applied here.
        BotoneraCaracteristicasSearchFilterLayout view = new BotoneraCaracteristicasSearchFilterLayout(parent.getContext(),null);
        AdvancedFilterViewHolder.Caracteristicas viewHolder = new AdvancedFilterViewHolder.Caracteristicas(view, searchModel);
        viewHolder.viewLayout.setFilterUpdateListener(this);
        return viewHolder;
    }

    private AdvancedFilterViewHolder.Antiguedad onCreateAntiguedadViewHolder(ViewGroup parent) {
        AntiguedadSearchFilterLayout view = new AntiguedadSearchFilterLayout(parent.getContext(),null);
        AdvancedFilterViewHolder.Antiguedad viewHolder = new AdvancedFilterViewHolder.Antiguedad(view, searchModel);
        viewHolder.viewLayout.setFilterUpdateListener(this);
        return viewHolder;
    }

    private AdvancedFilterViewHolder.SuperficieCubierta onCreateSuperficieCubiertaViewHolder(ViewGroup parent)  {
        View view = layoutInflater.inflate(R.layout.advanced_filter_sup_cubierta_layout, parent, false);
        AdvancedFilterViewHolder.SuperficieCubierta viewHolder = new AdvancedFilterViewHolder.SuperficieCubierta(view, searchModel);
        viewHolder.advance_filter_sup_cubierta.setFilterUpdateListener(this);
        return viewHolder;
    }

    private AdvancedFilterViewHolder.SuperficieTotal onCreateSuperficieTotalViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.advanced_filter_sup_total_layout, parent, false);
        AdvancedFilterViewHolder.SuperficieTotal viewHolder = new AdvancedFilterViewHolder.SuperficieTotal(view, searchModel);
        viewHolder.advance_filter_sup_total.setFilterUpdateListener(this);
        return viewHolder;
    }

    private  AdvancedFilterViewHolder.Address onCreateDireccionViewHolder(ViewGroup parent)
    {
        View view = layoutInflater.inflate(R.layout.advance_filter_direccion_layout, parent, false);
        AdvancedFilterViewHolder.Address viewHolder = new AdvancedFilterViewHolder.Address(view, searchModel);
        viewHolder.advance_filter_direccion.setFilterUpdateListener(this);
        return viewHolder;

    }

    private AdvancedFilterViewHolder.AceptaPermuta onCreateAceptaPermutaViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.advance_filter_acepta_permuta_layout, parent, false);
        // Like the price row, this holder is given aceptaPermutaFilter both at creation and again
        // on every bind.
        AdvancedFilterViewHolder.AceptaPermuta viewHolder = new AdvancedFilterViewHolder.AceptaPermuta(view, searchModel, aceptaPermutaFilter);
        viewHolder.advance_filter_acepta_permuta.setFilterUpdateListener(this);
        return viewHolder;
    }

    private AdvancedFilterViewHolder.Normal onCreateNormalViewHolder(ViewGroup parent)
    {
        View view = layoutInflater.inflate(R.layout.advanced_filter_normal_layout, parent, false);
        // The Normal holder is built without the model; it gets its filter only at bind time.
        AdvancedFilterViewHolder.Normal viewHolder = new AdvancedFilterViewHolder.Normal(view);
        viewHolder.sp_value.setFilterUpdateListener(this);
        return viewHolder;
    }

    /**
     * Dispatches by the same position-to-type mapping used for creation, then casts the holder to
     * the class that onCreateViewHolder built for that type.
     */
    @Override
    public void onBindViewHolder(AdvancedFilterViewHolder.Base holder, int i)
    {
        switch(getItemViewType(i))
        {
            case VTYPE_LOCATION:
                onBindLocationViewHolder((AdvancedFilterViewHolder.Location) holder);
                break;

            case VTYPE_PRICE:
                onBindPriceViewHolder((AdvancedFilterViewHolder.Price) holder);
                break;

            case VTYPE_ACEPTA_PERMUTA:
                onBindAceptaPermutaViewHolder((AdvancedFilterViewHolder.AceptaPermuta) holder);
                break;
        
            case VTYPE_EXPENSES:
                onBindExpensesViewHolder((AdvancedFilterViewHolder.Expenses) holder);
                break;
            
            case VTYPE_DORMITORIOS:
                onBindDormitoriosViewHolder((AdvancedFilterViewHolder.Dormitorios) holder);
                break;
            
            case VTYPE_AMBIENTES:
                onBindAmbientesViewHolder((AdvancedFilterViewHolder.Ambientes) holder);
                break;
            
            case VTYPE_BANOS:
                onBindBanosViewHolder((AdvancedFilterViewHolder.Banos) holder);
                break;
            
            case VTYPE_COCHERAS:
                onBindCocheraViewHolder((AdvancedFilterViewHolder.Cocheras) holder);
                break;
            
            case VTYPE_TIPO_OPERACION:
                onBindTipoOperacionViewHolder((AdvancedFilterViewHolder.TipoOperacion) holder);
                break;
            
            case VTYPE_TIPO_PROPIEDAD:
                onBindTipoPropiedadViewHolder((AdvancedFilterViewHolder.TipoPropiedad) holder);
                break;
            
            case VTYPE_CARACTERISTICAS:
                onBindCaracteristicasViewHolder((AdvancedFilterViewHolder.Caracteristicas) holder);
                break;
            
            case VTYPE_ANTIGUEDAD:
                onBindAntiguedadViewHolder((AdvancedFilterViewHolder.Antiguedad) holder);
                break;
                
            case VTYPE_SUP_TOTAL:
                onBindSuperficieTotalViewHolder((AdvancedFilterViewHolder.SuperficieTotal) holder);
                break;
            
            case VTYPE_SUP_CUBIERTA:
                onBindSuperficieCubiertaViewHolder((AdvancedFilterViewHolder.SuperficieCubierta) holder);
                break;

            case VTYPE_NORMAL:
                onBindNormalViewHolder((AdvancedFilterViewHolder.Normal) holder);
                break;

            case VTYPE_A_DIRECCION :
                onBindDireccionViewHolder((AdvancedFilterViewHolder.Address)holder);
                break;

            default:
                throw new IllegalArgumentException(ILLEGAL_TYPE_MSG);
        }
    }

    private void onBindClearFiltersViewHolder(AdvancedFilterViewHolder.ClearFilter viewHolder)
    {
    }

    /**
     * Fixed-row binds hand the whole model to the holder, which reads its own filter from it. A
     * rebind after refresh or after chipRefreshRunnable is how model changes reach these widgets.
     */
    private void onBindAntiguedadViewHolder(AdvancedFilterViewHolder.Antiguedad viewHolder) {
        viewHolder.setup(searchModel);
    }

    private void onBindCaracteristicasViewHolder(AdvancedFilterViewHolder.Caracteristicas viewHolder) {
        viewHolder.setup(searchModel);
    }

    private void onBindTipoPropiedadViewHolder(AdvancedFilterViewHolder.TipoPropiedad viewHolder) {
        viewHolder.setup(searchModel);
    }

    private void onBindTipoOperacionViewHolder(AdvancedFilterViewHolder.TipoOperacion viewHolder) {
        viewHolder.setup(searchModel);
    }

    private void onBindCocheraViewHolder(AdvancedFilterViewHolder.Cocheras holder) {
        holder.setup(searchModel);
    }

    private void onBindBanosViewHolder(AdvancedFilterViewHolder.Banos holder){
        holder.setup(searchModel);
    }

    private void onBindAmbientesViewHolder(AdvancedFilterViewHolder.Ambientes holder){
        holder.setup(searchModel);
    }

    private void onBindDormitoriosViewHolder(AdvancedFilterViewHolder.Dormitorios holder){
        holder.setup(searchModel);
    }

    private boolean chipViewVisible()
    {
        return false;
    }

    private void onBindChipViewHolder(AdvancedFilterViewHolder.Chip viewHolder)
    {
        viewHolder.setupChips(searchModel, context);
    }

    private void onBindLocationViewHolder(AdvancedFilterViewHolder.Location viewHolder)
    {
        viewHolder.setup(searchModel);
    }

    private void onBindPriceViewHolder(AdvancedFilterViewHolder.Price viewHolder)
    {
        // Passes the current publicaPrecioFilter field, which refresh may have replaced with a
        // provider default after the holder was created.
        viewHolder.setup(searchModel, publicaPrecioFilter);
    }

    private void onBindAceptaPermutaViewHolder(AdvancedFilterViewHolder.AceptaPermuta viewHolder)
    {
        viewHolder.setup(searchModel, aceptaPermutaFilter);
    }



    private void onBindExpensesViewHolder(AdvancedFilterViewHolder.Expenses viewHolder)
    {
        viewHolder.setup(searchModel);
    }

    private void onBindSuperficieCubiertaViewHolder(AdvancedFilterViewHolder.SuperficieCubierta viewHolder) {
        viewHolder.setup(searchModel);
    }

    private void onBindSuperficieTotalViewHolder(AdvancedFilterViewHolder.SuperficieTotal viewHolder) {
        viewHolder.setup(searchModel);
    }

    private void onBindDireccionViewHolder(AdvancedFilterViewHolder.Address viewHolder) {
        viewHolder.setup(searchModel);
    }

    /**
     * Resolves the filter for a generic row from the holder's adapter position rather than the
     * bind index passed to onBindViewHolder.
     */
    private void onBindNormalViewHolder(AdvancedFilterViewHolder.Normal viewHolder)
    {
        final int pos = viewHolder.getAdapterPosition();
        SearchFilter filter;
        switch (pos)
        {
            case 1:
                filter = searchModel.getFilter("tipooperacion");
                break;

            case 2:
                filter = searchModel.getFilter("tipopropiedad");
                break;
            case 4:
                filter = searchModel.getFilter("generales", SearchFilter.SpecialType.ACEPTA_PERMUTA);
                break;

            default :
                // Positions from 15 on map straight into the tail: position 17 reads
                // advancedFilterList index 2.
                filter  = advancedFilterList.get(pos - OTHER_FILTERS_START_POSITION);

        }

        viewHolder.setup(filter);
    }

    /**
     * Maps each fixed position constant to its type. Every other position falls through to
     * VTYPE_NORMAL, which is why the position constants must cover exactly 0 to 14.
     */
    @Override
    public int getItemViewType(int position)
    {
        switch(position)
        {
            case LOCATION_POSITION:
                return VTYPE_LOCATION;
                
            case PRICE_POSITION:
                return VTYPE_PRICE;

            case ACEPTA_PERMUTA_POSITION:
                return VTYPE_ACEPTA_PERMUTA;

            case DIRECCION_POSITION:
                return VTYPE_A_DIRECCION;

            case DORMITORIOS_POSITION:
                return VTYPE_DORMITORIOS;
            
            case AMBIENTES_POSITION:
                return VTYPE_AMBIENTES;
            
            case BANOS_POSITION:
                return VTYPE_BANOS;
            
            case COCHERAS_POSITION:
                return VTYPE_COCHERAS;
            
            case TIPO_OPERACION_POSITION:
                return VTYPE_TIPO_OPERACION;
            
            case TIPO_PROPIEDAD_POSITION:
                return VTYPE_TIPO_PROPIEDAD;
            
            case CARACTERISTICAS_POSITION:
                return VTYPE_CARACTERISTICAS;
            
            case ANTIGUEDAD_POSITION:
                return VTYPE_ANTIGUEDAD;
                
            case SUP_TOTAL_POSITION:
                return VTYPE_SUP_TOTAL;
            
            case SUP_CUBIERTA_POSITION:
                return VTYPE_SUP_CUBIERTA;
            
            case EXPENSES_POSITION:
                return VTYPE_EXPENSES;

            default:
                return VTYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount()
    {
        // Fixed rows always appear, so an empty advancedFilterList still yields 15 rows.
        return advancedFilterList.size() + EXTRA_ITEM_COUNT;
    }

    /**
     * Fixed rows use their view type as id, so each of them has a different id.
     */
    @Override
    public long getItemId(int position)
    {
        int viewType = getItemViewType(position);

        switch(viewType)
        {
            case VTYPE_LOCATION:
            case VTYPE_PRICE:
            case VTYPE_ACEPTA_PERMUTA:
            case VTYPE_A_DIRECCION :
            case VTYPE_DORMITORIOS:
            case VTYPE_AMBIENTES:
            case VTYPE_BANOS:
            case VTYPE_COCHERAS:
            case VTYPE_TIPO_OPERACION:
            case VTYPE_TIPO_PROPIEDAD:
            case VTYPE_CARACTERISTICAS:
            case VTYPE_ANTIGUEDAD:
            case VTYPE_SUP_TOTAL:
            case VTYPE_SUP_CUBIERTA:
            case VTYPE_EXPENSES:
                return viewType;

            case VTYPE_NORMAL:
                // 10000 plus VTYPE_NORMAL (20) gives 10020 for each generic row.
                return 10000 + viewType;

            default:
                throw new IllegalArgumentException(ILLEGAL_TYPE_MSG);
        }
    }

    /**
     * Called by every holder's filter layout when the user changes a value. It logs an analytics
     * event chosen by the filter's special type and stores the change in the model. Then it either
     * hands the filter to the outer listener or schedules a rebind of row 0.
     */
    @Override
    public void onFilterUpdateListener(SearchFilter filter) {
       
        // Analytics is skipped entirely when no tracker exists; the model update below still runs.
        if (gtmAdvancedFilters!=null){
        switch (filter.getSpecialType()) {
            case EXPENSES:
                gtmAdvancedFilters.logCustomParamExpensas(parentCategory);
                break;
            case AREA:
                gtmAdvancedFilters.logCustomParamArea(parentCategory);
                break;
            case ACEPTA_PERMUTA:
                gtmAdvancedFilters.logCustomParamAceptaPermuta(parentCategory);
                break;
            case PRICE:
                gtmAdvancedFilters.logCustomParamPrecio(parentCategory);
                break;
            case SUPERFICIE_TOTAL:
                gtmAdvancedFilters.logCustomParamSupTotal(parentCategory);
                break;
            case SUPERFICIE_CUBIERTA:
                gtmAdvancedFilters.logCustomParamSupCubierta(parentCategory);
                break;
            case AMBIENTES:
                gtmAdvancedFilters.logCustomParamAmbientes(parentCategory);
                break;
            case DORMITORIOS:
                gtmAdvancedFilters.logCustomParamDormitorios(parentCategory);
                break;
            case ADDRESS:
                gtmAdvancedFilters.logCustomParamDireccion(parentCategory);
                break;
            case COCHERAS:
                gtmAdvancedFilters.logCustomParamCocheras(parentCategory);
                break;
            case BANOS:
                gtmAdvancedFilters.logCustomParamBanos(parentCategory);
                break;
            case OFRECE_FINANCIACION:
                gtmAdvancedFilters.logCustomParamOfreceFinanciacion(parentCategory);
                break;
            case NONE:
                // Filters with no special type are logged under their own name instead of a
                // dedicated event.
                gtmAdvancedFilters.logCustomParam(parentCategory, filter.getName());
                break;
            // Special types not listed above log nothing but are still written to the model.
            default:
                break;
        }
    }
        
        // The model is updated after logging and before the branch below, so both the outer
        // listener and the row-0 rebind see the new value.
        searchModel.updateFilter(filter);

        // Objects.equals tolerates null ids. tipoPropiedadFilter is non-null here because refresh
        // always assigns it.
        if(Objects.equals(filter.getId(), tipoPropiedadFilter.getId()))
        {
            //Este filtro actualiza el model.
            listener.onFilterUpdateListener(filter);
        }
        else
        {
            // Posting defers the rebind until the current callback returns instead of notifying
            // the RecyclerView from inside the view that fired the change. Each update queues its
            // own run.
            handler.post(chipRefreshRunnable);
        }
    }

    /**
     * Called when the location field's clear action is used.
     */
    @Override
    public void onTextCleared()
    {
        //Este evento se da cuando se elimina el filtro de ubicación.
        searchModel.getPlaceSearchFilterList().clear();
        // After the place filter list is emptied, row 0 is rebound later on the handler's thread
        // so it shows the cleared state.
        handler.post(chipRefreshRunnable);
    }

    @Override
    public void onClick(View view)
    {
        // A single listener serves every view registered with setOnClickListener(this); the view
        // id selects the action.
        int id = view.getId();
        if (id == R.id.et_ubicacion) {
            // The location tap is logged before control passes to the outer listener.
            if (gtmAdvancedFilters != null) {
                gtmAdvancedFilters.logCustomParamUbicacion(parentCategory);
            }
            listener.onLocationClicked();
        } else if (id == R.id.bt_clearFilters) {
            // Clearing is delegated to the outer listener; this adapter does not touch the model
            // here.
            listener.onClearFilters();
        }
    }

    /**
     * Contract for the adapter's owner. It receives property-type filter updates and chip events
     * through the inherited interfaces, plus the clear-filters and location-tap requests that this
     * adapter does not handle itself.
     */
    public interface AdvancedFiltersAdapterListener extends OnFilterUpdateListener, OnChipClickListener
    {
        void onClearFilters();
        void onLocationClicked();
    }
}
