/*
 * Builds filter-editing dialogs for a property search screen. Callers chain setters to record a
 * heading, the filter being edited, the listeners and a SpecialType, then call build, which picks
 * one factory method from that type. Each factory inflates a shared shell layout, or its scrolling
 * variant for two types, places a type-specific editor in the shell's view_container frame, sets
 * the heading and connects the accept and cancel buttons. Editors receive the stored SearchFilter
 * and, where they accept one, the OnFilterUpdateListener, so edits go to those objects rather than
 * back through this class. Types without a dedicated case fall through to a list dialog driven by
 * the supplied SearchFilterDialogAdapter.
 */
package com.dorvetix.view.common.SearchModelDialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.model.DireccionSearchFilter;
import com.dorvetix.model.ExpensesSearchFilter;
import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.model.PlaceSearchFilterList;
import com.dorvetix.model.PriceSearchFilter;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.SuperficieCubiertaSearchFilter;
import com.dorvetix.model.SuperficieTotalSearchFilter;
import com.dorvetix.model.filterprovider.AceptaPermutaFilterProvider;
import com.dorvetix.model.filterprovider.OfreceFinanciacionFilterProvider;
import com.dorvetix.model.filterprovider.PublicaPrecioFilterProvider;
import com.dorvetix.mvp.locationautocomplete.LocationSearchFilterLayout;
import com.dorvetix.tools.Utils;
import com.dorvetix.view.common.SearchFilter.AntiguedadSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraBanosSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraCaracteristicasSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraCocherasSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraRangoAmbienteSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraRangoDormitorioEmprendimientoSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraRangoDormitorioSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraTipoOperacionSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraTipoPropiedadSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.BotoneraTipoUnidadSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.CheckBoxFilterPicker;
import com.dorvetix.view.common.SearchFilter.DeliveryDateSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.DireccionSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.ExpensesSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.OnFilterUpdateListener;
import com.dorvetix.view.common.SearchFilter.PriceSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.SearchFilterDialogAdapter;
import com.dorvetix.view.common.SearchFilter.SuperficieCubiertaSearchFilterLayout;
import com.dorvetix.view.common.SearchFilter.SuperficieTotalSearchFilterLayout;

import java.util.List;

/**
 * Holds only mutable configuration. Each build call reads the fields as they are at that moment,
 * so one instance can build several dialogs. Setter calls made after build do not reach dialogs
 * already created, because the listeners and filters are handed to views during build. The one
 * exception is locationListener, which the location dialog's accept handler reads from this object
 * at click time.
 */
public class DorvetixDialogBuilder {

    /**
     * Horizontal inset for editor views, applied on both sides in every dialog except the list and
     * location dialogs. Each side value goes through Utils.dpTopx with the context, and the result
     * is used as the view's padding. Changing only one of the two constants makes the editors
     * asymmetric.
     */
    private static final int PADDING_START = 24;
    private static final int PADDING_END = 24;

