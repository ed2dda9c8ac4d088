/*
 * Drives the screen that creates a shared favorites group. It checks the typed name, asks the
 * repository to add a new TableroFavorito, and handles the repository's later result through an
 * inner listener. That listener is registered with the repository's action handler in onResume and
 * unregistered in onPause. On success the navigator opens the new group's detail by its id. On
 * error the view shows either a no-connection dialog, whose retry reuses the last submitted name,
 * or the error message, and loading stops.
 */
package com.dorvetix.mvp.creargrupofavoritos;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.analyitics.GTMTableros;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.Utils;

import javax.inject.Inject;

public class CreateGroupPresenter extends
        BasePresenterImpl<CreateGroupContract.View, CreateGroupContract.Navigator>
        implements CreateGroupContract.Presenter {
    
    /**
     * Used both to start the add and, through its action handler, to deliver the result callbacks
     * for it.
     */
    private TableroFavoritoRepository tableroFavoritoRepository;
    
    // listeners
    private CreateGroupListener createGroupListener;
    
    // analytics
    private GTMTableros gtmTableros;
    private GTMManager gtmManager;

    /**
     * Last name passed to createGroup, kept so the no-connection retry can resubmit it; it is null
     * until the first accepted submit.
     */
    private String name;

    @Inject
    public CreateGroupPresenter(CreateGroupContract.View view,
                                CreateGroupContract.Navigator navigator,
                                TableroFavoritoRepository tableroFavoritoRepository,
                                GTMTableros gtmTableros,
                                GTMManager gtmManager) {
        super(view, navigator);
        this.tableroFavoritoRepository = tableroFavoritoRepository;
        this.createGroupListener = new CreateGroupListener();
        this.gtmTableros = gtmTableros;
        this.gtmManager = gtmManager;
    }

    @Override
    public void onViewIsReady() {
        getView().initUI();
    }

    @Override
    public void onResume() {
        // Both callback kinds go to the same listener: inserts lead to navigation, and errors lead
        // to a dialog or a message.
        this.tableroFavoritoRepository.getActionHandler().registerInsertOrUpdate(createGroupListener);
        this.tableroFavoritoRepository.getActionHandler().registerError(createGroupListener);
    }

    @Override
    public void onPause() {
        this.tableroFavoritoRepository.getActionHandler().unregisterAll(createGroupListener);
    }

    @Override
    public void onAcceptClicked(String name) {
        // Trimmed so surrounding spaces are not saved; e.g. "  Casas " is stored as "Casas". A
        // null name throws here.
        name = name.trim();
        // Input such as "---" or "   " fails the check, so the field shows an error and no request
        // is made.
        if(isEmptyString(name)) {
            getView().setErrorOnEditText(R.string.field_not_only_spaces);
            return;
        }
        getView().hideKeyBoard();
        createGroup(name);
    }

    @Override
    public void onCancelClicked() {
        getNavigator().goBack();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //                                  INTERNAL OPERATIONS                                       //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private void createGroup(String name) {
        // Loading is stopped only in the listener's error path; on success the screen navigates
        // away instead.
        getView().startLoading();
        // Stored before the add so a retry from the no-connection dialog submits this same name.
        this.name = name;
        TableroFavorito model = new TableroFavorito();
        model.setName(name);
        // Every group created here has type SHARED.
        model.setType(TableroFavorito.Type.SHARED);
        
        // Nothing is returned; the outcome arrives later through CreateGroupListener.
        this.tableroFavoritoRepository.add(model);
        
        // The creation event is logged as soon as the request is issued, before the repository
        // reports success or failure.
        this.gtmTableros.listing().createTableroComplete();
    }

    private void goToGroupDetail(int id) {
        getNavigator().navigateToGroupDetail(id);
    }

    /**
     * True when the string contains no letter, digit or underscore in any script, so it also holds
     * for "".
     */
    private boolean isEmptyString(String value) {
        String str = value;
        return !str.matches(".*[\\p{L}\\p{M}\\p{N}_].*");
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //                                  REPOSITORY LISTENER                                       //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private class CreateGroupListener implements ActionListener.InsertOrUpdate<TableroFavorito>,
            ActionListener.Error {
    
        @Override
        public void onInsertedOrUpdate(TableroFavorito entity, Parent parent, UserData userData) {
            // Opens the detail screen for the id of the entity the repository reports back.
            goToGroupDetail(entity.getId());
        }
    
        @Override
        public void onInsertedOrUpdateOffline(TableroFavorito entity, Parent parent, UserData userData) {
            // Offline inserts take the same path as online ones, so the user also reaches the
            // group detail.
            onInsertedOrUpdate(entity, null, userData);
        }
    
        @Override
        public void onError(RepositoryError error, UserData userData) {
            // -1 means no connection
            if (error.getStatusCode() == -1) {
                Utils.NoConnectionDialogListener dialogListener = null;
    
                // Only an INSERT_OR_UPDATE origin gets a retry listener. Its onRetry calls
                // createGroup again, which restarts loading and logs the creation event again. For
                // any other origin, the dialog receives null.
                switch (error.getErrorOrigin()) {
                    case INSERT_OR_UPDATE:
                        dialogListener = new Utils.NoConnectionDialogListener() {
                            @Override
                            public void onRetry() {
                                createGroup(name);
                            }
                        };
                        break;
                }
                getView().showNoConnectionDialog(dialogListener);
            }
            else {
                // Any status other than -1 shows the repository's message as it is.
                getView().showMessage(error.getMessage());
            }
            // Runs after either branch, so the user can edit the name and submit again.
            getView().stopLoading();
        }
    }
}
