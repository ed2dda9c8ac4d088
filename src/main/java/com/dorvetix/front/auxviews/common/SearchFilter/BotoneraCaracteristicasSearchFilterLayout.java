/*
 * Lays out the values of a multi-selection filter as rows of two tappable columns. The first four
 * values go into the main container as up to two rows, and any further values go in pairs into the
 * collapsible container. The base class calls populateView from setInitialValues after it has
 * built valueWrapperList and moved selected values to the front, so selected values tend to land
 * in the always-visible main rows. get2ColRow tags each column with its wrapper and registers the
 * base class as click listener, which is how a tap later reaches updateBtnStates.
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

public class BotoneraCaracteristicasSearchFilterLayout extends BotoneraMultiSelectionBaseSearchFilterLayout {

    public BotoneraCaracteristicasSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void populateView(){

        // Returning before the containers are cleared leaves whatever rows were drawn earlier.
        if (valueWrapperList.isEmpty()){
            return;
        }

        // limpia y crea defaults
        row_container_main.removeAllViews();
        row_container_collapsable.removeAllViews();

        // With fewer than two values, the single value is drawn alone in the main container.
        if (valueWrapperList.size() < 2) {
            row_container_main.addView(get2ColRow(valueWrapperList.get(0), null));
            return;
        }

        // Worked example with 7 values: the main rows get (0,1) and (2,3), and the collapsible
        // rows get (4,5) and then (6, null).
        View r_3_1 = get2ColRow(valueWrapperList.get(0), valueWrapperList.get(1));
        row_container_main.addView(r_3_1);

        // With exactly three values, the second main row holds index 2 alone.
        if (valueWrapperList.size() < 4) {
            if (valueWrapperList.size() == 3) {
                row_container_main.addView(get2ColRow(valueWrapperList.get(2), null));
            }
            return; // ya no hay mas datos
        }

        View r_3_2 = get2ColRow(valueWrapperList.get(2), valueWrapperList.get(3));
        row_container_main.addView(r_3_2);

        // The collapsible rows are built only when there is a fifth value.
        if (valueWrapperList.size() < 5) {
            return; // ya no hay mas datos
        }

        // carga de items restantes en collapsable
        int index = 4;
        while (index < valueWrapperList.size()){

            // This is true only when index is the last position; with size 7 and index 6, 7 > 6,
            // so value 6 gets a row alone.
            if((index+1)>(valueWrapperList.size()-1)) {
                // ultimo elemento sin pareja
                row_container_collapsable.addView(get2ColRow(valueWrapperList.get(index), null));
            } else {
                row_container_collapsable.addView(get2ColRow(valueWrapperList.get(index), valueWrapperList.get(index+1)));
            }
            // Each pass uses up a pair, so the loop ends once index reaches or passes the size.
            index += 2;

        }

    }

    @Override
    protected boolean mustHideTitle() { return false; };

    @Override
    protected boolean mustOpenDrawerIfHasSomeValueSelected() {return false;};

    @Override
    protected boolean mustOrderItemsIfAreSelected() {return true;};

    @Override
    protected View get4ColRow(ValueWrapper value1, ValueWrapper value2, ValueWrapper value3, ValueWrapper value4) {
        return null;
    }

    @Override
    protected View get2ColRow(ValueWrapper valueWrapper1, ValueWrapper valueWrapper2) {

        // The collapsible container is passed only to supply layout params; attachToRoot is false
        // because the caller adds the row to one of the two containers.
        View rowView = LayoutInflater.from(getContext()).inflate(R.layout.view_row_caracteristicas, row_container_collapsable, false);

        LinearLayout column_container_1 =  rowView.findViewById(R.id.column_container_1);
        ImageView imv_icono_caract1 =  rowView.findViewById(R.id.imv_icono_caract1);
        TextView txt_caract1 =  rowView.findViewById(R.id.txt_caract1);

        column_container_1.setOnClickListener(this);
        // The base class's updateBtnStates reads this tag, which may be null for an empty column,
        // to toggle the wrapper and the filter.
        column_container_1.setTag(valueWrapper1);
        if (valueWrapper1 != null) {
            // A resId of -1 means the value has no icon, and GONE removes the icon's space so the
            // text is not offset.
            if (valueWrapper1.getResId() == -1){
                imv_icono_caract1.setVisibility(GONE);
            } else {
                imv_icono_caract1.setImageResource(valueWrapper1.getResId());
            }
            txt_caract1.setText(valueWrapper1.getValue().getName());
            // The background is taken from the wrapper's selection flag, so a redraw shows the
            // selection set by setInitialValues or by earlier taps.
            if (valueWrapper1.isSelected()) {
                btnON(column_container_1);
            } else {
                btnOFF(column_container_1);
            }
        } else {
            // INVISIBLE rather than GONE keeps the empty column's space in the row.
            column_container_1.setVisibility(INVISIBLE);
        }

        // The second column repeats the first column's steps for valueWrapper2.
        LinearLayout column_container_2 =  rowView.findViewById(R.id.column_container_2);
        ImageView imv_icono_caract2 =  rowView.findViewById(R.id.imv_icono_caract2);
        TextView txt_caract2 =  rowView.findViewById(R.id.txt_caract2);

        column_container_2.setOnClickListener(this);
        column_container_2.setTag(valueWrapper2);

        if (valueWrapper2 != null) {
            if (valueWrapper2.getResId() == -1){
                imv_icono_caract2.setVisibility(GONE);
            } else {
                imv_icono_caract2.setImageResource(valueWrapper2.getResId());
            }
            txt_caract2.setText(valueWrapper2.getValue().getName());
            if (valueWrapper2.isSelected()) {
                btnON(column_container_2);
            } else {
                btnOFF(column_container_2);
            }
        } else {
            column_container_2.setVisibility(INVISIBLE);
        }

        return rowView;
    }

}
