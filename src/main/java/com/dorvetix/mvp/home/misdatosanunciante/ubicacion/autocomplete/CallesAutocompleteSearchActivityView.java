/*
 * Marker view type for the street search activity. It adds nothing to BaseViewActivity.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface CallesAutocompleteSearchActivityView extends BaseViewActivity {
}
