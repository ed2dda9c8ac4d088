/*
 * Accepts a tablero invitation whose token arrives in the install referrer, the first time that
 * referrer is checked. verifyAndAcceptInvitation fetches the referrer. If the first-time
 * preference is still true, utm_source equals "tablero_invite" and utm_content is non-empty, it
 * clears the preference and passes utm_content as the token to the repository's invitation accept.
 * The singleton registers itself as the repository's insert/update and error listener before
 * accepting, unregisters on the first result and forwards success or failure to the single
 * subscribed listener.
 */
package com.dorvetix.core.tools.referrer;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.model.favorito.InvitacionFavorito;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.utils.QueuedWorkSafeUtils;

public class TableroInvitationManager implements ActionListener.InsertOrUpdate<InvitacionFavorito>, ActionListener.Error {

    /**
     * Created lazily on the first getInstance call and then reused.
     */
    private static TableroInvitationManager instance;
    public static String SOURCE_TABLERO_INVITE = "tablero_invite";

    /**
     * Holds one listener at a time; subscribe replaces it, and every notification checks for null,
     * so results arriving with no subscriber are dropped.
     */
    private TableroInvitationManagerListener listener;

    //region Constructors

    private TableroInvitationManager() {}

    public static TableroInvitationManager getInstance() {
        if (instance == null) {
            instance = new TableroInvitationManager();
        }

        return instance;
    }

    //endregion

    //region Public Methods

    public void subscribe(TableroInvitationManagerListener listener) {
        this.listener = listener;
    }

    public void unsubscribe() {
        this.listener = null;
    }

    public void verifyAndAcceptInvitation(final Context context) {
        InstallReferrerHelper.getReferrer(context, new InstallReferrerHelper.InstallReferrerHelperListener() {
            @Override
            public void onConnectionSucceded(String installReferrerRaw) {

            }

            @Override
            public void onConnectionSucceded(InstallReferrer referrer) {
                // hasUtmSource runs before equals, so getUtmSource is non-null there. Once the
                // preference is false, every later call ends in onInvitationAcceptanceFailed.
                if (isFirstTimeOpeningReferrer(context) &&
                        referrer != null &&
                        referrer.hasUtmSource() && referrer.hasUtmContent() && referrer.getUtmSource().equals(TableroInvitationManager.SOURCE_TABLERO_INVITE)) {
                    // The flag is cleared before the repository answers, so a later onError still
                    // leaves it false and the referrer token is not tried again.
                    setFirstTimeOpeningReferrer(context, false);
                    acceptInvitation(referrer.getUtmContent());
                } else {
                    if (TableroInvitationManager.this.listener != null) {
                        TableroInvitationManager.this.listener.onInvitationAcceptanceFailed();
                    }
                }
            }

            @Override
            public void onConnectionFailed(int installReferrerResponseId) {
                if (TableroInvitationManager.this.listener != null) {
                    TableroInvitationManager.this.listener.onInvitationAcceptanceFailed();
                }
            }
        });
    }

    public void acceptInvitation(String token) {
        // Registration comes before accept so that a result delivered during the accept call still
        // reaches this manager.
        TableroFavoritoRepository.sharedRepository().invitaciones().getActionHandler().registerInsertOrUpdate(this);
        TableroFavoritoRepository.sharedRepository().invitaciones().getActionHandler().registerError(this);

        TableroFavoritoRepository.sharedRepository().invitaciones().accept(token, true);
    }

    //endregion

    //region Helpers

    private boolean isFirstTimeOpeningReferrer(Context context) {
        SharedPreferences prefs = DorvetixApplication.getPreferences(context);
        // Defaults to true, so a missing key counts as the first time.
        return prefs.getBoolean("FIRST_TIME_REFERRER", true);
    }

    private void setFirstTimeOpeningReferrer(Context context, boolean isFirstTime) {
        // The write may be queued on a background executor, so a read made immediately afterwards
        // can still return true.
        QueuedWorkSafeUtils.putBooleanSafe(context, "FIRST_TIME_REFERRER", isFirstTime);
    }

    //endregion

    //region ActionListener.InsertOrUpdate<InvitacionFavorito>

    @Override
    public void onInsertedOrUpdate(InvitacionFavorito object, Parent parent, UserData userData) {
        // Unregistering first means each accept yields at most one notification from this manager.
        TableroFavoritoRepository.sharedRepository().invitaciones().getActionHandler().unregisterAll(this);

        if (this.listener != null) {
            this.listener.onInvitationAcceptanceSucceded(object);
        }
    }

    @Override
    public void onInsertedOrUpdateOffline(InvitacionFavorito object, Parent parent, UserData userData) {
        // An offline insert or update is reported to the listener as a success.
        this.onInsertedOrUpdate(object, parent, userData);
    }

    //endregion

    //region ActionListener.Error

    @Override
    public void onError(RepositoryError error, UserData userData) {
        TableroFavoritoRepository.sharedRepository().invitaciones().getActionHandler().unregisterAll(this);

        if (this.listener != null) {
            this.listener.onInvitationAcceptanceFailed();
        }
    }

    //endregion

    //region Interfaces

    public interface TableroInvitationManagerListener {
        void onInvitationAcceptanceFailed();
        void onInvitationAcceptanceSucceded(InvitacionFavorito invitacionFavorito);
    }

    //endregion
}
