/*
 * Handles leaving the map tab: opening an external directions view for an aviso's coordinates,
 * opening the in-app street view screen, and reading whether the tab was asked to start
 * geolocalized. It reaches the context through the base view it is built with, so each call needs
 * that view and its activity to be present.
 */
package com.dorvetix.mvp.searchresults.tabs.map.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.front.auxviews.aviso.details.StreetViewActivityHTML;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.helper.BaseViewHelper;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabNavigator;

import java.util.Locale;

public abstract class SRBaseMapNavigator extends SearchResultsBaseTabNavigator implements SRBaseMapContract.Navigator {

    public SRBaseMapNavigator(BaseViewFragmentContract<BaseViewActivityContract> baseView) {
        super(baseView);
    }

    @Override
    public boolean   getMustGeolocalize() {
        // A missing START_GEOLOCALIZED_EXTRA argument counts as false.
        return getInputArguments().getBoolean("START_GEOLOCALIZED_EXTRA", false);
    }

    @Override
    public void navigateToDirections(Aviso aviso){
        // Locale.ROOT keeps a dot as decimal separator, so 40.5 becomes "40.500000" even on
        // devices whose locale would write a comma. %f prints six decimals.
        String uri = String.format(Locale.ROOT, "http://maps.google.com/maps?f=d&daddr=%f,%f", aviso.getLatLng().latitude, aviso.getLatLng().longitude);

        Intent directionsIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        try {
            requireBaseView().requireBaseViewActivity().requireBaseContext().startActivity(directionsIntent);
        } catch (ActivityNotFoundException e) {
            Context context = requireBaseView().requireBaseViewActivity().requireBaseContext();
            BaseViewHelper.showAlert(context,
                    context.getString(R.string.error),
                    context.getString(R.string.browser_not_found_title));
        }
    }

    @Override
    public void navigateToStreetView(Aviso aviso) {
        Intent aviso_street_view;
        aviso_street_view = getExplicitIntent(StreetViewActivityHTML.class);
        // Coordinates go as double extras under LATITUDE and LONGITUDE. Unlike directions, a start
        // failure here is not caught.
        aviso_street_view.putExtra("LATITUDE", aviso.getLatLng().latitude);
        aviso_street_view.putExtra("LONGITUDE", aviso.getLatLng().longitude);
        requireBaseView().requireBaseViewActivity().requireBaseContext().startActivity(aviso_street_view);
    }
}
