/*
 * Lays out the property-type choices of the multi-selection base class as rows of four tappable
 * cells. populateView puts the first four entries of valueWrapperList in the main row and splits
 * the rest into four-cell rows in the collapsible container. Each cell shows its ValueWrapper's
 * icon and name, is painted on or off from its selected flag, and hands clicks to this object with
 * the wrapper as the view's tag.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorvetix.R;
import com.dorvetix.model.ValueWrapper;

public class BotoneraTipoPropiedadSearchFilterLayout extends BotoneraMultiSelectionBaseSearchFilterLayout {


    public BotoneraTipoPropiedadSearchFilterLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }


    /**
     * Returns null, since this layout builds only four-column rows.
     */
    @Override
    protected View get2ColRow(ValueWrapper col1, ValueWrapper col2) {
        return null;
    }

    @Override
    protected void populateView() {

        // Needs at least four entries, because indexes 0 to 3 are read without a check. Both
        // containers are emptied first, so a repeated call does not duplicate rows.
        row_container_main.removeAllViews();
        row_container_main.addView(get4ColRow(valueWrapperList.get(0), valueWrapperList.get(1), valueWrapperList.get(2), valueWrapperList.get(3)));
        row_container_collapsable.removeAllViews();
        // Each pass takes up to four entries starting at i and fills the rest with null. Example:
        // with 10 entries, 0-3 go in the main row and 4-7 form one row; at i = 8 index 9 exists
        // but 10 does not, so the last row is 8, 9, null, null.
        for (int i = 4; i < valueWrapperList.size(); i = i + 4) {
            int temp_i1 = i + 1;
            if (temp_i1 > (valueWrapperList.size() - 1)) {
                row_container_collapsable.addView(get4ColRow(valueWrapperList.get(i), null, null, null));
            } else {
                int temp_i2 = i + 2;
                if (temp_i2 > (valueWrapperList.size() - 1))
                    row_container_collapsable.addView(get4ColRow(valueWrapperList.get(i), valueWrapperList.get(temp_i1), null, null));
                else {
                    int temp_i3 = i + 3;
                    if (temp_i3 > (valueWrapperList.size() - 1))
                        row_container_collapsable.addView(get4ColRow(valueWrapperList.get(i), valueWrapperList.get(temp_i1), valueWrapperList.get(temp_i2), null));
                    else {
                        row_container_collapsable.addView(get4ColRow(valueWrapperList.get(i), valueWrapperList.get(temp_i1), valueWrapperList.get(temp_i2), valueWrapperList.get(temp_i3)));

                    }
                }
            }
        }
    }

    @Override
    protected View get4ColRow(ValueWrapper col1, ValueWrapper col2, ValueWrapper col3, ValueWrapper col4) {
        // The collapsible container only supplies layout parameters, since attachToRoot is false;
        // populateView adds the row to whichever container it chooses.
        View row = LayoutInflater.from(getContext()).inflate(R.layout.view_row_tipo_inmueble_unidad, row_container_collapsable, false);

        LinearLayout btn_col1 = (LinearLayout) row.findViewById(R.id.btn_col1);
        ImageView col1img = (ImageView) row.findViewById(R.id.imv_icono_col1);
        TextView col1Txt = (TextView) row.findViewById(R.id.txt_col1);
        // Listener and tag are set even for an empty cell, so each click arrives with its cell's
        // ValueWrapper, or null, on the view.
        btn_col1.setOnClickListener(this);
        btn_col1.setTag(col1);
        if (col1 != null) {
            // A resource id of -1 means no icon, so the image is removed from the layout.
            if (col1.getResId() == -1) col1img.setVisibility(GONE);
            else col1img.setImageResource(col1.getResId());
            col1Txt.setText(col1.getValue().getName());
            if (col1.isSelected()) btnON(btn_col1);
            else btnOFF(btn_col1);
        } else {
            // INVISIBLE rather than GONE keeps the empty cell's space, so a partial row stays
            // aligned with full rows.
            btn_col1.setVisibility(View.INVISIBLE);
        }


        // The remaining three cells repeat the same steps with their own views.
        LinearLayout btn_col2 = (LinearLayout) row.findViewById(R.id.btn_col2);
        ImageView col2img = (ImageView) row.findViewById(R.id.imv_icono_col2);
        TextView col2Txt = (TextView) row.findViewById(R.id.txt_col2);
        btn_col2.setOnClickListener(this);
        btn_col2.setTag(col2);
        if (col2 != null) {
            if (col2.getResId() == -1) col2img.setVisibility(GONE);
            else col2img.setImageResource(col2.getResId());
            col2Txt.setText(col2.getValue().getName());
            if (col2.isSelected()) btnON(btn_col2);
            else btnOFF(btn_col2);
        } else {
            btn_col2.setVisibility(View.INVISIBLE);
        }


        LinearLayout btn_col3 = (LinearLayout) row.findViewById(R.id.btn_col3);
        ImageView col3img = (ImageView) row.findViewById(R.id.imv_icono_col3);
        TextView col3Txt = (TextView) row.findViewById(R.id.txt_col3);
        btn_col3.setOnClickListener(this);
        btn_col3.setTag(col3);
        if (col3 != null) {
            if (col3.getResId() == -1) col3img.setVisibility(GONE);
            else col3img.setImageResource(col3.getResId());
            col3Txt.setText(col3.getValue().getName());
            if (col3.isSelected()) btnON(btn_col3);
            else btnOFF(btn_col3);
        } else {
            btn_col3.setVisibility(View.INVISIBLE);
        }


        LinearLayout btn_col4 = (LinearLayout) row.findViewById(R.id.btn_col4);
        ImageView col4img = (ImageView) row.findViewById(R.id.imv_icono_col4);
        TextView col4Txt = (TextView) row.findViewById(R.id.txt_col4);
        btn_col4.setOnClickListener(this);
        btn_col4.setTag(col4);
        if (col4 != null) {
            if (col4.getResId() == -1) col4img.setVisibility(GONE);
            else col4img.setImageResource(col4.getResId());
            col4Txt.setText(col4.getValue().getName());
            if (col4.isSelected()) btnON(btn_col4);
            else btnOFF(btn_col4);
        } else {
            btn_col4.setVisibility(View.INVISIBLE);
        }
        return row;
    }

    /**
     * These hooks are read by the base class. All three answer false here, and the unit subclass
     * overrides only the title hook.
     */
    @Override
    protected boolean mustHideTitle() {
        return false;
    }

    @Override
    protected boolean mustOpenDrawerIfHasSomeValueSelected() {
        return false;
    }

    @Override
    protected boolean mustOrderItemsIfAreSelected() {
        return false;
    }
}
