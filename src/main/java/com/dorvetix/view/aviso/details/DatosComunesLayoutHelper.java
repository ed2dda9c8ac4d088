/*
 * Fills a given LinearLayout with rows of common-data items. Each public set method first clears
 * the container, then appends horizontal rows in order. Every item in a row has zero width and
 * weight 1, so the items in a row split its width equally. A leftover item is padded with an empty
 * weighted view so it does not stretch across the whole row. The helper only ever adds views to
 * the container it was built with.
 */
package com.dorvetix.view.aviso.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.model.aviso.DatoComun;
import com.dorvetix.tools.Utils;

import java.util.List;

public class DatosComunesLayoutHelper{

    private Context context;
    private LinearLayout container;
    private LayoutInflater layoutInflater;

    public DatosComunesLayoutHelper(LinearLayout container){
        context = container.getContext();
        layoutInflater = LayoutInflater.from(context);
        this.container = container;
    }

    /**
     * Lays out two items per row, with a 1dp separator line between rows. An odd last item takes
     * half the row beside a blank space. For example, 5 items give rows [0,1], [2,3] and [4], with
     * separators after the first two rows.
     */
    public void setDatosComunesFicha(List<DatoComun> datosComunList){
        clear();
        for (int i=0; i< datosComunList.size(); i++) {
            // Only even indexes start a row, because each odd index was already used as the second
            // item of a pair.
            if(i%2 == 0){
                if(i+1<datosComunList.size()){
                    addDatoComunPair(datosComunList.get(i), datosComunList.get(i + 1));
                }else{
                    addDatoComunItem(datosComunList.get(i));
                }
                // The separator is added only when another row follows, so none appears after the
                // last row.
                if(i+2 < datosComunList.size()){
                    addDatoComunSeaparator();
                }
            }
        }
    }

    /**
     * Three items per row, with no separators. When fewer than three remain, they share a last
     * row. For example, 5 items give a row [0,1,2] and a row [3,4].
     */
    public void setDatosComunesFicha2(List<DatoComun> datosComunList){
        clear();
        for (int i=0; i< datosComunList.size(); i++) {
            if(i%3 == 0){
                if(i+2<datosComunList.size()){
                    addDatoComun3Liner(datosComunList.get(i), datosComunList.get(i + 1), datosComunList.get(i+ 2));
                }else if(i+1<datosComunList.size()){
                    LinearLayout subLayout = getSubLinearLayout();
                    addDatoComunToSubLayoutMedium(subLayout, datosComunList.get(i));
                    addDatoComunToSubLayoutMedium(subLayout, datosComunList.get(i + 1));
                    addSpaceToSubLayout(subLayout);
                }else{
                    addDatoComunItem(datosComunList.get(i));
                }
            }
        }
    }

    /**
     * Shows only the first three items in a single row. A list shorter than three leaves the
     * container empty, and items after the third are ignored.
     */
    public void setDatosComunesCard(List<DatoComun> datosComunList){
        clear();
        if(datosComunList.size()<3){
            return;
        }
        addDatoComun3Liner(datosComunList.get(0), datosComunList.get(1), datosComunList.get(2));
    }

    private void addDatoComun3Liner(DatoComun d1, DatoComun d2, DatoComun d3){
        LinearLayout subLayout = getSubLinearLayout();
        addDatoComunToSubLayoutMedium(subLayout, d1);
        addDatoComunToSubLayoutMedium(subLayout, d2);
        addDatoComunToSubLayoutMedium(subLayout, d3);
    }

    /**
     * Uses the plain setup of each item, unlike the three-item and single-item rows, which use
     * setupMedium.
     */
    private void addDatoComunPair(DatoComun d1, DatoComun d2 ){
        LinearLayout subLayout = getSubLinearLayout();
        addDatoComunToSubLayout(subLayout, d1);
        addDatoComunToSubLayout(subLayout, d2);
    }
    private void addDatoComunItem(DatoComun d1){
        LinearLayout subLayout = getSubLinearLayout();
        addDatoComunToSubLayoutMedium(subLayout, d1);
        addSpaceToSubLayout(subLayout);
    }

    /**
     * Each row is attached to the container as soon as it is created, so rows appear in the order
     * they are requested. A new LinearLayout is horizontal by default, which places its items side
     * by side.
     */
    private LinearLayout getSubLinearLayout(){
        LinearLayout subLayout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(subLayout, params);
        return subLayout;
    }

    private void addDatoComunToSubLayout(LinearLayout parent, DatoComun d){
        // The item is inflated against the container but not attached to it. This gives the root
        // view LinearLayout.LayoutParams, which the cast below needs. Setting a zero width with
        // weight 1 makes the items share the row equally.
        final View holderView = layoutInflater.inflate(R.layout.aviso_detail_module_common_data_item, container, false);
        CommonDataItemHolder holder = new CommonDataItemHolder(holderView);
        holder.setup(d);
        LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams)holderView.getLayoutParams();
        itemParams.width = 0;
        itemParams.weight =1;
        parent.addView(holderView, itemParams);
    }

    private void addDatoComunToSubLayoutMedium(LinearLayout parent, DatoComun d){
        // Same steps as addDatoComunToSubLayout, but binds with setupMedium.
        final View holderView = layoutInflater.inflate(R.layout.aviso_detail_module_common_data_item, container, false);
        CommonDataItemHolder holder = new CommonDataItemHolder(holderView);
        holder.setupMedium(d);
        LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams)holderView.getLayoutParams();
        itemParams.width = 0;
        itemParams.weight =1;
        parent.addView(holderView, itemParams);
    }
    private void addSpaceToSubLayout(LinearLayout parent){
        // An invisible view that takes one weighted slot, so the items beside it stay the width of
        // a column.
        View space = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        parent.addView(space, params);
    }
    private void addDatoComunSeaparator(){
        View separator = new View(context);
        // The separator is 1dp high, indented 10dp on the left, and added directly to the
        // container between rows rather than inside a row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpTopx(1, context));
        separator.setBackgroundColor(ContextCompat.getColor(context, R.color.black20));
        params.leftMargin = Utils.dpTopx(10, context);
        container.addView(separator, params);
    }

    /**
     * Removes every row and separator. Each set method calls this first, so repeated calls replace
     * the content instead of adding to it.
     */
    public void clear(){
        container.removeAllViews();
    }
}
