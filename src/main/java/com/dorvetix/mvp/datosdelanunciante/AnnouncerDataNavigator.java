/*
 * Turns presenter requests on the announcer data screen into Android navigation. It reads the
 * contact model from the screen's arguments and opens the dialer, a map app, or the announcer's
 * search results. It can also finish the host activity. It is built with the screen's fragment,
 * and its actions go through the FragmentNavigator base methods.
 */
package com.dorvetix.mvp.datosdelanunciante;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.dorvetix.model.ContactoModel;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.busquedaporinmobiliaria.results.AnnouncerSearchResultsActivity;

import javax.inject.Inject;

public class AnnouncerDataNavigator extends FragmentNavigator<BaseViewFragment<AnnouncerDataActivityView>>
        implements AnnouncerDataContract.Navigator {

    @Inject
    public AnnouncerDataNavigator(BaseViewFragment<AnnouncerDataActivityView> baseViewFragment) {
        super(baseViewFragment);
    }

    @Override
    public ContactoModel getContactModel() {
        // The cast expects a ContactoModel under the key; if the key is absent, getSerializable
        // gives null.
        return (ContactoModel)getInputArguments()
                .getSerializable(AnnouncerDataContract.CONTACT_MODEL_EXTRA);
    }

    @Override
    public void navigateToPhoneCall(String number) {
        // Every non-digit except "+" is removed, e.g. "(011) 4555-1234" becomes "01145551234"; a leading "+"
        // is kept for international numbers.
        number = number.replaceAll("[^+\\d]+", ""); // se quitan esp, guiones y parentesis
        // ACTION_DIAL only fills in the dialer, so the user still confirms the call and no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    @Override
    public void navigateToAddress(String address) {
        // The address is URL-encoded into a geo query with 0,0 coordinates, so map apps search by
        // text; e.g. "x y" becomes geo:0,0?q=x%20y.
        String map = String.format("geo:0,0?q=%s", Uri.encode(address));
        getPackageManager();
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(map));
        // If no installed app handles geo URIs, startActivity throws and an error dialog is shown
        // instead.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getBaseView().getBaseViewActivity().getContext());
            builder.setTitle(getBaseView().getBaseViewActivity().getContext().getString(R.string.error));
            builder.setMessage(getBaseView().getBaseViewActivity().getContext().getString(R.string.browser_not_found_title));
            builder.setCancelable(true);
            builder.show();
        }
    }

    @Override
    public void navigateToAnnouncerSearchResult(int announcerId, String announcerName) {
        Intent intent = getExplicitIntent(AnnouncerSearchResultsActivity.class);
        // Extras use literal keys, which the results activity must read under the same names.
        intent.putExtra("ANNOUNCER_ID_EXTRA", announcerId);
        intent.putExtra("ANNOUNCER_NAME_EXTRA", announcerName);
        startActivity(intent);
    }

    @Override
    public void navigateToClose() {
        // If the fragment or its activity is already gone, nothing happens.
        if(getBaseView() != null && getBaseView().getBaseViewActivity() != null) {
            getBaseView().getBaseViewActivity().finish();
        }
    }

}
