/*
 * Holds the RecyclerView view holders for the sections of an advanced-filter screen, each binding
 * one part of a SearchModel to its filter widget. Every holder extends Base, looks up its child
 * views once in the constructor, and has a setup method that loads the model's current filter into
 * the widget. Several sections first read the widget's OnFilterUpdateListener, detach it while the
 * filter is loaded, and then attach it again. Sections that depend on the kind of property check
 * their filter against the "tipopropiedad" filter. When the check fails, they hide their frame and
 * clear that filter's selected values in the model. Chip lists one chip per selected value across
 * the model's filters.
 */
package com.dorvetix.mvp.filtrosavanzados;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.ExpensesSearchFilter;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.SuperficieCubiertaSearchFilter;
import com.dorvetix.model.SuperficieTotalSearchFilter;
import com.dorvetix.model.filterprovider.AceptaPermutaFilterProvider;
import com.dorvetix.model.filterprovider.AmbientesFilterProvider;
import com.dorvetix.model.filterprovider.AptoCreditoFilterProvider;
import com.dorvetix.model.filterprovider.BanosFilterProvider;
import com.dorvetix.model.filterprovider.CocherasFilterProvider;
import com.dorvetix.model.filterprovider.DormitoriosFilterProvider;
import com.dorvetix.model.filterprovider.PublicaPrecioFilterProvider;
import com.dorvetix.mvp.searchresults.tabs.ValueChip;
import com.dorvetix.view.common.ChipLayout.ChipView;
import com.dorvetix.view.common.ErasableEditText;
import com.dorvetix.view.common.SearchFilter.AntiguedadSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraBanosSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraCaracteristicasSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraCocherasSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraRangoAmbienteSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraRangoDormitorioSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraTipoOperacionSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraTipoPropiedadSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.CheckBoxFilterPicker;
import com.dorvetix.view.common.SearchFilter.DireccionSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.ExpensesSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.OnFilterUpdateListener;
import com.dorvetix.view.common.SearchFilter.PriceSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.SearchFilterChipAdapter;
import com.dorvetix.view.common.SearchFilter.SearchFilterPickerView;
import com.dorvetix.view.common.SearchFilter.SuperficieCubiertaSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.SuperficieTotalSearchFilterLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer class with no state of its own; it only namespaces the nested holder types.
 */
public class AdvancedFilterViewHolder {

    /**
     * Section for the "generales" characteristics filter; its whole item view is the
     * characteristics layout.
     */
    public static class Caracteristicas extends AdvancedFilterViewHolder.Base {

        BotoneraCaracteristicasSearchFilterLayout viewLayout;

        LinearLayout blank_frame;
        View divider;
        TextView txt_title;

        public Caracteristicas(View itemView, SearchModel sm) {
            super(itemView);
            // The root view itself is cast, so this holder only works with an item view inflated
            // as a BotoneraCaracteristicasSearchFilterLayout, or the cast throws
            // ClassCastException.
            viewLayout = (BotoneraCaracteristicasSearchFilterLayout) itemView;
            blank_frame  = itemView.findViewById(R.id.blank_frame);
            // Looked up without a type check because some layouts may lack a divider; setup
            // null-checks it.
            divider  = itemView.findViewById(R.id.divider);
            txt_title = itemView.findViewById(R.id.title);
        }

