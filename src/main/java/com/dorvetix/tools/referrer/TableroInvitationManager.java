/*
 * Accepts a board invitation carried in the install referrer. verifyAndAcceptInvitation reads the
 * referrer, and the first time a referrer with source tablero_invite and a content value is seen,
 * it clears a stored preference flag and asks the repository to accept the invitation whose id is
 * that content. The manager registers itself for the repository's result, unregisters on success
 * or error and passes the outcome to the one subscribed listener, so subscribe must come before
 * verification for the result to be delivered. The shared instance is created on first use.
 */
package com.dorvetix.tools.referrer;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.model.favorito.InvitacionFavorito;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

public class TableroInvitationManager implements ActionListener.InsertOrUpdate<InvitacionFavorito>, ActionListener.Error{

    /**
     * Referrer utm_source value that marks an install as coming from an invitation.
     */
    public static String SOURCE_TABLERO_INVITE = "tablero_invite";

    private TableroInvitationManagerListener listener;

    private static TableroInvitationManager instance = null;

    public static TableroInvitationManager getInstance() {
        if (instance == null) instance = new TableroInvitationManager();
        return instance;
    }

    private TableroInvitationManager() {
    }

    /**
     * Holds a single listener; a new subscription replaces the previous one.
     */
    public void subscribe(TableroInvitationManagerListener listener) {

        this.listener = listener;
    }

    public void unsubscribe() {
        this.listener = null;
    }

    public void verifyAndAcceptInvitation(final Context context){
        InstallReferrerHelper.getReferrer(context, new InstallReferrerHelper.InstallReferrerHelperListener() {
            @Override
            public void onConnectionSucceded(InstallReferrer referrer) {
                // The flag is cleared before the acceptance result is known, so a failed
                // acceptance is not attempted again on later launches. Any other referrer, or a
                // repeat visit, reports failure.
                if(isFirstTimeOpeningReferrer(context) && referrer != null && referrer.hasUtmSource() && referrer.hasUtmContent() && referrer.getUtmSource().equals(SOURCE_TABLERO_INVITE)){
                    setFirstTimeOpeningReferrer(context, false);
                    acceptInvitation(referrer.getUtmContent());
                }
                else{
                    if(listener != null) listener.onInvitationAcceptanceFailed();
                }
            }

            @Override
            public void onConnectionSucceded(String installReferrerString) {

            }

            @Override
            public void onConnectionFailed(int example) {
                if(listener != null) listener.onInvitationAcceptanceFailed();
            }
        });
    }

    /**
     * Handlers are registered before accept so the result callbacks reach this manager.
     */
    public void acceptInvitation(String id){
        TableroFavoritoRepository.sharedRepository().invitaciones().getActionHandler().registerInsertOrUpdate(this);
        TableroFavoritoRepository.sharedRepository().invitaciones().getActionHandler().registerError(this);
        TableroFavoritoRepository.sharedRepository().invitaciones().accept(id, true);
    }

    private boolean isFirstTimeOpeningReferrer(Context context){
        SharedPreferences preferences = DorvetixApplication.getPreferences(AppSettings.get(), context);
        // A missing key reads as true, so a fresh install counts as the first time.
        return preferences.getBoolean("FIRST_TIME_REFERRER", true);
    }

    private void setFirstTimeOpeningReferrer(Context context, boolean firstTime){
        SharedPreferences preferences = DorvetixApplication.getPreferences(AppSettings.get(), context);
        preferences.edit().putBoolean("FIRST_TIME_REFERRER", firstTime).apply();
    }

    @Override
    public void onInsertedOrUpdate(InvitacionFavorito item, Parent parent, UserData userData) {
        TableroFavoritoRepository.sharedRepository().invitaciones().getActionHandler().unregisterAll(this);
        if(listener != null) listener.onInvitationAcceptanceSucceded(item);
    }

    @Override
    public void onInsertedOrUpdateOffline(InvitacionFavorito item, Parent parent, UserData userData) {
        // An offline insert is reported as a success just like an online one.
        onInsertedOrUpdate(item, parent, userData);
    }

    @Override
    public void onError(RepositoryError repositoryError, UserData userData) {
        TableroFavoritoRepository.sharedRepository().invitaciones().getActionHandler().unregisterAll(this);
        if(listener != null) listener.onInvitationAcceptanceFailed();
    }

    public interface TableroInvitationManagerListener{
        void onInvitationAcceptanceSucceded(InvitacionFavorito invite);
        void onInvitationAcceptanceFailed();
    }

}
