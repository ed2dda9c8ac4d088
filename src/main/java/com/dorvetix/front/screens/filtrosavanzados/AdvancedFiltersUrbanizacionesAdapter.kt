/*
 * Lays out the urbanizaciones variant of the advanced filters as five fixed rows: operation,
 * property type, price, bedrooms and age. refresh() reshapes the shared search model. It swaps in
 * the urbanizacion property-type filter while keeping its selections, makes sure operation and
 * bedrooms filters exist, and drops bedrooms and age unless exactly one residential type is
 * selected. Positions map to view type codes in getItemViewType, and onCreateViewHolder turns
 * those codes into holders. Bind methods look up their filter in searchModel by id, so they see
 * whatever refresh left there.
 */
package com.dorvetix.front.screens.filtrosavanzados

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider
import com.dorvetix.core.model.filterprovider.TipoOperacionFilterProvider
import com.dorvetix.core.model.filterprovider.TipoPropiedadUrbanizacionFilterProvider

class AdvancedFiltersUrbanizacionesAdapter(context: Context, private val searchModel: SearchModel, listener: AdvancedFiltersAdapter.AdvancedFiltersAdapterListener, parentCategory: String) : AdvancedFiltersAdapter(context, searchModel, listener, parentCategory) {
    /**
     * The row indexes 0 to 4 must match getItemCount and the codes in getItemViewType.
     */
    var TIPO_OPERACION_POSITION = 0
        private set
    val TIPO_PROPIEDAD_POSITION = 1
    val PRICE_POSITION = 2
    val DORMITORIOS_POSITION = 3
    val ANTIGUEDAD_POSITION = 4
    /**
     * refresh sets this to false whenever it removes the bedrooms and age filters, and the price
     * row reads it to hide its divider.
     */
    var showPriceDivider = true

    override fun refresh() {
        // A call made while a refresh is still running returns at once. The flag is cleared only
        // at the end.
        if (refreshLock) {
            return
        }

        refreshLock = true
        tipoPropiedadFilter = searchModel.getFilter("tipopropiedad")
        tipoOperacionFilter = searchModel.getFilter("tipooperacion")
        var dormitoriosFilter: SearchFilter? = searchModel.getFilter("cantidaddormitorios")
        val marketAgeFilter = searchModel.getFilter("antiguedad")

        // Starts from filters with values plus available ones. The fixed-row filters are taken out
        // below, so otherFilters holds only the rest.
        val otherFilters = ArrayList(searchModel.getFiltersWithValues(false))
        otherFilters.addAll(searchModel.getAvailable())

        if (tipoPropiedadFilter != null) {
            otherFilters.remove(tipoPropiedadFilter)
            // The old selections are moved onto a fresh urbanizacion property-type filter, so the
            // row shows that provider's options without losing what the user chose.
            val oldValues = tipoPropiedadFilter?.selectedValues
            searchModel.removeFilter(tipoPropiedadFilter)
            tipoPropiedadFilter = TipoPropiedadUrbanizacionFilterProvider.getFilter()
            tipoPropiedadFilter?.selectedValues =  oldValues
            searchModel.putFilter(tipoPropiedadFilter)
        } else {
            tipoPropiedadFilter = TipoPropiedadUrbanizacionFilterProvider.getFilter()
            searchModel.putFilter(tipoPropiedadFilter)
        }

        if (tipoOperacionFilter != null) {
            otherFilters.remove(tipoOperacionFilter)
        } else {
            tipoOperacionFilter = TipoOperacionFilterProvider.getFilter()
            searchModel.putFilter(tipoOperacionFilter)
        }

        if (dormitoriosFilter != null) {
            otherFilters.remove(dormitoriosFilter)
        } else {
            dormitoriosFilter = DormitoriosFilterProvider.getFilter()
            searchModel.putFilter(dormitoriosFilter)
        }

        if (marketAgeFilter != null) {
            otherFilters.remove(marketAgeFilter)
            // The age filter is taken out of the leftover list and put back into the model.
            searchModel.putFilter(marketAgeFilter)
        }


        val currentFilterTypes = searchModel.getFilter("tipopropiedad")?.selectedValues

        // Commercial types, land or no single selected type drop the bedrooms and age filters
        showPriceDivider = true
        // With selections [casa], the filters are kept and the divider shows. With [local], or
        // with [casa, terreno] or nothing selected, bedrooms and age are removed from the model
        // and the divider is hidden.
        if (currentFilterTypes != null && currentFilterTypes.isNotEmpty() && currentFilterTypes.size <= 1) {
            if ((currentFilterTypes[0].id == "local")
                    || (currentFilterTypes[0].id == "oficina")
                    || (currentFilterTypes[0].id == "terreno")) {
                // Removal touches only the model, so a bedrooms filter created just above is
                // removed again here.
                if (marketAgeFilter != null) {
                    searchModel.removeFilter(marketAgeFilter)
                }
                if (dormitoriosFilter != null) {
                    searchModel.removeFilter(dormitoriosFilter)
                }
                showPriceDivider = false
            } else {
                showPriceDivider = true
            }
        } else {
            if (marketAgeFilter != null) {
                searchModel.removeFilter(marketAgeFilter)
            }
            if (dormitoriosFilter != null) {
                searchModel.removeFilter(dormitoriosFilter)
            }
            showPriceDivider = false
        }

        val iterator = otherFilters.iterator()
        while (iterator.hasNext()) {
            val filter = iterator.next()
            // Filters whose chips cannot be modified are dropped from the leftover list.
            if (filter.isChipUnmodifiable) {
                iterator.remove()
            }
        }

        // The leftover filters go to the base adapter's list, and notifyDataSetChanged then
        // rebinds all five rows.
        advancedFilterList = otherFilters

        notifyDataSetChanged()

        refreshLock = false
    }

