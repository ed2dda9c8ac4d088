/*
 * Runs a Facebook login for a fragment and turns the result into a SocialLogin for a Listener. The
 * constructor registers this helper on the shared LoginManager through its own CallbackManager.
 * start stores the listener and opens the login with the public profile and email permissions. The
 * host must pass activity results to handleActivityResult so the CallbackManager can route them to
 * onSuccess, onCancel or onError. onSuccess then asks the Graph API for the user's email, id and
 * name. It reports either a filled SocialLogin or an error message, and writes the email to
 * SharedPreferences under USER.
 */
package com.dorvetix.mvp.login.start;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.dorvetix.AppSettings;
import com.dorvetix.R;
import com.dorvetix.api.methods.SocialLogin;
import com.dorvetix.di.scope.FragmentScope;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@FragmentScope
public class FacebookLoginHelper implements FacebookCallback<LoginResult> {
    /**
     * Preference key shared with GoogleLoginHelper, which stores the Google email under the same
     * key.
     */
    public static final String USER = "socialUser";
    private static final int PICTURE_HEIGHT = 500;
    private static final String PICTURE_URL_FMT =
            "http://graph.facebook.com/%s/picture?height=%d";
    private static final String PARAMETER_EMAIl = "email";
    private static final String PARAMETER_ID = "id";
    private static final String PARAMETER_NAME = "name";
    private static final String PERMISSION_PUBLIC_PROFILE = "public_profile";
    private static final String PERMISSION_EMAIL = "email";
    private static final String KEY_FIELDS = "fields";
    private Fragment fragment;
    private Listener listener;
    private SharedPreferences preferences;
    private LoginManager loginManager;
    /**
     * Created once per helper. It is registered in the constructor and also passed to each login
     * call, so results reach this instance's callbacks.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();

    @Inject
    public FacebookLoginHelper(Fragment fragment, SharedPreferences preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
        loginManager = LoginManager.getInstance();
        loginManager.registerCallback(callbackManager, this);
    }

    /**
     * The listener must be set here before any callback arrives, because onSuccess and onError
     * call it without a null check.
     */
    public void start(Listener callback) {
        listener = callback;
        loginManager.logInWithReadPermissions(fragment.getActivity(), callbackManager, getPermissionsCollection());
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // A null JSON object means the me request returned no user data, and it is
                // reported as the generic login error.
                if (object == null) {
                    listener.onError(fragment.getString(R.string.login_generic_error));
                } else {
                    try {
                        final SocialLogin social = new SocialLogin(AppSettings.get().ProviderFacebook(), loginResult.getAccessToken().getToken());
                        if (object.has(PARAMETER_NAME)) {
                            social.nombre = object.getString(PARAMETER_NAME);
                        }
                        if (object.has(PARAMETER_ID)) {
                            String id = object.getString(PARAMETER_ID);
                            if (id != null) {
                                social.urlAvatar = getPictureUrl(id);
                            }
                        }
                        if (object.has(PARAMETER_EMAIl)) {
                            social.email = object.getString(PARAMETER_EMAIl);
                            saveEmail(social.email);
                            // With an email present, the listener hears success only when both
                            // tokenSocial and provider are non-empty. If either is empty, no
                            // callback is made, although the email has already been saved.
                            if (!social.tokenSocial.isEmpty() && !social.provider.isEmpty()) {
                                listener.onSuccess(social);
                            }
                        } else {
                            // Without an email field the login ends in the facebook_no_email
                            // message, even when name and id were read.
                            listener.onError(fragment.getString(R.string.facebook_no_email));
                        }
                    } catch (JSONException e) {
                        listener.onError(fragment.getString(R.string.login_generic_error));
                    }
                }
            }
        });

        // The fields parameter limits the response to "email,id,name", the three keys read above.
        // executeAsync delivers the result to onCompleted later.
        Bundle parameters = new Bundle();
        parameters.putString(KEY_FIELDS, getRequiredFields());
        request.setParameters(parameters);
        request.executeAsync();
    }

    private void saveEmail(String email) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(USER, email);
        editor.apply();
    }

    @Override
    public void onCancel() {
        // Cancellation only logs; the listener gets no callback.
        Log.d("DORVETIX_TAG", "onCancel: Se cancelo el login de facebook");
    }

    @Override
    public void onError(FacebookException e) {
        listener.onError(e.getLocalizedMessage());
    }

    /**
     * Fills the id and PICTURE_HEIGHT into PICTURE_URL_FMT, so id "42" yields a picture path
     * ending in "/42/picture?height=500".
     */
    private String getPictureUrl(String id) {
        return String.format(PICTURE_URL_FMT, id, PICTURE_HEIGHT);
    }

    private Collection<String> getPermissionsCollection() {
        return Arrays.asList(PERMISSION_PUBLIC_PROFILE, PERMISSION_EMAIL);
    }

    private String getRequiredFields() {
        return String.format("%s,%s,%s", PARAMETER_EMAIl, PARAMETER_ID, PARAMETER_NAME);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only once the Facebook SDK is initialized.
        if (FacebookSdk.isInitialized() && callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public interface Listener {
        void onSuccess(SocialLogin social);

        void onError(String error);
    }
}
