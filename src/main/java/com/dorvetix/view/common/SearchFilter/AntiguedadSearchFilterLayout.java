/*
 * A stepper control over an ordered list made of an "Indistinto" entry followed by the filter's
 * values. The more and less buttons move the single selection one step, update the selected values
 * of a local copy of the filter, and pass that copy to the listener. Each button is drawn in its
 * off style when the selection reaches its end of the list. setInitialValues builds the list and
 * must run before the buttons are used.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.ValueWrapper;

import java.util.Vector;

public class AntiguedadSearchFilterLayout extends LinearLayout implements View.OnClickListener{

    private OnFilterUpdateListener listener;

    private TextView txt_value;
    private ImageButton btn_more, btn_less;
    private View divider;

    private Vector<ValueWrapper> valueWrapperList;
    /**
     * A copy of the filter given to setInitialValues; every button press edits this copy, and the
     * listener receives it.
     */
    private SearchFilter localSearchFilter;

    public AntiguedadSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);

        valueWrapperList =new Vector<>();
    }

    private void initControl(Context cntx) {
        LayoutInflater li = (LayoutInflater) cntx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.view_antiguedad, this);

        txt_value = findViewById(R.id.txt_value);
        btn_more = findViewById(R.id.btn_more);
        btn_less = findViewById(R.id.btn_less);
        divider=findViewById(R.id.divider);

        btn_more.setOnClickListener(this);
        btn_less.setOnClickListener(this);
    }

    public OnFilterUpdateListener getFilterUpdateListener() {
        return listener;
    }

    public void setFilterUpdateListener(OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    public void setInitialValues(SearchFilter filter) {
        setInitialValues(filter,false);
    }

    /**
     * Entries are appended to valueWrapperList on each call; the list is not cleared first.
     */
    public void setInitialValues(SearchFilter filter, boolean hideDivider) {
        if (hideDivider) divider.setVisibility(GONE);
        localSearchFilter=new SearchFilter(filter);

        // Placed at index 0 to stand for no preference; it is never added to the filter's selected
        // values.
        SearchFilter.Value indistinto=new SearchFilter.Value("indistinto", "Indistinto", "", 0);
        valueWrapperList.add(new ValueWrapper(indistinto));

        for (SearchFilter.Value value:localSearchFilter.getValues()){
            valueWrapperList.add(new ValueWrapper(value));
        }

        // Marks every wrapper whose id matches any selected value; found is true if at least one
        // matched.
        boolean found=false;
        //set selected values as selected when loading UI
        for (ValueWrapper valueWrapper:valueWrapperList){
            for (SearchFilter.Value filterValue:localSearchFilter.getSelectedValues()){
                if (valueWrapper.getValue().getId().equals(filterValue.getId())){
                    valueWrapper.setSelected(true);
                    found=true;
                    break;
                }
            }
        }

        // With no match, index 0 is selected and the less button is drawn off, since it cannot go
        // lower.
        if (!found){
            valueWrapperList.get(0).setSelected(true);
            btn_less.setBackgroundResource(R.drawable.bg_add_remove_round_off);
            btn_less.setImageResource(R.drawable.ic_baseline_remove_check_box_off_32);
        }

        // If several wrappers are selected, the text ends up showing the last one; the more button
        // is drawn off when the last index is selected.
        for (int i = 0; i< valueWrapperList.size(); i++){
            if (valueWrapperList.get(i).isSelected()){
                txt_value.setText(valueWrapperList.get(i).getValue().getName());
                if (i== valueWrapperList.size()-1){
                    btn_more.setBackgroundResource(R.drawable.bg_add_remove_round_off);
                    btn_more.setImageResource(R.drawable.ic_baseline_add_box_off_32);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Ends up as the first selected index, or 0 when none is selected.
        int tmpIdx=0; //if none was selected, it will say 'indistinto'

        //calculate tmp based on what is currently selected
        for (int i=0; i<valueWrapperList.size(); i++){
            if (valueWrapperList.get(i).isSelected()){
                tmpIdx=i;
                break;
            }
        }

        if(view.getId() == R.id.btn_more) {
            // Pressing more always redraws less as enabled, even when no step happens.
            btn_less.setBackgroundResource(R.drawable.bg_add_remove_round_on);
            btn_less.setImageResource(R.drawable.ic_baseline_remove_check_box_32);

            // E.g. with 4 entries and index 1 selected: tmpIdx becomes 2, 1 is deselected, 2 is
            // selected and the listener notified; at 3 more is drawn off, and another press gives
            // 4, which changes nothing.
            tmpIdx++;
            if (tmpIdx< valueWrapperList.size()){
                valueWrapperList.get(tmpIdx-1).setSelected(false);
                localSearchFilter.removeSelectedValue(valueWrapperList.get(tmpIdx-1).getValue());

                txt_value.setText(valueWrapperList.get(tmpIdx).getValue().getName());
                valueWrapperList.get(tmpIdx).setSelected(true);
                localSearchFilter.addSelectedValue(valueWrapperList.get(tmpIdx).getValue());

                listener.onFilterUpdateListener(localSearchFilter);
            }
            if (tmpIdx== valueWrapperList.size()-1) {
                btn_more.setBackgroundResource(R.drawable.bg_add_remove_round_off);
                btn_more.setImageResource(R.drawable.ic_baseline_add_box_off_32);
            }
        }else if(view.getId() == R.id.btn_less){
            btn_more.setBackgroundResource(R.drawable.bg_add_remove_round_on);
            btn_more.setImageResource(R.drawable.ic_baseline_add_box_32);
            // Stepping from 1 to 0 deselects 1 and shows "Indistinto" but leaves index 0
            // unselected, so no wrapper is selected and the next click starts again from 0.
            tmpIdx--;
            if (tmpIdx>=0) {
                valueWrapperList.get(tmpIdx+1).setSelected(false);
                localSearchFilter.removeSelectedValue(valueWrapperList.get(tmpIdx+1).getValue());

                txt_value.setText(valueWrapperList.get(tmpIdx).getValue().getName());

                // The "indistinto" entry is never marked or added to the filter, so reaching it
                // only removes the previous selection.
                if (!valueWrapperList.get(tmpIdx).getValue().getId().equals("indistinto")){
                    valueWrapperList.get(tmpIdx).setSelected(true);
                    localSearchFilter.addSelectedValue(valueWrapperList.get(tmpIdx).getValue());
                }

                listener.onFilterUpdateListener(localSearchFilter);
            }
            // At 0 less is drawn off; pressing it there gives -1, which changes nothing.
            if (tmpIdx==0) {
                btn_less.setBackgroundResource(R.drawable.bg_add_remove_round_off);
                btn_less.setImageResource(R.drawable.ic_baseline_remove_check_box_off_32);
            }
        }
    }
}
