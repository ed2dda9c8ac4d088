/*
 * Performs the contact-message flow's screen changes and reads the screen's input, the contact
 * model and the category, from the fragment's input arguments. Its one piece of state,
 * shouldOpenChat, can be set directly by the presenter or overwritten when the login activity
 * returns. goToChat acts only when that flag is true. The login round trip starts with goToLogin
 * and ends in handleActivityResult with request code 1006, which opens the chat only for a user
 * who is logged in and validated.
 */
package com.dorvetix.mvp.aviso.contact.message;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.dorvetix.R;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.Announcer;
import com.dorvetix.model.ContactoModel;
import com.dorvetix.mvp.aviso.contact.done.AvisoContactDoneActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.busquedaporinmobiliaria.results.AnnouncerSearchResultsActivity;
import com.dorvetix.mvp.login.start.LoginActivity;
import com.dorvetix.mvp.messages.MessagesActivity;

import javax.inject.Inject;

public class AvisoContactMessageNavigator extends FragmentNavigator<BaseViewFragment<AvisoContactMessageActivityView>> implements AvisoContactMessageContract.Navigator{
    private AuthManager authManager;

    /**
     * Starts false; any result other than a successful login resets it to false.
     */
    private boolean shouldOpenChat = false;

    private static final String TERMS_AND_CONDITIONS_URL = "http://www.listings.example/StaticView/Terminos";

    @Inject
    public AvisoContactMessageNavigator(BaseViewFragment<AvisoContactMessageActivityView> view, AuthManager manager) {
        super(view);
        authManager = manager;
    }

    @Override
    public ContactoModel getContactData() {
        // Returns null if the extra is absent; goToChat dereferences it, so the extra must be
        // present before the chat is opened.
        return (ContactoModel) getInputArguments().getSerializable("CONTACT_MODEL_EXTRA");
    }

    @Override
    public String getGtmCategory() {
        return getInputArguments().getString("PARENT_CATEGORY_EXTRA");
    }

    @Override
    public void goToHome() {
        // The transition is overridden after finish so that the closing animation applies to this
        // exit.
        getBaseView().getBaseViewActivity().finish();
        getBaseView().getBaseViewActivity().overridePendingTransition(R.anim.transition_h_close_1, R.anim.transition_h_close_2);
    }

    @Override
    public void goToDonePage(ContactoModel contactoModel) {
        Intent intent = getExplicitIntent(AvisoContactDoneActivity.class);
        intent.putExtra("CONTACT_MODEL_EXTRA", contactoModel);
        startActivity(intent);
        // The contact screen is closed, so going back from the done page skips it.
        getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public void goToLogin() {
        startActivityForResult( getExplicitIntent(LoginActivity.class), 1006);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // 1006: login request, -1: RESULT_OK
        if(requestCode == 1006 && resultCode == -1) {
            // A successful login alone is not enough: the chat opens only if the account is also
            // validated. Otherwise the flag stays false and goToChat does nothing.
            shouldOpenChat = authManager.isLoggedAndValidated();
            goToChat();
        }
        else{
            shouldOpenChat = false;
        }
    }

    @Override
    public void goToChat() {
        Log.d("LISTINGS_TAG", "goToChat: " + shouldOpenChat);

        if (shouldOpenChat) {
            Intent intent = getExplicitIntent(MessagesActivity.class);
            // The conversation id is the fixed value -2; the listing id is taken from the contact
            // model.
            intent.putExtra("CONVERSACION_ID_EXTRA", -2);
            intent.putExtra("AVISO_ID_EXTRA", getContactData().idAviso);
            startActivity(intent);
            getBaseView().getBaseViewActivity().finish();
        }
    }

    @Override
    public boolean shouldOpenChat() {
        return shouldOpenChat;
    }

    @Override
    public void setShouldOpenchat(boolean shouldOpenchat) {
        shouldOpenChat = shouldOpenchat;
    }

    @Override
    public void navigateToTerminos() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(TERMS_AND_CONDITIONS_URL));
        startActivity(browserIntent);
    }

    @Override
    public void navigateToAnuncianteSearchResult(Announcer selectedAnnouncer) {
        Intent intent = getExplicitIntent(AnnouncerSearchResultsActivity.class);
        intent.putExtra("ANNOUNCER_ID_EXTRA", selectedAnnouncer.getId());
        intent.putExtra("ANNOUNCER_NAME_EXTRA", selectedAnnouncer.getFormattedName());
        startActivity(intent);
    }
}
