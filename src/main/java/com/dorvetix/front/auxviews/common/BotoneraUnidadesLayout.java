/*
 * Custom LinearLayout that shows a development's unit types as summary cards, with a row of filter
 * buttons above them. setUnidades rebuilds the cards from a map of UnidadResumen keyed by type
 * name. It shows a button only for types that got a card and tags both, so they can be matched
 * later. Tapping a type button hides every card whose tag differs, and the "todas" button shows
 * them all. Both notify the listener and restyle the buttons so only the tapped one looks active.
 * Tapping the fourth text of a unit row passes that row's Aviso to the listener.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.UnidadResumen;
import com.dorvetix.core.tools.utils.AvisoUtils;

import java.text.NumberFormat;
import java.util.Map;

public class BotoneraUnidadesLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Holds one card per unit type. Each card's tag is its type name, which the filter buttons
     * compare against.
     */
    private LinearLayout container_unidades;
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
    private ConstraintLayout radio_button_unidades_group;

    /**
     * Optional; every call through it is null-checked, so clicks work without one.
     */
    private OnBotoneraClickListener listener;

    /**
     * Children are inflated here, so all button fields are set before setUnidades or onClick can
     * run.
     */
    public BotoneraUnidadesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    private void initControl(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's views under this LinearLayout,
        // which the findViewById calls below depend on.
        inflater.inflate(R.layout.botonera_unidades_emprendimiento, this);
        radio_button_unidades_group = findViewById(R.id.radio_button_unidades_group);
        btn_unidades_todas = findViewById(R.id.btn_unidades_todas);
        btn_unidades_todas.setOnClickListener(this);
        btn_unidades_mono = findViewById(R.id.btn_unidades_mono);
        btn_unidades_mono.setOnClickListener(this);
        btn_unidades_1_dorm = findViewById(R.id.btn_unidades_1_dorm);
        btn_unidades_1_dorm.setOnClickListener(this);
        btn_unidades_2_dorm = findViewById(R.id.btn_unidades_2_dorm);
        btn_unidades_2_dorm.setOnClickListener(this);
        btn_unidades_3_dorm = findViewById(R.id.btn_unidades_3_dorm);
        btn_unidades_3_dorm.setOnClickListener(this);
        btn_unidades_4_dorm = findViewById(R.id.btn_unidades_4_dorm);
        btn_unidades_4_dorm.setOnClickListener(this);
        btn_unidades_5_dorm = findViewById(R.id.btn_unidades_5_dorm);
        btn_unidades_5_dorm.setOnClickListener(this);
        btn_unidades_cocheras=findViewById(R.id.btn_unidades_cocheras);
        btn_unidades_cocheras.setOnClickListener(this);
        btn_unidades_locales=findViewById(R.id.btn_unidades_locales);
        btn_unidades_locales.setOnClickListener(this);
        btn_unidades_oficinas=findViewById(R.id.btn_unidades_oficinas);
        btn_unidades_oficinas.setOnClickListener(this);
        btn_unidades_terrenos=findViewById(R.id.btn_unidades_terrenos);
        btn_unidades_terrenos.setOnClickListener(this);
        container_unidades = findViewById(R.id.container_unidades);
    }

    public void setListener(OnBotoneraClickListener listener) {
        this.listener=listener;
    }

    /**
     * Rebuilds all cards from resumenMap and resets the active button to "todas". Entries with
     * zero count or no visible units get neither a card nor a button. This method first hides
     * every unit-type button, then makes VISIBLE only those with a card.
     */
    public void setUnidades(Map<String, UnidadResumen> resumenMap) {

        // remove all child
        container_unidades.removeAllViews();

        //reset buttons
        updateBtnStates(btn_unidades_todas);
        // The "todas" button is left out, so it stays visible even when no card is built.
        for (RadioButton btn : new RadioButton[]{btn_unidades_mono, btn_unidades_1_dorm, btn_unidades_2_dorm,
                btn_unidades_3_dorm, btn_unidades_4_dorm, btn_unidades_5_dorm, btn_unidades_cocheras,
                btn_unidades_locales, btn_unidades_oficinas, btn_unidades_terrenos})
            btn.setVisibility(GONE);

        // Cards are added in the map's own iteration order, so their order depends on the Map
        // implementation passed in. A key outside the ten cases below still gets a card but no
        // button, and is reachable only through "todas".
        for (Map.Entry<String, UnidadResumen> entry : resumenMap.entrySet()) {

            // Example: a type with a count of 3 whose units are all hidden gets no card and keeps
            // its button hidden.
            if (entry.getValue().getCant() != 0 && entry.getValue().hasUnidadesVisibles()) {

                // add card
                container_unidades.addView(getUnidadCard(entry.getValue()));

                // handle button
                switch (entry.getKey()){
                    // Each button's tag is the map key, while its card's tag is getTipo().
                    // Filtering shows the card only if the two strings are equal.
                    case "Monoambiente":
                        btn_unidades_mono.setVisibility(VISIBLE);
                        btn_unidades_mono.setTag("Monoambiente");
                        break;
                    case "1 Dormitorio":
                        btn_unidades_1_dorm.setVisibility(VISIBLE);
                        btn_unidades_1_dorm.setTag("1 Dormitorio");
                        break;
                    case "2 Dormitorios":
                        btn_unidades_2_dorm.setVisibility(VISIBLE);
                        btn_unidades_2_dorm.setTag("2 Dormitorios");
                        break;
                    case "3 Dormitorios":
                        btn_unidades_3_dorm.setVisibility(VISIBLE);
                        btn_unidades_3_dorm.setTag("3 Dormitorios");
                        break;
                    case "4 Dormitorios":
                        btn_unidades_4_dorm.setVisibility(VISIBLE);
                        btn_unidades_4_dorm.setTag("4 Dormitorios");
                        break;
                    case "5+ Dormitorios":
                        btn_unidades_5_dorm.setVisibility(VISIBLE);
                        btn_unidades_5_dorm.setTag("5+ Dormitorios");
                        break;
                    case "Cochera":
                        btn_unidades_cocheras.setVisibility(VISIBLE);
                        btn_unidades_cocheras.setTag("Cochera");
                        break;
                    case "Local":
                        btn_unidades_locales.setVisibility(VISIBLE);
                        btn_unidades_locales.setTag("Local");
                        break;
                    case "Oficina":
                        btn_unidades_oficinas.setVisibility(VISIBLE);
                        btn_unidades_oficinas.setTag("Oficina");
                        break;
                    case "Terreno":
                        btn_unidades_terrenos.setVisibility(VISIBLE);
                        btn_unidades_terrenos.setTag("Terreno");
                        break;
                }

            }
        }
    }

    /**
     * Inflates one card with the type name, price and area ranges, unit count and icon. It then
     * adds one row per visible unit. Each call inflates a fresh card, so views hidden here never
     * need resetting.
     */
    private View getUnidadCard(UnidadResumen unidadResumen){

        View cardView = LayoutInflater.from(getContext()).inflate(R.layout.aviso_detail_emprendimiento_tipo_unidad_card, container_unidades, false);
        // This tag is what showUnidadContainer compares against the button tag.
        cardView.setTag(unidadResumen.getTipo());

        TextView txt_tipo_unidad_card = cardView.findViewById(R.id.txt_tipo_unidad_card);
        TextView txt_price_from_unidad = cardView.findViewById(R.id.txt_price_from_unidad);
        TextView txt_price_to_unidad = cardView.findViewById(R.id.txt_price_to_unidad);
        TextView txt_cant_unidades = cardView.findViewById(R.id.txt_cant_unidades);
        TextView txt_sup_from_unidad = cardView.findViewById(R.id.txt_sup_from_unidad);
        TextView txt_sup_to_unidad = cardView.findViewById(R.id.txt_sup_to_unidad);
        ImageView icon_unidad_card = cardView.findViewById(R.id.icon_unidad_card);

        txt_tipo_unidad_card.setText(unidadResumen.getTipo());
        txt_price_from_unidad.setText(unidadResumen.getPrecioDesde());
        txt_price_to_unidad.setText(unidadResumen.getPrecioHasta());
        // Example: from "USD 100" to "USD 100" hides both the upper price and its "hasta" label,
        // leaving a single price.
        if (unidadResumen.getPrecioDesde().equals(unidadResumen.getPrecioHasta())){
            txt_price_to_unidad.setVisibility(GONE);
            cardView.findViewById(R.id.txt_hasta_unidad_card).setVisibility(GONE);
        }

        txt_cant_unidades.setText(String.valueOf(unidadResumen.getCant()));
        txt_sup_from_unidad.setText(unidadResumen.getSupDesde());
        txt_sup_to_unidad.setText(unidadResumen.getSupHasta());
        // Same collapse for the area range when its lower and upper bounds are equal strings.
        if (unidadResumen.getSupDesde().equals(unidadResumen.getSupHasta())){
            txt_sup_to_unidad.setVisibility(GONE);
            cardView.findViewById(R.id.txt_hasta_unidad_card_body).setVisibility(GONE);
        }
        icon_unidad_card.setImageResource(unidadResumen.getIcon());

        LinearLayout unidad_item_container = cardView.findViewById(R.id.unidad_item_container);
        // Clears any children the card layout itself declares, so only the generated rows remain.
        unidad_item_container.removeAllViews();

        for (Aviso unidad : unidadResumen.getUnidadesTotales()){

            // Hidden units get no row, matching the hasUnidadesVisibles check that decided whether
            // the card exists at all.
            if (!unidad.isVisible()) continue;

            View rowView = LayoutInflater.from(getContext()).inflate(R.layout.aviso_detail_emprendimiento_tipo_unidad_item, unidad_item_container, false);
            TextView txt_row_item1 = rowView.findViewById(R.id.txt_row_item1);
            TextView txt_row_item2 = rowView.findViewById(R.id.txt_row_item2);
            TextView txt_row_item3 = rowView.findViewById(R.id.txt_row_item3);
            TextView txt_row_item4 = rowView.findViewById(R.id.txt_row_item4);
            // The fourth text is the per-row click target. Its tag carries the Aviso that onClick
            // casts back and hands to onVerUnidadClicked.
            txt_row_item4.setOnClickListener(this);
            txt_row_item4.setTag(unidad);

            String piso = unidad.getDireccionPiso().isEmpty()? "" : unidad.getDireccionPiso();
            // The department letter is upper-cased. The floor is used as given.
            String depto = unidad.getDireccionDepartamento().isEmpty()? "" : unidad.getDireccionDepartamento().toUpperCase();

            // Example: floor "3", department "b" gives "3°B". Floor "" with department "A" gives
            // "°A". Both empty falls to "-" below.
            txt_row_item1.setText(String.format("%s°%s",piso,depto));
            if (piso.isEmpty() && depto.isEmpty()){
                txt_row_item1.setText("-");
            }

            // Area is formatted with the locale from AvisoUtils. For example, 1234.5 becomes
            // "1.234,5 m²" in a locale that groups with periods.
            txt_row_item2.setText(String.format("%s m²",NumberFormat.getInstance(AvisoUtils.getLocale()).format(unidad.getSuperficieTotal())));
            String precio = unidad.hasPrice() ? unidad.getPrecioString() : "Consultar";
            // "Consultar" replaces the price both when the unit has no price and when its price
            // string is empty.
            txt_row_item3.setText(precio.isEmpty() ? "Consultar" : precio);
            unidad_item_container.addView(rowView);
        }
        return cardView;
    }

    /**
     * Resets all eleven buttons to the off style, then styles the given one as on. Only the look
     * changes; the checked state of the RadioButtons is not set here.
     */
    private void updateBtnStates(RadioButton buttonActive){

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

        btnON(buttonActive);
    }

    /**
     * Active style: the on background, every compound drawable tinted colorPrimary with SRC_IN so
     * its shape keeps its own alpha, and the semibold font.
     */
    private void btnON(RadioButton btn){
        btn.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.bg_toggle_on_unidades));
        for (Drawable drawable : btn.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(),R.color.colorPrimary), PorterDuff.Mode.SRC_IN));
            }
        }
        // A missing font resource falls back to the default typeface instead of failing.
        try {
            btn.setTypeface(ResourcesCompat.getFont(getContext(), R.font.open_sans_semibold));
        } catch (Resources.NotFoundException nfe) {
            btn.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Mirrors btnON, with the off background, a dark gray tint and the regular font.
     */
    private void btnOFF(RadioButton btn){
        btn.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.bg_toggle_off_unidades));
        for (Drawable drawable : btn.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(),R.color.dark_gray), PorterDuff.Mode.SRC_IN));
            }
        }
        try {
            btn.setTypeface(ResourcesCompat.getFont(getContext(), R.font.open_sans));
        } catch (Resources.NotFoundException nfe) {
            btn.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void onClick(View v) {
        // The "todas" check must come first because that button is also a RadioButton. Reaching
        // showUnidadContainer with its missing tag would match no card and hide them all. Row
        // targets are TextViews, so they fall through to the last branch.
        if(v.getId() == R.id.btn_unidades_todas)
            showAllUnidadeContainer(v);
        else if (v instanceof RadioButton)
            showUnidadContainer(v);
        else if (v.getId() == R.id.txt_row_item4){
            if (listener!=null)
                listener.onVerUnidadClicked((Aviso)v.getTag());
        }
    }

    /**
     * Notifies the listener before restyling, then shows only the cards of the tapped type.
     */
    private void showUnidadContainer(View v){

        // event trigger
        if (listener!=null)
            listener.onFilterClicked();

        // set states
        updateBtnStates((RadioButton)v);

        // show only the cards matching the button tag
        int childCount = container_unidades.getChildCount();
        // This is the map key stored on the button in setUnidades.
        Object tag = v.getTag();
        for (int i = 0; i < childCount; i++){
            container_unidades.getChildAt(i).setVisibility(GONE);
            // Every child is a card tagged with getTipo(), so it stays visible only when that type
            // equals the button's key.
            if (container_unidades.getChildAt(i).getTag().equals(tag))
                container_unidades.getChildAt(i).setVisibility(VISIBLE);
        }
    }

    /**
     * Makes every card visible, including cards whose key had no button of its own.
     */
    private void showAllUnidadeContainer(View v){

        // event trigger
        if (listener!=null)
            listener.onFilterClicked();

        // set states
        updateBtnStates((RadioButton)v);

        // show items
        int childCount = container_unidades.getChildCount();
        for (int i = 0; i < childCount; i++){
            container_unidades.getChildAt(i).setVisibility(VISIBLE);
        }
    }

    /**
     * onFilterClicked fires on each tap of a type or "todas" button. onVerUnidadClicked receives
     * the Aviso of the tapped unit row.
     */
    public interface OnBotoneraClickListener{
        void onFilterClicked();
        void onVerUnidadClicked(Aviso aviso);
    }
}
