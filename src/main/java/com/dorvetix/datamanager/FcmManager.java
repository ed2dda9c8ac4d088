/*
 * Keeps the device's Firebase Cloud Messaging token registered with the backend and linked to the
 * current user. The token, a sent flag and the user id it was last posted for are stored in
 * SharedPreferences and mirrored in fields. In sentUserId, -1 means nothing has been posted and 0
 * means the token was posted without a user. A new token, a loaded user or a logout each lead to
 * sendFCMId, which posts through FCMRepository. FCMListener records what was posted once the
 * repository reports that the post completed.
 */
package com.dorvetix.datamanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.api.methods.PostFCMId;
import com.dorvetix.model.Usuario;
import com.dorvetix.notifications.FCMIdInterface;
import com.dorvetix.repository.FCMRepository;
import com.dorvetix.repository.LogoutRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Singleton;

@Singleton
public class FcmManager implements FCMIdInterface, ActionListener.Get<Usuario>, ActionListener.Error {
    private static FcmManager _instance;
    private static final String FCM_ID = "com.dorvetix.FCM_ID";
    private static final String FCM_ID_SENT = "com.dorvetix.FCM_ID_SENT";
    private static final String USER_ID_SENT = "com.dorvetix.GCM_USER_ID_SENT";
    private String fcmId;
    private SharedPreferences sharedPreferences;
    private int sentUserId;
    private AuthManager authManager;

    public static FcmManager sharedManager(Context context) {
        if (_instance == null) {
            _instance = new FcmManager(context);
        }

        return _instance;
    }

    private FcmManager(Context context) {
        sharedPreferences = DorvetixApplication.getPreferences(AppSettings.get(), context.getApplicationContext());
        authManager = AuthManager.getInstance();
        fcmId = sharedPreferences.getString(FCM_ID, null);
        boolean fcmIdSent = sharedPreferences.getBoolean(FCM_ID_SENT, false);
        // Defaults to -1 when nothing is stored, so any real user id and the anonymous 0 both
        // differ from it and allow a post.
        sentUserId = sharedPreferences.getInt(USER_ID_SENT, -1);

        // A stored token whose post never completed is posted again at startup without a user:
        // with a token present, the flag false and sentUserId -1, it is posted with user id 0.
        if(fcmId != null && !fcmIdSent) {
            sendFCMId(null);
        }

        LogoutListener logoutListener = new LogoutListener();
        FCMListener fcmListener = new FCMListener();

        // With these registrations, user loads reach onGet, while logouts and completed FCM posts
        // reach the inner listeners, which share this instance's fields.
        UsuarioRepository.sharedRepository().getActionHandler().registerGet(this);
        UsuarioRepository.sharedRepository().getActionHandler().registerError(this);
        LogoutRepository.sharedRepository().getActionHandler().registerInsertOrUpdate(logoutListener);
        FCMRepository.sharedRepository().getActionHandler().registerInsertOrUpdate(fcmListener);
    }


    public void start() {
        // Firebase is asked for a token only when none is stored, so once a token is saved this
        // method does nothing.
        if (fcmId == null) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener((id) -> {
                        if(id != null) {
                            onFcmIdGot(id);
                        }

                        Log.d("DORVETIX_TAG", "onFcmIdGot: " + id);
                    })
                    .addOnFailureListener((exception) -> onError(exception));
        }
    }

    /**
     * Posts with the user's id only when the token is not already linked to that id. With no user,
     * it posts with id 0 unless it was already posted that way. sentUserId is not changed here but
     * only when FCMListener sees a post complete, so repeated calls before then can post again.
     */
    private void sendFCMId(Usuario user) {
        boolean isTablet = DorvetixApplication.get().getResources().getBoolean(R.bool.isTablet);

        if(user != null) {
            if(user.getId() != sentUserId) {
                FCMRepository.sharedRepository().post(new PostFCMId(fcmId, user.getId(), isTablet));
            }
        }
        else {
            if( sentUserId != 0) {
                FCMRepository.sharedRepository().post(new PostFCMId(fcmId,0, isTablet));
            }
        }
    }

    public String getFcmId() {
        return fcmId;
    }

    @Override
    public void onGet(Usuario data, Parent parent, UserData userData) {
        // data is read without a null check, so the repository must deliver a non-null user.
        if(authManager.isLogged() && fcmId != null && data.getId() != sentUserId) {
            sendFCMId(data);
        }
    }

    @Override
    public void onError(RepositoryError repositoryError, UserData userData) {
        Log.e("DORVETIX_TAG", "onError: USUARIO FCMMANAGER" + repositoryError.getMessage() );
    }

    @Override
    public void onFcmIdGot(String fcmId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(FCM_ID, fcmId);
        editor.putBoolean(FCM_ID_SENT, false);
        editor.remove(USER_ID_SENT);
        editor.apply();

        this.fcmId = fcmId;
        sentUserId = -1;

        Usuario usuario = UsuarioRepository.sharedRepository().getFromCache();
        sendFCMId(usuario);
    }

    @Override
    public void onError(Exception exception) {
        Log.d("DORVETIX_TAG", "onFcmIdGot Error: " + exception.getMessage() );
    }

    private class FCMListener implements ActionListener.InsertOrUpdate<Void> {

        @Override
        public void onInsertedOrUpdate(Void data, Parent parent, UserData userData) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(FCM_ID_SENT, true);

            Usuario usuario = UsuarioRepository.sharedRepository().getFromCache();

            if( authManager.isLogged() && usuario != null) {
                editor.putInt(USER_ID_SENT, usuario.getId());
                sentUserId = usuario.getId();
            }
            else {
                editor.putInt(USER_ID_SENT, 0 );
                sentUserId = 0;
            }

            editor.apply();
        }

        @Override
        public void onInsertedOrUpdateOffline(Void data, Parent parent, UserData userData) {
            // An offline completion counts the same as an online one, so a queued post also marks
            // the token as sent.
            onInsertedOrUpdate(data, parent, userData);
        }
    }

    private class LogoutListener implements ActionListener.InsertOrUpdate<Void> {

        @Override
        public void onInsertedOrUpdate(Void data, Parent parent, UserData userData) {
            // After logout the token is posted again with user id 0, unless it was already posted
            // that way.
            if(fcmId != null) {
                sendFCMId(null);
            }
        }

        @Override
        public void onInsertedOrUpdateOffline(Void data, Parent parent, UserData userData) {
            onInsertedOrUpdate(data, parent, userData);
        }
    }
}
