/*
 * Fills the from and to lists of a spinner range filter with the values of the shared Ambientes
 * filter provider. Each list starts with a placeholder for no bound, Sin mínimo for from and Sin
 * máximo for to, and each list gets its own DormitoriosAmbientesSpinnerAdapter.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.filterprovider.AmbientesFilterProvider;

public class AmbienteSearchFilterLayout extends SpinnerBaseSearchFilterLayout implements View.OnFocusChangeListener {

    public AmbienteSearchFilterLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        }

    @Override
    protected void initValues() {

        // The placeholder must be added first so it sits at position 0, ahead of the provider's
        // values.
        defaultValuesFrom.add(new SearchFilter.Value("sin_min_Id", "Sin mínimo", "", 1));
        defaultValuesFrom.addAll(AmbientesFilterProvider.getFilter().getValues());
        valuesAdapterFrom = new DormitoriosAmbientesSpinnerAdapter(getContext(), R.layout.item_spinner_home, defaultValuesFrom);
        defaultValuesTo.add(new SearchFilter.Value("sin_max_Id", "Sin máximo", "", 1));
        defaultValuesTo.addAll(AmbientesFilterProvider.getFilter().getValues());
        valuesAdapterTo = new DormitoriosAmbientesSpinnerAdapter(getContext(), R.layout.item_spinner_home, defaultValuesTo);
    }



}