    override fun getItemViewType(position: Int): Int {
        if (position == TIPO_PROPIEDAD_POSITION) {
            // Each code here must match a branch in onCreateViewHolder. Any position outside 0 to
            // 4 throws.
            return 15
        } else if (position == TIPO_OPERACION_POSITION) {
            return 14
        } else if (position == DORMITORIOS_POSITION) {
            return 10
        } else if (position == ANTIGUEDAD_POSITION) {
            return 17
        } else if (position == PRICE_POSITION) {
            return 3
        } else {
            throw IllegalArgumentException("Illegal position: $position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvancedFilterViewHolder.Base {
        when (viewType) {
            15 -> return onCreateTipoPropiedadViewHolder(parent)
            14 -> return onCreateTipoOperacionViewHolder(parent)
            10 -> return onCreateDormitoriosViewHolder(parent)
            3 -> return onCreatePriceViewHolder(parent)
            17 -> return onCreateAntiguedadViewHolder(parent)
            else -> throw IllegalArgumentException("Illegal PlaceType")
        }
    }

    override fun onBindAntiguedadViewHolder(holder: AdvancedFilterViewHolder.Antiguedad) {
        super.onBindAntiguedadViewHolder(holder)
        // Age is the last row, so its divider is hidden.
        holder.divider?.visibility = View.INVISIBLE
    }

    override fun onBindPriceViewHolder(holder: AdvancedFilterViewHolder.Price) {
        holder.setup(searchModel)

        // After setup, the price row always hides the publish-price checkbox, acepta and the
        // currency controls.
        holder.cbPublicaPrecio.visibility = View.GONE
        holder.acepta.visibility = View.GONE
        holder.rg_moneda_busqueda.visibility = View.GONE
        holder.l_moneda.visibility = View.GONE

        if (showPriceDivider)
            holder.divider.visibility = View.VISIBLE
        else
            holder.divider.visibility = View.GONE
    }

    override fun onBindNormalViewHolder(holder: AdvancedFilterViewHolder.Normal) {
        // The filter is chosen by bound position. Other positions, or a filter missing from the
        // model, leave the holder without setup.
        val position = holder.bindingAdapterPosition

        var item: SearchFilter? = null

        if (position == TIPO_PROPIEDAD_POSITION) {
            item = this.searchModel.getFilter("tipopropiedad")
        } else if (position == TIPO_OPERACION_POSITION) {
            item = this.searchModel.getFilter("tipooperacion")
        }

        if (item != null) {
           holder.setup(item)
        }
    }

    override fun getItemCount(): Int {
        // The row count stays at five whatever filters the model holds.
        return 5
    }

}
