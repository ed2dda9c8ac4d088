/*
 * Turns presenter requests into screen changes for the fragment it wraps. It opens the results
 * activity for an announcer, starts a phone contact flow, and reads an initial query from the
 * fragment's input arguments.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria;

import android.app.Activity;
import android.content.Intent;

import com.dorvetix.model.Announcer;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.busquedaporinmobiliaria.results.AnnouncerSearchResultsActivity;
import com.dorvetix.tools.ContactFlowHelper;

import javax.inject.Inject;

public class AnnouncerSearchNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements AnnouncerSearchContract.Navigator {

    @Inject
    public AnnouncerSearchNavigator(BaseViewFragment<BaseViewActivity> baseView) {
        super(baseView);
    }

    @Override
    public void navigateToAnnouncerAvisosList(Announcer value) {
        Intent intent = getExplicitIntent(AnnouncerSearchResultsActivity.class);
        // Sends the announcer id and formatted name as string-keyed extras.
        intent.putExtra("ANNOUNCER_ID_EXTRA", value.getId());
        intent.putExtra("ANNOUNCER_NAME_EXTRA", value.getFormattedName());
        startActivity(intent);
    }

    @Override
    public ContactFlowHelper navigateToAnnouncerInfo(Announcer value, ContactFlowHelper.Listener listener, Activity activity) {
        ContactFlowHelper.Builder builder = new ContactFlowHelper.Builder();
        builder
                .type(ContactFlowHelper.Type.PHONE)
                .context(activity.getApplicationContext())
                .activity(activity)
                .dontSendContactPhoneMessage()
                .idAnunciante(value.getId())
                .listener(listener);
        ContactFlowHelper helper = builder.build();
        // The flow starts before the helper is returned, and the caller keeps the returned
        // reference.
        helper.start();
        return helper;
    }

    @Override
    public boolean hasQuerySearchString() {
        // Tests for the key's presence instead of its value, which tells an absent query apart
        // from a blank one.
        return getInputArguments().getString(AnnouncerSearchContract.ANNOUNCER_SEARCH_QUERY_STRING) != null;
    }

    @Override
    public String getQuerySearchString() {
        // Supplies an empty default when the key is absent, so callers are not given null.
        return getInputArguments().getString(AnnouncerSearchContract.ANNOUNCER_SEARCH_QUERY_STRING, "");
    }
}
