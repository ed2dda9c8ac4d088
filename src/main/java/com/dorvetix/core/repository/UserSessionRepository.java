/*
 * Keeps one user session locally in Realm, with an in-memory copy for fast reads, and shares one
 * instance through sharedRepository. Reads and writes run on a background thread inside a Realm
 * transaction, and results come back through sendGet or sendInsertOrUpdate rather than as return
 * values. Both get and save act on the first stored RealmUserSession and create one only when none
 * is found, so get always delivers a session object, possibly an empty one.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.model.UserSession;
import com.dorvetix.core.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.user.RealmUserSession;

import io.realm.Realm;

import javax.inject.Singleton;

/**
 * <p>
 * UserSessionRepository is a special repository for saving the user session. It works localy only
 * (no API).
 * </p>
 *
 */
@Singleton public class UserSessionRepository extends Repository<UserSession> {

    private static UserSessionRepository _instance;

    public static synchronized UserSessionRepository sharedRepository(RepositoryConfiguration configuration) {

        try {
            // getShared returns the stored instance when it can; when it throws
            // MustInstantiateRepositoryException, a new repository is built with this
            // configuration and kept in _instance for later calls.
            return Repository.getShared(_instance, configuration);
        } catch (MustInstantiateRepositoryException mustInstantiateRepository) {

            _instance = new UserSessionRepository(configuration);
            return _instance;
        }
    }

    public static synchronized UserSessionRepository sharedRepository() {

        // Passes null, leaving it to getShared whether an existing instance can be returned
        // without a configuration.
        return sharedRepository(null);
    }

    private UserSessionRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }


    public void get() {
        get(null);
    }
    public void get(final UserData userData) {

        // The cached session is used only while memoryCacheIsValid holds and one has been loaded;
        // otherwise the session is read from Realm.
        if (memoryCacheIsValid() && memoryCache != null) {

            sendGet(memoryCache, userData);

        } else {

            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {

                            RealmUserSession realmUserSession = realm.where(RealmUserSession.class).findFirst();
                            // createObject runs inside the transaction, so the empty session is
                            // also stored and later reads find it instead of creating another.
                            if (realmUserSession == null) {

                                // No saved session. Creating an empty one, and returning it
                                realmUserSession = realm.createObject(RealmUserSession.class);
                            }

                            UserSession userSession = realmUserSession.build();

                            memoryCache = userSession;
                            updateMemoryCache();

                            sendGet(userSession, userData);
                        }
                    });
                }
            });
        }
    }
    protected long getCacheDuration() {
        return 889032704;
    }
    UserSession memoryCache;
    public UserSession getMemoryCache() {
        return memoryCache;
    }


    public void save(UserSession userSession) {
        save(userSession, null);
    }
    public void save(final UserSession save, final UserData userData) {

        postToBackground(new Runnable() {
            @Override
            public void run() {

                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {

                        RealmUserSession userSession = realm.where(RealmUserSession.class).findFirst();

                        if (userSession == null) {
                            userSession = realm.createObject(RealmUserSession.class);
                        }

                        // parse writes the given session into the existing or new row, so the
                        // single stored session is overwritten rather than a second one added.
                        userSession.parse(realm, save);

                        // The cache holds the caller's own object, not one rebuilt from Realm, so
                        // changes the caller later makes to it show up in cached reads.
                        memoryCache = save;

                        sendInsertOrUpdate(save, false, userData);
                    }
                });
            }
        });
    }


    @Override
    public void clearMemoryCache() {

        super.clearMemoryCache();
        // Also drops the field kept by this subclass, so the next get reads from Realm again.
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

                        // Deletion is queued on the background thread, so the stored session may
                        // still exist when this method returns.
                        realm.where(RealmUserSession.class).findAll().deleteAllFromRealm();
                    }
                });
            }
        });

    }
}
