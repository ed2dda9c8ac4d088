/*
 * Lays out the multi-selection base's values as rows of four cells, with the first four in the
 * main container and the rest in the collapsible container. All three behaviour flags return
 * false, and two-column rows are not built (get2ColRow returns null). Each cell shows an optional
 * icon and the value name, carries its ValueWrapper as a tag and is painted on or off from
 * isSelected.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.model.ValueWrapper;

public class BotoneraTipoPropiedadSearchFilterLayout extends BotoneraMultiSelectionBaseSearchFilterLayout {

    public BotoneraTipoPropiedadSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean mustOpenDrawerIfHasSomeValueSelected() {
        return false;
    }

    @Override
    protected boolean mustHideTitle() {
        return false;
    }

    @Override
    protected boolean mustOrderItemsIfAreSelected() {
        return false;
    }

    @Override
    protected void populateView() {
        // Assumes at least four values, since indices 0 to 3 are read unconditionally.
        row_container_main.removeAllViews();
        row_container_main.addView(get4ColRow(
                valueWrapperList.get(0), valueWrapperList.get(1), valueWrapperList.get(2), valueWrapperList.get(3)
        ));

        row_container_collapsable.removeAllViews();
        // Builds rows of four from index 4 and pads the last row with null cells. With 10 values,
        // the main row holds 0 to 3, i=4 gives a full row 4 to 7, and i=8 meets i+2=10>9, so the
        // row holds 8, 9 and two nulls.
        for (int i = 4; i < valueWrapperList.size(); i += 4) {
            if (i + 1 > valueWrapperList.size()-1) {
                row_container_collapsable.addView(get4ColRow(valueWrapperList.get(i), null, null, null));
            } else if (i + 2 > valueWrapperList.size()-1) {
                row_container_collapsable.addView(get4ColRow(valueWrapperList.get(i), valueWrapperList.get(i + 1), null, null));
            } else if (i + 3 > valueWrapperList.size()-1) {
                row_container_collapsable.addView(get4ColRow(valueWrapperList.get(i), valueWrapperList.get(i + 1), valueWrapperList.get(i + 2), null));
            } else {
                row_container_collapsable.addView(get4ColRow(valueWrapperList.get(i), valueWrapperList.get(i + 1), valueWrapperList.get(i + 2), valueWrapperList.get(i + 3)));
            }
        }
    }

    @Override
    protected View get2ColRow(ValueWrapper vw1, ValueWrapper vw2) {
        return null;
    }

    @Override
    protected View get4ColRow(ValueWrapper vw1, ValueWrapper vw2, ValueWrapper vw3, ValueWrapper vw4) {
        // The collapsible container is passed only for layout parameters (attachToRoot is false),
        // so the same method also serves the main row.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_row_tipo_inmueble_unidad, row_container_collapsable, false);

        LinearLayout btn_tipoPropiedad1 = view.findViewById(R.id.btn_col1);
        ImageView imv_iconoCol1 = view.findViewById(R.id.imv_icono_col1);
        TextView txt_col1 = view.findViewById(R.id.txt_col1);
        // The listener and tag are set even for a null cell. That cell is made INVISIBLE, so it
        // keeps its width and the row stays aligned.
        btn_tipoPropiedad1.setOnClickListener(this);
        btn_tipoPropiedad1.setTag(vw1);
        if (vw1 != null) {
            // A resource id of -1 removes the icon with GONE, so the text takes its space.
            if (vw1.getResId() == -1)
                imv_iconoCol1.setVisibility(View.GONE);
            else
                imv_iconoCol1.setImageResource(vw1.getResId());

            txt_col1.setText((vw1.getValue().getName()));

            if (vw1.isSelected())
                btnON(btn_tipoPropiedad1);
            else
                btnOFF(btn_tipoPropiedad1);

        } else {
            btn_tipoPropiedad1.setVisibility(View.INVISIBLE);
        }

        LinearLayout btn_tipoPropiedad2 = view.findViewById(R.id.btn_col2);
        ImageView imv_iconoCol2 = view.findViewById(R.id.imv_icono_col2);
        TextView txt_col2 = view.findViewById(R.id.txt_col2);
        btn_tipoPropiedad2.setOnClickListener(this);
        btn_tipoPropiedad2.setTag(vw2);

        if (vw2 != null) {
            if (vw2.getResId() == -1)
                imv_iconoCol2.setVisibility(View.GONE);
            else
                imv_iconoCol2.setImageResource(vw2.getResId());

            txt_col2.setText((vw2.getValue().getName()));

            if (vw2.isSelected())
                btnON(btn_tipoPropiedad2);
            else
                btnOFF(btn_tipoPropiedad2);

        } else {
            btn_tipoPropiedad2.setVisibility(View.INVISIBLE);
        }

        LinearLayout btn_tipoPropiedad3 = view.findViewById(R.id.btn_col3);
        ImageView imv_iconoCol3 = view.findViewById(R.id.imv_icono_col3);
        TextView txt_col3 = view.findViewById(R.id.txt_col3);
        btn_tipoPropiedad3.setOnClickListener(this);
        btn_tipoPropiedad3.setTag(vw3);
        if ( vw3 != null) {
            if (vw3.getResId() == -1)
                imv_iconoCol3.setVisibility(View.GONE);
            else
                imv_iconoCol3.setImageResource(vw3.getResId());

            txt_col3.setText((vw3.getValue().getName()));

            if (vw3.isSelected())
                btnON(btn_tipoPropiedad3);
            else
                btnOFF(btn_tipoPropiedad3);

        } else {
            btn_tipoPropiedad3.setVisibility(View.INVISIBLE);
        }

        LinearLayout btn_tipoPropiedad4 = view.findViewById(R.id.btn_col4);
        ImageView imv_iconoCol4 = view.findViewById(R.id.imv_icono_col4);
        TextView txt_col4 = view.findViewById(R.id.txt_col4);
        btn_tipoPropiedad4.setOnClickListener(this);
        btn_tipoPropiedad4.setTag(vw4);
        if (vw4 != null) {
            if (vw4.getResId() == -1)
                imv_iconoCol4.setVisibility(View.GONE);
            else
                imv_iconoCol4.setImageResource(vw4.getResId());

            txt_col4.setText((vw4.getValue().getName()));

            if (vw4.isSelected())
                btnON(btn_tipoPropiedad4);
            else
                btnOFF(btn_tipoPropiedad4);

        } else {
            btn_tipoPropiedad4.setVisibility(View.INVISIBLE);
        }
        return view;
    }

}
