/*
 * Keeps one Usuario in three places: the remote API, a Realm store of RealmUser rows and the
 * memoryCache field. Results reach listeners through sendGet, sendInsertOrUpdate and sendError,
 * never as return values. Each asynchronous operation wraps an API call in an ApiRequestExecutor
 * posted to the background. On success it writes the user to Realm, sets memoryCache and notifies
 * listeners. Reads answer from memory only while memoryCacheIsValid holds and memoryCache is
 * non-null, so clearMemoryCache forces the next read back to the API. getSync does the same fetch
 * on the calling thread, and edit uses it to reload the user after saving.
 */
package com.dorvetix.repository;

import com.dorvetix.api.BaseApi;
import com.dorvetix.model.Usuario;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RealmRunnable;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.user.RealmUser;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class UsuarioRepository extends Repository<Usuario> {

    /**
     * Milliseconds: 1000 * 60 * 60 = 3,600,000. The base class receives it through
     * getCacheDuration.
     */
    private static long CACHE_DURATION = 1000 * 60 * 60; // 1 hora


    private static UsuarioRepository _instance;


    /**
     * Returns whatever getShared yields unless it throws MustInstantiateRepositoryException. In
     * that case a new repository is built with the given configuration and stored as the shared
     * one. The class-level lock keeps two threads from each building their own instance.
     */
    public static synchronized UsuarioRepository sharedRepository(final RepositoryConfiguration configuration) {
        try {

            return getShared(_instance, configuration);

        } catch (MustInstantiateRepositoryException e) {

            _instance = new UsuarioRepository(configuration);
            return _instance;

        }
    }

    public static synchronized UsuarioRepository sharedRepository() {
        // If getShared throws here, the new instance is built with a null configuration.
        return sharedRepository(null);
    }

    private UsuarioRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }






    public void edit(int idUsuario, final Usuario usuario) {
        edit(idUsuario, usuario, null);
    }

    public void edit(final Usuario usuario) {
        edit(usuario.getId(), usuario, null);
    }

    public void edit(final Usuario usuario, UserData userData) {
        edit(usuario.getId(), usuario, userData);
    }

    /**
     * idUsuario is sent separately from usuario. Listeners get sendInsertOrUpdate with offline
     * false only after the API call returns, and errors are tagged INSERT_OR_UPDATE.
     */
    public void edit(final int idUsuario, final Usuario usuario, UserData userData) {

        postToBackground(new ApiRequestExecutor<Void>(this, userData) {

            @Override
            public Void execute() throws IOException {
                UsuarioRepository.this.getConfiguration().getApiSuite().getPublicApi().editUsuario(
                        idUsuario, usuario
                );
                return null;
            }

            @Override
            public void onSuccess(Void res) {

                // If the reload fails, the user that was sent is kept as the saved one.
                Usuario ret = usuario;
                try {

                    // Clearing first matters because getSync returns memoryCache while it is valid
                    // and non-null. Without this the reload would hand back the pre-edit user
                    // instead of asking the API.
                    UsuarioRepository.this.clearMemoryCache();
                    ret = UsuarioRepository.this.getSync();

                } catch (IOException e) {
                    e.printStackTrace();
                }



                // A final copy is needed because ret is assigned twice and so cannot be captured
                // by the anonymous RealmRunnable. It shadows the usuario parameter.
                final Usuario usuario = ret;
                UsuarioRepository.this.safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realm.insertOrUpdate(new RealmUser(realm, usuario));
                    }
                });

                // When getSync succeeded it has already set memoryCache. This assignment also
                // covers the failed-reload case, where the user that was sent is kept.
                UsuarioRepository.this.memoryCache = usuario;
                UsuarioRepository.this.sendInsertOrUpdate(usuario, false, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    /**
     * The last user fetched, posted or edited, or null after clearMemoryCache. Reads use it only
     * while memoryCacheIsValid also holds.
     */
    Usuario memoryCache;



    public void get() {
        get(null);
    }

    /**
     * On a cache hit, listeners are notified synchronously on the caller's thread. Otherwise the
     * fetch runs in the background. Both paths pass the same userData on to sendGet.
     */
    public void get(UserData userData) {

        if (memoryCacheIsValid() && memoryCache != null) {

            sendGet(memoryCache, userData);

        } else {

            postToBackground(new ApiRequestExecutor<Usuario>(this, userData) {

                @Override
                public Usuario execute() throws IOException {

                    return UsuarioRepository.this.getConfiguration().getApiSuite().getPublicApi().getUsuario();

                }

                @Override
                public void onSuccess(final Usuario usuario) {

                    UsuarioRepository.this.safeRealmTransact(new RealmRunnable() {

                        @Override
                        public void run(Realm realm) {

                            realm.insertOrUpdate(new RealmUser(realm, usuario));
                        }
                    });

                    UsuarioRepository.this.memoryCache = usuario;
                    UsuarioRepository.this.updateMemoryCache();
                    UsuarioRepository.this.sendGet(usuario, userData);
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException exception) {
                    // Sin conexión: se intenta devolver el usuario guardado en disco

                    UsuarioRepository.this.safeRealmRead(new RealmRunnable() {

                        @Override
                        public void run(Realm realm) {

                            // Only an unambiguous disk copy is used. With exactly one stored
                            // RealmUser it is built and sent. With zero rows, or for example two,
                            // listeners get a NoConnectionError with origin GET instead.
                            RealmResults<RealmUser> listings = realm.where(RealmUser.class).findAll();

                            RealmUser realmUser = listings.size() == 1 ? listings.first() : null;
                            Usuario usuario = realmUser != null ? realmUser.build() : null;

                            if (usuario != null) {
                                // This runs inside the safeRealmRead callback, so listeners are
                                // called while the read is still open.
                                UsuarioRepository.this.sendGet(usuario, userData);
                            } else {
                                UsuarioRepository.this.sendError(
                                        RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), userData);
                            }
                        }

                    });
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET;
                }
            });

        }

    }

    public void post(final Usuario iUsuario) {
        post(iUsuario, null);
    }

    /**
     * The API answers with the new id. onSuccess writes it into the caller's own iUsuario before
     * persisting and caching it, so the caller's object changes too.
     */
    public void post(final Usuario iUsuario, UserData userData) {

        postToBackground(new ApiRequestExecutor<Integer>(this, userData) {

            @Override
            public Integer execute() throws IOException {

                return UsuarioRepository.this.getConfiguration().getApiSuite().getPublicApi().postUsuarioSync(iUsuario);

            }

            @Override
            public void onSuccess(final Integer id) {
                iUsuario.setId(id);

                UsuarioRepository.this.safeRealmTransact(new RealmRunnable() {

                    @Override
                    public void run(Realm realm) {

                        realm.insertOrUpdate(new RealmUser(realm, iUsuario));
                    }
                });

                UsuarioRepository.this.memoryCache = iUsuario;
                UsuarioRepository.this.updateMemoryCache();
                UsuarioRepository.this.sendInsertOrUpdate(iUsuario, false, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }

        });
    }

    /**
     * Devuelve el usuario guardado si existe una copia
     * en la cache de memoria que aún es válida.
     * Caso contrario, devuelve null.
     *
     * @return las propiedades del usuario.
     */

    public Usuario getFromCache() {

        if (memoryCacheIsValid() && memoryCache != null) {
            return memoryCache;
        }
        return null;
    }

    /**
     * Blocking counterpart of get. On a cache miss it calls getUsuario on the current thread,
     * stores the result in Realm and memory, and returns it. An IOException propagates with both
     * caches untouched, which edit relies on to keep the user it sent.
     */
    public Usuario getSync() throws IOException, BaseApi.ApiResponseException {

        if (memoryCacheIsValid() && memoryCache != null)
            return memoryCache;

        Usuario usuario = getConfiguration().getApiSuite().getPublicApi().getUsuario();
        safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                RealmUser realmUser = new RealmUser(realm, usuario);
                realm.insertOrUpdate(realmUser);
            }
        });

        memoryCache = usuario;
        updateMemoryCache();

        return usuario;
    }


    /**
     * Nulling the field makes the non-null checks in get, getSync and getFromCache fail, so the
     * next read goes to the API.
     */
    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        memoryCache = null;
    }

    @Override
    public void clearDiskCache() {
        // Clear usuario data from disk
        postToBackground(new Runnable() {
            @Override
            public void run() {
                UsuarioRepository.this.safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        RealmResults<RealmUser> results =
                                realm.where(RealmUser.class).findAll();
                        results.deleteAllFromRealm();
                    }
                });
            }
        });
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }
}