    /**
     * Heading text for the dialogs that use it. The direccion, caracteristicas, amenities,
     * antiguedad, fecha entrega and tipo unidad dialogs set a string resource instead, so a title
     * given to the builder has no effect for those types.
     */
    private String title;
    /**
     * The filter most dialogs edit. Several factories cast it to a concrete subclass, so its
     * runtime class must match the chosen type. For example, PRICE needs a PriceSearchFilter and
     * EXPENSES needs an ExpensesSearchFilter; otherwise the cast in the factory throws
     * ClassCastException during build.
     */
    private SearchFilter searchFilter;
    /**
     * Place filters used only by the LOCATION and AREA dialogs, which pass them to
     * LocationSearchFilterLayout when it is constructed.
     */
    private List<PlaceSearchFilter> searchFilters;
    /**
     * Chooses the factory in build. It must be set before build is called, because a switch on a
     * null enum reference throws NullPointerException.
     */
    private SearchFilter.SpecialType type;
    /**
     * Read only by the price dialog, where EMPRENDIMIENTO hides the currency switch. Every other
     * factory ignores it.
     */
    private SearchModel.Mode mode;
    /**
     * Attached to the accept button in every dialog except the location one, which installs its
     * own accept handler.
     */
    private View.OnClickListener okListener;
    /**
     * Attached to the cancel button in every dialog. In the location dialog the accept handler
     * also runs it through performClick.
     */
    private View.OnClickListener negativeListener;
    /**
     * Used only by the fallback list dialog, where it receives row taps.
     */
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Required whenever the type has no dedicated case. The fallback dialog uses it both as the
     * list's adapter and, through getCount, to size the list's height.
     */
    private SearchFilterDialogAdapter searchFilterDialogAdapter;
    /**
     * A second filter, used only by the price dialog's publica precio checkbox. It may be a
     * different object from searchFilter.
     */
    private SearchFilter publicaPrecioFilter;
    private View.OnClickListener onCancelListener;
    /**
     * Set through locationFilterListener rather than a chained setter. The location dialog's
     * accept handler reads it only when the button is clicked.
     */
    private LocationSearchFilterLayout.LocationFilterListener locationListener;
    /**
     * Optional. Most factories attach it only when it is non-null, but the ambientes, tipo unidad
     * and fecha entrega dialogs pass it on even when it is null.
     */
    private OnFilterUpdateListener filterUpdateListener;

    public DorvetixDialogBuilder title(String title) {
        this.title = title;
        return this;
    }

    public DorvetixDialogBuilder searchFilter(SearchFilter searchFilter) {
        this.searchFilter = searchFilter;
        return this;
    }

    /**
     * Keeps the result of asList rather than the wrapper itself. A null argument throws
     * NullPointerException here, at the call site, rather than later during build.
     */
    public DorvetixDialogBuilder searchFilters(PlaceSearchFilterList searchFilters) {
        this.searchFilters = searchFilters.asList();
        return this;
    }

    public DorvetixDialogBuilder type(SearchFilter.SpecialType type) {
        this.type = type;
        return this;
    }

    public DorvetixDialogBuilder mode(SearchModel.Mode mode) {
        this.mode = mode;
        return this;
    }

    public DorvetixDialogBuilder okListener(View.OnClickListener listener) {
        this.okListener = listener;
        return this;
    }

