/*
 * A stepper that moves a filter's selection one value at a time with more and less buttons.
 * setInitialValues builds a local SearchFilter from the given one, makes a wrapper list headed by
 * an Indistinto placeholder and marks the selected position. Each click moves the selection one
 * step, updates the local filter's selected values and passes that filter to the listener. At
 * either end of the list the matching button switches to its off drawables.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.ValueWrapper;

import java.util.Vector;

public class AntiguedadSearchFilterLayout extends LinearLayout implements View.OnClickListener {

    private TextView txt_value;
    private ImageButton btn_more;
    private ImageButton btn_less;
    private View divider;

    private OnFilterUpdateListener listener;

    private SearchFilter localSearchFilter;
    private Vector<ValueWrapper> valueWrapperList;

    public AntiguedadSearchFilterLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
        // Empty until setInitialValues fills it; before that, a click only changes button styles.
        valueWrapperList = new Vector<>();
    }

    private void initControl(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.view_antiguedad, this);
        txt_value = (TextView) findViewById(R.id.txt_value);
        btn_more = (ImageButton) findViewById(R.id.btn_more);
        btn_less = (ImageButton) findViewById(R.id.btn_less);
        divider = findViewById(R.id.divider);

        btn_more.setOnClickListener(this);
        btn_less.setOnClickListener(this);

        }

    public OnFilterUpdateListener getFilterUpdateListener() {
        return listener;
    }

    public void setFilterUpdateListener(OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    public void setInitialValues(SearchFilter searchFilter) {
        setInitialValues(searchFilter, false);
    }

    public void setInitialValues(SearchFilter searchFilter, boolean fromDialog) {

        if(fromDialog) {
            divider.setVisibility(View.GONE);
        }

        // Clicks edit this instance, and it is the one the listener receives.
        localSearchFilter = new SearchFilter(searchFilter);

        // Index 0 stands for no choice; its value is never added to the filter's selected values.
        SearchFilter.Value indistinct = new SearchFilter.Value("indistinto", "Indistinto", "", 0);

        valueWrapperList.add(new ValueWrapper(indistinct));

        for (SearchFilter.Value value : localSearchFilter.getValues()) {
            valueWrapperList.add(new ValueWrapper(value));
        }

        // Marks every wrapper whose id matches a selected value; if several match, onClick starts
        // from the first.
        boolean anySelected = false;
        for (ValueWrapper valueWrapper : valueWrapperList) {
            for (SearchFilter.Value selectedValue : localSearchFilter.getSelectedValues()) {
                if (valueWrapper.getValue().getId().equals(selectedValue.getId())){
                    valueWrapper.setSelected(true);
                    anySelected = true;
                    break;
                }
            }
        }

        // With nothing selected, the placeholder is marked and the less button shows its off
        // style, since nothing lies below it.
        if(!anySelected){
            valueWrapperList.get(0).setSelected(true);
            btn_less.setBackgroundResource(R.drawable.bg_add_remove_round_off);
            btn_less.setImageResource(R.drawable.ic_baseline_remove_check_box_off_32);
        }

        // The text shows the last marked wrapper; if a marked wrapper is the final entry, the more
        // button shows its off style.
        for (int i=0; i < valueWrapperList.size(); i++) {
            if(valueWrapperList.get(i).isSelected()) {
                txt_value.setText(valueWrapperList.get(i).getValue().getName());
                if(i == valueWrapperList.size()-1) {
                    btn_more.setBackgroundResource(R.drawable.bg_add_remove_round_off);
                    btn_more.setImageResource(R.drawable.ic_baseline_add_box_off_32);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {

        // Stays 0, the placeholder, when no wrapper is marked.
        int selectedIndex = 0;

        for (int i=0; i < valueWrapperList.size(); i++) {
            if(valueWrapperList.get(i).isSelected()) {
                selectedIndex = i;
                break;
            }
        }

        if (v.getId() == R.id.btn_more) {
            btn_less.setBackgroundResource(R.drawable.bg_add_remove_round_on);
            btn_less.setImageResource(R.drawable.ic_baseline_remove_check_box_32);
            // Example: with the placeholder plus three values and index 1 selected, more moves to
            // 2; at index 3, newIndex 4 is out of range and the selection does not change.
            int newIndex = ++selectedIndex;
            if(newIndex < valueWrapperList.size()) {
                // The old step's value is removed and the new one added, so the filter follows the
                // selection.
                valueWrapperList.get(newIndex-1).setSelected(false);
                localSearchFilter.removeSelectedValue(valueWrapperList.get(newIndex-1).getValue());
                txt_value.setText(valueWrapperList.get(newIndex).getValue().getName());
                valueWrapperList.get(newIndex).setSelected(true);
                localSearchFilter.addSelectedValue(valueWrapperList.get(newIndex).getValue());
                // Needs setFilterUpdateListener to have set a listener before any click.
                listener.onFilterUpdateListener(localSearchFilter);
            }
            if(newIndex == valueWrapperList.size() -1) {
                btn_more.setBackgroundResource(R.drawable.bg_add_remove_round_off);
                btn_more.setImageResource(R.drawable.ic_baseline_add_box_off_32);
            }
        }else if(v.getId() == R.id.btn_less) {
            btn_more.setBackgroundResource(R.drawable.bg_add_remove_round_on);
            btn_more.setImageResource(R.drawable.ic_baseline_add_box_32);
            int newIndex = --selectedIndex;
            if(newIndex >= 0) {
                valueWrapperList.get(newIndex+1).setSelected(false);
                localSearchFilter.removeSelectedValue(valueWrapperList.get(newIndex+1).getValue());
                txt_value.setText(valueWrapperList.get(newIndex).getValue().getName());
                // Stepping back onto the placeholder leaves no wrapper marked; the next click
                // still starts at 0 because that is the default index.
                if(!valueWrapperList.get(newIndex).getValue().getId().equals("indistinto")) {
                    valueWrapperList.get(newIndex).setSelected(true);
                    localSearchFilter.addSelectedValue(valueWrapperList.get(newIndex).getValue());
                }
                listener.onFilterUpdateListener(localSearchFilter);
            }
            // At index 0 the less button shows its off style.
            if(newIndex == 0) {
                btn_less.setBackgroundResource(R.drawable.bg_add_remove_round_off);
                btn_less.setImageResource(R.drawable.ic_baseline_remove_check_box_off_32);
            }
        }

    }
}
