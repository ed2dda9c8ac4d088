/*
 * Reuses the four-column property-type grid unchanged, except that mustHideTitle answers true, so
 * the base class treats the title differently.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class BotoneraTipoUnidadSearchFilterLayout extends BotoneraTipoPropiedadSearchFilterLayout {
    public BotoneraTipoUnidadSearchFilterLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected boolean mustHideTitle() {
        return true;
    }
}
