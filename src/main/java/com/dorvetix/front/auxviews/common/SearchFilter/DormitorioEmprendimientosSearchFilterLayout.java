/*
 * Fills the base class's two range lists. Each list has a no-bound entry first, followed by the
 * provider's values, and each list gets its own spinner adapter.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.filterprovider.DormitoriosEmprendimientosFilterProvider;

public class DormitorioEmprendimientosSearchFilterLayout extends SpinnerBaseSearchFilterLayout implements View.OnFocusChangeListener {

    public DormitorioEmprendimientosSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initValues() {
        // The no-minimum entry sits at index 0 ahead of the provider values; its id differs from
        // the no-maximum entry's id in the other list.
        defaultValuesFrom.add(new SearchFilter.Value("sin_min_Id", "Sin mínimo", "", 1));
        defaultValuesFrom.addAll(DormitoriosEmprendimientosFilterProvider.getFilter().getValues());
        valuesAdapterFrom = new DormitoriosAmbientesSpinnerAdapter(getContext(), R.layout.item_spinner_home, defaultValuesFrom);
        defaultValuesTo.add(new SearchFilter.Value("sin_max_Id", "Sin máximo", "", 1));
        defaultValuesTo.addAll(DormitoriosEmprendimientosFilterProvider.getFilter().getValues());
        valuesAdapterTo = new DormitoriosAmbientesSpinnerAdapter(getContext(), R.layout.item_spinner_home, defaultValuesTo);
    }

}
