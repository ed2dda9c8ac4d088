/*
 * Loads the user's account record through UsuarioRepository and saves edits to personal data,
 * email, password and subscription flags back to it, reporting each outcome to the account view.
 * onResume registers this presenter as the repository's get, insert-or-update and error listener
 * and then requests the record, and onPause unregisters it. Each edit method changes the cached
 * usuario, locks the UI and calls edit with a UserData whose id string tags the operation. The
 * success and error callbacks switch on that tag to pick what the view shows. A success always
 * reloads the record, and an error reloads it only when the error carries a tag.
 */
package com.dorvetix.mvp.home.misdatos;

import com.dorvetix.R;
import com.dorvetix.model.Usuario;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.FieldValidator;
import com.dorvetix.tools.Utils;

import javax.inject.Inject;

public class AccountPresenter extends BasePresenterImpl<AccountContract.View, AccountContract.Navigator>
										 implements AccountContract.Presenter,
                                                    ActionListener.Get<Usuario>, ActionListener.Error,
                                                    ActionListener.InsertOrUpdate<Usuario> {

    /**
     * Record cached by the latest onGet. The edit methods change it in place and send the same
     * object back, so they depend on onGet having stored a record first.
     */
    private Usuario usuario;

    private UsuarioRepository usuarioRepository;
    private FieldValidator fieldValidator;

    @Inject
    public AccountPresenter(AccountContract.View view,
                            AccountContract.Navigator navigator,
                            UsuarioRepository usuarioRepository, FieldValidator fieldValidator) {
        super(view, navigator);
        this.usuarioRepository = usuarioRepository;
        this.fieldValidator = fieldValidator;
    }

    @Override
    public void onViewIsReady() {

    }

    /*=========================================================================*/
    /* BasePresenter                                                           */
    /*=========================================================================*/
    @Override
    public void onResume() {

        // Listeners are registered before the request in the runnable below, so the result of
        // usuarioRepository.get() can reach onGet, onError or the update callback.
        usuarioRepository.getActionHandler().registerGet(this);
        usuarioRepository.getActionHandler().registerInsertOrUpdate(this);
        usuarioRepository.getActionHandler().registerError(this);

        // Whether the initial load happens at all is decided by runIfEnabled in the base
        // presenter. When it runs, the UI stays locked until onGet or onError unlocks it.
        runIfEnabled(new Runnable() {
            @Override
            public void run() {

                getView().startLoading();
                getView().lockUI();
                usuarioRepository.get();
            }
        });

    }

    @Override
    public void onPause() {
        // Removes the listeners added in onResume, so repository results stop calling into this
        // presenter while it is paused.
        usuarioRepository.getActionHandler().unregisterAll(this);
    }

    /*=========================================================================*/
    /* Get                                                                     */
    /*=========================================================================*/
    @Override
    public void onGet(Usuario entity, Parent parent, UserData data) {

        // The cache is replaced even when entity is null. The view is only filled when a record
        // came back.
        this.usuario = entity;
        getView().stopLoading();
        getView().unlockUI();

        if (entity != null) {

            getView().showUserData(entity);
        }
    }

    /*=========================================================================*/
    /* InsertOrUpdate                                                          */
    /*=========================================================================*/
    @Override
    public void onInsertedOrUpdate(Usuario entity, Parent parent, UserData userData) {

        getView().stopLoading();
        getView().unlockUI();

        // The record is reloaded before the tag check, so the form refreshes from the repository
        // even for an untagged save.
        usuarioRepository.get();

        if(userData == null) {
            return;
        }

        // The tag is the id given to UserData by the edit methods below. The four subscription
        // cases need nothing beyond the reload above.
        switch (userData.realmGet$id()) {

            case "AccountContract.PERSONAL_DATA_UPDATE":
                getView().enablePersonalEditMode(false);
                break;

            case "AccountContract.MAIL_DATA_UPDATE":
                getView().enableAccountEditMode(false);
                break;

            case "AccountContract.PASSWORD_UPDATE":
                // A password change is the only success that shows an alert. It also leaves
                // account edit mode, like an email change does.
                getView().showAlert(R.string.password_recovery_message_password_change_successful_title,
                                    R.string.password_recovery_message_password_change_successful_message);
                getView().enableAccountEditMode(false);
                break;

            case "AccountContract.SUBSCRIPTION_LATEST_NEWS_UPDATE":
                break;

            case "AccountContract.SUBSCRIPTION_VISIBLE_TO_OTHERS_UPDATE":
                break;

            case "AccountContract.SUBSCRIPTION_MARKET_NEWS_UPDATE":
                break;

            case "AccountContract.SUBSCRIPTION_PROMOS_UPDATE":
                break;

            default:
                break;
        }
    }

    @Override
    public void onInsertedOrUpdateOffline(Usuario entity, Parent parent, UserData userData) {
        // Offline saves take the same path as online ones.
        onInsertedOrUpdate(entity, parent, userData);
    }

    /*=========================================================================*/
    /* ActionListener.Error                                                    */
    /*=========================================================================*/
    @Override
    public void onError(RepositoryError repositoryError, UserData userData) {

        getView().stopLoading();
        getView().unlockUI();

        // An error without a tag only unlocks the UI. Only tagged edit failures go on to reload
        // and report.
        if(userData == null) {
            return;
        }

        // Reloading replaces usuario through onGet, which discards the changes the failed edit had
        // already written into the cached object.
        usuarioRepository.get();

        switch (userData.realmGet$id()) {

            case "AccountContract.MAIL_DATA_UPDATE":
                break;

            case "AccountContract.PASSWORD_UPDATE":
                getView().showAlert(R.string.password_recovery_message_password_change_error_title,
                        R.string.password_recovery_message_password_change_error_message);
                break;

            case "AccountContract.PERSONAL_DATA_UPDATE":
            case "AccountContract.SUBSCRIPTION_LATEST_NEWS_UPDATE":
            case "AccountContract.SUBSCRIPTION_VISIBLE_TO_OTHERS_UPDATE":
            case "AccountContract.SUBSCRIPTION_MARKET_NEWS_UPDATE":
            case "AccountContract.SUBSCRIPTION_PROMOS_UPDATE":
                // The view receives the failed tag so it can revert the control for that edit.
                // Personal data and all four subscription flags share this branch and the same
                // alert text.
                getView().undoCheckBox(userData.realmGet$id());
                getView().showAlert(R.string.ups,
                        R.string.password_recovery_message_password_change_error_message);
                break;

            default:
                break;
        }
    }

    /*=========================================================================*/
    /* Methods                                                                 */
    /*=========================================================================*/
    @Override
    public void saveData(String nombre, String apellido, String phone) {

        // The new values go onto the cached record before saving. If the save fails, the reload in
        // onError overwrites them.
        usuario.setName(nombre);
        usuario.setApellido(apellido);
        usuario.setTelefono(phone);

        getView().startLoading();
        getView().lockUI();
        usuarioRepository.edit(usuario, new UserData("AccountContract.PERSONAL_DATA_UPDATE"));

    }

    @Override
    public void saveMail(String email) {

        usuario.setUserName(email);

        getView().startLoading();
        getView().lockUI();
        usuarioRepository.edit(usuario, new UserData("AccountContract.MAIL_DATA_UPDATE"));
    }

    /**
     * Shared by the four subscription toggles. The caller sets the flag on usuario first, and the
     * id passed here becomes the tag that onInsertedOrUpdate and onError switch on.
     */
    private void updateSubscription(String id) {

        getView().startLoading();
        getView().lockUI();
        usuarioRepository.edit(usuario, new UserData(id));
    }

    @Override
    public void cancelData() {
        // Cancelling simply reloads the record. onGet then replaces the cached object and any
        // unsaved edits applied to it.
        usuarioRepository.get();
    }

    @Override
    public void changePassword(String password) {

        // What gets stored and sent is the value returned by Utils.md5 for the entered password,
        // not the password itself.
        usuario.setPassword(Utils.md5(password));

        getView().startLoading();
        getView().lockUI();
        usuarioRepository.edit(usuario, new UserData("AccountContract.PASSWORD_UPDATE"));
    }

    /*=========================================================================*/
    /* Contract.Presenter                                                      */
    /*=========================================================================*/
    @Override
    public void onChangePasswordButton() {
        // This only opens the dialog. The change itself arrives later through changePassword.
        getView().showChangePasswordDialog();
    }

    @Override
    public void onUltimasHerramientasChanged(boolean isChecked) {

        // Each toggle below sets one flag on the cached record and saves it under its own
        // subscription tag. If the save fails, onError asks the view to undo that checkbox.
        usuario.setUltimasHerramientas(isChecked);
        updateSubscription("AccountContract.SUBSCRIPTION_LATEST_NEWS_UPDATE");
    }

    @Override
    public void onVisibleParaOtrosChanged(boolean isChecked) {

        usuario.setVisibleParaOtros(isChecked);
        updateSubscription("AccountContract.SUBSCRIPTION_VISIBLE_TO_OTHERS_UPDATE");
    }

    @Override
    public void onNoticiasMercadoChanged(boolean isChecked) {

        usuario.setNoticiasMercado(isChecked);
        updateSubscription("AccountContract.SUBSCRIPTION_MARKET_NEWS_UPDATE");
    }

    @Override
    public void onPromocionesChanged(boolean isChecked) {

        usuario.setPromociones(isChecked);
        updateSubscription("AccountContract.SUBSCRIPTION_PROMOS_UPDATE");
    }
}
