/*
 * Shows an under-construction development's units as one card per unit type, with a row of radio
 * buttons that filters which cards are visible. setUnidades rebuilds the cards and decides which
 * type buttons appear; button clicks come back through onClick, which either shows every card or
 * only those whose tag matches the button's tag. Each visible unit inside a card gets a clickable
 * row cell that hands its Aviso to the registered OnBotoneraClickListener. The highlighted button
 * is tracked only through backgrounds, tints and fonts applied by updateBtnStates, not through
 * RadioButton checked state.
 */
package com.dorvetix.view.common;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dorvetix.R;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.UnidadResumen;
import com.dorvetix.tools.Utils;

import java.text.NumberFormat;
import java.util.Map;

/**
 * Emprendimiento Unidades Botonera Layout
 */
public class BotoneraUnidadesLayout extends LinearLayout implements View.OnClickListener {

    // Listener
    private OnBotoneraClickListener listener;

    // Layout views
    private ConstraintLayout radio_button_unidades_group;
    private RadioButton btn_unidades_todas;
    private RadioButton btn_unidades_mono;
    private RadioButton btn_unidades_1_dorm;
    private RadioButton btn_unidades_2_dorm;
    private RadioButton btn_unidades_3_dorm;
    private RadioButton btn_unidades_4_dorm;
    private RadioButton btn_unidades_5_dorm;
    private RadioButton btn_unidades_cocheras;
    private RadioButton btn_unidades_locales;
    private RadioButton btn_unidades_oficinas;
    private RadioButton btn_unidades_terrenos;

    /**
     * Holds one card view per unit type; each card's tag is its UnidadResumen type, which the
     * filter buttons compare against.
     */
    private LinearLayout container_unidades;

    /**
     * Class constructor
     * @param context activity or context used
     * @param attrs   attributes
     */
    public BotoneraUnidadesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    /**
     * Init the layout
     * @param context  context or activity
     */
    private void initControl(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // the findViewById calls below can find them; it must come first.
        inflater.inflate(R.layout.botonera_unidades_emprendimiento, this);

        radio_button_unidades_group = findViewById(R.id.radio_button_unidades_group);

        btn_unidades_todas          = findViewById(R.id.btn_unidades_todas);
        btn_unidades_mono           = findViewById(R.id.btn_unidades_mono);
        btn_unidades_1_dorm         = findViewById(R.id.btn_unidades_1_dorm);
        btn_unidades_2_dorm         = findViewById(R.id.btn_unidades_2_dorm);
        btn_unidades_3_dorm         = findViewById(R.id.btn_unidades_3_dorm);
        btn_unidades_4_dorm         = findViewById(R.id.btn_unidades_4_dorm);
        btn_unidades_5_dorm         = findViewById(R.id.btn_unidades_5_dorm);
        btn_unidades_cocheras       = findViewById(R.id.btn_unidades_cocheras);
        btn_unidades_locales        = findViewById(R.id.btn_unidades_locales);
        btn_unidades_oficinas       = findViewById(R.id.btn_unidades_oficinas);
        btn_unidades_terrenos       = findViewById(R.id.btn_unidades_terrenos);

        // All buttons share this object's onClick, which tells "todas" apart by id and the type
        // buttons by tag.
        btn_unidades_todas.setOnClickListener(this);
        btn_unidades_mono.setOnClickListener(this);
        btn_unidades_1_dorm.setOnClickListener(this);
        btn_unidades_2_dorm.setOnClickListener(this);
        btn_unidades_3_dorm.setOnClickListener(this);
        btn_unidades_4_dorm.setOnClickListener(this);
        btn_unidades_5_dorm.setOnClickListener(this);
        btn_unidades_cocheras.setOnClickListener(this);
        btn_unidades_locales.setOnClickListener(this);
        btn_unidades_oficinas.setOnClickListener(this);
        btn_unidades_terrenos.setOnClickListener(this);

        container_unidades = findViewById(R.id.container_unidades);

    }

    /**
     * set click listener for the botonera
     * @param listener  listener
     */
    public void setListener(OnBotoneraClickListener listener) {
        this.listener = listener;
    }

