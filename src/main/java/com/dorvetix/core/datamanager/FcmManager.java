/*
 * Registers this device's Firebase Cloud Messaging token with the backend and keeps the recorded
 * owner of that token in step with login and logout. The token, a sent flag and the last user id
 * sent are persisted in SharedPreferences and mirrored in fcmId and sentUserId. New tokens arrive
 * through start() and onFcmIdGot(), while user fetches and logouts arrive as repository callbacks
 * and lead to sendFCMId(). FCMListener records what was sent once a post succeeds.
 */
package com.dorvetix.core.datamanager;

import android.content.SharedPreferences;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.api.methods.PostFCMId;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.notifications.FCMIdInterface;
import com.dorvetix.core.repository.FCMRepository;
import com.dorvetix.core.repository.LogoutRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FcmManager implements FCMIdInterface, ActionListener.Get<Usuario>, ActionListener.Error {
    private static final String FCM_ID = "com.dorvetix.FCM_ID";
    private static final String FCM_ID_SENT = "com.dorvetix.FCM_ID_SENT";
    private static final String USER_ID_SENT = "com.dorvetix.GCM_USER_ID_SENT";
    private static FcmManager _instance;
    @Inject FCMRepository fcmRepository;
    @Inject UsuarioRepository usuarioRepository;
    @Inject LogoutRepository logoutRepository;
    @Inject AuthManager authManager;
    @Inject SharedPreferences sharedPreferences;

    private String fcmId;
    /**
     * -1 means nothing has been confirmed for the current token, and 0 means the token was last
     * posted without a user. Any other value is the user id last confirmed by FCMListener.
     */
    private int sentUserId;

    public static FcmManager sharedManager() {
        if (_instance == null)
            _instance = new FcmManager();
        return _instance;
    }

    private FcmManager() {
        // Injection must come first, because every line below reads an injected field.
        DorvetixApplication.getDorvetixAppComponent().inject(this);
        fcmId = sharedPreferences.getString(FCM_ID, null);
        boolean idSent = sharedPreferences.getBoolean(FCM_ID_SENT, false);
        sentUserId = sharedPreferences.getInt(USER_ID_SENT, -1);

        // A token stored earlier but never confirmed is posted again. sendFCMId(null) posts
        // whenever sentUserId is not 0, for example -1 when no user id was stored.
        if (fcmId != null && !idSent) {
            sendFCMId(null);
        }

        LogoutListener logoutListener = new LogoutListener();
        FCMListener fcmListener = new FCMListener();
        usuarioRepository.getActionHandler().registerGet(this);
        usuarioRepository.getActionHandler().registerError(this);
        logoutRepository.getActionHandler().registerInsertOrUpdate(logoutListener);
        fcmRepository.getActionHandler().registerInsertOrUpdate(fcmListener);
    }

    public void start() {
        // Asks Firebase only when no token is stored; a null token is logged but not used.
        if (fcmId == null) {
            FirebaseMessaging.getInstance().getToken()
                               .addOnSuccessListener(s -> {if(s != null)onFcmIdGot(s);LogInstrumentation.d("DORVETIX_TAG", "onFcmIdGot: "+s);})
                               .addOnFailureListener(this::onError);
        }
    }

    /**
     * Posts only when the recorded owner would change. With sentUserId 0 and user 42, it posts
     * (token, 42); with sentUserId 42 and the same user, nothing is sent. After logout with
     * sentUserId 42, it posts (token, 0); with sentUserId 0, nothing is sent.
     */
    private void sendFCMId(Usuario usuario) {
        boolean isTablet = DorvetixApplication.get().getResources().getBoolean(R.bool.isTablet);

        if (usuario != null) {
            if (usuario.getId() != sentUserId)
                fcmRepository.post(new PostFCMId(fcmId, usuario.getId(), isTablet));
        } else{
            if (sentUserId != 0)
                fcmRepository.post(new PostFCMId(fcmId, 0, isTablet));
        }
    }

    public String getFcmId() {
        return fcmId;
    }

    @Override
    public void onGet(Usuario item, Parent parent, UserData userData) {
        // Requires a token and a logged-in session; sendFCMId() repeats the id comparison.
        if (authManager.isLogged() && fcmId != null && item.getId()!=sentUserId)
            sendFCMId(item);
    }

    @Override
    public void onError(RepositoryError error, UserData userData) {
        LogInstrumentation.e("DORVETIX_TAG", "onError: USUARIO FCMMANAGER"+error.getMessage());
    }

    @Override
    public void onFcmIdGot(String fcmId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(FCM_ID, fcmId);
        // A new token clears the sent flag and forgets the sent user. Setting sentUserId to -1
        // means the post below always goes out, with user 0 if no user is cached.
        editor.putBoolean(FCM_ID_SENT, false);
        editor.remove(USER_ID_SENT);
        editor.apply();
        sentUserId = -1;
        this.fcmId = fcmId;
        sendFCMId(usuarioRepository.getFromCache());
    }

    @Override
    public void onError(Exception e) {
        LogInstrumentation.d("DORVETIX_TAG", "onFcmIdGot Error: "+e.getMessage());

    }

    private class LogoutListener implements ActionListener.InsertOrUpdate<Void> {

        @Override
        public void onInsertedOrUpdate(Void item, Parent parent, UserData userData) {
            // After a logout the token is posted again with user 0, unless 0 was already the last
            // confirmed user.
            if (fcmId != null)
                sendFCMId(null);
        }

        @Override
        public void onInsertedOrUpdateOffline(Void object, Parent parent, UserData userData) {
            onInsertedOrUpdate(object, parent, userData);
        }
    }

    private class FCMListener implements ActionListener.InsertOrUpdate<Void> {

        @Override
        public void onInsertedOrUpdate(Void item, Parent parent, UserData userData) {
            // Runs when a post succeeds. It records the user cached at that moment, or 0 when
            // logged out or no user is cached, and sendFCMId() compares against that value next
            // time.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(FCM_ID_SENT, true);
            Usuario usuario = usuarioRepository.getFromCache();
            if (authManager.isLogged() && usuario != null) {
                editor.putInt(USER_ID_SENT, usuario.getId());
                sentUserId = usuario.getId();
            } else {
                editor.putInt(USER_ID_SENT, 0);
                sentUserId = 0;
            }
            editor.apply();
        }

        @Override
        public void onInsertedOrUpdateOffline(Void object, Parent parent, UserData userData) {
            onInsertedOrUpdate(object, parent, userData);
        }
    }
}
