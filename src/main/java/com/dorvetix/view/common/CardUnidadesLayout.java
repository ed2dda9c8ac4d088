/*
 * Inflates the unit-type card layout into itself and looks up its icon, type label, price range,
 * area range and unit count views, keeping them in private fields.
 */
package com.dorvetix.view.common;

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

    private LinearLayout unidad_item_container;
    private TextView txt_sup_to_unidad;
    private TextView txt_cant_unidades;

    /**
     * The two-argument constructor lets the view be declared in XML, and the inflation happens
     * during construction.
     */
    public CardUnidadesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initControl(context);
    }

    private void initControl(Context context)
    {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated views as children of this layout.
        inflater.inflate(R.layout.aviso_detail_emprendimiento_tipo_unidad_card, this);

        icon_unidad_card = (ImageView) findViewById(R.id.icon_unidad_card);
        txt_tipo_unidad_card = (TextView) findViewById(R.id.txt_tipo_unidad_card);
        txt_price_from_unidad = (TextView) findViewById(R.id.txt_price_from_unidad);
        txt_price_to_unidad =  (TextView) findViewById(R.id.txt_price_to_unidad);
        txt_sup_from_unidad =  (TextView) findViewById(R.id.txt_sup_from_unidad);
        txt_sup_to_unidad =  (TextView) findViewById(R.id.txt_sup_to_unidad);
        txt_cant_unidades =  (TextView) findViewById(R.id.txt_cant_unidades);
        unidad_item_container = (LinearLayout) findViewById(R.id.unidad_item_container);
    }
}
