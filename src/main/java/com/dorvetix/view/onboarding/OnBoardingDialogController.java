/*
 * Keeps per-onboarding flags in the app's SharedPreferences and builds the page lists shown in
 * OnBoardingFragment dialogs for the board, messages, legacy contact text and news flows. Each
 * OnBoardingType supplies two preference keys, a first-time key and a has-shown key.
 * getFirstTimeUsingOnBoarding seeds both keys the first time it sees a type, and
 * hasOnboardingShowedToUser reads the has-shown flag and then resets it, so a stored true is
 * consumed by the first read. Each show method fills a page list, wraps it in a new fragment and
 * shows it through the held FragmentManager under the tag "dialog".
 */
package com.dorvetix.view.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingDialogController {

    private Context context;
    private FragmentManager fragmentManager;

    public OnBoardingDialogController(Context context, FragmentManager fm) {

        this.context = context;
        fragmentManager = fm;

    }

    /**
     * Returns true only when the first-time key is absent, and in that case writes false to it and
     * true to the has-shown key; later calls return the stored first-time value, which stays false
     * unless other code changes it.
     */
    public boolean getFirstTimeUsingOnBoarding(OnBoardingType onBoardingType) {


        SharedPreferences preferences = DorvetixApplication.getPreferences(AppSettings.get(), context);
        // contains is checked rather than reading with a default, so an absent key can be told
        // apart from a stored false.
        if (preferences.contains(onBoardingType.getOnBoardingName())) {
            boolean continuar = preferences.getBoolean(onBoardingType.getOnBoardingName(), false);
            return continuar;
        } else {

            //Seteo el valor en la primera definicion
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(onBoardingType.getOnBoardingName(), false);
            editor.putBoolean(onBoardingType.hasShowedOnboarding(), true);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so an immediate hasOnboardingShowedToUser call already sees the seeded
            // true.
            editor.apply();
            return true;
        }
    }

    /**
     * Returns the has-shown flag and resets it to false, so after one seeding the first call
     * returns true and later calls return false; an absent key gives false without any write.
     */
    public boolean hasOnboardingShowedToUser(OnBoardingType onBoardingType) {

        SharedPreferences preferences = DorvetixApplication.getPreferences(AppSettings.get(), context);
        if (preferences.contains(onBoardingType.hasShowedOnboarding())) {
            boolean hasShowed = preferences.getBoolean(onBoardingType.hasShowedOnboarding(), false);
            SharedPreferences.Editor editor = preferences.edit();
            // The reset happens before returning, which makes the flag a one-time signal rather
            // than a persistent state.
            editor.putBoolean(onBoardingType.hasShowedOnboarding(), false);
            editor.apply();
            return hasShowed;
        } else {
            return false;
        }
    }

    public void showOnboardingTableros() {

        // Passes null as the dismiss listener.
        showOnboardingTableros(null);
    }

    /**
     * Builds a single board help page and forwards the optional dismiss listener to the fragment.
     */
    public void showOnboardingTableros(OnBoardingFragment.OnDismissDialogListener onDismissDialogListener) {

        List<OnBoardingFragment.PageOnBoarding> listOnBoarding = new ArrayList<>();

        OnBoardingFragment.PageOnBoarding pageOnBoarding1 = new OnBoardingFragment.PageOnBoarding();
        pageOnBoarding1
            .idDrawable(R.drawable.tablero_help_image_modal)
            .title(context.getString(R.string.tablero_onbard_title_1))
            .body(context.getString(R.string.tablero_onbard_msg_1))
            .header(context.getString(R.string.tablero_onbard_header));
        listOnBoarding.add(pageOnBoarding1);

        final OnBoardingFragment onBoardingFragment = OnBoardingFragment.newInstance(listOnBoarding);
        onBoardingFragment.setOnDismissDialogListener(onDismissDialogListener);
        onBoardingFragment.setCancelable(true);
        // Every show method uses the same tag, "dialog".
        onBoardingFragment.show(fragmentManager,"dialog");
    }

    //Ofrece login.
    public void showOnBoardingForLegacyContactText(View.OnClickListener onLoginClickListener) {

        // Two pages share the same image and header and differ only in title and body.
        List<OnBoardingFragment.PageOnBoarding> listOnBoarding = new ArrayList<>();

        OnBoardingFragment.PageOnBoarding pageOnBoarding1 = new OnBoardingFragment.PageOnBoarding();
        pageOnBoarding1
                .idDrawable(R.drawable.onboarding_mensajeria)
                .title(context.getString(R.string.messages_legacy_onboard_title_1))
                .body(context.getString(R.string.messages_legacy_onboard_body_1))
                .header(context.getString(R.string.messages_onboard_header_1));
        listOnBoarding.add(pageOnBoarding1);

        OnBoardingFragment.PageOnBoarding pageOnBoarding2 = new OnBoardingFragment.PageOnBoarding();
        pageOnBoarding2
                .idDrawable(R.drawable.onboarding_mensajeria)
                .title(context.getString(R.string.messages_legacy_onboard_title_2))
                .body(context.getString(R.string.messages_legacy_onboard_body_2))
                .header(context.getString(R.string.messages_onboard_header_1));
        listOnBoarding.add(pageOnBoarding2);

        // The fragment is created with the extra true argument, its button is given the login
        // action text and the caller's click listener, and no dismiss listener is attached.
        final OnBoardingFragment onBoardingFragment = OnBoardingFragment.newInstance(listOnBoarding, true);
        onBoardingFragment.setCancelable(true);
        onBoardingFragment.setBtnCustomValues(context.getString(R.string.messages_login_onboard_action),onLoginClickListener, true);
        onBoardingFragment.show(fragmentManager,"dialog");
    }

    public void showOnBoardingForMessages() {

        showOnBoardingForMessages(null);
    }

    /**
     * Same structure as the board flow, but with two message pages; the dismiss listener may be
     * null through the no-argument overload.
     */
    public void showOnBoardingForMessages(OnBoardingFragment.OnDismissDialogListener onDismissDialogListener) {

        List<OnBoardingFragment.PageOnBoarding> listOnBoarding = new ArrayList<>();

        OnBoardingFragment.PageOnBoarding pageOnBoarding1 = new OnBoardingFragment.PageOnBoarding();
        pageOnBoarding1
                .idDrawable(R.drawable.onboarding_mensajeria)
                .title(context.getString(R.string.messages_onboard_title_1))
                .body(context.getString(R.string.messages_onboard_body_1))
                .header(context.getString(R.string.messages_onboard_header_1));
        listOnBoarding.add(pageOnBoarding1);

        OnBoardingFragment.PageOnBoarding pageOnBoarding2 = new OnBoardingFragment.PageOnBoarding();
        pageOnBoarding2
                .idDrawable(R.drawable.onboarding_mensajeria)
                .title(context.getString(R.string.messages_onboard_title_2))
                .body(context.getString(R.string.messages_onboard_body_2))
                .header(context.getString(R.string.messages_onboard_header_1));
        listOnBoarding.add(pageOnBoarding2);

        final OnBoardingFragment onBoardingFragment = OnBoardingFragment.newInstance(listOnBoarding);
        onBoardingFragment.setOnDismissDialogListener(onDismissDialogListener);
        onBoardingFragment.setCancelable(true);
        onBoardingFragment.show(fragmentManager,"dialog");
    }

    public void showOnBoardingForNews() {

        List<OnBoardingFragment.PageOnBoarding> listOnBoarding = new ArrayList<>();

        OnBoardingFragment.PageOnBoarding pageOnBoarding1 = new OnBoardingFragment.PageOnBoarding();
        // Title and body of this page are literal strings, while the second page reads its text
        // from string resources.
        pageOnBoarding1
            .idDrawable(R.drawable.logo_dorvetix_vec)
            .title("Barrios cerrados y countries")
            .body("Busca barrios cerrados y countries")
            .header(context.getString(R.string.messages_onboard_header_1));
        listOnBoarding.add(pageOnBoarding1);

        OnBoardingFragment.PageOnBoarding pageOnBoarding2 = new OnBoardingFragment.PageOnBoarding();
        pageOnBoarding2
            .idDrawable(R.drawable.countries)
            .title(context.getString(R.string.countries_onboard_title_2))
            .body(context.getString(R.string.countries_onboard_body_2))
            .header(context.getString(R.string.messages_onboard_header_1));
        listOnBoarding.add(pageOnBoarding2);

        // This flow has no dismiss listener and no overload that accepts one.
        final OnBoardingFragment onBoardingFragment = OnBoardingFragment.newInstance(listOnBoarding);
        onBoardingFragment.setCancelable(true);
        onBoardingFragment.show(fragmentManager,"dialog");
    }


    /**
     * Each constant pairs the two preference key names it owns; renaming a key string leaves
     * values already stored under the old name unread.
     */
    public enum OnBoardingType {
        NEWS("first_time_news", "has_onboarding_news_showed"),
        TABLEROS("first_time_tableros", "has_onboarding_tableros_showed"),
        MESSAGES("first_time_chat", "has_onboarding_messages_showed"),
        CONTACT_TEXT("first_time_contact_text", "has_onboarding_contact_text_showed");


        private String onBoardingName;
        private String hasShowedOnboarding;

        OnBoardingType( String onBoardingName, String hasShowedOnboarding) {
            this.onBoardingName = onBoardingName;
            this.hasShowedOnboarding = hasShowedOnboarding;
        }

        public String getOnBoardingName() { return onBoardingName; }
        /**
         * Returns the key name string for the has-shown flag, not a boolean.
         */
        public String hasShowedOnboarding() { return hasShowedOnboarding; }
    }
}
