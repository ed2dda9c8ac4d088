/*
 * Binds each section of an advanced-filter list in a RecyclerView to the filters held by a
 * SearchModel, with one nested view holder class per section. The holders find their child views
 * once, in their initializers. Each setup method must be called with the SearchModel before the
 * row is shown, and it can be called again when a recycled holder is rebound. Many sections read
 * the "tipopropiedad" filter to decide whether they apply. When a section does not apply, it hides
 * its blank_frame and clears that filter's selected values in the shared SearchModel. Several
 * setups save the layout's current filterUpdateListener before binding and then set it back.
 */
package com.dorvetix.front.screens.filtrosavanzados

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetix.R
import com.dorvetix.core.model.ExpensesSearchFilter
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.SuperficieCubiertaSearchFilter
import com.dorvetix.core.model.SuperficieTotalSearchFilter
import com.dorvetix.core.model.filterprovider.AceptaPermutaFilterProvider
import com.dorvetix.core.model.filterprovider.AmbientesFilterProvider
import com.dorvetix.core.model.filterprovider.BanosFilterProvider
import com.dorvetix.core.model.filterprovider.CocherasFilterProvider
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider
import com.dorvetix.core.model.filterprovider.PublicaPrecioFilterProvider
import com.dorvetix.front.auxviews.common.ChipLayout.ChipView
import com.dorvetix.front.auxviews.common.ErasableEditText
import com.dorvetix.front.auxviews.common.SearchFilter.AntiguedadSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraBanosSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraCaracteristicasSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraCocherasSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraRangoAmbienteSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraRangoDormitorioSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraTipoOperacionSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraTipoPropiedadSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.CheckBoxFilterPicker
import com.dorvetix.front.auxviews.common.SearchFilter.DireccionSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.ExpensesSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.PriceSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.SearchFilterChipAdapter
import com.dorvetix.front.auxviews.common.SearchFilter.SearchFilterPickerView
import com.dorvetix.front.auxviews.common.SearchFilter.SuperficieCubiertaSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.SuperficieTotalSearchFilterLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.mvp.searchresults.tabs.ValueChip

