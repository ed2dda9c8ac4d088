/*
 * Binds the icon, title and value views of one common-data item and fills them from a DatoComun in
 * one of two styles. setup uses the big icon, the abbreviated name and the raw value. setupMedium
 * hides the title, shortens or blanks some values, and joins value and abbreviation into a single
 * text.
 */
package com.dorvetix.front.auxviews.aviso.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.DatoComun;

public class CommonDataItemHolder {
    ImageView iv_icon;
    TextView tv_title;
    TextView tv_value;

    public CommonDataItemHolder(View view) {
        bindViews(view);
    }

    private void bindViews(View view) {
        iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_value = (TextView) view.findViewById(R.id.tv_value);
    }

    /**
     * Never changes visibility, so it expects views that no earlier setupMedium call has hidden.
     */
    public void setup(DatoComun datoComun) {
        iv_icon.setImageResource(datoComun.getDrawableIdBig());
        tv_title.setText(datoComun.getAbvName());
        tv_value.setText(datoComun.getValue());
    }

    public void setupMedium(DatoComun datoComun) {
        iv_icon.setImageResource(datoComun.getDrawableIdMedium());
        tv_title.setVisibility(View.GONE);

        // Nulls become "" so the comparisons below cannot throw.
        String value = datoComun.getValue() == null ? "" : datoComun.getValue();
        String abbreviation = datoComun.getAbv() == null ? "" : datoComun.getAbv();

        // Matching ignores case, so "MONOAMBIENTE" is also shortened to "Monoam.".
        if (value.equalsIgnoreCase("monoambiente")) {
            value = "Monoam.";
        }

        // "0 unidades" hides the icon and value with INVISIBLE rather than GONE, so the item keeps
        // its slot and its neighbours stay aligned. The else branch restores visibility in every
        // other case.
        if (value.equalsIgnoreCase("0 unidades")) {
            iv_icon.setVisibility(View.INVISIBLE);
            tv_value.setVisibility(View.INVISIBLE);
            value = "";
        } else {
            iv_icon.setVisibility(View.VISIBLE);
            tv_value.setVisibility(View.VISIBLE);
        }

        // A "superficie" abbreviation is dropped. For example, value "80" with that abbreviation
        // becomes "80 ".
        if (abbreviation.equalsIgnoreCase("superficie")) {
            abbreviation = "";
        }

        // Yields "value abbreviation"; a cleared abbreviation leaves a trailing space.
        tv_value.setText(String.format("%s %s", value, abbreviation));
    }
}
