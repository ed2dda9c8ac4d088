/*
 * Groups the roles of the street search screen and its two intent keys. LOCALIDAD_ID carries the
 * locality id into the screen, where the navigator's getIdLocalidad reads it. ITEM_CALLE carries
 * the chosen ItemUbicacion back in the result intent.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete;

import android.widget.AutoCompleteTextView;

import com.dorvetix.model.anuncianteabm.ItemUbicacion;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface CallesAutocompleteSearchContract {

    String LOCALIDAD_ID = "CallesAutocompleteSearchContract.LOCALIDAD_ID";
    String ITEM_CALLE = "CallesAutocompleteSearchContract.ITEM_CALLE";

    interface View extends BaseViewContract {
        void initUI();
        /**
         * Returns the widget created in the fragment's layout. It is null until the fragment has
         * inflated its views.
         */
        AutoCompleteTextView getAutoCompleteView();
    }

    /**
     * The navigator also acts as the ActivityResultListener. The fragment module binds that
     * listener to this same navigator.
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<CallesAutocompleteSearchActivityView>>, ActivityResultListener {
        void navigateBack();
        int getIdLocalidad();
        void navigateBackWithSuccess(ItemUbicacion itemUbicacion);
    }

    interface Presenter extends BasePresenter {
        void onButtonClicked();
        boolean backPressed();
        void onBackPressed();
        void prepareAutocomplete();
    }
}
