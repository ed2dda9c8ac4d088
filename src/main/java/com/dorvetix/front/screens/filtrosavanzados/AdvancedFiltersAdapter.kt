/*
 * Runs the advanced-filter screen as a RecyclerView adapter over one shared SearchModel. The first
 * fourteen positions are fixed editor rows, each with its own view type and holder. Every later
 * position is a generic editor for one entry of advancedFilterList. refresh must run before the
 * list is shown: it puts missing default filters into the model and builds advancedFilterList,
 * which getItemCount and normal-row binding read. Each editor reports edits back to this adapter,
 * which logs them for analytics, writes them into the model, and then forwards them to the
 * listener or rebinds the rows they affect.
 */
package com.dorvetix.front.screens.filtrosavanzados

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMAdvancedFilters
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.filterprovider.AceptaPermutaFilterProvider
import com.dorvetix.core.model.filterprovider.AmbientesFilterProvider
import com.dorvetix.core.model.filterprovider.BanosFilterProvider
import com.dorvetix.core.model.filterprovider.CocherasFilterProvider
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider
import com.dorvetix.core.model.filterprovider.PublicaPrecioFilterProvider
import com.dorvetix.core.model.filterprovider.TipoOperacionFilterProvider
import com.dorvetix.core.model.filterprovider.TipoPropiedadFilterProvider
import com.dorvetix.core.tools.utils.DisplayUtils
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.auxviews.common.ChipLayout.OnChipClickListener
import com.dorvetix.front.auxviews.common.ErasableEditText
import com.dorvetix.front.auxviews.common.SearchFilter.AntiguedadSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraCaracteristicasSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.OnFilterUpdateListener
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * One object fills four roles: adapter, update listener for every editor it creates, click
 * listener and clear listener for the location field. All user edits therefore pass through this
 * class.
 */