    /**
     * set data for the botonera
     * @param unidades  data
     */
    public void setUnidades(Map<String, UnidadResumen> unidades) {

        // Clears cards from any earlier call so repeated calls do not stack duplicates.
        container_unidades.removeAllViews();

        // Resets the highlight to "todas", matching the fact that every new card starts visible.
        updateBtnStates(btn_unidades_todas);

        // Type buttons from any earlier call are hidden; only types with visible units show again.
        for (RadioButton btn : new RadioButton[]{btn_unidades_mono, btn_unidades_1_dorm, btn_unidades_2_dorm,
                btn_unidades_3_dorm, btn_unidades_4_dorm, btn_unidades_5_dorm, btn_unidades_cocheras,
                btn_unidades_locales, btn_unidades_oficinas, btn_unidades_terrenos}) {
            btn.setVisibility(View.GONE);
        }

        for (Map.Entry<String, UnidadResumen> entry : unidades.entrySet()) {
            // Types with a zero count or no visible units get neither a card nor a button.
            if (entry.getValue().getCant() == 0 || !entry.getValue().hasUnidadesVisibles()) {
                continue;
            }
            this.container_unidades.addView(getUnidadCard(entry.getValue()));

            // A key not listed here still gets a card but no button, so it can only be seen
            // through "todas". The key is stored as the button tag, and showUnidadContainer shows
            // a card only when this tag equals the card's getTipo() tag, so the key and the type
            // must be the same string for filtering to work.
            switch (entry.getKey()) {
                case "Monoambiente":
                    ((RadioButton) btn_unidades_mono).setVisibility(View.VISIBLE);
                    btn_unidades_mono.setTag("Monoambiente");
                    break;
                case "1 Dormitorio":
                    ((RadioButton) btn_unidades_1_dorm).setVisibility(View.VISIBLE);
                    btn_unidades_1_dorm.setTag("1 Dormitorio");
                    break;
                case "2 Dormitorios":
                    ((RadioButton) btn_unidades_2_dorm).setVisibility(View.VISIBLE);
                    btn_unidades_2_dorm.setTag("2 Dormitorios");
                    break;
                case "3 Dormitorios":
                    ((RadioButton) btn_unidades_3_dorm).setVisibility(View.VISIBLE);
                    btn_unidades_3_dorm.setTag("3 Dormitorios");
                    break;
                case "4 Dormitorios":
                    ((RadioButton) btn_unidades_4_dorm).setVisibility(View.VISIBLE);
                    btn_unidades_4_dorm.setTag("4 Dormitorios");
                    break;
                case "5+ Dormitorios":
                    ((RadioButton) btn_unidades_5_dorm).setVisibility(View.VISIBLE);
                    btn_unidades_5_dorm.setTag("5+ Dormitorios");
                    break;
                case "Cochera":
                    ((RadioButton) btn_unidades_cocheras).setVisibility(View.VISIBLE);
                    btn_unidades_cocheras.setTag("Cochera");
                    break;
                case "Local":
                    ((RadioButton) btn_unidades_locales).setVisibility(View.VISIBLE);
                    btn_unidades_locales.setTag("Local");
                    break;
                case "Oficina":
                    ((RadioButton) btn_unidades_oficinas).setVisibility(View.VISIBLE);
                    btn_unidades_oficinas.setTag("Oficina");
                    break;
                case "Terreno":
                    ((RadioButton) btn_unidades_terrenos).setVisibility(View.VISIBLE);
                    btn_unidades_terrenos.setTag("Terreno");
                    break;
            }
        }
    }

