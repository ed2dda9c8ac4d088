/*
 * Custom LinearLayout for a unit-type card in a project listing's details. On construction it
 * inflates its layout into itself and looks up the icon, type, price range, area range, count and
 * item-container views.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;

public class CardUnidadesLayout extends LinearLayout {

    private ImageView icon_unidad_card;
    private TextView txt_tipo_unidad_card;
    private TextView txt_price_from_unidad;
    private TextView txt_price_to_unidad;
    private TextView txt_sup_from_unidad;
    private TextView txt_sup_to_unidad;
    private TextView txt_cant_unidades;
    private LinearLayout unidad_item_container;


    /**
     * The (Context, AttributeSet) constructor is the one used when this view is inflated from XML.
     */
    public CardUnidadesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }


    private void initControl(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the parent attaches the inflated children directly to this LinearLayout.
        inflater.inflate(R.layout.aviso_detail_emprendimiento_tipo_unidad_card, this);
        // Reference to items layout
        icon_unidad_card = this.findViewById(R.id.icon_unidad_card);
        txt_tipo_unidad_card = this.findViewById(R.id.txt_tipo_unidad_card);
        txt_price_from_unidad = this.findViewById(R.id.txt_price_from_unidad);
        txt_price_to_unidad = this.findViewById(R.id.txt_price_to_unidad);
        txt_sup_from_unidad = this.findViewById(R.id.txt_sup_from_unidad);
        txt_sup_to_unidad = this.findViewById(R.id.txt_sup_to_unidad);
        txt_cant_unidades = this.findViewById(R.id.txt_cant_unidades);
        unidad_item_container = this.findViewById(R.id.unidad_item_container);

    }

}
