/*
 * Runs a Google sign-in for a fragment and hands a SocialLogin, or an error message, to a
 * Listener. start builds the GoogleSignInClient lazily and then tries a silent sign-in. A finished
 * task is handled at once; otherwise onComplete receives it. When silent sign-in fails, onComplete
 * launches the interactive sign-in with request code 1003, and the host must pass the outcome to
 * handleActivityResult. Each successful path ends in completeWithAccount, which fills the
 * SocialLogin and stores the email under the key shared with FacebookLoginHelper.
 */
package com.dorvetix.mvp.login.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.dorvetix.AppSettings;
import com.dorvetix.R;
import com.dorvetix.api.methods.SocialLogin;
import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class GoogleLoginHelper implements GoogleApiClient.OnConnectionFailedListener,
        OnCompleteListener<GoogleSignInAccount> {
    /**
     * Null until configureClient runs with a context; start tries again to create it on each call
     * while it is still null.
     */
    private GoogleSignInClient mSignInClient;
    private Fragment fragment;
    private Listener listener;
    private SharedPreferences preferences;

    @Inject
    public GoogleLoginHelper(Fragment fragment, SharedPreferences preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }

    public void start(Listener listener) {
        if (mSignInClient == null && fragment.getContext() != null) {
            configureClient();
        }

        Context context = fragment.getContext();
        // The listener is not stored on this path. The error goes only to the argument, and only
        // when a context exists to read the string.
        if (mSignInClient == null) {
            if (context != null) {
                listener.onError(context.getString(R.string.social_login_generic_error));
            }
            return;
        }

        this.listener = listener;

        // If the account is already cached, the returned task can be complete. Otherwise it
        // finishes later and calls onComplete on this helper.
        Task<GoogleSignInAccount> task = mSignInClient.silentSignIn();
        if (task.isSuccessful()) {
            completeWithAccount(task.getResult());
        } else {
            task.addOnCompleteListener(this);
        }
    }

    private void saveEmail(String email) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(FacebookLoginHelper.USER, email);
        editor.apply();
    }

    @Override
    public void onComplete(Task<GoogleSignInAccount> task) {
        try {
            // A failed silent sign-in surfaces here as ApiException and leads to the interactive
            // sign-in below.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            completeWithAccount(account);
        } catch (ApiException apiEx) {
            try {
                // The intent is launched only while the fragment is added. The code 1003 must
                // match the check in handleActivityResult.
                if (fragment.isAdded()) {
                    Intent signInIntent = mSignInClient.getSignInIntent();
                    fragment.startActivityForResult(signInIntent, 1003);
                }
            } catch (IllegalStateException ex) {
                // If launching still throws IllegalStateException, it is recorded through
                // NewRelicHelper along with the fragment's added state, and the listener hears
                // nothing.
                final Map<String, Object> values = new HashMap<>();
                values.put("fragment added", fragment != null ? fragment.isAdded() : "fragment null");
                NewRelicHelper.recordHandledException(ex, values);
            }
        }
    }

    private void configureClient() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestId()
                .requestIdToken(getGoogleApiKey())
                .build();

        Context context = fragment.getContext();
        if (context != null) {
            mSignInClient = GoogleSignIn.getClient(context, gso);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        listener.onError(connectionResult.getErrorMessage());
    }

    private String getGoogleApiKey() {
        String webServerId = null;
        Context context = fragment.getContext();
        if (context != null) {
            webServerId = context.getString(R.string.webserver_app_id);
        }
        return webServerId;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 1003 is handled. A cancelled or failed interactive
        // sign-in produces no callback.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            if (task.isSuccessful()) {
                completeWithAccount(task.getResult());
            }
        }
    }

    private void completeWithAccount(GoogleSignInAccount account) {
        Context context = fragment.getContext();
        // A null account ends in the generic social-login error, again only when a context is
        // available.
        if (account == null) {
            if (context != null) {
                listener.onError(context.getString(R.string.social_login_generic_error));
            }
            return;
        }

        final SocialLogin social = new SocialLogin(AppSettings.get().ProviderGoogle(), account.getIdToken());
        social.nombre = account.getDisplayName();
        social.email = account.getEmail();
        // The avatar URL stays unset when the account has no photo.
        if (account.getPhotoUrl() != null) {
            social.urlAvatar = account.getPhotoUrl().toString();
        }

        // A missing or empty email ends in google_no_email. Success requires a non-empty id token and
        // provider; otherwise no callback fires. The email is stored after the listener runs.
        if (social.email != null && !social.email.equals("")) {
            if (!social.tokenSocial.equals("") &&
                    !social.provider.equals("")) {
                listener.onSuccess(social);
                saveEmail(social.email);
            }
        } else {
            if (context != null) {
                listener.onError(context.getString(R.string.google_no_email));
            }
        }
    }

    public interface Listener {
        void onSuccess(SocialLogin social);

        void onError(String message);
    }
}