    /**
     * Creates a View to show the data for the unidad
     * @param unidadResumen data to show
     * @return View
     */
    private View getUnidadCard(UnidadResumen unidadResumen) {

        // Inflated with the container as parent only for layout params; attachToRoot is false
        // because setUnidades adds the card itself.
        View unidadView = LayoutInflater.from(getContext()).inflate(R.layout.aviso_detail_emprendimiento_tipo_unidad_card, this.container_unidades, false);
        unidadView.setTag(unidadResumen.getTipo());

        TextView txtTipoUnidad = unidadView.findViewById(R.id.txt_tipo_unidad_card);
        TextView txtPriceFromUnidad = unidadView.findViewById(R.id.txt_price_from_unidad);
        TextView txtPriceToUnidad = unidadView.findViewById(R.id.txt_price_to_unidad);
        TextView txtCantUnidad = unidadView.findViewById(R.id.txt_cant_unidades);
        TextView txtSupFromUnidad = unidadView.findViewById(R.id.txt_sup_from_unidad);
        TextView txtSupToUnidad = unidadView.findViewById(R.id.txt_sup_to_unidad);
        ImageView imgUnidad = unidadView.findViewById(R.id.icon_unidad_card);

        txtTipoUnidad.setText(unidadResumen.getTipo());
        txtPriceFromUnidad.setText(unidadResumen.getPrecioDesde());
        txtPriceToUnidad.setText(unidadResumen.getPrecioHasta());
        // When the range collapses to one price, the "to" value and its label are hidden so the
        // card reads as a single price instead of "X to X".
        if (unidadResumen.getPrecioDesde().equals(unidadResumen.getPrecioHasta())) {
            txtPriceToUnidad.setVisibility(View.GONE);
            unidadView.findViewById(R.id.txt_hasta_unidad_card).setVisibility(View.GONE);
        }

        txtCantUnidad.setText(String.valueOf(unidadResumen.getCant()));
        txtSupFromUnidad.setText(unidadResumen.getSupDesde());
        txtSupToUnidad.setText(unidadResumen.getSupHasta());
        // Same collapse for the surface range: equal "from" and "to" values show only the "from"
        // value.
        if (unidadResumen.getSupDesde().equals(unidadResumen.getSupHasta())) {
            txtSupToUnidad.setVisibility(View.GONE);
            unidadView.findViewById(R.id.txt_hasta_unidad_card_body).setVisibility(View.GONE);
        }
        imgUnidad.setImageResource(unidadResumen.getIcon());

        LinearLayout unidades = unidadView.findViewById(R.id.unidad_item_container);

        // Clears any placeholder rows the card layout may contain before one row per unit is
        // added.
        unidades.removeAllViews();

        for (Aviso unidad : unidadResumen.getUnidadesTotales()) {

            // Units that are not visible get no row, which is why setUnidades also skips types
            // without visible units.
            if (!unidad.isVisible()) continue;

            View unidadItemView = LayoutInflater.from(getContext()).inflate(R.layout.aviso_detail_emprendimiento_tipo_unidad_item, unidades, false);
            TextView txtRowItem1 = unidadItemView.findViewById(R.id.txt_row_item1);
            TextView txtRowItem2 = unidadItemView.findViewById(R.id.txt_row_item2);
            TextView txtRowItem3 = unidadItemView.findViewById(R.id.txt_row_item3);
            TextView txtRowItem4 = unidadItemView.findViewById(R.id.txt_row_item4);
            // This cell shares the layout's onClick; its tag carries the unit so onClick can pass
            // it to the listener.
            txtRowItem4.setOnClickListener(this);
            txtRowItem4.setTag(unidad);

            String piso = unidad.getDireccionPiso().isEmpty() ? "" : unidad.getDireccionPiso();
            String depto = unidad.getDireccionDepartamento().isEmpty() ? "" : unidad.getDireccionDepartamento().toUpperCase();

            // Builds floor and apartment as piso°DEPTO, e.g. piso "3" and depto "b" give "3°B"; an
            // empty floor with depto "a" gives "°A".
            txtRowItem1.setText(String.format("%s°%s", piso, depto));
            // With both parts empty the format would show a lone "°", so a dash is used instead.
            if (piso.isEmpty() && depto.isEmpty()) {
                txtRowItem1.setText("-");
            }

            // Formats the total surface with the app locale's number format, so grouping and
            // decimal separators follow that locale, then appends the m² unit.
            txtRowItem2.setText(String.format("%s m²", NumberFormat.getInstance(Utils.getLocale()).format(unidad.getSuperficieTotal())));
            // Falls back to "Consultar" both when the unit has no price and when the price text
            // comes back empty.
            String precio = unidad.hasPrice() ? unidad.getPrecioString(getContext()) : "Consultar";
            txtRowItem3.setText(precio.isEmpty() ? "Consultar" : precio);


            unidades.addView(unidadItemView);
        }

        return unidadView;
    }