class AdvancedFilterViewHolder {
    /**
     * Every holder goes through this base, so a null itemView fails here at construction with a
     * NullPointerException, before any findViewById runs.
     */
    abstract class Base(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

    class Chip(itemView: View, searchModel: SearchModel, context: Context?) : Base(itemView) {
        var chipview: ChipView = itemView.findViewById(R.id.chipview)

        /**
         * Builds one chip for each selected value of each filter that
         * getFiltersWithValuesAndWithRawPlaceData returns, then adds one more chip for the area
         * filter if it is active. For example, two selected values on one filter plus an active
         * area filter give three chips.
         */
        fun setupChips(searchModel: SearchModel, context: Context?) {
            // The view is refreshed before the new adapter and chip list are set on it.
            chipview.refresh()
            chipview.setAdapter(SearchFilterChipAdapter(context))
            chipview.setChipList(mutableListOf<com.dorvetix.front.auxviews.common.ChipLayout.Chip>().apply {
                addAll(searchModel.getFiltersWithValuesAndWithRawPlaceData().flatMap { filter -> filter.selectedValues.map { value -> ValueChip(filter, value) } })
                if (searchModel.areaFiltered()) {
                    add(ValueChip(searchModel.areaFilter))
                }
            })

            chipview.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    chipview.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            // An empty chip list makes the view INVISIBLE rather than GONE, so the row keeps its
            // height.
            chipview.visibility =
                if (chipview.adapter.count() == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    class Address(itemView: View, searchModel: SearchModel?) : Base(itemView) {
        var advanceFilterDireccion: DireccionSearchFilterLayout =
            itemView.findViewById(R.id.advance_filter_direccion)
        private var etDireccion: EditText = itemView.findViewById(R.id.et_direccion)
        private var etNumero: EditText = itemView.findViewById(R.id.et_numero)

        fun setup(
            searchModel: SearchModel
        ) {
            advanceFilterDireccion.filterUpdateListener
            // The street and number fields are filled from direccionSearchFilter before that
            // filter is passed to the layout.
            etDireccion.setText(searchModel.direccionSearchFilter.street)
            etNumero.setText(searchModel.direccionSearchFilter.number)
            advanceFilterDireccion.setSearchFilter(searchModel.direccionSearchFilter)
        }
    }

    class Location(itemView: View, searchModel: SearchModel?) : Base(itemView) {
        var etUbicacion: ErasableEditText = itemView.findViewById(R.id.et_ubicacion)
        var btn_close_help: View = itemView.findViewById(R.id.btn_close_help)
        var helpContainer: ConstraintLayout = itemView.findViewById(R.id.help_container)
        var addLocation: View = itemView.findViewById(R.id.add_location)

        /**
         * The help container starts hidden, and setup does not change its visibility.
         */
        init {
            helpContainer.visibility = View.GONE
        }

        fun setup(searchModel: SearchModel) {
            etUbicacion.apply {
                // Text is chosen in order: the place list's toString when it is non-empty,
                // otherwise the name of the area filter's first selected value when area filtering
                // is on, otherwise an empty string. The second case needs at least one selected
                // value, and that value must be a SearchFilter.Value, or the index or cast throws.
                this.setText(if(searchModel.getPlaceSearchFilterList().isNotEmpty()) searchModel.placeSearchFilterList.toString() else if (searchModel.areaFiltered()) (searchModel.areaFilter.selectedValues[0] as SearchFilter.Value).getName() else "")

            }
        }
    }

    class Ambientes(itemView: View, searchModel: SearchModel?) : Base(itemView) {
        var filter: SearchFilter? = null

        var advanceFilterAmbiente: BotoneraRangoAmbienteSearchFilterLayout =
            itemView.findViewById(R.id.advance_filter_ambiente)
        private var blankFrame: LinearLayout? = itemView.findViewById(R.id.blank_frame)
        var txtTitle: TextView = itemView.findViewById(R.id.title)

        fun setup(
            searchModel: SearchModel
        ) {
            // The filter is stored before the compatibility check, so disable() can clear its
            // selections even when the section is skipped.
            filter = searchModel.getFilter("cantidadambientes")
            // If the current property type does not allow a room count, the section is hidden and
            // the filter's selections are dropped.
            if (!AmbientesFilterProvider.compatibleWithTipoPropiedad(searchModel.getFilter("tipopropiedad"))){
                disable()
                return
            }

            // A missing "cantidadambientes" filter falls through to disable(), which then only
            // hides the frame. The !! here throws if the layout has no blank_frame, while
            // disable() uses a safe call instead.
            filter?.let { filter ->
                blankFrame!!.visibility = View.VISIBLE

                txtTitle.setText(R.string.ambientes)
                val listener = advanceFilterAmbiente.filterUpdateListener


                advanceFilterAmbiente.setFilterUpdateListener(listener)
                advanceFilterAmbiente.setInitialValues(filter)
            } ?: disable()
        }

        /**
         * Hides the section and empties the stored filter's selections in the SearchModel, so a
         * hidden section keeps no selection. A null filter only hides the frame.
         */
        private fun disable(){
            blankFrame?.visibility = View.GONE
            filter?.removeAllSelectedValues()
        }

    }

    class Dormitorios(itemView: View, searchModel: SearchModel?) : Base(itemView) {
        var filter: SearchFilter? = null
        var advanceFilterDormitorio: BotoneraRangoDormitorioSearchFilterLayout =
            itemView.findViewById(R.id.advance_filter_dormitorio)
        private var blankFrame: LinearLayout? = itemView.findViewById(R.id.blank_frame)
        var txtTitle: TextView = itemView.findViewById(R.id.title)
        var divider: View? = itemView.findViewById(R.id.divider)

        fun setup(
            searchModel: SearchModel
        ) {

            // Same order as Ambientes: the filter is stored first, then checked against the
            // property type, so disable() can clear it.
            filter = searchModel.getFilter("cantidaddormitorios")
            if (!DormitoriosFilterProvider.compatibleWithTipoPropiedad(searchModel.getFilter("tipopropiedad"))){
                disable()
                return
            }
            // A filter that is present shows the frame and seeds the button row with its current
            // selections; a null filter hides the section.
            filter?.let { filter ->
                blankFrame?.visibility = View.VISIBLE

                txtTitle.setText(R.string.dormitorios)

                advanceFilterDormitorio.setInitialValues(filter)
            } ?: disable()

        }

        /**
         * Clears the selections of the stored bedroom filter, if there is one, and hides the
         * frame.
         */
        private fun disable(){
            blankFrame?.visibility = View.GONE
            filter?.removeAllSelectedValues()
        }
    }

    class Banos(itemView: View, searchModel: SearchModel?) : Base(itemView) {
        var filter: SearchFilter? = null
        var advanceFilterBanos: BotoneraBanosSearchFilterLayout =
            itemView.findViewById(R.id.advance_filter_bano)
        private var blankFrame: LinearLayout = itemView.findViewById(R.id.blank_frame)
        var txtTitle: TextView = itemView.findViewById(R.id.title)

        fun setup(
            searchModel: SearchModel
        ) {
            filter = searchModel.getFilter("cantidadbanos")
            // A missing bathroom filter is checked before the property type, so disable() on the
            // later path always has a non-null filter to clear.
            if (filter == null) {
                disable()
                return
            }
            if (!BanosFilterProvider.compatibleWithTipoPropiedad(searchModel.getFilter("tipopropiedad"))) {
                disable()
                return
            }
            blankFrame.visibility = View.VISIBLE
            txtTitle.setText(R.string.banos)
            val listener = advanceFilterBanos.filterUpdateListener
            advanceFilterBanos.setFilterUpdateListener(listener)
            // Runs only when both checks pass, so the filter passed here is non-null.
            advanceFilterBanos.setInitialValues(filter)
        }

        private fun disable() {
            blankFrame.visibility = View.GONE
            filter?.removeAllSelectedValues()
        }
    }

    class SuperficieTotal(itemView: View, searchModel: SearchModel?) : Base(itemView) {
        var advanceFilterSupTotal: SuperficieTotalSearchFilterLayout =
            itemView.findViewById(R.id.advance_filter_sup_total)
        private var blankFrame: LinearLayout = itemView.findViewById(R.id.blank_frame)

        fun setup(
            searchModel: SearchModel
        ) {
            // The listener is saved first, so it can be set back after the detach and rebind
            // below.
            val listener = advanceFilterSupTotal.filterUpdateListener
            // When the section is hidden, the model's total-area filter is emptied, but the layout
            // is still bound to the now empty filter below.
            if (SuperficieTotalSearchFilter.compatibleWithTipoPropiedad(searchModel.getFilter("tipopropiedad"))) {
                blankFrame.visibility = View.VISIBLE
            } else {
                blankFrame.visibility = View.GONE
                searchModel.superficieTotalSearchFilter.removeAllSelectedValues()
            }
            // Binding happens with no listener attached, so setting the filter does not report an
            // update. The saved listener is restored right after.
            advanceFilterSupTotal.setFilterUpdateListener(null)
            advanceFilterSupTotal.setSearchFilter(searchModel.superficieTotalSearchFilter)
            advanceFilterSupTotal.setFilterUpdateListener(listener)
        }

    }

    class SuperficieCubierta(itemView: View, searchModel: SearchModel?) : Base(itemView) {
        var advanceFilterSupCubierta: SuperficieCubiertaSearchFilterLayout =
            itemView.findViewById(R.id.advance_filter_sup_cubierta)
        private var blankFrame: LinearLayout = itemView.findViewById(R.id.blank_frame)

        fun setup(
            searchModel: SearchModel
        ) {
            // Follows the same steps as SuperficieTotal, using the covered-area filter instead.
            val listener = advanceFilterSupCubierta.filterUpdateListener
            if (SuperficieCubiertaSearchFilter.compatibleWithTipoPropiedad(searchModel.getFilter("tipopropiedad"))) {
                blankFrame.visibility = View.VISIBLE
            } else {
                blankFrame.visibility = View.GONE
                // Clears the covered-area selections directly on the SearchModel's field, not on a
                // filter looked up by key.
                searchModel.superficieCubiertaSearchFilter.removeAllSelectedValues()
            }
            // The listener is detached for the duration of setSearchFilter and restored right
            // after.
            advanceFilterSupCubierta.setFilterUpdateListener(null)
            advanceFilterSupCubierta.setSearchFilter(searchModel.superficieCubiertaSearchFilter)
            advanceFilterSupCubierta.setFilterUpdateListener(listener)
        }
    }

    class Expenses(itemView: View, searchModel: SearchModel?) : Base(itemView) {
        var advanceFilterExpenses: ExpensesSearchFilterLayout =
            itemView.findViewById(R.id.advance_filter_expenses)
        var blankFrame: LinearLayout = itemView.findViewById(R.id.blank_frame)

        fun setup(
            searchModel: SearchModel,
        ) {
            val listener = advanceFilterExpenses.filterUpdateListener


            // Whether expenses apply is decided by the property type; when they do not, the
            // expenses filter is emptied before it is bound.
            if (ExpensesSearchFilter.compatibleWithTipoPropiedad(searchModel.getFilter("tipopropiedad"))) {
                blankFrame.visibility = View.VISIBLE
            } else {
                blankFrame.visibility = View.GONE
                searchModel.expensesSearchFilter.removeAllSelectedValues()
            }


            // Expenses are bound with the listener removed, then the saved listener is put back.
            advanceFilterExpenses.setFilterUpdateListener(null)
            advanceFilterExpenses.setSearchFilter(searchModel.expensesSearchFilter)
            advanceFilterExpenses.setFilterUpdateListener(listener)
        }
    }

    class Cocheras(itemView: View, searchModel: SearchModel?) : Base(itemView) {

        var filter: SearchFilter? = null
        var advanceFilterCocheras: BotoneraCocherasSearchFilterLayout =
            itemView.findViewById(R.id.advance_filter_cochera)
        private var blankFrame: LinearLayout = itemView.findViewById(R.id.blank_frame)
        var txtTitle: TextView = itemView.findViewById(R.id.title)

        fun setup(
            searchModel: SearchModel
        ) {
            // The filter is stored before the property-type check so disable() can clear it.
            filter = searchModel.getFilter("cantidadcocheras")
            if (CocherasFilterProvider.compatibleWithTipoPropiedad(searchModel.getFilter("tipopropiedad")).not()){
                disable()
                return
            }
            filter?.let { filter ->
                blankFrame.visibility = View.VISIBLE
                txtTitle.setText(R.string.cocheras)
                val listener = advanceFilterCocheras.filterUpdateListener
                advanceFilterCocheras.setFilterUpdateListener(listener)
                // Initial values come from a fresh lookup of "cantidadcocheras" rather than the
                // local filter; both read the same key from the same model.
                advanceFilterCocheras.setInitialValues(searchModel.getFilter("cantidadcocheras"))
            } ?: disable()
        }

        /**
         * Hides the parking section and clears the stored filter's selected values, if it has any.
         */
        private fun disable(){
            blankFrame.visibility = View.GONE
            filter?.removeAllSelectedValues()
        }
    }

    class Caracteristicas(itemView: View, searchModel: SearchModel?) : Base(itemView) {
        /**
         * The item view itself must be a BotoneraCaracteristicasSearchFilterLayout, or this cast
         * throws ClassCastException when the holder is created.
         */
        var viewLayout: BotoneraCaracteristicasSearchFilterLayout =
            itemView as BotoneraCaracteristicasSearchFilterLayout
        private var blankFrame: LinearLayout = itemView.findViewById(R.id.blank_frame)
        var txtTitle: TextView = itemView.findViewById(R.id.title)
        var divider: View? = itemView.findViewById(R.id.divider)
        fun setup(
            searchModel: SearchModel
        ) {
            val filter = searchModel.getFilter("generales")
            filter?.let {
                // A "generales" filter that offers no values is treated like a missing one: the
                // frame and divider are hidden.
                if (filter.values.isEmpty()) {
                    blankFrame.visibility = View.GONE
                    divider?.visibility = View.GONE
                } else {
                    txtTitle.setText(R.string.caracteristicas)

                    // Initial values are set before the listener is read and set again.
                    viewLayout.setInitialValues(filter)
                    val listener = viewLayout.filterUpdateListener
                    viewLayout.setFilterUpdateListener(listener)
                }
            } ?: let {
                blankFrame.visibility = View.GONE
                divider?.visibility = View.GONE
            }

        }
    }

    class Antiguedad(itemView: View, searchModel: SearchModel?) : Base(itemView) {
        /**
         * As with Caracteristicas, the item view must itself be the antiquity layout, or the cast
         * fails.
         */
        var viewLayout: AntiguedadSearchFilterLayout = itemView as AntiguedadSearchFilterLayout
        private var blankFrame: LinearLayout = itemView.findViewById(R.id.blank_frame)
        var txtTitle: TextView = itemView.findViewById(R.id.title)
        var divider: View? = itemView.findViewById(R.id.divider)

        fun setup(
            searchModel: SearchModel
        ) {
            // The title is set even when the section ends up hidden.
            txtTitle.setText(R.string.antiguedad)
            // The filter is looked up twice, once for the null check and once to seed the layout.
            if (searchModel.getFilter("antiguedad") != null) {
                viewLayout.setInitialValues(searchModel.getFilter("antiguedad"))
                blankFrame.visibility = View.VISIBLE
                divider?.visibility = View.VISIBLE
            } else {
                blankFrame.visibility = View.GONE
                // Without an antiquity filter the frame is GONE, but the divider is INVISIBLE and
                // keeps its space.
                divider?.visibility = View.INVISIBLE
            }
            val listener = viewLayout.filterUpdateListener
            viewLayout.setFilterUpdateListener(listener)
        }
    }

    class TipoOperacion(itemView: View, searchModel: SearchModel?) : Base(itemView) {
        var advanceFilterTipoOperacion: BotoneraTipoOperacionSearchFilterLayout =
            itemView.findViewById(R.id.advance_filter_tipo_operacion)
        var blankFrame: LinearLayout = itemView.findViewById(R.id.blank_frame)
        var txtTitle: TextView = itemView.findViewById(R.id.title)
        fun setup(
            searchModel: SearchModel
        ) {
            // The operation-type row is seeded with whatever getFilter returns for
            // "tipooperacion", without a null check here.
            advanceFilterTipoOperacion.setInitialValues(searchModel.getFilter("tipooperacion"))
            txtTitle.setText(R.string.tipo_operacion)

            val listener = advanceFilterTipoOperacion.filterUpdateListener
            advanceFilterTipoOperacion.setFilterUpdateListener(listener)
        }


    }

    class TipoPropiedad(itemView: View, searchModel: SearchModel?) : Base(itemView) {
        var advanceFilterTipoPropiedad: BotoneraTipoPropiedadSearchFilterLayout =
            itemView.findViewById(R.id.advance_filter_tipo_propiedad)
        var blankFrame: LinearLayout = itemView.findViewById(R.id.blank_frame)
        var txtTitle: TextView = itemView.findViewById(R.id.title)
        fun setup(
            searchModel: SearchModel
        ) {


            // The selection set here is the "tipopropiedad" filter that the other sections read in
            // their compatibility checks.
            advanceFilterTipoPropiedad.setInitialValues(searchModel.getFilter("tipopropiedad"))
            txtTitle.setText(R.string.tipo_propiedad)
            val listener = advanceFilterTipoPropiedad.filterUpdateListener
            advanceFilterTipoPropiedad.setFilterUpdateListener(listener)
        }

    }

    class ClearFilter(itemView: View) : Base(itemView) {
        /**
         * The button is exposed as a public field so its click handling can be set from outside
         * this holder.
         */
        var btClearfilters: Button = itemView.findViewById(R.id.bt_clearFilters)
    }

    class Buttons(itemView: View) : Base(itemView) {
        /**
         * Both buttons are public fields for the same reason; this holder does no binding of its
         * own.
         */
        var btSearch: Button = itemView.findViewById(R.id.bt_search)
        var bt_clearFilters: Button = itemView.findViewById(R.id.bt_clearFilters)
    }

    class Normal(itemView: View) : Base(itemView) {
        var searchFilter: SearchFilter? = null
        private var lTitle: TextView = itemView.findViewById(R.id.l_title)
        var spValue: SearchFilterPickerView = itemView.findViewById(R.id.sp_value)
        /**
         * The filter is kept on the holder, its name is shown as the title, and the picker is
         * given the same filter.
         */
        fun setup(searchFilter: SearchFilter) {
            this.searchFilter = searchFilter
            lTitle.setText(searchFilter.name)
            spValue.setSearchFilter(searchFilter)
        }
    }

    class Price(itemView: View) : Base(itemView) {
        var psflPrice: PriceSearchFilterLayout =
            itemView.findViewById(R.id.psfl_price)
        var cbPublicaPrecio: CheckBoxFilterPicker =
            itemView.findViewById(R.id.cb_publica_precio)
        var acepta: LinearLayout =
            itemView.findViewById(R.id.acepta)
        var rg_moneda_busqueda: RadioGroup =
            itemView.findViewById(R.id.rg_moneda_busqueda)
        var l_moneda: TextView = itemView.findViewById(R.id.l_moneda)
        var divider: View = itemView.findViewById(R.id.divider)
        var advanceFilterAceptaPermuta: CheckBoxFilterPicker =
            itemView.findViewById(R.id.advance_filter_acepta_permuta)

        /**
         * Binds three filters: "publicaprecio" to the checkbox, the ACEPTA_PERMUTA entry of
         * "generales" to the swap checkbox, and the model's priceFilter to the price range layout.
         */
        fun setup(
            searchModel: SearchModel
        ) {

            val priceFilter = searchModel.getFilter("publicaprecio")
            val aceptaPermutaFilter =
                searchModel.getFilter("generales", SearchFilter.SpecialType.ACEPTA_PERMUTA)
            // All three current listeners are saved before any binding, so each can be set back to
            // its own view afterwards.
            val listenerApuntes = advanceFilterAceptaPermuta.filterUpdateListener
            val listenerPsfl = psflPrice.filterUpdateListener
            val listenerChkPrecio = cbPublicaPrecio.filterUpdateListener
            // Detach the listeners while the filters are bound, then restore them
            advanceFilterAceptaPermuta.filterUpdateListener = null
            psflPrice.filterUpdateListener = null
            cbPublicaPrecio.filterUpdateListener = null
            // The checkbox gets the filter plus the provider's on and off value sets, which it
            // uses for its checked and unchecked states.
            advanceFilterAceptaPermuta.setSearchFilter(
                aceptaPermutaFilter,
                AceptaPermutaFilterProvider.getOnValues(),
                AceptaPermutaFilterProvider.getOffValues()
            )
            psflPrice.setSearchFilter(searchModel.priceFilter)
            cbPublicaPrecio.setSearchFilter(
                priceFilter,
                PublicaPrecioFilterProvider.getOnValues(),
                PublicaPrecioFilterProvider.getOffValues()
            )
            // Listeners are restored only after all three views are bound, so none of them sees
            // the binding as a user change.
            advanceFilterAceptaPermuta.filterUpdateListener = listenerApuntes
            psflPrice.filterUpdateListener = listenerPsfl
            cbPublicaPrecio.filterUpdateListener = listenerChkPrecio
        }

    }
}
