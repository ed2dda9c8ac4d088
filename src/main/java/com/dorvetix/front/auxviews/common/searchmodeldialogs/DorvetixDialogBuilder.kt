/*
 * Builds the Android dialogs that edit one search filter at a time. Callers chain setters to store
 * a title, the filter to edit, listeners and a SpecialType, then call build(context). build picks
 * one create method by that type and returns the AlertDialog it creates. Each create method
 * inflates a dialog shell, either material_dialog_layout or a scrolling variant, and adds a
 * filter-specific view to its view_container. Most fields are read while build runs, so those
 * setters must be called first; the location dialog is the exception and reads its listener only
 * when accept is clicked. Any type not matched, including null, falls through to a list dialog
 * that needs an adapter.
 */
package com.dorvetix.front.auxviews.common.searchmodeldialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.dorvetix.R
import com.dorvetix.core.model.DireccionSearchFilter
import com.dorvetix.core.model.ExpensesSearchFilter
import com.dorvetix.core.model.PlaceSearchFilter
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.core.model.PriceSearchFilter
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchFilter.SpecialType
import com.dorvetix.core.model.SearchFilter.SpecialType.*
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.SuperficieCubiertaSearchFilter
import com.dorvetix.core.model.SuperficieTotalSearchFilter
import com.dorvetix.core.model.filterprovider.AceptaPermutaFilterProvider
import com.dorvetix.core.model.filterprovider.OfreceFinanciacionFilterProvider
import com.dorvetix.core.model.filterprovider.PublicaPrecioFilterProvider
import com.dorvetix.core.tools.utils.DisplayUtils
import com.dorvetix.front.auxviews.common.SearchFilter.AntiguedadSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraBanosSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraCaracteristicasSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraCocherasSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraRangoAmbienteSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraRangoDormitorioEmprendimientoSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraRangoDormitorioSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraTipoOperacionSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraTipoPropiedadSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.BotoneraTipoUnidadSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.CheckBoxFilterPicker
import com.dorvetix.front.auxviews.common.SearchFilter.DeliveryDateSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.DireccionSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.ExpensesSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.OnFilterUpdateListener
import com.dorvetix.front.auxviews.common.SearchFilter.PriceSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.SearchFilterDialogAdapter
import com.dorvetix.front.auxviews.common.SearchFilter.SuperficieCubiertaSearchFilterLayout
import com.dorvetix.front.auxviews.common.SearchFilter.SuperficieTotalSearchFilterLayout
import com.dorvetix.front.screens.locationautocomplete.LocationSearchFilterLayout
import com.dorvetix.front.screens.locationautocomplete.LocationSearchFilterLayout.LocationFilterListener

/**
 * Construye los dialogos de los filtros de busqueda
 */
class DorvetixDialogBuilder {
    /**
     * Text for the title_dialog view. The Direccion, Caracteristicas, Amenities, Antiguedad,
     * FechaEntrega and TipoUnidad dialogs ignore it and set a fixed string resource instead.
     */
    private var title: String? = null
    /**
     * Attached to the accept button by every create method except the location one, which installs
     * its own handler. The value is copied onto the button during build, so setting a new listener
     * afterwards does not change a dialog that is already built.
     */
    private var okListener: View.OnClickListener? = null
    private var onCancelListener: View.OnClickListener? = null
    /**
     * Attached to the cancel button of every dialog. In the location dialog the accept handler
     * also triggers it through performClick, so it runs after an accepted change too. No code in
     * this builder dismisses the dialog; any dismissal has to come from this listener or
     * okListener.
     */
    private var negativeListener: View.OnClickListener? = null
    /**
     * Only the list dialog reads this, as the ListView's item click listener.
     */
    private var itemClickListener: OnItemClickListener? = null
    /**
     * Required by the list dialog, which dereferences it with !!. A null value there throws
     * NullPointerException during build. Its count is read once to size the list.
     */
    private var searchFilterDialogAdapter: SearchFilterDialogAdapter? = null
    /**
     * The filter being edited. Several create methods cast it with a nullable cast to a concrete
     * subtype, so it must match the chosen type: null passes through, but any other subtype throws
     * ClassCastException.
     */
    private var searchFilter: SearchFilter? = null
    /**
     * Only the location dialog reads this. It stays null unless searchFilters() was called, and
     * null is then handed to LocationSearchFilterLayout as is.
     */
    private var searchFilters: List<PlaceSearchFilter>? = null
    /**
     * Bound to the cb_publica_precio picker in the price dialog, together with the on and off
     * values from PublicaPrecioFilterProvider.
     */
    private var publicaPrecioFilter: SearchFilter? = null //Solo usado para Publica Precio
    /**
     * Selects the create method in build. null, or any constant without its own branch, selects
     * the list dialog.
     */
    private var type: SpecialType? = null
    /**
     * Only the price dialog reads this. With EMPRENDIMIENTO it hides the chk_moneda_origen switch;
     * every other value, including null, leaves it visible.
     */
    private var mode: SearchModel.Mode? = null
    /**
     * The create methods use this in different ways. Price, Dormitorios,
     * DormitoriosEmprendimientos, TipoOperacion, TipoPropiedad, Caracteristicas, Amenities and
     * Antiguedad pass it only when it is non-null. Ambientes and TipoUnidad pass it even when it
     * is null, and FechaEntrega hands it over inside setSearchFilter. The list, location,
     * expenses, superficie, direccion, financiacion, permuta, banos and cocheras dialogs never
     * pass it to their views.
     */
    private var filterUpdateListener: OnFilterUpdateListener? = null
    /**
     * Set through locationFilterListener() and read with !! only when the location dialog's accept
     * button is clicked. It therefore has to be set before that click, not necessarily before
     * build.
     */
    private var locationListener: LocationFilterListener? = null