    /**
     * Updates UI, highlight the button pressed by the user
     * @param activeBtn button pressed
     */
    private void updateBtnStates(RadioButton activeBtn) {

        // Turns every button off first so exactly one, the active one, ends up highlighted.
        btnOFF(btn_unidades_todas);
        btnOFF(btn_unidades_mono);
        btnOFF(btn_unidades_1_dorm);
        btnOFF(btn_unidades_2_dorm);
        btnOFF(btn_unidades_3_dorm);
        btnOFF(btn_unidades_4_dorm);
        btnOFF(btn_unidades_5_dorm);
        btnOFF(btn_unidades_cocheras);
        btnOFF(btn_unidades_locales);
        btnOFF(btn_unidades_oficinas);
        btnOFF(btn_unidades_terrenos);

        // On M and above the active button gets the full highlight; below M only its background
        // changes, leaving icon tint and font as btnOFF set them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            btnON(activeBtn);

        } else {
            activeBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_on_bano_cochera));

        }
    }

    /**
     * Updates UI,toggle On the button
     * @param btn button pressed
     */
    private void btnON(RadioButton btn) {

        // SRC_IN recolours each compound drawable to colorPrimary while keeping its shape; null
        // slots (no icon on that side) are skipped.
        btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_on_unidades));
        for (Drawable drawable : btn.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN));
            }
        }
        btn.setTypeface(ResourcesCompat.getFont(getContext(), R.font.open_sans_semibold));
    }

    /**
     * Updates UI,toggle Off the button
     * @param btn button pressed
     */
    private void btnOFF(RadioButton btn) {
        // Mirrors btnON with the off background, grey_dark tint and regular font, undoing any
        // earlier highlight.
        btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_unidades));
        for (Drawable drawable : btn.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.grey_dark), PorterDuff.Mode.SRC_IN));
            }
        }
        btn.setTypeface(ResourcesCompat.getFont(getContext(), R.font.open_sans));
    }

    @Override
    public void onClick(View view) {
        // The id check for "todas" must come before the instanceof test, because "todas" is also a
        // RadioButton and would otherwise be handled as a type filter.
        if (view.getId() == R.id.btn_unidades_todas) {

            this.showAllUnidadeContainer(view);

        } else if (view instanceof RadioButton) {

            this.showUnidadContainer(view);

        } else if (view.getId() == R.id.txt_row_item4) {

            // The row cell's tag was set to its Aviso in getUnidadCard, so the cast gives back the
            // unit for that row.
            this.listener.onVerUnidadClicked((Aviso) view.getTag());
        }
    }

    /**
     * Shows / hides views according to the filter applied.
     * @param view object emiting the click
     */
    private void showUnidadContainer(View view) {
        // The listener is notified before the views change, and only when one has been set.
        if (this.listener != null)
            this.listener.onFilterClicked();

        this.updateBtnStates((RadioButton) view);

        // Each card is hidden first and then shown again if its type tag equals the button's tag,
        // so after the loop only the matching type's cards are visible.
        int count = container_unidades.getChildCount();
        Object tag = view.getTag();
        for (int i = 0; i < count; i++) {
            container_unidades.getChildAt(i).setVisibility(GONE);
            if (container_unidades.getChildAt(i).getTag().equals(tag)) {
                container_unidades.getChildAt(i).setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Shows / hides views according to the filter applied.
     * @param view object emiting the click
     */
    private void showAllUnidadeContainer(View view) {

        if (this.listener != null)
            this.listener.onFilterClicked();

        // Highlights "todas" and makes every card visible again, undoing any earlier type filter.
        this.updateBtnStates((RadioButton) view);
        int count = container_unidades.getChildCount();
        for (int i = 0; i < count; i++) {
            container_unidades.getChildAt(i).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Listener for the botonera events
     */
    public interface OnBotoneraClickListener {
        /**
         * Called on every filter button click, whether "todas" or a single type.
         */
        void onFilterClicked();

        /**
         * Receives the unit whose row cell was tapped.
         */
        void onVerUnidadClicked(Aviso unidad);
    }

}
