/*
 * Builds rows of common-data items inside a given LinearLayout container. Each public layout
 * method first clears the container, then appends horizontal sub-layouts whose children get zero
 * width and weight 1, so items in one row share its width equally. setDatosComunesFicha puts two
 * full-style items per row with thin separators between rows. setDatosComunesFicha2 puts three
 * medium items per row. setDatosComunesCard shows only the first three items in one row. Empty
 * spacer views pad short rows so their items do not stretch.
 */
package com.dorvetix.front.auxviews.aviso.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.DatoComun;
import com.dorvetix.core.tools.utils.DisplayUtils;

import java.util.List;

public class DatosComunesLayoutHelper {

    private Context context;
    private LayoutInflater layoutInflater;
    private LinearLayout container;

    public DatosComunesLayoutHelper(LinearLayout container) {
        this.context = container.getContext();
        layoutInflater = LayoutInflater.from(context);
        this.container = container;
    }

    /**
     * Only even indexes start a row; i, not the loop variable, picks the items. With 5 items: rows
     * (0,1) and (2,3), then 4 alone plus a spacer, so it keeps half width like the paired items.
     * Separators follow row 0 and row 2 because 0+2<5 and 2+2<5, and none follows the last row
     * since 4+2 is not below 5. An empty list leaves the container empty.
     */
    public void setDatosComunesFicha(List<DatoComun> datosComunes) {
        clear();
        int i = 0;
        for (DatoComun dc : datosComunes) {
            if (i % 2 == 0) {
                if (i + 1 < datosComunes.size())
                    addDatoComunPair(datosComunes.get(i), datosComunes.get(i + 1));
                else {
                    LinearLayout subLayout = getSubLinearLayout();
                    addDatoComunToSubLayout(subLayout, datosComunes.get(i));
                    addSpaceToSubLayout(subLayout);
                }
                if (i + 2 < datosComunes.size()) {
                    addDatoComunSeaparator();
                }
            }
            i++;
        }
    }

    /**
     * Rows start at indexes divisible by 3, and no separators are added. With 5 items: row
     * (0,1,2), then 3 and 4 plus a spacer, giving three equal slots like a full row. With 4 items,
     * index 3 goes through addDatoComunItem and gets half the row, since it shares with one
     * spacer.
     */
    public void setDatosComunesFicha2(List<DatoComun> datosComunes) {
        clear();
        int i = 0;
        for (DatoComun dc : datosComunes) {
            if (i % 3 == 0) {
                if (i + 2 < datosComunes.size()) {
                    addDatoComun3Liner(datosComunes.get(i), datosComunes.get(i + 1), datosComunes.get(i + 2));
                } else if (i + 1 < datosComunes.size()) {
                    LinearLayout subLayout = getSubLinearLayout();
                    addDatoComunToSubLayoutMedium(subLayout, datosComunes.get(i));
                    addDatoComunToSubLayoutMedium(subLayout, datosComunes.get(i + 1));
                    addSpaceToSubLayout(subLayout);
                } else
                    addDatoComunItem(datosComunes.get(i));
            }
            i++;
        }
    }

    /**
     * Fewer than three items leaves the container empty; any items past the third are not shown.
     */
    public void setDatosComunesCard(List<DatoComun> datosComunes) {
        clear();

        if (datosComunes.size() >= 3) {
            addDatoComun3Liner(datosComunes.get(0), datosComunes.get(1), datosComunes.get(2));
        }
    }

    private void addDatoComun3Liner(DatoComun datoComun1, DatoComun datoComun2, DatoComun datoComun3) {
        LinearLayout subLayout = getSubLinearLayout();
        addDatoComunToSubLayoutMedium(subLayout, datoComun1);
        addDatoComunToSubLayoutMedium(subLayout, datoComun2);
        addDatoComunToSubLayoutMedium(subLayout, datoComun3);
    }

    private void addDatoComunPair(DatoComun datoComun1, DatoComun datoComun2) {
        LinearLayout subLayout = getSubLinearLayout();

        addDatoComunToSubLayout(subLayout, datoComun1);
        addDatoComunToSubLayout(subLayout, datoComun2);
    }

    private void addDatoComunItem(DatoComun datoComun) {
        LinearLayout subLayout = getSubLinearLayout();

        addDatoComunToSubLayoutMedium(subLayout, datoComun);
        addSpaceToSubLayout(subLayout);

    }

    /**
     * The row uses LinearLayout's default horizontal orientation and is attached to the container
     * at once, so rows stack in the order this method is called.
     */
    private LinearLayout getSubLinearLayout() {
        LinearLayout subLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        container.addView(subLayout, layoutParams);
        return subLayout;
    }

    private void addDatoComunToSubLayout(LinearLayout subLayout, DatoComun datoComun) {
        // Inflating against the container with attachToRoot false gives the view
        // LinearLayout.LayoutParams from its root attributes, which is what makes the cast below
        // valid. The view itself is added to the row, not to the container.
        View v = layoutInflater.inflate(R.layout.aviso_detail_module_common_data_item, container, false);
        CommonDataItemHolder holder = new CommonDataItemHolder(v);
        holder.setup(datoComun);
        LinearLayout.LayoutParams vParams = (LinearLayout.LayoutParams) v.getLayoutParams();
        // Zero width with weight 1 splits the row evenly among all weighted children, spacers
        // included.
        vParams.width = 0;
        vParams.weight = 1f;
        subLayout.addView(v, vParams);
    }

    private void addDatoComunToSubLayoutMedium(LinearLayout subLayout, DatoComun datoComun) {
        View v = layoutInflater.inflate(R.layout.aviso_detail_module_common_data_item, container, false);
        CommonDataItemHolder holder = new CommonDataItemHolder(v);
        // Same sizing as addDatoComunToSubLayout, but filled with the medium style.
        holder.setupMedium(datoComun);
        LinearLayout.LayoutParams vParams = (LinearLayout.LayoutParams) v.getLayoutParams();
        vParams.width = 0;
        vParams.weight = 1f;
        subLayout.addView(v, vParams);
    }

    private void addSpaceToSubLayout(LinearLayout subLayout) {
        View v = new View(context);
        // An invisible weighted placeholder that takes one share of the row.
        LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        subLayout.addView(v, vParams);
    }

    /**
     * Adds a 1 dp tall, full-width line in textColorDark, indented 10 dp on the left, straight to
     * the container between two rows.
     */
    private void addDatoComunSeaparator() {
        View v = new View(context);
        LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpTopx(1, context));

        v.setBackgroundColor(ContextCompat.getColor(context, R.color.textColorDark));
        vParams.leftMargin = DisplayUtils.dpTopx(10, context);
        container.addView(v, vParams);
    }

    /**
     * Every public setter calls this first, so repeated calls replace the rows instead of adding
     * to them.
     */
    public void clear(){
        container.removeAllViews();
    }
}
