/*
 * Groups the view, presenter and navigator roles of the autocomplete search screen. The presenter
 * asks the view for its AutoCompleteTextView so it can clear the field on a pick. It tells the
 * navigator to leave the screen or to open a listing for a chosen id.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import android.widget.AutoCompleteTextView;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface CountriesAutocompleteSearchContract {

    interface View extends BaseViewContract {

        void initUI();

        AutoCompleteTextView getAutoCompleteView();
    }

    interface Presenter extends BasePresenter {

        void prepareAutocomplete();

        void onBackPressed();

        boolean backPressed();
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<CountriesAutocompleteSearchActivityView>>, ActivityResultListener {

        void navigateBack();

        void navigateToListing(int idUrbanizacion);

    }

}
