/*
 * Builds the From and To choice lists for a bedroom-count range filter and wraps each list in its
 * own DormitoriosAmbientesSpinnerAdapter. Each list gets a sentinel entry followed by every value
 * from DormitoriosFilterProvider, so both spinners offer the same counts.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider;

public class DormitorioSearchFilterLayout extends SpinnerBaseSearchFilterLayout implements View.OnFocusChangeListener {
    public DormitorioSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initValues() {

        // The sentinel is added first so it sits at position 0, ahead of the provider values.
        SearchFilter.Value value = new SearchFilter.Value("sin_min_Id", "Sin mínimo", "", 1);
        defaultValuesFrom.add(value);
        defaultValuesFrom.addAll(DormitoriosFilterProvider.getFilter().getValues());
        valuesAdapterFrom = new DormitoriosAmbientesSpinnerAdapter(getContext(), R.layout.item_spinner_home, defaultValuesFrom);

        defaultValuesTo.add(new SearchFilter.Value("sin_max_Id", "Sin máximo", "", 1));
        defaultValuesTo.addAll(DormitoriosFilterProvider.getFilter().getValues());
        valuesAdapterTo = new DormitoriosAmbientesSpinnerAdapter(getContext(), R.layout.item_spinner_home, defaultValuesTo);
    }
}
