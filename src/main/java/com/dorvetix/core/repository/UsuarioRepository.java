/*
 * Fetches, creates and edits the logged-in user's Usuario through the public API, mirrors each
 * result into Realm as a RealmUser, and keeps the latest one in memoryCache for reads within the
 * cache window. A shared instance comes from sharedRepository. The asynchronous methods run the
 * API call in an ApiRequestExecutor on a background thread and deliver results through sendGet,
 * sendInsertOrUpdate or sendError, while getSync and getFromCache return values directly. Other
 * users looked up by address are kept apart in interesadosCache and are not written to Realm.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.RepositoryError.ErrorOrigin;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.user.RealmUser;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton public class UsuarioRepository extends Repository<Usuario> {

    private static UsuarioRepository _instance;

    public static synchronized UsuarioRepository sharedRepository(RepositoryConfiguration configuration) {

        try {
            // Same pattern as above: on MustInstantiateRepositoryException a new instance is made
            // with this configuration and stored for later calls.
            return Repository.getShared(_instance, configuration);
        } catch (MustInstantiateRepositoryException mustInstantiateRepository) {

            _instance = new UsuarioRepository(configuration);
            return _instance;
        }
    }

    public static synchronized UsuarioRepository sharedRepository() {

        return sharedRepository(null);
    }

    private UsuarioRepository(RepositoryConfiguration configuration) {

        super(configuration);
    }


    /**
     * Keyed by the userName passed to get(String, UserData); entries have no expiry and
     * clearMemoryCache leaves them in place, so a cached key is served without a new request for
     * the life of this instance.
     */
    private final Map<String, Usuario> interesadosCache = new HashMap<>();

    /**
     * The current user's latest value; the getters below read it only while memoryCacheIsValid
     * holds.
     */
    Usuario memoryCache;

    protected long getCacheDuration() {
        return 3600000;
    }

    public void edit(int idUsuario, final Usuario usuario) {
        edit(idUsuario, usuario, null);
    }
    public void edit(final Usuario usuario) {
        // Uses the id carried by usuario itself, so usuario must not be null.
        edit(usuario.getId(), usuario, null);
    }
    public void edit(final Usuario usuario, UserData userData) {
        edit(usuario.getId(), usuario, userData);
    }
    public void edit(final int idUsuario, final Usuario usuario, final UserData userData) {

        postToBackground(new ApiRequestExecutor<Void>(this, userData) {
            @Override
            public Void execute() throws IOException {

                // The API reply is discarded; the user sent back to callers is chosen in
                // onSuccess.
                getConfiguration().getApiSuite().getPublicApi().editUsuario(idUsuario, usuario);
                return null;
            }

            @Override
            public void onSuccess(Void item) {

                // Exito. Nos fijamos si podemos obtener unos campos nuevos del usuario, y si no, devolvemos lo que nos pasaron originalmente
                Usuario usuarioToSend = usuario;
                try {
                    // Clearing first makes getSync skip the cached value and fetch the edited user
                    // from the API, which may carry fields set by the server.
                    clearMemoryCache();
                    Usuario newUsuario = getSync();
                    usuarioToSend = newUsuario;
                } catch (IOException e) {
                    // On an IOException the user passed to edit is kept and stored instead.
                    e.printStackTrace();
                }

                // usuarioToSend is reassigned above, so the lambda below cannot capture it; this
                // copy is effectively final.
                Usuario v = usuarioToSend;

                safeRealmTransact(realm -> {
                    realm.insertOrUpdate(new RealmUser(realm, v));
                });

                memoryCache = v;
                sendInsertOrUpdate(v, false, userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    public void get() {
        get(null);
    }
    public void get(final UserData userData) {

        // A valid cache holding null does not short-circuit; the request then goes to the API as
        // if the cache had expired.
        if (memoryCacheIsValid()) {

            if (memoryCache != null) {
                sendGet(memoryCache, userData);
                return;
            }
        }

        postToBackground(new ApiRequestExecutor<Usuario>(this, userData) {
            @Override
            public Usuario execute() throws IOException {

                return getConfiguration().getApiSuite().getPublicApi().getUsuario();
            }

            @Override
            public void onSuccess(final Usuario usuario) {

                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realm.insertOrUpdate(new RealmUser(realm, usuario));
                    }
                });

                memoryCache = usuario;
                updateMemoryCache();
                sendGet(usuario, userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.GET;
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                // No connection could be established, so fall back to the user stored in REALM
                safeRealmRead(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {

                        RealmResults<RealmUser> realmUsers = realm.where(RealmUser.class).findAll();

                        Usuario usuario = null;

                        // The stored user is used only when exactly one row exists; with zero or
                        // several rows the connection error is reported. The offline result is
                        // sent without touching memoryCache.
                        if (realmUsers.size() == 1) {
                            RealmUser realmUser = realmUsers.first();
                            usuario = realmUser == null ? null : realmUser.build();
                        }

                        if (usuario != null) {
                            sendGet(usuario, userData);

                        } else {
                            // No single stored user, so the connection error is reported
                            sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
                        }
                    }
                });

            }
        });
    }

    public void get(String userName, UserData userData) {

        // A missing or empty address fails at once with a cancel error and no request is made.
        if (userName == null || userName.isEmpty()) {
            sendError(RepositoryError.CancelError(ErrorOrigin.GET), userData);
            return;
        }

        if (interesadosCache.containsKey(userName)) {
            sendGet(interesadosCache.get(userName), userData);
            return;
        }

        postToBackground(new ApiRequestExecutor<Usuario>(this, userData) {
            @Override
            public Usuario execute() throws IOException {

                // Sends the internal token from AuthManager along with the address.
                return getConfiguration().getApiSuite().getPublicApi().getUsuarioByMail(AuthManager.getInstance().getInternalToken(), userName);
            }

            @Override
            public void onSuccess(final Usuario usuario) {

                // This lookup fills interesadosCache only; memoryCache and Realm, which hold the
                // logged-in user, are left alone.
                interesadosCache.put(userName, usuario);
                updateMemoryCache();
                sendGet(usuario, userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.GET;
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                // No connection could be established
                sendError(RepositoryError.NoConnectionError(ErrorOrigin.GET), userData);
            }
        });
    }

    public void post(final Usuario iUsuario) {
        post(iUsuario, null);
    }
    public void post(final Usuario iUsuario, final UserData userData) {

        postToBackground(new ApiRequestExecutor<Integer>(this, userData) {
            @Override
            public Integer execute() throws IOException {

                return getConfiguration().getApiSuite().getPublicApi().postUsuarioSync(iUsuario);
            }

            @Override
            public void onSuccess(final Integer idUsuario) {

                // The id returned by postUsuarioSync is set on the caller's object itself before
                // it is stored, cached and sent back.
                iUsuario.setId(idUsuario);
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realm.insertOrUpdate(new RealmUser(realm, iUsuario));
                    }
                });

                memoryCache = iUsuario;
                updateMemoryCache();
                sendInsertOrUpdate(iUsuario, false, userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.INSERT_OR_UPDATE;
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                // No connection could be established
                sendError(RepositoryError.NoConnectionError(ErrorOrigin.INSERT_OR_UPDATE), userData);
            }
        });
    }

    /**
     * Never triggers a fetch: returns null both when nothing is cached and when the cache has
     * expired.
     */
    public Usuario getFromCache() {

        if (memoryCacheIsValid() && memoryCache != null) {
            return memoryCache;

        } else {
            return null;
        }
    }

    /**
     * Unlike the other getters this blocks and runs the API call on the calling thread, then
     * stores the user in Realm and memory just as the asynchronous get does; API failures reach
     * the caller as exceptions.
     */
    public Usuario getSync() throws IOException, BaseApi.ApiResponseException {

        if (memoryCacheIsValid() && memoryCache != null) {
            return memoryCache;
        }

        final Usuario usuario = getConfiguration().getApiSuite().getPublicApi().getUsuario();

        safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                realm.insertOrUpdate(new RealmUser(realm, usuario));
            }
        });

        memoryCache = usuario;
        updateMemoryCache();

        return usuario;
    }

    @Override
    public void clearMemoryCache() {

        super.clearMemoryCache();
        // Dropping memoryCache makes the next get or getSync go to the API.
        memoryCache = null;
    }
    @Override
    public void clearDiskCache() {

        postToBackground(new Runnable() {
            @Override
            public void run() {

                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {

                        // Queued on the background thread, so stored users may remain when this
                        // returns, and until then the offline fallback in get can still find them.
                        realm.where(RealmUser.class).findAll().deleteAllFromRealm();
                    }
                });
            }
        });

    }
}
