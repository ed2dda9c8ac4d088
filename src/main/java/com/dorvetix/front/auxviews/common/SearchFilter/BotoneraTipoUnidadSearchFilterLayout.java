/*
 * Works the same as the four-column property-type picker it extends, except that mustHideTitle
 * returns true.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;

public class BotoneraTipoUnidadSearchFilterLayout extends BotoneraTipoPropiedadSearchFilterLayout {

    public BotoneraTipoUnidadSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean mustHideTitle() {
        return true;
    }

}