@Suppress("MemberVisibilityCanBePrivate")
open class AdvancedFiltersAdapter(
    private val context: Context,
    private val searchModel: SearchModel,
    private val listener: AdvancedFiltersAdapterListener,
    private val parentCategory: String
) : RecyclerView.Adapter<AdvancedFilterViewHolder.Base>(), OnFilterUpdateListener, View.OnClickListener,
    ErasableEditText.Listener {

    companion object {

        /**
         * Number of fixed rows at the top. A dynamic filter at list index i is shown at position i
         * + 14, and getItemCount is the list size plus 14.
         */
        private const val EXTRA_ITEM_COUNT = 14

        /**
         * Fixed row order, read by getItemViewType. These values must stay distinct and cover 0 to
         * EXTRA_ITEM_COUNT - 1, or a position would fall through to the dynamic rows.
         */
        private const val LOCATION_POSITION = 0
        private const val TIPO_OPERACION_POSITION = 1
        private const val TIPO_PROPIEDAD_POSITION = 2
        private const val PRICE_POSITION = 3
        private const val DORMITORIOS_POSITION = 4
        private const val AMBIENTES_POSITION = 5
        private const val CARACTERISTICAS_POSITION = 6
        private const val COCHERAS_POSITION = 7
        private const val BANOS_POSITION = 8
        private const val ANTIGUEDAD_POSITION = 9
        private const val SUP_TOTAL_POSITION = 10
        private const val SUP_CUBIERTA_POSITION = 11
        private const val EXPENSES_POSITION = 12
        private const val DIRECCION_POSITION = 13

        /**
         * Same value as EXTRA_ITEM_COUNT: the first position that shows an entry of
         * advancedFilterList.
         */
        private const val OTHER_FILTERS_START_POSITION = EXTRA_ITEM_COUNT


        /**
         * View types must be pairwise distinct, because onCreateViewHolder and onBindViewHolder
         * switch on them. getItemId returns them as row ids, so changing a value also changes that
         * row's id.
         */
        private const val VTYPE_LOCATION = 5
        const val VTYPE_PRICE = 3
        private const val VTYPE_A_DIRECCION = 4
        private const val VTYPE_EXPENSES = 6
        private const val VTYPE_SUP_CUBIERTA = 7
        private const val VTYPE_SUP_TOTAL = 8

        const val VTYPE_DORMITORIOS = 10
        private const val VTYPE_AMBIENTES = 11
        private const val VTYPE_BANOS = 12


        private const val VTYPE_COCHERAS = 13
        const val VTYPE_TIPO_OPERACION = 14
        const val VTYPE_TIPO_PROPIEDAD = 15
        const val VTYPE_ANTIGUEDAD = 17
        /**
         * Type of every dynamic row. getItemId adds 10000 to it, so each such row gets the id
         * 10020.
         */
        private const val VTYPE_NORMAL = 20
        private const val VTYPE_CARACTERISTICAS = 16

        /**
         * Message thrown by onCreateViewHolder, onBindViewHolder and getItemId for a view type
         * they do not list.
         */
        const val ILLEGAL_TYPE_MSG = "Illegal PlaceType"

    }


    /*
    Attributes
     */
    var advancedFilterList: List<SearchFilter>? = null
    /**
     * Re-entry guard for refresh: while it is true, any refresh call returns at once. It is
     * public, so code outside this class can also set it to suppress refreshes.
     */
    var refreshLock: Boolean = false

    /**
     * Created once from the constructor context and reused by every factory that inflates a
     * layout.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Set by refresh. onFilterUpdateListener compares incoming ids against tipoPropiedadFilter and
     * dereferences it with !!, so refresh must have run before any filter update arrives.
     */
    var tipoOperacionFilter: SearchFilter? = null
    var tipoPropiedadFilter: SearchFilter? = null

    /**
     * Main-thread handler used to defer the location-row rebind to a later message, instead of
     * running it inside the editor's own callback.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Analytics logger. Every event it sends is tagged with parentCategory.
     */
    private val gtmAdvancedFilters = GTMAdvancedFilters(GTMManager.sharedManager())
    /**
     * Rebinds only row 0. That holder's setup(searchModel) then re-reads the model's current
     * filters.
     */
    private val chipRefreshRunnable = Runnable {
        notifyItemChanged(LOCATION_POSITION)
    }


    /**
     * Rebuilds advancedFilterList from the model. Filters that have a fixed row are removed from
     * the dynamic list. When the model lacks one, a default from its provider is put into the
     * model instead, so the fixed rows find a filter to bind.
     */
    open fun refresh() {
        if (this.refreshLock) return
        refreshLock = true

        // All lookups run before any putFilter below. A null therefore means the model had no such
        // filter when refresh began.
        this.tipoPropiedadFilter = searchModel.getFilter("tipopropiedad")
        this.tipoOperacionFilter = searchModel.getFilter("tipooperacion")

        val filterDormitorios = searchModel.getFilter("cantidaddormitorios")
        val filterAmbientes = searchModel.getFilter("cantidadambientes")
        val filterBanos = searchModel.getFilter("cantidadbanos")
        val filterCocheras = searchModel.getFilter("cantidadcocheras")
        val filterPrecio = searchModel.getFilter("publicaprecio")
        // Two lookups share the id generales: the accept-exchange filter is selected by its
        // special type, and the features filter by id alone.
        val filterPermuta = searchModel.getFilter("generales", SearchFilter.SpecialType.ACEPTA_PERMUTA)
        val filterCaracteristicas = searchModel.getFilter("generales")
        val filterAntiguedad = searchModel.getFilter("antiguedad")


        //Clone Filters
        val list = ArrayList(searchModel.getFiltersWithValues(false))
        // The new ArrayList is a copy, so the removals below change only this list and never the
        // model's own lists. Filters from getFiltersWithValues come first, followed by
        // searchModel.available.
        list.addAll(searchModel.available)

        // If the filter is found, it is dropped from the dynamic list because a fixed row shows
        // it. If it is missing, the provider default is stored both in the field and in the model,
        // which keeps the field non-null after refresh.
        if (tipoPropiedadFilter != null) { //separate real estate type filter from other types
            list.remove(tipoPropiedadFilter!!)
        } else {
            tipoPropiedadFilter = TipoPropiedadFilterProvider.getFilter()
            searchModel.putFilter(tipoPropiedadFilter!!)
        }

        if (tipoOperacionFilter != null) { //separate transaction type filter from other types
            list.remove(tipoOperacionFilter!!)
        } else {
            tipoOperacionFilter = TipoOperacionFilterProvider.getFilter()
            searchModel.putFilter(tipoOperacionFilter!!)
        }

        // Same pattern for the bedroom, room, bath and garage counts, except that the default goes
        // only into the model and is not kept in a field.
        if (filterDormitorios != null) {
            list.remove(filterDormitorios)
        } else {
            searchModel.putFilter(DormitoriosFilterProvider.getFilter())
        }
        if (filterAmbientes != null) {
            list.remove(filterAmbientes)
        } else {
            searchModel.putFilter(AmbientesFilterProvider.getFilter())
        }
        if (filterBanos != null) {
            list.remove(filterBanos)
        } else {
            searchModel.putFilter(BanosFilterProvider.getFilter())
        }
        if (filterCocheras != null) {
            list.remove(filterCocheras)
        } else {
            searchModel.putFilter(CocherasFilterProvider.getFilter())
        }
        // Price and accept-exchange defaults come from getFilterOff rather than getFilter.
        if (filterPrecio != null) {
            list.remove(filterPrecio)
        } else {
            searchModel.putFilter(PublicaPrecioFilterProvider.getFilterOff())
        }
        if (filterPermuta != null) {
            list.remove(filterPermuta)
        } else {
            searchModel.putFilter(AceptaPermutaFilterProvider.getFilterOff())
        }
        // Features and age get no default when absent. When present, they are removed from the
        // dynamic list and put back into the model.
        if (filterCaracteristicas != null) {
            list.remove(filterCaracteristicas)
            searchModel.putFilter(filterCaracteristicas)
        }
        if (filterAntiguedad != null) {
            list.remove(filterAntiguedad)
            searchModel.putFilter(filterAntiguedad)
        }

        // Drops filters flagged isChipUnmodifiable. The explicit iterator allows removal while
        // looping over the list.
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val sf = iterator.next()
            if (sf.isChipUnmodifiable) iterator.remove()
        }

        // notifyDataSetChanged rebinds every row, including the fixed ones, so they pick up the
        // defaults put into the model above.
        advancedFilterList = list
        notifyDataSetChanged()

        // Cleared only when the body above completes normally.
        refreshLock = false
    }

    /**
     * Each view type has its own holder factory. The type comes from getItemViewType, and any type
     * not listed here throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvancedFilterViewHolder.Base {
        return when (viewType) {
            VTYPE_LOCATION -> onCreateLocationViewHolder(parent)
            VTYPE_PRICE -> onCreatePriceViewHolder(parent)
            VTYPE_A_DIRECCION -> onCreateDireccionViewHolder(parent)
            VTYPE_EXPENSES -> onCreateExpensesViewHolder(parent)
            VTYPE_SUP_CUBIERTA -> onCreateSuperficieCubiertaViewHolder(parent)
            VTYPE_SUP_TOTAL -> onCreateSuperficieTotalViewHolder(parent)
            VTYPE_DORMITORIOS -> onCreateDormitoriosViewHolder(parent)
            VTYPE_AMBIENTES -> onCreateAmbientesViewHolder(parent)
            VTYPE_BANOS -> onCreateBanosViewHolder(parent)
            VTYPE_COCHERAS -> onCreateCocherasViewHolder(parent)
            VTYPE_TIPO_OPERACION -> onCreateTipoOperacionViewHolder(parent)
            VTYPE_TIPO_PROPIEDAD -> onCreateTipoPropiedadViewHolder(parent)
            VTYPE_CARACTERISTICAS -> onCreateCaracteristicasViewHolder(parent)
            VTYPE_ANTIGUEDAD -> onCreateAntiguedadViewHolder(parent)
            VTYPE_NORMAL -> onCreateNormalViewHolder(parent)
            else -> throw IllegalArgumentException(ILLEGAL_TYPE_MSG)
        }
    }


    private fun onCreateChipViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.Chip {
        val v = layoutInflater.inflate(R.layout.chip_view_layout, parent, false)
        val topPadding = DisplayUtils.dpTopx(8, context)
        val bottomPadding = DisplayUtils.dpTopx(8, context)
        v.setPadding(0, topPadding, 0, bottomPadding)
        val vh = AdvancedFilterViewHolder.Chip(v, searchModel, context)
        vh.chipview.setOnChipClickListener(object : OnChipClickListener {
            override fun onDeleteChipClick(chip: Chip): Boolean {
                if (listener.onDeleteChipClick(chip)) {
                    vh.chipview.remove(chip)
                    return true
                }
                return false
            }

            override fun onChipClick(chip: Chip): Boolean {
                listener.onChipClick(chip)
                LogInstrumentation.e("DORVETIX_TAG", "Chip Clicked from AdvancedFiltersAdapter")
                return true
            }
        })
        return vh
    }

    private fun onCreateClearFiltersViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.ClearFilter {
        val v = layoutInflater.inflate(R.layout.advanced_filter_clear_layout, parent, false)
        val vh = AdvancedFilterViewHolder.ClearFilter(v)
        vh.btClearfilters.setOnClickListener(this)
        return vh
    }

    /**
     * Wires the location field: a tap goes to onClick and the clear action goes to onTextCleared.
     * The watcher shows addLocation only while the text is empty, so clearing the field makes it
     * visible again.
     */
    fun onCreateLocationViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.Location {
        val v = layoutInflater.inflate(R.layout.advanced_filter_location_layout, parent, false)
        val vh = AdvancedFilterViewHolder.Location(v, searchModel)
        vh.etUbicacion.setOnClickListener(this)
        vh.etUbicacion.setClearListener(this)
        vh.etUbicacion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isEmpty()) {
                    vh.addLocation.visibility = View.VISIBLE
                } else {
                    vh.addLocation.visibility = View.GONE
                }
            }
        })
        // Tapping the help panel hides it.
        vh.helpContainer.setOnClickListener {
            vh.helpContainer.visibility = View.GONE
        }
        return vh
    }

    /**
     * psflPrice, cbPublicaPrecio and advanceFilterAceptaPermuta all report to
     * onFilterUpdateListener. One row can therefore produce updates for three different filters.
     */
    fun onCreatePriceViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.Price {
        val view = layoutInflater.inflate(R.layout.advanced_filter_price_layout, parent, false)
        val holder = AdvancedFilterViewHolder.Price(view)
        holder.psflPrice.setFilterUpdateListener(this)
        holder.cbPublicaPrecio.setFilterUpdateListener(this)
        holder.advanceFilterAceptaPermuta.setFilterUpdateListener(this)
        return holder
    }


    //################ Fin Filtros Comunes #########################

    fun onCreateExpensesViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.Expenses {
        val view = layoutInflater.inflate(R.layout.advanced_filter_expenses_layout, parent, false)
        val holder = AdvancedFilterViewHolder.Expenses(view, searchModel)
        holder.advanceFilterExpenses.setFilterUpdateListener(this)
        return holder
    }

    /**
     * The count rows follow one pattern: inflate the layout, build the holder with the model, and
     * register this adapter as the editor's update listener so edits reach onFilterUpdateListener.
     */
    fun onCreateDormitoriosViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.Dormitorios {
        val view = layoutInflater.inflate(R.layout.advanced_filter_dormitorio_layout, parent, false)
        val holder = AdvancedFilterViewHolder.Dormitorios(view, searchModel)
        holder.advanceFilterDormitorio.setFilterUpdateListener(this)
        return holder
    }

    fun onCreateAmbientesViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.Ambientes {
        val view = layoutInflater.inflate(R.layout.advanced_filter_ambiente_layout, parent, false)
        val holder = AdvancedFilterViewHolder.Ambientes(view, searchModel)
        holder.advanceFilterAmbiente.setFilterUpdateListener(this)
        return holder
    }

    fun onCreateBanosViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.Banos {
        val view = layoutInflater.inflate(R.layout.advanced_filter_bano_layout, parent, false)
        val holder = AdvancedFilterViewHolder.Banos(view, searchModel)
        holder.advanceFilterBanos.setFilterUpdateListener(this)
        return holder
    }

    fun onCreateCocherasViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.Cocheras {
        val view = layoutInflater.inflate(R.layout.advanced_filter_cochera_layout, parent, false)
        val holder = AdvancedFilterViewHolder.Cocheras(view, searchModel)
        holder.advanceFilterCocheras.setFilterUpdateListener(this)
        return holder
    }

    /**
     * The operation and property-type rows read their filter from searchModel in setup. refresh
     * puts a default into the model when that filter is missing.
     */
    fun onCreateTipoOperacionViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.TipoOperacion {
        val view = layoutInflater.inflate(R.layout.advanced_filter_tipo_operacion_layout, parent, false)
        val holder = AdvancedFilterViewHolder.TipoOperacion(view, searchModel)
        holder.advanceFilterTipoOperacion.setFilterUpdateListener(this)
        return holder
    }

    fun onCreateTipoPropiedadViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.TipoPropiedad {
        val view = layoutInflater.inflate(R.layout.advanced_filter_tipo_propiedad_layout, parent, false)
        val holder = AdvancedFilterViewHolder.TipoPropiedad(view, searchModel)
        holder.advanceFilterTipoPropiedad.setFilterUpdateListener(this)
        return holder
    }

    fun onCreateCaracteristicasViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.Caracteristicas {
        // Built in code rather than inflated: the custom layout is itself the row view, and the
        // holder's viewLayout is the editor.
        val view: View = BotoneraCaracteristicasSearchFilterLayout(parent.context, null)
        val holder = AdvancedFilterViewHolder.Caracteristicas(view, searchModel)
        holder.viewLayout.setFilterUpdateListener(this)
        return holder
    }

    /**
     * Declared to return Base but builds an Antiguedad holder, which onBindViewHolder casts back
     * when binding.
     */
    fun onCreateAntiguedadViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.Base {
        val view: View = AntiguedadSearchFilterLayout(parent.context, null)
        val holder = AdvancedFilterViewHolder.Antiguedad(view, searchModel)
        holder.viewLayout.setFilterUpdateListener(this)
        return holder
    }

    fun onCreateSuperficieCubiertaViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.SuperficieCubierta {
        val view = layoutInflater.inflate(R.layout.advanced_filter_sup_cubierta_layout, parent, false)
        val holder = AdvancedFilterViewHolder.SuperficieCubierta(view, searchModel)
        holder.advanceFilterSupCubierta.setFilterUpdateListener(this)
        return holder
    }

    fun onCreateSuperficieTotalViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.SuperficieTotal {
        val view = layoutInflater.inflate(R.layout.advanced_filter_sup_total_layout, parent, false)
        val holder = AdvancedFilterViewHolder.SuperficieTotal(view, searchModel)
        holder.advanceFilterSupTotal.setFilterUpdateListener(this)
        return holder
    }

    fun onCreateDireccionViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.Address {
        val view = layoutInflater.inflate(R.layout.advance_filter_direccion_layout, parent, false)
        val holder = AdvancedFilterViewHolder.Address(view, searchModel)
        holder.advanceFilterDireccion.setFilterUpdateListener(this)
        return holder

    }

    /**
     * One generic holder type serves any dynamic filter. onBindNormalViewHolder supplies the
     * filter by position.
     */
    fun onCreateNormalViewHolder(parent: ViewGroup): AdvancedFilterViewHolder.Normal {
        val v = layoutInflater.inflate(R.layout.advanced_filter_normal_layout, parent, false)
        val vh = AdvancedFilterViewHolder.Normal(v)
        vh.spValue.setFilterUpdateListener(this)
        return vh
    }

    /**
     * Positions 0 to 13 map one-to-one to fixed types, and every position from 14 on is
     * VTYPE_NORMAL. For example, position 6 gives VTYPE_CARACTERISTICAS (16), while position 15
     * gives VTYPE_NORMAL and later binds advancedFilterList[1].
     */
    override fun getItemViewType(position: Int): Int {
        /**
         * Acá se decide qué view usar según la posición del item
         */
        return when (position) {
            LOCATION_POSITION -> VTYPE_LOCATION
            TIPO_OPERACION_POSITION -> VTYPE_TIPO_OPERACION
            TIPO_PROPIEDAD_POSITION  -> VTYPE_TIPO_PROPIEDAD
            PRICE_POSITION -> VTYPE_PRICE
            DORMITORIOS_POSITION -> VTYPE_DORMITORIOS
            AMBIENTES_POSITION -> VTYPE_AMBIENTES
            CARACTERISTICAS_POSITION -> VTYPE_CARACTERISTICAS
            COCHERAS_POSITION -> VTYPE_COCHERAS
            BANOS_POSITION -> VTYPE_BANOS
            ANTIGUEDAD_POSITION -> VTYPE_ANTIGUEDAD
            SUP_TOTAL_POSITION -> VTYPE_SUP_TOTAL
            SUP_CUBIERTA_POSITION -> VTYPE_SUP_CUBIERTA
            EXPENSES_POSITION -> VTYPE_EXPENSES
            DIRECCION_POSITION -> VTYPE_A_DIRECCION
        //RESTANTES
            else -> VTYPE_NORMAL
        }
    }

    /**
     * Dispatches on the same position-to-type mapping used at creation, so each cast matches the
     * holder onCreateViewHolder built for that type. Fixed rows rebind straight from searchModel
     * rather than from advancedFilterList.
     */
    override fun onBindViewHolder(holder: AdvancedFilterViewHolder.Base, position: Int) {
        when (getItemViewType(position)) {
            VTYPE_LOCATION ->
                onBindLocationViewHolder(holder as AdvancedFilterViewHolder.Location)
            VTYPE_COCHERAS ->
                onBindCocheraViewHolder(holder as AdvancedFilterViewHolder.Cocheras)
            VTYPE_AMBIENTES ->
                onBindAmbientesViewHolder(holder as AdvancedFilterViewHolder.Ambientes)
            VTYPE_BANOS ->
                onBindBanosViewHolder(holder as AdvancedFilterViewHolder.Banos)
            VTYPE_DORMITORIOS ->
                onBindDormitoriosViewHolder(holder as AdvancedFilterViewHolder.Dormitorios)
            VTYPE_EXPENSES ->
                onBindExpensesViewHolder(holder as AdvancedFilterViewHolder.Expenses)
            VTYPE_SUP_CUBIERTA ->
                onBindSuperficieCubiertaViewHolder(holder as AdvancedFilterViewHolder.SuperficieCubierta)
            VTYPE_SUP_TOTAL ->
                onBindSuperficieTotalViewHolder(holder as AdvancedFilterViewHolder.SuperficieTotal)
            VTYPE_PRICE ->
                onBindPriceViewHolder(holder as AdvancedFilterViewHolder.Price)
            VTYPE_A_DIRECCION ->
                onBindDireccionViewHolder(holder as AdvancedFilterViewHolder.Address)
            VTYPE_TIPO_PROPIEDAD ->
                onBindTipoPropiedadViewHolder(holder as AdvancedFilterViewHolder.TipoPropiedad)
            VTYPE_TIPO_OPERACION ->
                onBindTipoOperacionViewHolder(holder as AdvancedFilterViewHolder.TipoOperacion)
            VTYPE_CARACTERISTICAS ->
                onBindCaracteristicasViewHolder(holder as AdvancedFilterViewHolder.Caracteristicas)
            VTYPE_ANTIGUEDAD ->
                onBindAntiguedadViewHolder(holder as AdvancedFilterViewHolder.Antiguedad)
            VTYPE_NORMAL -> onBindNormalViewHolder(holder as AdvancedFilterViewHolder.Normal)
            else -> throw IllegalArgumentException(ILLEGAL_TYPE_MSG)
        }
    }

    /**
     * Open, like the dormitorios, price and normal binds, so a subclass can change how these rows
     * are bound.
     */
    open fun onBindAntiguedadViewHolder(holder: AdvancedFilterViewHolder.Antiguedad) {
        holder.setup(searchModel)
    }

    private fun onBindCaracteristicasViewHolder(holder: AdvancedFilterViewHolder.Caracteristicas) {
        holder.setup(searchModel)
    }

    private fun onBindTipoPropiedadViewHolder(holder: AdvancedFilterViewHolder.TipoPropiedad) {
        holder.setup(searchModel)
    }

    private fun onBindTipoOperacionViewHolder(holder: AdvancedFilterViewHolder.TipoOperacion) {
        holder.setup(searchModel)
    }

    private fun onBindCocheraViewHolder(holder: AdvancedFilterViewHolder.Cocheras) {
        holder.setup(searchModel)
    }

    private fun onBindBanosViewHolder(holder: AdvancedFilterViewHolder.Banos) {
        holder.setup(searchModel)
    }

    private fun onBindAmbientesViewHolder(holder: AdvancedFilterViewHolder.Ambientes) {
        holder.setup(searchModel)
    }

    open fun onBindDormitoriosViewHolder(holder: AdvancedFilterViewHolder.Dormitorios) {
        holder.setup(searchModel)
    }

    private fun onBindChipViewHolder(holder: AdvancedFilterViewHolder.Chip) {
        holder.setupChips(searchModel, context)
    }

    private fun onBindLocationViewHolder(holder: AdvancedFilterViewHolder.Location) {
        holder.setup(searchModel)
    }

    private fun onBindClearFiltersViewHolder(holder: AdvancedFilterViewHolder.ClearFilter) {
        //Nothing to do here
    }

    private fun chipViewVisible(): Boolean {
        return false
    }

    open fun onBindPriceViewHolder(holder: AdvancedFilterViewHolder.Price) {
        holder.setup(searchModel)
    }

    private fun onBindExpensesViewHolder(holder: AdvancedFilterViewHolder.Expenses) {
        holder.setup(searchModel)
    }

    private fun onBindSuperficieCubiertaViewHolder(holder: AdvancedFilterViewHolder.SuperficieCubierta) {
        holder.setup(searchModel)
    }

    private fun onBindSuperficieTotalViewHolder(holder: AdvancedFilterViewHolder.SuperficieTotal) {
        holder.setup(searchModel)
    }

    private fun onBindDireccionViewHolder(holder: AdvancedFilterViewHolder.Address) {
        holder.setup(searchModel)
    }

    /**
     * Dynamic rows read advancedFilterList by offset from the holder's bindingAdapterPosition. For
     * example, position 14 binds index 0 and position 20 binds index 6.
     */
    protected open fun onBindNormalViewHolder(holder: AdvancedFilterViewHolder.Normal) {
        val item: SearchFilter = when (holder.bindingAdapterPosition) {
            TIPO_OPERACION_POSITION -> searchModel.getFilter("tipooperacion")
            TIPO_PROPIEDAD_POSITION -> searchModel.getFilter("tipopropiedad")
            else -> advancedFilterList!![holder.bindingAdapterPosition - EXTRA_ITEM_COUNT]
        }
        holder.setup(item)
    }

    /**
     * Requires refresh to have set advancedFilterList, since the !! throws before that. With 5
     * dynamic filters the list has 5 + 14 = 19 rows.
     */
    override fun getItemCount(): Int {
        return advancedFilterList!!.size + EXTRA_ITEM_COUNT
    }

    /**
     * Fixed rows use their view type as id, so the price row's id is always 3. Every dynamic row
     * returns 20 + 10000 = 10020.
     */
    override fun getItemId(position: Int): Long { //Stable ID
        return when (getItemViewType(position)) {
            VTYPE_PRICE,
            VTYPE_LOCATION,
            VTYPE_TIPO_OPERACION,
            VTYPE_TIPO_PROPIEDAD,
            VTYPE_AMBIENTES,
            VTYPE_CARACTERISTICAS,
            VTYPE_COCHERAS,
            VTYPE_BANOS,
            VTYPE_ANTIGUEDAD,
            VTYPE_SUP_CUBIERTA,
            VTYPE_SUP_TOTAL,
            VTYPE_DORMITORIOS,
            VTYPE_EXPENSES,
            VTYPE_A_DIRECCION -> getItemViewType(position).toLong()
            VTYPE_NORMAL -> (getItemViewType(position) + 10000).toLong() //Id común para items dinámicos
            else -> throw IllegalArgumentException(ILLEGAL_TYPE_MSG)
        }
    }

    /**
     * Central handler for every editor. It first logs an analytics event chosen by the filter's
     * special type: NONE logs the filter's name, and types not listed only write an error log.
     */
    override fun onFilterUpdateListener(searchFilter: SearchFilter) {
        when (searchFilter.specialType) {
            SearchFilter.SpecialType.PRICE -> gtmAdvancedFilters.logCustomParamPrecio(parentCategory)
            SearchFilter.SpecialType.DORMITORIOS -> gtmAdvancedFilters.logCustomParamDormitorios(parentCategory)
            SearchFilter.SpecialType.AMBIENTES -> gtmAdvancedFilters.logCustomParamAmbientes(parentCategory)
            SearchFilter.SpecialType.BANOS -> gtmAdvancedFilters.logCustomParamBanos(parentCategory)
            SearchFilter.SpecialType.COCHERAS -> gtmAdvancedFilters.logCustomParamCocheras(parentCategory)
            SearchFilter.SpecialType.EXPENSES -> gtmAdvancedFilters.logCustomParamExpensas(parentCategory)
            SearchFilter.SpecialType.SUPERFICIE_TOTAL -> gtmAdvancedFilters.logCustomParamSupTotal(parentCategory)
            SearchFilter.SpecialType.SUPERFICIE_CUBIERTA -> gtmAdvancedFilters.logCustomParamSupCubierta(parentCategory)
            SearchFilter.SpecialType.AREA -> gtmAdvancedFilters.logCustomParamArea(parentCategory)
            SearchFilter.SpecialType.ACEPTA_PERMUTA -> gtmAdvancedFilters.logCustomParamAceptaPermuta(parentCategory)
            SearchFilter.SpecialType.ADDRESS -> gtmAdvancedFilters.logCustomParamDireccion(parentCategory)
            SearchFilter.SpecialType.OFRECE_FINANCIACION -> gtmAdvancedFilters.logCustomParamOfreceFinanciacion(parentCategory)
            SearchFilter.SpecialType.NONE -> gtmAdvancedFilters.logCustomParam(parentCategory, searchFilter.name)
            SearchFilter.SpecialType.TIPO_PROPIEDAD -> gtmAdvancedFilters.logCustomParamTipoInmueble(parentCategory)
            SearchFilter.SpecialType.TIPO_OPERACION -> gtmAdvancedFilters.logCustomParamOperacion(parentCategory)
            else -> LogInstrumentation.e("DORVETIX_TAG", "Unhandled special type: ${searchFilter.specialType}")
        }
        // The model is updated before any rebind below, so rebound rows read the new value in
        // setup.
        searchModel.updateFilter(searchFilter)
        // Matched by id string. The price row is rebound on every change to the operation filter.
        if (searchFilter.id == "tipooperacion") {
            notifyItemChanged(PRICE_POSITION) //Refresh Price view, price caption depends on Tipo Operacion filter
        }
        // Property-type changes go to the listener instead of rebinding here. All other changes
        // post a rebind of the location row. The !! relies on refresh having set
        // tipoPropiedadFilter.
        if (searchFilter.id == tipoPropiedadFilter!!.id) listener.onFilterUpdateListener(searchFilter)
        else handler.post(chipRefreshRunnable)
    }

    /**
     * Runs when the location field is cleared. It empties every place filter and the area filter
     * in the model, then rebinds the location row so it reflects the emptied state.
     */
    override fun onTextCleared() {
        searchModel.placeSearchFilterList.clear()
        searchModel.areaFilter.clear()
        handler.post(chipRefreshRunnable)
    }

    /**
     * Routes clicks by view id. The clear-filters button goes straight to the listener. A tap on
     * the location field is logged first and then passed to the listener. Any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_clearFilters -> listener.onClearFilters()
            R.id.et_ubicacion -> {
                gtmAdvancedFilters.logCustomParamUbicacion(parentCategory)
                listener.onLocationClicked()
            }
        }
    }

    @Suppress("UNUSED")
    interface AdvancedFiltersAdapterListener : OnFilterUpdateListener, OnChipClickListener {
        fun onClearFilters()
        fun onLocationClicked()
    }
}