    companion object {
        /**
         * Horizontal padding in dp, converted with DisplayUtils.dpTopx and applied to the start
         * and end of the content view in every dialog except the list and location ones. Top and
         * bottom padding stay 0.
         */
        private const val PADDING_START = 24
        private const val PADDING_END = 24
    }

    /**
     * Each setter stores its argument in a field and returns this, so calls can be chained before
     * build. Calling a setter twice keeps only the last value.
     */
    fun title(title: String?): DorvetixDialogBuilder {
        this.title = title
        return this
    }

    /**
     * The value is not type-checked here. The cast to the subtype the chosen dialog expects
     * happens only inside build.
     */
    fun searchFilter(searchFilter: SearchFilter?): DorvetixDialogBuilder {
        this.searchFilter = searchFilter
        return this
    }

    /**
     * The list is converted once with asList() and kept for the location dialog. Later changes to
     * the PlaceSearchFilterList object are not copied into this field.
     */
    fun searchFilters(searchFilters: PlaceSearchFilterList): DorvetixDialogBuilder {
        this.searchFilters = searchFilters.asList()
        return this
    }

    /**
     * Choosing LOCATION or AREA also makes the accept button depend on locationFilterListener(),
     * which is not part of this chain.
     */
    fun type(type: SpecialType?): DorvetixDialogBuilder {
        this.type = type
        return this
    }

    /**
     * Affects only the price dialog.
     */
    fun mode(mode: SearchModel.Mode?): DorvetixDialogBuilder {
        this.mode = mode
        return this
    }

    fun okListener(listener: View.OnClickListener?): DorvetixDialogBuilder {
        okListener = listener
        return this
    }

    fun negativeListener(listener: View.OnClickListener?): DorvetixDialogBuilder {
        negativeListener = listener
        return this
    }

    /**
     * Used only by the list dialog.
     */
    fun itemClickListener(listener: OnItemClickListener?): DorvetixDialogBuilder {
        itemClickListener = listener
        return this
    }

    /**
     * Mandatory whenever type has no dedicated branch in build, because the list dialog is the
     * fallback.
     */
    fun searchFilterAdapter(searchFilterDialogAdapter: SearchFilterDialogAdapter?): DorvetixDialogBuilder {
        this.searchFilterDialogAdapter = searchFilterDialogAdapter
        return this
    }

    /**
     * Used only by the price dialog.
     */
    fun publicaPrecioFilter(publicaPrecioFilter: SearchFilter?): DorvetixDialogBuilder {
        this.publicaPrecioFilter = publicaPrecioFilter
        return this
    }

    fun cancelListener(onCancelListener: View.OnClickListener?): DorvetixDialogBuilder {
        this.onCancelListener = onCancelListener
        return this
    }

    /**
     * Unlike locationFilterListener, this setter returns the builder and can stay inside the
     * chain.
     */
    fun setOnFilterUpdateListener(filterUpdateListener: OnFilterUpdateListener?): DorvetixDialogBuilder {
        this.filterUpdateListener = filterUpdateListener
        return this
    }