        /**
         * Hides the section in two cases: when the model has no "generales" filter, and when that
         * filter has no values (size zero). Only a filter with at least one value gets a title and
         * its initial values.
         */
        public void setup(SearchModel searchModel) {
            SearchFilter sf = searchModel.getFilter("generales");
            if (sf!=null){
                if (sf.getValues().size()<=0){
                    blank_frame.setVisibility(View.GONE);
                    // The divider is optional in the layout, so it is guarded against null before
                    // hiding.
                    if (divider!=null) divider.setVisibility(View.GONE);
                }else{
                    txt_title.setText(R.string.caracteristicas);
                    viewLayout.setInitialValues(sf);
                    OnFilterUpdateListener listener = viewLayout.getFilterUpdateListener();
                    viewLayout.setFilterUpdateListener(listener);
                }
            }else{
                blank_frame.setVisibility(View.GONE);
                if (divider!=null) divider.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Section for the "antiguedad" filter; as with Caracteristicas, the item view must itself be
     * an AntiguedadSearchFilterLayout.
     */
    public static class Antiguedad extends AdvancedFilterViewHolder.Base {

        AntiguedadSearchFilterLayout viewLayout;
        LinearLayout blank_frame;
        TextView txt_title;

        public Antiguedad(View itemView, SearchModel sm) {
            super(itemView);
            viewLayout = (AntiguedadSearchFilterLayout) itemView;
            blank_frame  = (LinearLayout) itemView.findViewById(R.id.blank_frame);
            txt_title = itemView.findViewById(R.id.title);
        }

        /**
         * The title is set even when the filter is absent, but in that case the frame holding it
         * is hidden. The listener step runs in both branches.
         */
        public void setup(SearchModel searchModel) {
            txt_title.setText(R.string.antiguedad);
            SearchFilter sf = searchModel.getFilter("antiguedad");
            if (sf!=null){
                viewLayout.setInitialValues(searchModel.getFilter("antiguedad"));
            }else{
                blank_frame.setVisibility(View.GONE);
            }
            OnFilterUpdateListener listener = viewLayout.getFilterUpdateListener();
            viewLayout.setFilterUpdateListener(listener);
        }

    }

    /**
     * Section for the property-type filter, found by id inside the item view rather than being the
     * root.
     */
    public static class TipoPropiedad extends AdvancedFilterViewHolder.Base {

        LinearLayout blank_frame;
        BotoneraTipoPropiedadSearchFilterLayout advance_filter_tipo_propiedad;
        TextView txt_title;

        public TipoPropiedad(View itemView, SearchModel sm) {
            super(itemView);
            advance_filter_tipo_propiedad  = (BotoneraTipoPropiedadSearchFilterLayout) itemView.findViewById(R.id.advance_filter_tipo_propiedad);
            blank_frame  = (LinearLayout) itemView.findViewById(R.id.blank_frame);
            txt_title = itemView.findViewById(R.id.title);
        }

        /**
         * Passes getFilter("tipopropiedad") straight to the widget with no null check, so the
         * widget receives whatever the model returns for that key.
         */
        public void setup(SearchModel searchModel) {
            advance_filter_tipo_propiedad.setInitialValues(searchModel.getFilter("tipopropiedad"));
            txt_title.setText(R.string.tipo_propiedad);
            OnFilterUpdateListener listener = advance_filter_tipo_propiedad.getFilterUpdateListener();
            advance_filter_tipo_propiedad.setFilterUpdateListener(listener);
        }

    }

    /**
     * Section for the operation-type filter; built and bound the same way as TipoPropiedad, with
     * the "tipooperacion" key.
     */
    public static class TipoOperacion extends AdvancedFilterViewHolder.Base {

        LinearLayout blank_frame;
        BotoneraTipoOperacionSearchFilterLayout advance_filter_tipo_operacion;
        TextView txt_title;

        public TipoOperacion(View itemView, SearchModel sm) {
            super(itemView);
            advance_filter_tipo_operacion  = (BotoneraTipoOperacionSearchFilterLayout) itemView.findViewById(R.id.advance_filter_tipo_operacion);
            blank_frame  = (LinearLayout) itemView.findViewById(R.id.blank_frame);
            txt_title = itemView.findViewById(R.id.title);
        }

        public void setup(SearchModel searchModel) {
            advance_filter_tipo_operacion.setInitialValues(searchModel.getFilter("tipooperacion"));
            txt_title.setText(R.string.tipo_operacion);
            OnFilterUpdateListener listener = advance_filter_tipo_operacion.getFilterUpdateListener();
            advance_filter_tipo_operacion.setFilterUpdateListener(listener);
        }

    }

    /**
     * Garage-count section, shown only when the selected property type supports it.
     */
    public static class Cocheras extends AdvancedFilterViewHolder.Base {

        LinearLayout blank_frame;
        BotoneraCocherasSearchFilterLayout advance_filter_cocheras;
        TextView txt_title;

        public Cocheras(View itemView, SearchModel sm) {
            super(itemView);
            advance_filter_cocheras  = (BotoneraCocherasSearchFilterLayout) itemView.findViewById(R.id.advance_filter_cochera);
            blank_frame  = (LinearLayout) itemView.findViewById(R.id.blank_frame);
            txt_title = itemView.findViewById(R.id.title);
        }

        /**
         * Attaches the listener before loading initial values, then decides visibility from
         * CocherasFilterProvider's check of the "tipopropiedad" filter.
         */
        public void setup(SearchModel searchModel) {
            txt_title.setText(R.string.cocheras);
            OnFilterUpdateListener listener = advance_filter_cocheras.getFilterUpdateListener();
            advance_filter_cocheras.setFilterUpdateListener(listener);
            advance_filter_cocheras.setInitialValues(searchModel.getFilter("cantidadcocheras"));
            if (CocherasFilterProvider.compatibleWithTipoPropiedad(searchModel.getFilter("tipopropiedad"))){
                blank_frame.setVisibility(View.VISIBLE);
            }else{
                blank_frame.setVisibility(View.GONE);
                // Clears the model's selections so that a hidden section holds no values. This
                // dereferences the "cantidadcocheras" filter, so that filter must exist whenever
                // the check fails.
                searchModel.getFilter("cantidadcocheras").removeAllSelectedValues();
            }
        }
    }

    /**
     * Bathroom-count section; same show, hide and clear rule as Cocheras, driven by
     * BanosFilterProvider.
     */
    public static class Banos extends AdvancedFilterViewHolder.Base {

        LinearLayout blank_frame;
        BotoneraBanosSearchFilterLayout advance_filter_banos;
        TextView txt_title;

        public Banos(View itemView, SearchModel sm) {
            super(itemView);
            advance_filter_banos  = (BotoneraBanosSearchFilterLayout) itemView.findViewById(R.id.advance_filter_bano);
            blank_frame  = (LinearLayout) itemView.findViewById(R.id.blank_frame);
            txt_title = itemView.findViewById(R.id.title);
        }

        public void setup(SearchModel searchModel) {
            txt_title.setText(R.string.banos);
            OnFilterUpdateListener listener = advance_filter_banos.getFilterUpdateListener();
            advance_filter_banos.setFilterUpdateListener(listener);
            advance_filter_banos.setInitialValues(searchModel.getFilter("cantidadbanos"));
            if (BanosFilterProvider.compatibleWithTipoPropiedad(searchModel.getFilter("tipopropiedad"))){
                blank_frame.setVisibility(View.VISIBLE);
            }else{
                blank_frame.setVisibility(View.GONE);
                // The "cantidadbanos" filter must be non-null here, or clearing it throws
                // NullPointerException.
                searchModel.getFilter("cantidadbanos").removeAllSelectedValues();
            }
        }
    }

    /**
     * Room-count section; same show, hide and clear rule, using the "cantidadambientes" filter and
     * AmbientesFilterProvider.
     */
    public static class Ambientes extends AdvancedFilterViewHolder.Base {

        LinearLayout blank_frame;
        BotoneraRangoAmbienteSearchFilterLayout advance_filter_ambiente;
        TextView txt_title;

        public Ambientes(View itemView, SearchModel sm) {
            super(itemView);
            advance_filter_ambiente  = (BotoneraRangoAmbienteSearchFilterLayout) itemView.findViewById(R.id.advance_filter_ambiente);
            blank_frame  = (LinearLayout) itemView.findViewById(R.id.blank_frame);
            txt_title = itemView.findViewById(R.id.title);
        }

        public void setup(SearchModel searchModel) {
            txt_title.setText(R.string.ambientes);
            OnFilterUpdateListener listener = advance_filter_ambiente.getFilterUpdateListener();
            advance_filter_ambiente.setFilterUpdateListener(listener);
            advance_filter_ambiente.setInitialValues(searchModel.getFilter("cantidadambientes"));
            if (AmbientesFilterProvider.compatibleWithTipoPropiedad(searchModel.getFilter("tipopropiedad"))){
                blank_frame.setVisibility(View.VISIBLE);
            }else{
                blank_frame.setVisibility(View.GONE);
                searchModel.getFilter("cantidadambientes").removeAllSelectedValues();
            }
        }

    }

    /**
     * Bedroom-count section; same compatibility rule, but it does not touch the widget's listener.
     */
    public static class Dormitorios extends AdvancedFilterViewHolder.Base {

        LinearLayout blank_frame;
        BotoneraRangoDormitorioSearchFilterLayout advance_filter_dormitorio;
        TextView txt_title;

        public Dormitorios(View itemView, SearchModel sm) {
            super(itemView);
            advance_filter_dormitorio  = (BotoneraRangoDormitorioSearchFilterLayout) itemView.findViewById(R.id.advance_filter_dormitorio);
            blank_frame  = (LinearLayout) itemView.findViewById(R.id.blank_frame);
            txt_title = itemView.findViewById(R.id.title);
        }

        public void setup(SearchModel searchModel) {
            txt_title.setText(R.string.dormitorios);
            advance_filter_dormitorio.setInitialValues(searchModel.getFilter("cantidaddormitorios"));
            // blank_frame is null-checked in both branches, unlike the other count sections, so
            // this holder tolerates a layout with no blank_frame. The filter clear still requires
            // "cantidaddormitorios" to exist.
            if (DormitoriosFilterProvider.compatibleWithTipoPropiedad(searchModel.getFilter("tipopropiedad"))){
                if (blank_frame!=null) blank_frame.setVisibility(View.VISIBLE);
            }else{
                if (blank_frame!=null) blank_frame.setVisibility(View.GONE);
                searchModel.getFilter("cantidaddormitorios").removeAllSelectedValues();
            }
        }

    }

    /**
     * Total-area section; it reads its filter through the model's dedicated getter rather than
     * getFilter by key.
     */
    public static class SuperficieTotal extends AdvancedFilterViewHolder.Base {

        LinearLayout blank_frame;

        SuperficieTotalSearchFilterLayout advance_filter_sup_total;

        SuperficieTotal(View itemView,SearchModel sm) {
            super(itemView);
            advance_filter_sup_total  = (SuperficieTotalSearchFilterLayout) itemView.findViewById(R.id.advance_filter_sup_total);
            blank_frame  = (LinearLayout) itemView.findViewById(R.id.blank_frame);
        }

        /**
         * The listener is captured first, visibility and clearing are decided next, and the filter
         * is loaded into the widget last. As a result, an incompatible property type hands the
         * widget a filter that has already been emptied.
         */
        public void setup(SearchModel searchModel) {
            OnFilterUpdateListener listener = advance_filter_sup_total.getFilterUpdateListener();
            if (SuperficieTotalSearchFilter.compatibleWithTipoPropiedad(searchModel.getFilter("tipopropiedad"))){
                blank_frame.setVisibility(View.VISIBLE);
            }else{
                blank_frame.setVisibility(View.GONE);
                searchModel.getSuperficieTotalSearchFilter().removeAllSelectedValues();
            }
            // Detaching the listener around setSearchFilter keeps the listener from being present
            // during the load. The saved instance is then put back, so later user edits reach it
            // as before.
            advance_filter_sup_total.setFilterUpdateListener(null);
            advance_filter_sup_total.setSearchFilter(searchModel.getSuperficieTotalSearchFilter());
            advance_filter_sup_total.setFilterUpdateListener(listener);
        }

    }

    /**
     * Covered-area section; same order of steps as SuperficieTotal, using the covered-area filter
     * getter and its compatibility check.
     */
    public static class SuperficieCubierta extends AdvancedFilterViewHolder.Base {

        LinearLayout blank_frame;
        SuperficieCubiertaSearchFilterLayout advance_filter_sup_cubierta;

        SuperficieCubierta(View itemView,SearchModel sm) {
            super(itemView);
            advance_filter_sup_cubierta  = (SuperficieCubiertaSearchFilterLayout) itemView.findViewById(R.id.advance_filter_sup_cubierta);
            blank_frame  = (LinearLayout) itemView.findViewById(R.id.blank_frame);
        }

        public void setup(SearchModel searchModel) {
            OnFilterUpdateListener listener = advance_filter_sup_cubierta.getFilterUpdateListener();
            if (SuperficieCubiertaSearchFilter.compatibleWithTipoPropiedad(searchModel.getFilter("tipopropiedad"))){
                blank_frame.setVisibility(View.VISIBLE);
            }else{
                blank_frame.setVisibility(View.GONE);
                searchModel.getSuperficieCubiertaSearchFilter().removeAllSelectedValues();
            }
            // The listener is detached during the load and restored afterwards, the same pattern
            // as SuperficieTotal.
            advance_filter_sup_cubierta.setFilterUpdateListener(null);
            advance_filter_sup_cubierta.setSearchFilter(searchModel.getSuperficieCubiertaSearchFilter());
            advance_filter_sup_cubierta.setFilterUpdateListener(listener);
        }

    }

    /**
     * Expenses section; same order of steps as the two area sections, using ExpensesSearchFilter's
     * compatibility check.
     */
    public static class Expenses extends AdvancedFilterViewHolder.Base {

        LinearLayout blank_frame;
        ExpensesSearchFilterLayout advance_filter_expenses;

        Expenses(View itemView,SearchModel sm) {
            super(itemView);
            advance_filter_expenses  = (ExpensesSearchFilterLayout) itemView.findViewById(R.id.advance_filter_expenses);
            blank_frame  = (LinearLayout) itemView.findViewById(R.id.blank_frame);
        }

        public void setup(SearchModel searchModel) {
            OnFilterUpdateListener listener = advance_filter_expenses.getFilterUpdateListener();
            if (ExpensesSearchFilter.compatibleWithTipoPropiedad(searchModel.getFilter("tipopropiedad"))){
                blank_frame.setVisibility(View.VISIBLE);
            }else{
                blank_frame.setVisibility(View.GONE);
                searchModel.getExpensesSearchFilter().removeAllSelectedValues();
            }
            // The listener is detached during the load and restored afterwards, the same pattern
            // as the area sections.
            advance_filter_expenses.setFilterUpdateListener(null);
            advance_filter_expenses.setSearchFilter(searchModel.getExpensesSearchFilter());
            advance_filter_expenses.setFilterUpdateListener(listener);
        }

    }

    /**
     * Checkbox section for the credit-eligibility filter; the filter is supplied by the caller
     * instead of being looked up in the model.
     */
    public static class AptoCredito extends AdvancedFilterViewHolder.Base{

        CheckBoxFilterPicker cb_apto_credito;

        AptoCredito(View view, SearchModel sm, SearchFilter sf) {
            super(view);
            this.cb_apto_credito = view.findViewById(R.id.cb_apto_credito);
        }

        /**
         * Gives the checkbox the filter together with AptoCreditoFilterProvider's on and off value
         * sets, with the listener detached during the call and restored afterwards.
         */
        public void setup(SearchModel searchModel, SearchFilter sf) {
            OnFilterUpdateListener listener = cb_apto_credito.getFilterUpdateListener();
            cb_apto_credito.setFilterUpdateListener(null);
            cb_apto_credito.setSearchFilter(sf, AptoCreditoFilterProvider.getOnValues(),
                    AptoCreditoFilterProvider.getOffValues());
            cb_apto_credito.setFilterUpdateListener(listener);
        }

    }

    /**
     * Price section with two widgets: a price-range layout fed from the model's price filter, and
     * a checkbox fed from the caller's filter.
     */
    public static class Price extends AdvancedFilterViewHolder.Base{

        PriceSearchFilterLayout psfl_price;
        CheckBoxFilterPicker cb_publica_precio;

        Price(View view,SearchModel sm, SearchFilter sf) {
            super(view);
            this.psfl_price = view.findViewById(R.id.psfl_price);
            this.cb_publica_precio = view.findViewById(R.id.cb_publica_precio);
        }

        /**
         * Both listeners are saved and detached before either widget is loaded, and restored only
         * after both are loaded. Neither widget has its listener attached while the other is being
         * filled.
         */
        public void setup(SearchModel searchModel,SearchFilter sf) {
            OnFilterUpdateListener listenerPriceRange = psfl_price.getFilterUpdateListener();
            OnFilterUpdateListener listenerpublica_precio = cb_publica_precio.getFilterUpdateListener();

            psfl_price.setFilterUpdateListener(null);
            cb_publica_precio.setFilterUpdateListener(null);

            psfl_price.setSearchFilter(searchModel.getPriceFilter());
            cb_publica_precio.setSearchFilter(sf, PublicaPrecioFilterProvider.getOnValues(),
                    PublicaPrecioFilterProvider.getOffValues());

            psfl_price.setFilterUpdateListener(listenerPriceRange);
            cb_publica_precio.setFilterUpdateListener(listenerpublica_precio);
        }

    }

    /**
     * Checkbox section for the accepts-exchange filter, bound the same way as AptoCredito.
     */
    public static class AceptaPermuta extends AdvancedFilterViewHolder.Base{

        CheckBoxFilterPicker advance_filter_acepta_permuta;

        public AceptaPermuta(View view, SearchModel sm, SearchFilter sf) {
            super(view);
            this.advance_filter_acepta_permuta = (CheckBoxFilterPicker) view.findViewById(R.id.advance_filter_acepta_permuta);
        }

        /**
         * Unlike the other setup methods, this one is protected, so callers outside the package or
         * subclasses cannot reach it.
         */
        protected void setup(SearchModel searchModel, SearchFilter sf) {
            OnFilterUpdateListener listener = advance_filter_acepta_permuta.getFilterUpdateListener();
            advance_filter_acepta_permuta.setFilterUpdateListener(null);
            advance_filter_acepta_permuta.setSearchFilter(sf, AceptaPermutaFilterProvider.getOnValues(),
                    AceptaPermutaFilterProvider.getOffValues());
            advance_filter_acepta_permuta.setFilterUpdateListener(listener);
        }

    }

    /**
     * Address section with separate street and number text fields alongside the address filter
     * layout.
     */
    public static class Address extends AdvancedFilterViewHolder.Base{

        public EditText et_numero;
        public EditText et_direccion;
        DireccionSearchFilterLayout advance_filter_direccion;

        public Address(View view,SearchModel sm) {
            super(view);
            advance_filter_direccion = (DireccionSearchFilterLayout) view.findViewById(R.id.advance_filter_direccion);
            et_direccion = view.findViewById(R.id.et_direccion);
            et_numero = view.findViewById(R.id.et_numero);
        }

        /**
         * Copies street and number from the model's address filter into the two text fields, then
         * hands the same filter to the layout. getDireccionSearchFilter is called three times and
         * must return non-null each time.
         */
        public void setup(SearchModel searchModel) {
            OnFilterUpdateListener listener = advance_filter_direccion.getFilterUpdateListener();
            et_direccion.setText(searchModel.getDireccionSearchFilter().getStreet());
            et_numero.setText(searchModel.getDireccionSearchFilter().getNumber());
            advance_filter_direccion.setSearchFilter(searchModel.getDireccionSearchFilter());
        }

    }

    /**
     * Location section; its help panel starts hidden because the constructor sets it to GONE.
     */
    public static class Location extends AdvancedFilterViewHolder.Base{

        public ErasableEditText et_ubicacion;
        public View btn_close_help;
        public ConstraintLayout help_container;
        public View add_location;

        public Location(View view,SearchModel sm) {
            super(view);
            et_ubicacion = view.findViewById(R.id.et_ubicacion);
            btn_close_help = view.findViewById(R.id.btn_close_help);
            help_container = view.findViewById(R.id.help_container);
            add_location = view.findViewById(R.id.add_location);
            help_container.setVisibility(View.GONE);
        }

        public void setup(SearchModel searchModel) {

            // The text shown is the place filter list's toString output, so its format is whatever
            // that list type produces.
            et_ubicacion.setText(searchModel.getPlaceSearchFilterList().toString());
        }

    }

    /**
     * Generic section for any single filter: a title label plus a picker.
     */
    public static class Normal extends AdvancedFilterViewHolder.Base{

        TextView l_title;
        SearchFilterPickerView sp_value;
        SearchFilter searchFilter;

        Normal(View itemView) {
            super(itemView);
            l_title = (TextView) itemView.findViewById(R.id.l_title);
            sp_value = (SearchFilterPickerView) itemView.findViewById(R.id.sp_value);
        }

        /**
         * Keeps a reference to the filter, shows its name as the title and gives it to the picker.
         * A null filter throws at getName.
         */
        public void setup(SearchFilter searchFilter) {
            this.searchFilter = searchFilter;
            l_title.setText(searchFilter.getName());
            sp_value.setSearchFilter(searchFilter);
        }

    }

    /**
     * Common supertype for every holder here; it adds nothing to RecyclerView.ViewHolder beyond
     * the constructor.
     */
    public abstract static class Base extends RecyclerView.ViewHolder {

        public Base(View itemView) {
            super(itemView);
        }

    }

    /**
     * Holds the search and clear-filters buttons; it attaches no click handlers itself.
     */
    public static class Buttons extends AdvancedFilterViewHolder.Base{

        Button bt_search;
        Button bt_clearFilters;

        public Buttons(View itemView) {
            super(itemView);
            bt_search = (Button) itemView.findViewById(R.id.bt_search);
            bt_clearFilters = (Button) itemView.findViewById(R.id.bt_clearFilters);
        }

    }

    /**
     * Package-private holder for a lone clear-filters button.
     */
    static class ClearFilter extends AdvancedFilterViewHolder.Base{

        Button bt_clearFilters;

        ClearFilter(View itemView) {
            super(itemView);
            bt_clearFilters = (Button) itemView.findViewById(R.id.bt_clearFilters);
        }

    }

    /**
     * Chip section summarising the active filters; its chips are built once, in the constructor.
     */
    public static class Chip extends AdvancedFilterViewHolder.Base{

        ChipView chipview;

        public Chip(View itemView,SearchModel sm, Context context) {
            super(itemView);
            chipview = (ChipView) itemView.findViewById(R.id.chipview);
            setupChips(sm, context);
        }

        /**
         * Builds one ValueChip per selected value of every filter returned by
         * getFiltersWithValuesAndWithRawPlaceData, plus one for the area filter when areaFiltered
         * is true. For example, one filter with two selected values plus an active area gives
         * three chips.
         */
        void setupChips(SearchModel searchModel, Context context) {
            chipview.refresh();
            // A new adapter is created on every call, so chips from an earlier call are not
            // carried over.
            chipview.setAdapter(new SearchFilterChipAdapter(context));
            List<com.dorvetix.view.common.ChipLayout.Chip> chipList = new ArrayList<>();
            for (SearchFilter sf : searchModel.getFiltersWithValuesAndWithRawPlaceData()) {
                for (SearchFilter.Value v : sf.getSelectedValues()){
                    chipList.add(new ValueChip(sf, v));
                }
            }
            if (searchModel.areaFiltered())
                chipList.add(new ValueChip(searchModel.getAreaFilter()));

            chipview.setChipList(chipList);

            chipview.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            chipview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
            );
            // An empty adapter makes the view INVISIBLE rather than GONE, so the row keeps its
            // space in the layout.
            chipview.setVisibility(chipview.getAdapter().count()==0?View.INVISIBLE:View.VISIBLE);
        }

    }
}
