/*
 * Shows the multi-selection feature values as two-column rows of cells. Each cell has an icon, a
 * name and an on or off state, carries its wrapper as a tag and uses this view as its click
 * handler. The first four values go in row_container_main and any later ones in
 * row_container_collapsable. The hooks keep the title visible, ask for selected items to be
 * ordered, and do not open the drawer when a value is selected.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.ValueWrapper;

public class BotoneraCaracteristicasSearchFilterLayout extends BotoneraMultiSelectionBaseSearchFilterLayout {

    public BotoneraCaracteristicasSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View get2ColRow(ValueWrapper valueWrapper1, ValueWrapper valueWrapper2) {
        // Inflated against row_container_collapsable for layout params with attachToRoot false,
        // even for rows that populateView adds to the main container.
        View row = LayoutInflater.from(getContext()).inflate(R.layout.view_row_caracteristicas, row_container_collapsable, false);

        LinearLayout column_container1 = row.findViewById(R.id.column_container_1);
        ImageView icon1 = row.findViewById(R.id.imv_icono_caract1);
        TextView txt_caract1 = row.findViewById(R.id.txt_caract1);
        column_container1.setOnClickListener(this);
        // The tag gives the shared click handler its wrapper; it is null for an empty cell.
        column_container1.setTag(valueWrapper1);
        if(valueWrapper1!=null) {
            // A resource id of -1 means the value has no icon, so the icon view is removed from
            // the layout.
            if (valueWrapper1.getResId() == -1)
                icon1.setVisibility(View.GONE);
            else
                icon1.setImageResource(valueWrapper1.getResId());

            txt_caract1.setText(valueWrapper1.getValue().getName());

            if(valueWrapper1.isSelected())
                btnON(column_container1);
            else
                btnOFF(column_container1);

        }else column_container1.setVisibility(View.INVISIBLE);

        LinearLayout column_container2 = row.findViewById(R.id.column_container_2);
        ImageView icon2 = row.findViewById(R.id.imv_icono_caract2);
        TextView txt_caract2 = row.findViewById(R.id.txt_caract2);
        column_container2.setOnClickListener(this);
        column_container2.setTag(valueWrapper2);
        if(valueWrapper2!=null) {
            if (valueWrapper2.getResId() == -1)
                icon2.setVisibility(View.GONE);
            else
                icon2.setImageResource(valueWrapper2.getResId());

            txt_caract2.setText(valueWrapper2.getValue().getName());

            if(valueWrapper2.isSelected())
                btnON(column_container2);
            else
                btnOFF(column_container2);

        }else column_container2.setVisibility(View.INVISIBLE);

        return row;
    }

    @Override
    protected View get4ColRow(ValueWrapper valueWrapper1, ValueWrapper valueWrapper2, ValueWrapper valueWrapper3, ValueWrapper valueWrapper4) {
        return null;
    }

    @Override
    protected boolean mustHideTitle() {
        return false;
    }

    @Override
    protected boolean mustOrderItemsIfAreSelected() {
        return true;
    }

    @Override
    protected boolean mustOpenDrawerIfHasSomeValueSelected() {
        return false;
    }

    @Override
    protected void populateView() {
        // The main container is cleared on every call, and an odd value count leaves the last
        // column empty. With exactly 4 the collapsable container is not cleared.
        row_container_main.removeAllViews();
        if (valueWrapperList.isEmpty())
            return;
        // E.g. 3 values give rows (0,1) and (2, empty) and then return; 1 value gives a single row
        // (0, empty).
        row_container_main.addView(get2ColRow(valueWrapperList.get(0), valueWrapperList.size()>=2 ? valueWrapperList.get(1) : null));

        if (valueWrapperList.size()>=4)
            row_container_main.addView(get2ColRow(valueWrapperList.get(2), valueWrapperList.get(3)));
        else {
            if (valueWrapperList.size()==3)
                row_container_main.addView(get2ColRow(valueWrapperList.get(2), null));
            return;
        }

        // The collapsable container is cleared and refilled only when there are 5 or more values.
        if (valueWrapperList.size()>=5)
            row_container_collapsable.removeAllViews();
        else
            return;
        // Pairs values from index 4; e.g. with 7 values the rows are (4,5) and (6, empty), because
        // 7 is past the last index 6.
        for(int i = 4; i< valueWrapperList.size(); i+=2){
            if ((i+1 > valueWrapperList.size()-1))
                row_container_collapsable.addView(get2ColRow(valueWrapperList.get(i),null));
            else
                row_container_collapsable.addView(get2ColRow(valueWrapperList.get(i),valueWrapperList.get(i+1)));
        }
    }
}