    /**
     * Each branch turns the returned AlertDialog.Builder into a Dialog with create(). The dialog
     * is not shown here; the caller must show it. A new dialog and a new view tree are created on
     * every call, so one builder can produce several independent dialogs.
     */
    fun build(context: Context): Dialog {
        val dialog: Dialog
        // For example, type PRICE runs createPriceDialog, while a null type, or any constant not
        // listed, reaches the else branch and createMultichoiseDialog. That branch throws if
        // searchFilterDialogAdapter was never set.
        dialog = when (type) {
            // Both constants open the same location dialog.
            LOCATION, AREA -> createLocationDialog(context).create()
            PRICE -> createPriceDialog(context).create()
            ADDRESS -> createDireccionDialog(context).create()
            EXPENSES -> createExpensesDialog(context).create()
            SUPERFICIE_CUBIERTA -> createSuperficieCubiertaDialog(context).create()
            SUPERFICIE_TOTAL -> createSuperficieTotalDialog(context).create()
            OFRECE_FINANCIACION -> createOfreceFinanciacionDialog(context).create()
            ACEPTA_PERMUTA -> createAceptaPermutaDialog(context).create()
            DORMITORIOS -> createDormitoriosDialog(context).create()
            DORMITORIOS_EMPRENDIMIENTOS -> createDormitoriosEmprendimientosDialog(context).create()
            AMBIENTES -> createAmbientesDialog(context).create()
            BANOS -> createBanosDialog(context).create()
            COCHERAS -> createCocherasDialog(context).create()
            TIPO_OPERACION -> createTipoOperacionDialog(context).create()
            TIPO_PROPIEDAD -> createTipoPropiedadDialog(context).create()
            GENERALES -> createCaracteristicasDialog(context).create()
            ANTIGUEDAD -> createAntiguedadDialog(context).create()
            FECHA_ENTREGA -> createFechaEntregaDialog(context).create()
            TIPO_UNIDAD -> createTipoUnidadDialog(context).create()
            AMENITIES -> createAmenitiesDialog(context).create()
            else -> createMultichoiseDialog(context).create()
        }

        // The result is an androidx AlertDialog, returned through its Dialog supertype.
        return dialog
    }

