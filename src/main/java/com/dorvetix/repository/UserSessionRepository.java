/*
 * Keeps the user's session as a single Realm record with an in-memory copy. get serves the copy
 * while the cache is valid. Otherwise it loads the first stored record on a background thread,
 * creating it if missing, then caches and delivers it. save writes a session into that record and
 * replaces the copy, and getMemoryCache gives synchronous access to whatever copy is held.
 */
package com.dorvetix.repository;

import com.dorvetix.model.UserSession;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RealmRunnable;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.user.RealmUserSession;

import io.realm.Realm;

import javax.inject.Singleton;

@Singleton
public class UserSessionRepository extends Repository<UserSession> {

    private static long CACHE_DURATION = 889032704L;

    private static UserSessionRepository _instance;
    public static synchronized UserSessionRepository sharedRepository(RepositoryConfiguration configuration)
    {
        try
        {
            return Repository.getShared(_instance, configuration);
        }
        catch (MustInstantiateRepositoryException ignored) {}

        _instance = new UserSessionRepository(configuration);
        return _instance;
    }
    public static synchronized UserSessionRepository sharedRepository()
    {
        return sharedRepository(null);
    }

    /**
     * In-memory copy; null before the first get or save finishes, and after clearMemoryCache.
     */
    UserSession memoryCache;

    private UserSessionRepository(RepositoryConfiguration configuration)
    {
        super(configuration);
    }

    public void get() {
        get(null);
    }
    public void get(final UserData userData) {

        // An expired cache or a missing copy sends the read to Realm.
        if (memoryCacheIsValid() && memoryCache != null) {
            sendGet(memoryCache, userData);
        }
        else {
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            // Reads the first record only. Because get and save create one only
                            // when none exists, this class keeps a single session row.
                            RealmUserSession realmUserSession = realm.where(RealmUserSession.class).findFirst();
                            if (realmUserSession == null)
                            {
                                // A missing row is created empty, so callers receive a built
                                // session instead of null on first use.
                                realmUserSession = realm.createObject(RealmUserSession.class);
                            }

                            UserSession session = realmUserSession.build();
                            memoryCache = session;
                            // Runs between storing the copy and delivering it, so the base-class
                            // cache state is updated before any listener calls get again.
                            updateMemoryCache();
                            sendGet(session, userData);
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns immediately without touching Realm or checking cache validity; the result may be
     * null.
     */
    public UserSession getMemoryCache() {
        return memoryCache;
    }

    public void save(final UserSession session) {
        save(session, null);
    }
    public void save(final UserSession session, final UserData userData) {
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        RealmUserSession realmUserSession = realm.where(RealmUserSession.class).findFirst();
                        if (realmUserSession == null)
                        {
                            realmUserSession = realm.createObject(RealmUserSession.class);
                        }
                        // parse writes the session fields into the record inside the same
                        // transaction that found or created it.
                        realmUserSession.parse(realm, session);
                        // The caller's object is cached by reference, so get returns that same
                        // instance until the cache is cleared or expires.
                        memoryCache = session;
                        sendInsertOrUpdate(session, false, userData);
                    }
                });
            }
        });
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        memoryCache = null;
    }

    @Override
    public void clearDiskCache() {
        postToBackground(new Runnable() {
            @Override
            public void run()
            {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm)
                    {
                        // Deletes every session row. memoryCache is left as it is, because
                        // clearMemoryCache handles it separately.
                        realm.where(RealmUserSession.class).findAll().deleteAllFromRealm();
                    }
                });
            }
        });
    }
}
