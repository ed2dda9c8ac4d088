/*
 * Supplies the two option lists and spinner adapters that SpinnerBaseSearchFilterLayout works
 * with, filled from DormitoriosEmprendimientosFilterProvider.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dorvetix.R;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.filterprovider.DormitoriosEmprendimientosFilterProvider;

public class DormitorioEmprendimientosSearchFilterLayout extends SpinnerBaseSearchFilterLayout implements View.OnFocusChangeListener
{
    public DormitorioEmprendimientosSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initValues() {

        // The added entry sits at position 0, so provider values start at position 1 in
        // defaultValuesFrom.
        defaultValuesFrom.add(new SearchFilter.Value("sin_min_Id", "Sin mínimo", "", 1));
        defaultValuesFrom.addAll(DormitoriosEmprendimientosFilterProvider.getFilter().getValues());

        valuesAdapterFrom =  new DormitoriosAmbientesSpinnerAdapter(getContext(), R.layout.item_spinner_home, defaultValuesFrom);

        // defaultValuesTo gets its own leading entry and its own copy of the provider values, so
        // the two adapters never share a list.
        defaultValuesTo.add(new SearchFilter.Value("sin_max_Id", "Sin máximo", "", 1));
        defaultValuesTo.addAll(DormitoriosEmprendimientosFilterProvider.getFilter().getValues());

        valuesAdapterTo =  new DormitoriosAmbientesSpinnerAdapter(getContext(), R.layout.item_spinner_home, defaultValuesTo);
    }

}
