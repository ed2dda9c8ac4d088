/*
 * Fills the from and to lists of the spinner base layout for the ambientes filter. Each list gets
 * a placeholder entry first, "Sin mínimo" or "Sin máximo", then every value from
 * AmbientesFilterProvider, and is wrapped in its own DormitoriosAmbientesSpinnerAdapter using the
 * item_spinner_home layout.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dorvetix.R;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.filterprovider.AmbientesFilterProvider;

public class AmbienteSearchFilterLayout extends SpinnerBaseSearchFilterLayout implements View.OnFocusChangeListener {


    public AmbienteSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initValues(){
        // The placeholder is added first, so it sits at position 0, ahead of the provider's
        // values.
        defaultValuesFrom.add(new SearchFilter.Value("sin_min_Id", "Sin mínimo", "", 1));
        defaultValuesFrom.addAll(AmbientesFilterProvider.getFilter().getValues());
        valuesAdapterFrom = new DormitoriosAmbientesSpinnerAdapter(getContext(), R.layout.item_spinner_home, defaultValuesFrom);

        defaultValuesTo.add(new SearchFilter.Value("sin_max_Id", "Sin máximo", "", 1));
        defaultValuesTo.addAll(AmbientesFilterProvider.getFilter().getValues());
        valuesAdapterTo = new DormitoriosAmbientesSpinnerAdapter(getContext(), R.layout.item_spinner_home, defaultValuesTo);
    }
}