    public DorvetixDialogBuilder negativeListener(View.OnClickListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public DorvetixDialogBuilder itemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public DorvetixDialogBuilder searchFilterAdapter(SearchFilterDialogAdapter searchFilterDialogAdapter) {
        this.searchFilterDialogAdapter = searchFilterDialogAdapter;
        return this;
    }

    public DorvetixDialogBuilder publicaPrecioFilter(SearchFilter filter) {
        this.publicaPrecioFilter = filter;
        return this;
    }

    public DorvetixDialogBuilder cancelListener(View.OnClickListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    /**
     * Editors that accept it keep this listener from build time onward, so replacing it afterwards
     * does not affect dialogs already built.
     */
    public DorvetixDialogBuilder setOnFilterUpdateListener(OnFilterUpdateListener filterListener) {
        this.filterUpdateListener = filterListener;
        return this;
    }

    /**
     * Delegates to exactly one factory per type, then creates the AlertDialog from the returned
     * builder. The dialog is returned without being shown, so the caller must call show on it.
     */
    public Dialog build(Context context) {
        AlertDialog.Builder builder;

        switch (type) {
            // LOCATION and AREA share this factory. Both show the place picker over searchFilters
            // and report the result through locationListener.
            case LOCATION:
                builder = createLocationDialog(context);
                break;
            case PRICE:
                builder = createPriceDialog(context);
                break;
            case EXPENSES:
                builder = createExpensesDialog(context);
                break;
            case DORMITORIOS:
                builder = createDormitoriosDialog(context);
                break;
            case DORMITORIOS_EMPRENDIMIENTOS:
                builder = createDormitoriosEmprendimientosDialog(context);
                break;
            case AMBIENTES:
                builder = createAmbientesDialog(context);
                break;
            case BANOS:
                builder = createBanosDialog(context);
                break;
            case COCHERAS:
                builder = createCocherasDialog(context);
                break;
            case TIPO_OPERACION:
                builder = createTipoOperacionDialog(context);
                break;
            case TIPO_PROPIEDAD:
                builder = createTipoPropiedadDialog(context);
                break;
            case GENERALES:
                builder = createCaracteristicasDialog(context);
                break;
            case AMENITIES:
                builder = createAmenitiesDialog(context);
                break;
            case ANTIGUEDAD:
                builder = createAntiguedadDialog(context);
                break;
            case FECHA_ENTREGA:
                builder = createFechaEntregaDialog(context);
                break;
            case TIPO_UNIDAD:
                builder = createTipoUnidadDialog(context);
                break;
            case SUPERFICIE_CUBIERTA:
                builder = createSuperficieCubiertaDialog(context);
                break;
            case SUPERFICIE_TOTAL:
                builder = createSuperficieTotalDialog(context);
                break;
            case ADDRESS:
                builder = createDireccionDialog(context);
                break;
            case OFRECE_FINANCIACION:
                builder = createOfreceFinanciacionDialog(context);
                break;
            case ACEPTA_PERMUTA:
                builder = createAceptaPermutaDialog(context);
                break;
            case AREA:
                builder = createLocationDialog(context);
                break;
            // Any SpecialType value not listed above ends up here. Such a type needs
            // searchFilterDialogAdapter set, and normally itemClickListener too, for rows to react
            // to taps.
            default:
                builder = createMultichoiseDialog(context);
                break;
        }

        return builder.create();
    }

    private AlertDialog.Builder createMultichoiseDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Gets the inflater through the system service. LayoutInflater.from, used by most other
        // factories, returns the same service.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so layout attributes on the shell's root element are not
        // applied. The AlertDialog supplies the surrounding window once setView is called.
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        ListView listView = new ListView(context);

        // Estimates the list height at 40 per row, caps it at 300, and passes the chosen value
        // through Utils.dpTopx. For example, 5 rows give 200 and are used as is, while 10 rows
        // give 400 and are clamped to 300 so the list scrolls inside the dialog. An empty adapter
        // gives a height of 0.
        int dialogHeight = 40;
        int totalItemsHeight = searchFilterDialogAdapter.getCount() * dialogHeight;
        int maxHeight = 300;

        if (totalItemsHeight > maxHeight) {
            listView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpTopx(maxHeight, context)));
        } else {
            listView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpTopx(totalItemsHeight, context)));
        }

        // The list is created in code and added to the shell's frame, so this dialog has no editor
        // layout of its own.
        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(listView);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(title);

        // Rows get no divider lines. Row taps go straight to itemClickListener, which decides what
        // each tap changes in the filter.
        listView.setAdapter(searchFilterDialogAdapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(itemClickListener);

        builder.setView(content);
        // The accept and cancel buttons are ordinary views inside the content, not AlertDialog
        // buttons, so clicking them does not dismiss the dialog by itself. The supplied listeners
        // must close it when that is wanted. The same holds for every factory below.
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createLocationDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        // The editor is created in code over searchFilters with a fixed height of 300, passed
        // through Utils.dpTopx. Its padding is zeroed so it fills the frame from edge to edge,
        // unlike the padded editors in the other dialogs.
        LocationSearchFilterLayout locationSearchFilterLayout = new LocationSearchFilterLayout(context, searchFilters);
        locationSearchFilterLayout.setPadding(0, 0, 0, 0);
        locationSearchFilterLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpTopx(300, context)));

        FrameLayout frameLayout = content.findViewById(R.id.view_container);
        frameLayout.addView(locationSearchFilterLayout);

        Button btn_accept_dialog = content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = content.findViewById(R.id.title_dialog);
        title_dialog.setText(title);

        // Hides the whole button row, so neither button appears to the user. The handlers below
        // are still attached to the buttons.
        View container_buttons = content.findViewById(R.id.container_buttons);
        container_buttons.setVisibility(View.GONE);

        builder.setView(content);

        // Accepting hands the selected places to the listener and closes through the cancel button
        btn_accept_dialog.setOnClickListener(v -> {
            // The place list is read from the editor at click time, so it reflects edits made
            // while the dialog was open. locationListener must be set by then, otherwise this call
            // throws NullPointerException.
            locationListener.onLocationFiltersChanged(locationSearchFilterLayout.getPlaceSearchFilterList());
            // Runs negativeListener, the same path cancel takes. Accepting therefore closes the
            // dialog only if that listener does so.
            btn_cancel_dialog.performClick();
        });
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createPriceDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        // The price editor is inflated as a wrapper view, and its two controls are then looked up
        // inside it by id. The padding goes on the wrapper, so it applies to both the range
        // control and the checkbox.
        View priceFilterView = layoutInflater.inflate(R.layout.advanced_filter_price_layout, null, false);
        priceFilterView.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);

        PriceSearchFilterLayout rangePrice = (PriceSearchFilterLayout) priceFilterView.findViewById(R.id.psfl_price);
        CheckBoxFilterPicker publicaPrecio = (CheckBoxFilterPicker) priceFilterView.findViewById(R.id.cb_publica_precio);
        
        // Ocultar el switch de moneda origen si es un emprendimiento
        if (this.mode == SearchModel.Mode.EMPRENDIMIENTO){
            SwitchCompat monedaOrigen = priceFilterView.findViewById(R.id.chk_moneda_origen);
            monedaOrigen.setVisibility(View.GONE);
        }
        // Only the publica precio checkbox gets the update listener. The range control receives
        // its filter below but no listener in this method.
        if(filterUpdateListener!=null){
            publicaPrecio.setFilterUpdateListener(filterUpdateListener);
        }

        // Requires a PriceSearchFilter. The range control's own title is made INVISIBLE rather
        // than GONE, so it still takes up its space in the layout.
        rangePrice.setSearchFilter((PriceSearchFilter) this.searchFilter);
        rangePrice.getTitle().setVisibility(View.INVISIBLE);
        // The checkbox maps its checked and unchecked states to the on and off values from
        // PublicaPrecioFilterProvider, applied to publicaPrecioFilter rather than to searchFilter.
        publicaPrecio.setSearchFilter(publicaPrecioFilter, PublicaPrecioFilterProvider.getOnValues(), PublicaPrecioFilterProvider.getOffValues());

        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(priceFilterView);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(title);

        // The shell may not contain blank_frame, so the restyle is conditional. When the view is
        // present it gets the rounded border drawable and its padding is reset to zero on all
        // sides.
        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createExpensesDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        // The root of the expenses layout is the editor class itself, so the inflated view is cast
        // directly. If the root element were a different class, this cast would throw
        // ClassCastException.
        ExpensesSearchFilterLayout expensesSearchFilterLayout = (ExpensesSearchFilterLayout) layoutInflater.inflate(R.layout.advanced_filter_expenses_layout, null);
        expensesSearchFilterLayout.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);
        // Binds the editor to searchFilter, which must be an ExpensesSearchFilter.
        expensesSearchFilterLayout.setSearchFilter((ExpensesSearchFilter) searchFilter);

        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(expensesSearchFilterLayout);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(title);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createSuperficieCubiertaDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        // Follows the same pattern as the expenses dialog; only the layout resource and the
        // required filter subclass differ.
        SuperficieCubiertaSearchFilterLayout superficieCubiertaSearchFilterLayout = (SuperficieCubiertaSearchFilterLayout) layoutInflater.inflate(R.layout.advanced_filter_sup_cubierta_layout, null);
        superficieCubiertaSearchFilterLayout.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);
        // searchFilter must be a SuperficieCubiertaSearchFilter for this cast to succeed.
        superficieCubiertaSearchFilterLayout.setSearchFilter((SuperficieCubiertaSearchFilter) searchFilter);

        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(superficieCubiertaSearchFilterLayout);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(title);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createSuperficieTotalDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        // The same pattern again, this time with the total-surface layout and editor.
        SuperficieTotalSearchFilterLayout superficieTotalSearchFilterLayout = (SuperficieTotalSearchFilterLayout) layoutInflater.inflate(R.layout.advanced_filter_sup_total_layout, null);
        superficieTotalSearchFilterLayout.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);
        // searchFilter must be a SuperficieTotalSearchFilter here.
        superficieTotalSearchFilterLayout.setSearchFilter((SuperficieTotalSearchFilter) searchFilter);

        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(superficieTotalSearchFilterLayout);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(title);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createDireccionDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        DireccionSearchFilterLayout direccionSearchFilterLayout = (DireccionSearchFilterLayout) layoutInflater.inflate(R.layout.advance_filter_direccion_layout, null);
        direccionSearchFilterLayout.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);
        // searchFilter must be a DireccionSearchFilter for the cast.
        direccionSearchFilterLayout.setSearchFilter((DireccionSearchFilter) searchFilter);

        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(direccionSearchFilterLayout);

        EditText et_direccion = direccionSearchFilterLayout.findViewById(R.id.et_direccion);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        // The heading comes from a string resource, so the builder's title is not used for this
        // type.
        title_dialog.setText(R.string.direccion);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        // The secondary title and the divider are hidden when they exist, which leaves only the
        // heading set above. The price, expenses and superficie dialogs leave both views visible.
        TextView title2 = content.findViewById(R.id.title);
        View divider = content.findViewById(R.id.divider);

        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        if (title2 != null) {
            title2.setVisibility(View.GONE);
        }

        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createOfreceFinanciacionDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        // Inflated as a plain view; the picker inside it is looked up afterwards.
        View checkboxFinanciacion = layoutInflater.inflate(R.layout.advance_filter_financiacion_layout, null);
        checkboxFinanciacion.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);

        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(checkboxFinanciacion);

        // The lookup goes through content, which finds the picker only because the financiacion
        // view has already been added to the frame. Moving this line above addView would make
        // findViewById return null.
        CheckBoxFilterPicker ofreceFinanciacion = (CheckBoxFilterPicker) content.findViewById(R.id.cb_financiacion);
        // The on and off values come from OfreceFinanciacionFilterProvider and are applied to
        // searchFilter itself, which is passed without a cast.
        ofreceFinanciacion.setSearchFilter(searchFilter, OfreceFinanciacionFilterProvider.getOnValues(), OfreceFinanciacionFilterProvider.getOffValues());

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(title);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        TextView title2 = content.findViewById(R.id.title);
        View divider = content.findViewById(R.id.divider);

        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        if (title2 != null) {
            title2.setVisibility(View.GONE);
        }

        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createAceptaPermutaDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Uses the system-service inflater, as the list dialog does.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        // Inflated with attachToRoot set to false and no parent, then added to the frame by hand
        // below.
        View checkboxAceptaPermuta = layoutInflater.inflate(R.layout.advance_filter_acepta_permuta_layout, null, false);
        checkboxAceptaPermuta.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);

        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(checkboxAceptaPermuta);

        // As in the financiacion dialog, this lookup through content depends on the view having
        // been added to the frame just before.
        CheckBoxFilterPicker aceptaPermuta = (CheckBoxFilterPicker) content.findViewById(R.id.advance_filter_acepta_permuta);
        // The checkbox states map to the on and off values from AceptaPermutaFilterProvider,
        // applied to searchFilter.
        aceptaPermuta.setSearchFilter(searchFilter, AceptaPermutaFilterProvider.getOnValues(), AceptaPermutaFilterProvider.getOffValues());

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(title);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        TextView title2 = content.findViewById(R.id.title);
        View divider = content.findViewById(R.id.divider);

        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        if (title2 != null) {
            title2.setVisibility(View.GONE);
        }

        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createDormitoriosDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        // The root of the dormitorio layout is the editor. setInitialValues takes the raw
        // SearchFilter, so no cast happens here.
        BotoneraRangoDormitorioSearchFilterLayout botoneraSearchFilterLayout = (BotoneraRangoDormitorioSearchFilterLayout) layoutInflater.inflate(R.layout.advanced_filter_dormitorio_layout, null);
        botoneraSearchFilterLayout.setInitialValues(this.searchFilter);

        // The listener is attached only when one was supplied.
        if(this.filterUpdateListener!=null){
            botoneraSearchFilterLayout.setFilterUpdateListener(this.filterUpdateListener);
        }
        botoneraSearchFilterLayout.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);

        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(botoneraSearchFilterLayout);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(title);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        TextView title2 = content.findViewById(R.id.title);
        View divider = content.findViewById(R.id.divider);

        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        if (title2 != null) {
            title2.setVisibility(View.GONE);
        }

        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createDormitoriosEmprendimientosDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        // Uses a separate editor class and layout for the development-project variant; otherwise
        // it is wired like the dormitorios dialog.
        BotoneraRangoDormitorioEmprendimientoSearchFilterLayout botoneraSearchFilterLayout = (BotoneraRangoDormitorioEmprendimientoSearchFilterLayout) layoutInflater.inflate(R.layout.advanced_filter_dormitorio_emprendmiento_layout, null);
        botoneraSearchFilterLayout.setInitialValues(this.searchFilter);

        if(this.filterUpdateListener!=null){
            botoneraSearchFilterLayout.setFilterUpdateListener(this.filterUpdateListener);
        }
        botoneraSearchFilterLayout.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);

        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(botoneraSearchFilterLayout);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(title);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        TextView title2 = content.findViewById(R.id.title);
        View divider = content.findViewById(R.id.divider);

        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        if (title2 != null) {
            title2.setVisibility(View.GONE);
        }

        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createAmbientesDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        BotoneraRangoAmbienteSearchFilterLayout botoneraSearchFilterLayout = (BotoneraRangoAmbienteSearchFilterLayout) layoutInflater.inflate(R.layout.advanced_filter_ambiente_layout, null);
        botoneraSearchFilterLayout.setInitialValues(this.searchFilter);
        // Unlike the dormitorios dialogs, this passes the listener without a null check, so the
        // editor may receive null.
        botoneraSearchFilterLayout.setFilterUpdateListener(this.filterUpdateListener);
        botoneraSearchFilterLayout.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);
        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(botoneraSearchFilterLayout);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(title);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        TextView title2 = content.findViewById(R.id.title);
        View divider = content.findViewById(R.id.divider);

        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        if (title2 != null) {
            title2.setVisibility(View.GONE);
        }

        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createBanosDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        BotoneraBanosSearchFilterLayout botoneraSearchFilterLayout = (BotoneraBanosSearchFilterLayout) layoutInflater.inflate(R.layout.advanced_filter_bano_layout, null);
        // The baños editor gets initial values, but no update listener is attached in this method.
        botoneraSearchFilterLayout.setInitialValues(this.searchFilter);
        botoneraSearchFilterLayout.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);
        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(botoneraSearchFilterLayout);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(title);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        TextView title2 = content.findViewById(R.id.title);
        View divider = content.findViewById(R.id.divider);

        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        if (title2 != null) {
            title2.setVisibility(View.GONE);
        }

        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createCocherasDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        BotoneraCocherasSearchFilterLayout botoneraSearchFilterLayout = (BotoneraCocherasSearchFilterLayout) layoutInflater.inflate(R.layout.advanced_filter_cochera_layout, null);
        // Like baños, the cocheras editor gets initial values and no update listener.
        botoneraSearchFilterLayout.setInitialValues(this.searchFilter);
        botoneraSearchFilterLayout.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);
        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(botoneraSearchFilterLayout);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(title);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        TextView title2 = content.findViewById(R.id.title);
        View divider = content.findViewById(R.id.divider);

        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        if (title2 != null) {
            title2.setVisibility(View.GONE);
        }

        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createTipoOperacionDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        // The layout's root is a FrameLayout wrapper, and the editor is found inside it by id. The
        // padding below is applied to the wrapper, not to the editor.
        FrameLayout tipoOperacion = (FrameLayout) layoutInflater.inflate(R.layout.advanced_filter_tipo_operacion_layout, null);

        BotoneraTipoOperacionSearchFilterLayout botoneraSearchFilterLayout = (BotoneraTipoOperacionSearchFilterLayout)
                tipoOperacion.findViewById(R.id.advance_filter_tipo_operacion);
        // This and several other editors take a second argument, true. Its effect lies inside the
        // editor classes.
        botoneraSearchFilterLayout.setInitialValues(this.searchFilter, true);
        if(this.filterUpdateListener!=null){
            botoneraSearchFilterLayout.setFilterUpdateListener(this.filterUpdateListener);
        }

        tipoOperacion.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);
        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(tipoOperacion);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(title);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        TextView title2 = content.findViewById(R.id.title);
        View divider = content.findViewById(R.id.divider);

        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        if (title2 != null) {
            title2.setVisibility(View.GONE);
        }

        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createTipoPropiedadDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        // The same wrapper-and-lookup pattern as tipo operacion, using the tipo propiedad layout
        // and id.
        FrameLayout tipoPropiedad = (FrameLayout) layoutInflater.inflate(R.layout.advanced_filter_tipo_propiedad_layout, null);

        BotoneraTipoPropiedadSearchFilterLayout botoneraSearchFilterLayout = (BotoneraTipoPropiedadSearchFilterLayout)
                tipoPropiedad.findViewById(R.id.advance_filter_tipo_propiedad);
        botoneraSearchFilterLayout.setInitialValues(this.searchFilter, true);

        if(this.filterUpdateListener!=null){
            botoneraSearchFilterLayout.setFilterUpdateListener(this.filterUpdateListener);
        }

        tipoPropiedad.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);
        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(tipoPropiedad);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(title);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        TextView title2 = content.findViewById(R.id.title);
        View divider = content.findViewById(R.id.divider);

        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        if (title2 != null) {
            title2.setVisibility(View.GONE);
        }

        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createCaracteristicasDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Uses the scrolling variant of the shell. Only the caracteristicas and amenities dialogs
        // use it, and both are built on BotoneraCaracteristicasSearchFilterLayout.
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_wtih_scroll_layout, null, false);

        // Constructed in code with a null attribute set, so no XML attributes apply to this
        // editor.
        BotoneraCaracteristicasSearchFilterLayout caracteristicasSearchFilterLayout = new BotoneraCaracteristicasSearchFilterLayout(context, null);
        caracteristicasSearchFilterLayout.setInitialValues(this.searchFilter, true);
        if(this.filterUpdateListener!=null){
            caracteristicasSearchFilterLayout.setFilterUpdateListener(this.filterUpdateListener);
        }

        caracteristicasSearchFilterLayout.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);
        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(caracteristicasSearchFilterLayout);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        // The heading is a fixed resource. The builder's title does not change it.
        title_dialog.setText(R.string.caracteristicas);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        TextView title2 = content.findViewById(R.id.title);
        View divider = content.findViewById(R.id.divider);

        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        if (title2 != null) {
            title2.setVisibility(View.GONE);
        }

        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createAmenitiesDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_wtih_scroll_layout, null, false);

        // Identical to the caracteristicas dialog except for the heading resource. Any difference
        // in what the editor shows comes from the filter passed in.
        BotoneraCaracteristicasSearchFilterLayout caracteristicasSearchFilterLayout = new BotoneraCaracteristicasSearchFilterLayout(context, null);
        caracteristicasSearchFilterLayout.setInitialValues(this.searchFilter, true);
        if(this.filterUpdateListener!=null){
            caracteristicasSearchFilterLayout.setFilterUpdateListener(this.filterUpdateListener);
        }

        caracteristicasSearchFilterLayout.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);
        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(caracteristicasSearchFilterLayout);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(R.string.emprendimiento_amenities);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        TextView title2 = content.findViewById(R.id.title);
        View divider = content.findViewById(R.id.divider);

        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        if (title2 != null) {
            title2.setVisibility(View.GONE);
        }

        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createAntiguedadDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        // Constructed in code with a null attribute set, then loaded from searchFilter.
        AntiguedadSearchFilterLayout filterLayout= new AntiguedadSearchFilterLayout(context, null);
        filterLayout.setInitialValues(this.searchFilter, true);
        if(this.filterUpdateListener!=null){
            filterLayout.setFilterUpdateListener(this.filterUpdateListener);
        }

        filterLayout.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);
        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(filterLayout);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(R.string.antiguedad);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        TextView title2 = content.findViewById(R.id.title);
        View divider = content.findViewById(R.id.divider);

        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        if (title2 != null) {
            title2.setVisibility(View.GONE);
        }

        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createFechaEntregaDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        DeliveryDateSearchFilterLayout fechaEntregaFilterLayout= new DeliveryDateSearchFilterLayout(context, null);
        // The filter and the listener are given in a single call, and the listener is passed even
        // when null.
        fechaEntregaFilterLayout.setSearchFilter(this.searchFilter, this.filterUpdateListener);

        fechaEntregaFilterLayout.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);
        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(fechaEntregaFilterLayout);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(R.string.deliverDate);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        TextView title2 = content.findViewById(R.id.title);
        View divider = content.findViewById(R.id.divider);

        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        if (title2 != null) {
            title2.setVisibility(View.GONE);
        }

        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    private AlertDialog.Builder createTipoUnidadDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View content = layoutInflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);

        // Constructed in code. As in the ambientes dialog, the listener is attached without a null
        // check.
        BotoneraTipoUnidadSearchFilterLayout filterLayout = new BotoneraTipoUnidadSearchFilterLayout(context, null);
        filterLayout.setInitialValues(this.searchFilter, true);
        filterLayout.setFilterUpdateListener(this.filterUpdateListener);

        filterLayout.setPadding(Utils.dpTopx(PADDING_START, context), 0, Utils.dpTopx(PADDING_END, context), 0);
        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.view_container);
        frameLayout.addView(filterLayout);

        Button btn_accept_dialog = (Button) content.findViewById(R.id.btn_accept_dialog);
        Button btn_cancel_dialog = (Button) content.findViewById(R.id.btn_cancel_dialog);
        TextView title_dialog = (TextView) content.findViewById(R.id.title_dialog);
        title_dialog.setText(R.string.emprendimiento_unidad);

        LinearLayout blank_frame = (LinearLayout) content.findViewById(R.id.blank_frame);
        TextView title2 = content.findViewById(R.id.title);
        View divider = content.findViewById(R.id.divider);

        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        if (title2 != null) {
            title2.setVisibility(View.GONE);
        }

        if(blank_frame!=null){
            blank_frame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog));
            blank_frame.setPadding(0,0,0,0);
        }

        builder.setView(content);
        btn_accept_dialog.setOnClickListener(okListener);
        btn_cancel_dialog.setOnClickListener(negativeListener);

        return builder;
    }

    /**
     * Returns void, so it cannot be chained and must be called on the builder reference
     * separately. Because the location dialog reads the field at click time, setting it after
     * build still takes effect for dialogs already built by this instance.
     */
    public void locationFilterListener(LocationSearchFilterLayout.LocationFilterListener listener) {
        this.locationListener = listener;
    }
}