    /**
     * Shows the adapter's rows in a ListView inside the shared dialog shell. Item clicks go to
     * itemClickListener, and the accept and cancel buttons go to okListener and negativeListener.
     * The list's height is computed from the adapter's row count before the adapter is attached.
     */
    private fun createMultichoiseDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        // Gets the inflater from the system service rather than LayoutInflater.from. The inflated
        // shell is not attached to a parent, so it is added to the dialog with setView.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        // The ListView is created in code rather than inflated, so it gets no layout params until
        // the branch below sets them.
        val listView = ListView(context)
        // alto de la lista en dp, limitado a 300
        val listHeightDp = 40 * searchFilterDialogAdapter!!.count
        // Worked example: 5 rows give listHeightDp = 200, so the list is 200 dp tall. 10 rows give 400, which
        // is clamped to 300 dp, and the ListView scrolls. An empty adapter gives a list 0 dp tall.
        // The height is fixed from the count at build time, so rows added to the adapter later do
        // not resize the list.
        if (listHeightDp > 300) {
            listView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpTopx(300, context))
        } else {
            listView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpTopx(listHeightDp, context))
        }

        // view_container is where every create method places its filter-specific view; here it
        // holds the ListView.
        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(listView)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        // setText with a null title leaves the title view empty.
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(title)
        // The adapter is attached after the height was fixed from its count, so the two do not
        // need to agree later.
        listView.adapter = searchFilterDialogAdapter
        // Passing null removes the separators between list rows.
        listView.setDivider(null)
        listView.onItemClickListener = itemClickListener
        builder.setView(materialDialogLayout)
        // Only the listener values stored at this moment are attached to the buttons.
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Hosts a LocationSearchFilterLayout built from searchFilters. It gets a fixed height, no
     * padding, and a hidden container_buttons view. On accept, the layout's placeSearchFilterList
     * goes to locationListener and then the cancel button is clicked programmatically. okListener
     * is never used for this dialog.
     */
    private fun createLocationDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val materialDialogLayout = LayoutInflater.from(context).inflate(R.layout.material_dialog_layout, null, false)
        // Built in code with the stored list, which is null if searchFilters() was not called.
        val locationLayout = LocationSearchFilterLayout(context, searchFilters)
        // This is the only dialog whose content view gets zero padding on all sides; most others
        // get PADDING_START and PADDING_END.
        locationLayout.setPadding(0, 0, 0, 0)
        // The height is fixed at 300 dp whatever the content, the same value as the list dialog's
        // cap.
        locationLayout.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpTopx(300, context))
        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(locationLayout)
        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(title)
        // Sets the container_buttons view to GONE, so it takes no space in the shell.
        materialDialogLayout.findViewById<View>(R.id.container_buttons).visibility = View.GONE
        builder.setView(materialDialogLayout)
        // The lambda reads locationListener when the click happens, not when the dialog is built.
        // locationFilterListener can therefore be called after build, but without it the !! throws
        // NullPointerException on click.
        okButton.setOnClickListener { v: View? ->
            locationListener!!.onLocationFiltersChanged(locationLayout.placeSearchFilterList)
            // Runs whatever listener the cancel button has at click time, so negativeListener
            // handles the rest of the accept path as well.
            cancelButton.performClick()
        }
        // Set after the accept lambda, but the lambda looks up cancelButton's listener only when
        // clicked, so this order is not significant.
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Combines a PriceSearchFilterLayout (psfl_price) and a CheckBoxFilterPicker
     * (cb_publica_precio) from advanced_filter_price_layout. searchFilter is bound to the first
     * and publicaPrecioFilter to the second. mode decides whether the chk_moneda_origen switch is
     * shown.
     */
    private fun createPriceDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        val priceFilterLayout = inflater.inflate(R.layout.advanced_filter_price_layout, null, false)
        // Only left and right padding are set; the price layout keeps zero top and bottom padding.
        priceFilterLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)
        val priceFilter = priceFilterLayout.findViewById<PriceSearchFilterLayout>(R.id.psfl_price)
        val publicaPrecio = priceFilterLayout.findViewById<CheckBoxFilterPicker>(R.id.cb_publica_precio)
        // The switch is hidden with GONE, so it leaves no gap for EMPRENDIMIENTO searches.
        if (mode == SearchModel.Mode.EMPRENDIMIENTO) {
            priceFilterLayout.findViewById<SwitchCompat>(R.id.chk_moneda_origen).visibility = View.GONE
        }
        // Only the publica precio picker gets the update listener; the price range layout gets
        // none here.
        if (filterUpdateListener != null) {
            publicaPrecio.setFilterUpdateListener(filterUpdateListener)
        }

        // The nullable cast lets a null filter through but throws ClassCastException if
        // searchFilter is another SearchFilter subtype.
        priceFilter.setSearchFilter(searchFilter as PriceSearchFilter?)
        // INVISIBLE keeps the inner title's space in the layout while hiding its text; the dialog
        // title is shown in title_dialog instead.
        priceFilter.title.visibility = View.INVISIBLE
        // The provider's on and off value sets are what the picker switches between when checked
        // or unchecked.
        publicaPrecio.setSearchFilter(publicaPrecioFilter, PublicaPrecioFilterProvider.getOnValues(), PublicaPrecioFilterProvider.getOffValues())

        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(priceFilterLayout)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(title)
        // findViewById returns null when the shell has no blank_frame view, hence the null check
        // before restyling it.
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        if (blankFrame != null) {
            // Replaces the background with bg_round_border_dialog, and the next line removes the
            // frame's padding so the rounded border reaches its edges.
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Inflates advanced_filter_expenses_layout and binds searchFilter to it. The dialog uses the
     * rounded blank_frame styling and the stored title.
     */
    private fun createExpensesDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        // The cast requires the layout's root view to be an ExpensesSearchFilterLayout; inflating
        // without a root returns that root view itself.
        val expensesFilterLayout = inflater.inflate(R.layout.advanced_filter_expenses_layout, null) as ExpensesSearchFilterLayout
        expensesFilterLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)
        // searchFilter must be an ExpensesSearchFilter or null, otherwise the cast throws
        // ClassCastException.
        expensesFilterLayout.setSearchFilter(searchFilter as ExpensesSearchFilter?)
        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(expensesFilterLayout)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(title)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Builds the superficie cubierta dialog. It follows the expenses dialog's steps, with
     * advanced_filter_sup_cubierta_layout and a SuperficieCubiertaSearchFilter.
     */
    private fun createSuperficieCubiertaDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        // The root of advanced_filter_sup_cubierta_layout must be a
        // SuperficieCubiertaSearchFilterLayout for this cast to succeed.
        val superficieFilterLayout = inflater.inflate(R.layout.advanced_filter_sup_cubierta_layout, null) as SuperficieCubiertaSearchFilterLayout
        superficieFilterLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)
        // A filter of another subtype throws ClassCastException here; null is passed through.
        superficieFilterLayout.setSearchFilter(searchFilter as SuperficieCubiertaSearchFilter?)
        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(superficieFilterLayout)
        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(title)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Builds the superficie total dialog in the same way, with advanced_filter_sup_total_layout
     * and a SuperficieTotalSearchFilter.
     */
    private fun createSuperficieTotalDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        val totalFilterLayout = inflater.inflate(R.layout.advanced_filter_sup_total_layout, null) as SuperficieTotalSearchFilterLayout
        totalFilterLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)
        // searchFilter must be a SuperficieTotalSearchFilter or null.
        totalFilterLayout.setSearchFilter(searchFilter as SuperficieTotalSearchFilter?)
        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(totalFilterLayout)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(title)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Binds a DireccionSearchFilterLayout to searchFilter. The title is always R.string.direccion,
     * whatever was passed to title(). The shell's inner title and divider are hidden, and
     * blank_frame gets the rounded background.
     */
    private fun createDireccionDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        val direccionFilterLayout = inflater.inflate(R.layout.advance_filter_direccion_layout, null) as DireccionSearchFilterLayout
        direccionFilterLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)
        // searchFilter must be a DireccionSearchFilter or null, or the cast throws
        // ClassCastException.
        direccionFilterLayout.setSearchFilter(searchFilter as DireccionSearchFilter?)
        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(direccionFilterLayout)

        val direccion = direccionFilterLayout.findViewById<EditText>(R.id.et_direccion)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        // A fixed string resource replaces the stored title, so title() has no effect on this
        // dialog.
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(R.string.direccion)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        // title is a different view from title_dialog: title_dialog keeps the text just set, while
        // title, when the shell contains it, is hidden below.
        val innerTitle = materialDialogLayout.findViewById<TextView>(R.id.title)
        val divider = materialDialogLayout.findViewById<View>(R.id.divider)
        if (divider != null) {
            divider.visibility = View.GONE
        }
        if (innerTitle != null) {
            innerTitle.visibility = View.GONE
        }
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Shows a CheckBoxFilterPicker bound to searchFilter with OfreceFinanciacionFilterProvider's
     * on and off values. The shell's inner title and divider are hidden.
     */
    private fun createOfreceFinanciacionDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        // No cast is applied here; the picker inside the layout receives the generic SearchFilter.
        val financiacionLayout = inflater.inflate(R.layout.advance_filter_financiacion_layout, null)
        financiacionLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)

        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(financiacionLayout)
        // The picker is searched for from materialDialogLayout, so the lookup must come after
        // addView; before it, the shell does not contain cb_financiacion.
        val financiacion = materialDialogLayout.findViewById<CheckBoxFilterPicker>(R.id.cb_financiacion)
        // searchFilter is passed uncast, so any SearchFilter, or null, reaches the picker.
        financiacion.setSearchFilter(searchFilter, OfreceFinanciacionFilterProvider.getOnValues(), OfreceFinanciacionFilterProvider.getOffValues())

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(title)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        val innerTitle = materialDialogLayout.findViewById<TextView>(R.id.title)
        // se ocultan el titulo y el divisor
        val divider = materialDialogLayout.findViewById<View>(R.id.divider)
        if (divider != null) {
            divider.visibility = View.GONE
        }
        if (innerTitle != null) {
            innerTitle.visibility = View.GONE
        }
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Builds the acepta permuta dialog with the same steps as the financiacion one, using the
     * advance_filter_acepta_permuta picker and AceptaPermutaFilterProvider's values.
     */
    private fun createAceptaPermutaDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        val permutaLayout = inflater.inflate(R.layout.advance_filter_acepta_permuta_layout, null, false)
        permutaLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)

        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(permutaLayout)
        // As in the financiacion dialog, the lookup searches the shell and so must follow addView.
        val permuta = materialDialogLayout.findViewById<CheckBoxFilterPicker>(R.id.advance_filter_acepta_permuta)
        permuta.setSearchFilter(searchFilter, AceptaPermutaFilterProvider.getOnValues(), AceptaPermutaFilterProvider.getOffValues())

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(title)
        // se ocultan el titulo y el divisor
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        val innerTitle = materialDialogLayout.findViewById<TextView>(R.id.title)
        val divider = materialDialogLayout.findViewById<View>(R.id.divider)
        if (divider != null) {
            divider.visibility = View.GONE
        }
        if (innerTitle != null) {
            innerTitle.visibility = View.GONE
        }
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Wraps a BotoneraRangoDormitorioSearchFilterLayout initialised from searchFilter.
     * filterUpdateListener is attached only when one was provided. The shell chrome is styled like
     * the other button-row dialogs.
     */
    private fun createDormitoriosDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        // The cast requires advanced_filter_dormitorio_layout's root view to be a
        // BotoneraRangoDormitorioSearchFilterLayout.
        val dormitoriosLayout = inflater.inflate(R.layout.advanced_filter_dormitorio_layout, null) as BotoneraRangoDormitorioSearchFilterLayout
        dormitoriosLayout.setInitialValues(searchFilter)

        if (filterUpdateListener != null) {
            dormitoriosLayout.setFilterUpdateListener(filterUpdateListener)
        }
        dormitoriosLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)

        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(dormitoriosLayout)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(title)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        val innerTitle = materialDialogLayout.findViewById<TextView>(R.id.title)
        val divider = materialDialogLayout.findViewById<View>(R.id.divider)
        if (divider != null) {
            divider.visibility = View.GONE
        }
        if (innerTitle != null) {
            innerTitle.visibility = View.GONE
        }
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Same steps as createDormitoriosDialog, but with the emprendimiento layout and view class,
     * selected by DORMITORIOS_EMPRENDIMIENTOS.
     */
    private fun createDormitoriosEmprendimientosDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        // The cast requires advanced_filter_dormitorio_emprendmiento_layout's root to be a
        // BotoneraRangoDormitorioEmprendimientoSearchFilterLayout.
        val dormitoriosLayout = inflater.inflate(R.layout.advanced_filter_dormitorio_emprendmiento_layout, null) as BotoneraRangoDormitorioEmprendimientoSearchFilterLayout
        dormitoriosLayout.setInitialValues(searchFilter)

        if (filterUpdateListener != null) {
            dormitoriosLayout.setFilterUpdateListener(filterUpdateListener)
        }
        dormitoriosLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)

        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(dormitoriosLayout)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(title)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        val innerTitle = materialDialogLayout.findViewById<TextView>(R.id.title)
        val divider = materialDialogLayout.findViewById<View>(R.id.divider)
        if (divider != null) {
            divider.visibility = View.GONE
        }
        if (innerTitle != null) {
            innerTitle.visibility = View.GONE
        }
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Wraps a BotoneraRangoAmbienteSearchFilterLayout initialised from searchFilter.
     */
    private fun createAmbientesDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        val ambientesLayout = inflater.inflate(R.layout.advanced_filter_ambiente_layout, null) as BotoneraRangoAmbienteSearchFilterLayout
        ambientesLayout.setInitialValues(searchFilter)
        // Passed without a null check, so a null listener reaches the layout as null.
        ambientesLayout.setFilterUpdateListener(filterUpdateListener)
        ambientesLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)

        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(ambientesLayout)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(title)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        val innerTitle = materialDialogLayout.findViewById<TextView>(R.id.title)
        val divider = materialDialogLayout.findViewById<View>(R.id.divider)
        if (divider != null) {
            divider.visibility = View.GONE
        }
        if (innerTitle != null) {
            innerTitle.visibility = View.GONE
        }
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Wraps a BotoneraBanosSearchFilterLayout initialised from searchFilter. No filter update
     * listener is passed to it.
     */
    private fun createBanosDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        val banosLayout = inflater.inflate(R.layout.advanced_filter_bano_layout, null) as BotoneraBanosSearchFilterLayout
        banosLayout.setInitialValues(searchFilter)
        banosLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)

        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(banosLayout)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(title)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        val innerTitle = materialDialogLayout.findViewById<TextView>(R.id.title)
        val divider = materialDialogLayout.findViewById<View>(R.id.divider)
        if (divider != null) {
            divider.visibility = View.GONE
        }
        if (innerTitle != null) {
            innerTitle.visibility = View.GONE
        }
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Wraps a BotoneraCocherasSearchFilterLayout initialised from searchFilter. Like the banos
     * dialog, it passes no filter update listener.
     */
    private fun createCocherasDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        val cocherasLayout = inflater.inflate(R.layout.advanced_filter_cochera_layout, null) as BotoneraCocherasSearchFilterLayout
        cocherasLayout.setInitialValues(searchFilter)
        cocherasLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)

        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(cocherasLayout)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(title)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        val innerTitle = materialDialogLayout.findViewById<TextView>(R.id.title)
        val divider = materialDialogLayout.findViewById<View>(R.id.divider)
        if (divider != null) {
            divider.visibility = View.GONE
        }
        if (innerTitle != null) {
            innerTitle.visibility = View.GONE
        }
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * The layout root is a FrameLayout that wraps the BotoneraTipoOperacionSearchFilterLayout with
     * id advance_filter_tipo_operacion. The inner view is initialised and given the listener,
     * while the wrapper is padded and added to the shell.
     */
    private fun createTipoOperacionDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        val tipoOperacionLayout = inflater.inflate(R.layout.advanced_filter_tipo_operacion_layout, null) as FrameLayout
        // The lookup runs on the wrapper itself, so it works before the wrapper is added to the
        // dialog.
        val tipoOperacion = tipoOperacionLayout.findViewById<BotoneraTipoOperacionSearchFilterLayout>(R.id.advance_filter_tipo_operacion)
        tipoOperacion.setInitialValues(searchFilter, true)
        if (filterUpdateListener != null) {
            tipoOperacion.setFilterUpdateListener(filterUpdateListener)
        }
        // Padding goes on the wrapper FrameLayout, not on the inner button view.
        tipoOperacionLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)

        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(tipoOperacionLayout)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(title)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        val innerTitle = materialDialogLayout.findViewById<TextView>(R.id.title)
        val divider = materialDialogLayout.findViewById<View>(R.id.divider)
        if (divider != null) {
            divider.visibility = View.GONE
        }
        if (innerTitle != null) {
            innerTitle.visibility = View.GONE
        }
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Same structure as the tipo operacion dialog, with the
     * BotoneraTipoPropiedadSearchFilterLayout found under advance_filter_tipo_propiedad.
     */
    private fun createTipoPropiedadDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        val tipoPropiedadLayout = inflater.inflate(R.layout.advanced_filter_tipo_propiedad_layout, null) as FrameLayout
        val tipoPropiedad = tipoPropiedadLayout.findViewById<BotoneraTipoPropiedadSearchFilterLayout>(R.id.advance_filter_tipo_propiedad)
        // Uses the same two-argument setInitialValues form as the tipo operacion dialog.
        tipoPropiedad.setInitialValues(searchFilter, true)
        if (filterUpdateListener != null) {
            tipoPropiedad.setFilterUpdateListener(filterUpdateListener)
        }
        tipoPropiedadLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)

        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(tipoPropiedadLayout)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(title)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        val innerTitle = materialDialogLayout.findViewById<TextView>(R.id.title)
        val divider = materialDialogLayout.findViewById<View>(R.id.divider)
        if (divider != null) {
            divider.visibility = View.GONE
        }
        if (innerTitle != null) {
            innerTitle.visibility = View.GONE
        }
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Uses the scrolling shell advance_filter_material_dialog_wtih_scroll_layout instead of
     * material_dialog_layout. A BotoneraCaracteristicasSearchFilterLayout is built in code with
     * null attributes. The title is fixed to R.string.caracteristicas.
     */
    private fun createCaracteristicasDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.advance_filter_material_dialog_wtih_scroll_layout, null, false)
        // Built from the context with no AttributeSet, so no XML attributes are applied to this
        // view.
        val caracteristicasLayout = BotoneraCaracteristicasSearchFilterLayout(context, null)
        caracteristicasLayout.setInitialValues(searchFilter, true)
        if (filterUpdateListener != null) {
            caracteristicasLayout.setFilterUpdateListener(filterUpdateListener)
        }
        caracteristicasLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)

        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(caracteristicasLayout)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        // The stored title is ignored for this dialog.
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(R.string.caracteristicas)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        val innerTitle = materialDialogLayout.findViewById<TextView>(R.id.title)
        val divider = materialDialogLayout.findViewById<View>(R.id.divider)
        if (divider != null) {
            divider.visibility = View.GONE
        }
        if (innerTitle != null) {
            innerTitle.visibility = View.GONE
        }
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Uses the same scrolling shell and the same BotoneraCaracteristicasSearchFilterLayout as the
     * GENERALES dialog. It differs only in its fixed title, R.string.emprendimiento_amenities.
     */
    private fun createAmenitiesDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.advance_filter_material_dialog_wtih_scroll_layout, null, false)
        // The view class is shared with createCaracteristicasDialog, so a change to that class
        // affects both dialogs.
        val caracteristicasLayout = BotoneraCaracteristicasSearchFilterLayout(context, null)
        caracteristicasLayout.setInitialValues(searchFilter, true)
        if (filterUpdateListener != null) {
            caracteristicasLayout.setFilterUpdateListener(filterUpdateListener)
        }
        caracteristicasLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)

        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(caracteristicasLayout)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(R.string.emprendimiento_amenities)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        val innerTitle = materialDialogLayout.findViewById<TextView>(R.id.title)
        val divider = materialDialogLayout.findViewById<View>(R.id.divider)
        if (divider != null) {
            divider.visibility = View.GONE
        }
        if (innerTitle != null) {
            innerTitle.visibility = View.GONE
        }
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Hosts an AntiguedadSearchFilterLayout created in code and initialised from searchFilter. The
     * title is fixed to R.string.antiguedad.
     */
    private fun createAntiguedadDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)

        // Constructed with a null AttributeSet, like the other views built in code here.
        val antiguedadLayout = AntiguedadSearchFilterLayout(context, null)
        antiguedadLayout.setInitialValues(searchFilter, true)
        if (filterUpdateListener != null) {
            antiguedadLayout.setFilterUpdateListener(filterUpdateListener)
        }
        antiguedadLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)

        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(antiguedadLayout)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(R.string.antiguedad)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        val innerTitle = materialDialogLayout.findViewById<TextView>(R.id.title)
        val divider = materialDialogLayout.findViewById<View>(R.id.divider)
        if (divider != null) {
            divider.visibility = View.GONE
        }
        if (innerTitle != null) {
            innerTitle.visibility = View.GONE
        }
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Hosts a DeliveryDateSearchFilterLayout created in code. The title is fixed to
     * R.string.deliverDate.
     */
    private fun createFechaEntregaDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)

        val fechaEntregaLayout = DeliveryDateSearchFilterLayout(context, null)
        // The filter and the update listener are handed over in one call, and the listener may be
        // null.
        fechaEntregaLayout.setSearchFilter(searchFilter, filterUpdateListener)
        fechaEntregaLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)

        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(fechaEntregaLayout)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(R.string.deliverDate)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        val innerTitle = materialDialogLayout.findViewById<TextView>(R.id.title)
        val divider = materialDialogLayout.findViewById<View>(R.id.divider)
        if (divider != null) {
            divider.visibility = View.GONE
        }
        if (innerTitle != null) {
            innerTitle.visibility = View.GONE
        }
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Hosts a BotoneraTipoUnidadSearchFilterLayout created in code. The title is fixed to
     * R.string.emprendimiento_unidad.
     */
    private fun createTipoUnidadDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val materialDialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        val tipoUnidadLayout = BotoneraTipoUnidadSearchFilterLayout(context, null)
        tipoUnidadLayout.setInitialValues(searchFilter, true)
        // The listener is passed even when it is null.
        tipoUnidadLayout.setFilterUpdateListener(filterUpdateListener)
        tipoUnidadLayout.setPadding(DisplayUtils.dpTopx(PADDING_START, context), 0, DisplayUtils.dpTopx(PADDING_END, context), 0)

        val viewContainer = materialDialogLayout.findViewById<FrameLayout>(R.id.view_container)
        viewContainer.addView(tipoUnidadLayout)

        val okButton = materialDialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        val cancelButton = materialDialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        materialDialogLayout.findViewById<TextView>(R.id.title_dialog).setText(R.string.emprendimiento_unidad)
        val blankFrame = materialDialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        val innerTitle = materialDialogLayout.findViewById<TextView>(R.id.title)
        val divider = materialDialogLayout.findViewById<View>(R.id.divider)
        if (divider != null) {
            divider.visibility = View.GONE
        }
        if (innerTitle != null) {
            innerTitle.visibility = View.GONE
        }
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0,0,0,0)
        }

        builder.setView(materialDialogLayout)
        okButton.setOnClickListener(okListener)
        cancelButton.setOnClickListener(negativeListener)
        return builder
    }

    /**
     * Listener que recibe los lugares seleccionados en el dialogo de ubicacion
     */
    fun locationFilterListener(locationListener: LocationFilterListener?) {
        // Returns Unit rather than the builder, so it cannot be chained and must be called
        // separately. It only needs to run before the location dialog's accept button is clicked.
        this.locationListener = locationListener
    }
}
