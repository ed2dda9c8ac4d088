/*
 * Base for typed repositories that run work on a private background looper and deliver results
 * through an ActionHandler on the configuration's external handler. Subclasses queue API or Realm
 * work with postToBackground, then report through the send* methods. Those methods post to the
 * external handler while holding TRANSACTION_LOCK, the same lock that guards Realm reads and
 * transactions, so a post waits for any Realm block that is running. Each instance registers
 * itself with RepositoryHelper when built, so bulk cache clearing and pending-request runs can
 * reach it. A time-stamp memory cache, an abstract disk cache and static helpers for Realm
 * wrappers and sequential ids complete the base.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.repository.common.ActionHandler;
import com.dorvetix.core.repository.common.BackgroundLooper;
import com.dorvetix.core.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.RealmUniqueKey;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObjectSchema;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.OkHttpClient;

public abstract class Repository <T>{

    /**
     * Time of the last uncached request in ms. Zero marks the memory cache as empty, because now
     * minus zero exceeds any ordinary cache duration.
     */
    private long lastUnCachedRequest = 0;
    /**
     * Every external post and every Realm read or transaction of this instance synchronizes on
     * this object, so they run one at a time.
     */
    private final Object TRANSACTION_LOCK = new Object();
    private RepositoryConfiguration repositoryConfiguration;

    private BackgroundLooper backgroundLooper;
    private ActionHandler<T> actionHandler;

    /**
     * Returns the existing instance only when no configuration is given or the given one is the
     * same object (reference comparison). With no instance and no configuration it throws
     * IllegalStateException. With no instance but a configuration, or with an instance built from
     * another configuration, it throws MustInstantiateRepositoryException so the caller builds a
     * new one; in the second case the old instance's caches are cleared first.
     */
    protected static <E extends Repository> E getShared(E _instance, RepositoryConfiguration configuration) throws MustInstantiateRepositoryException {
        if(_instance == null) {
            if(configuration == null) {
                throw new IllegalStateException("Instance must be initialized with a Configuration before calling this method");
            }else {
                throw new MustInstantiateRepositoryException();
            }
        }else if(configuration != null && _instance.getConfiguration() != configuration) {
            _instance.clearAllCache();
            throw new MustInstantiateRepositoryException();
        }
        return _instance;
    }

    /**
     * Starts a dedicated background looper for this instance. Every construction also appends the
     * instance to RepositoryHelper's static list.
     */
    public Repository(RepositoryConfiguration repositoryConfiguration) {
        this.repositoryConfiguration = repositoryConfiguration;
        this.backgroundLooper = new BackgroundLooper();
        this.backgroundLooper.start();
        this.actionHandler = new ActionHandler<>();
        RepositoryHelper.RegisterRepository(this);
    }


    protected RepositoryConfiguration getConfiguration() {
        return repositoryConfiguration;
    }

    /**
     * Opens a new Realm instance on each call, so the caller must close it, as safeRealmRead and
     * safeRealmTransact do in finally.
     */
    private Realm getRealm() {
        return Realm.getInstance(repositoryConfiguration.getRealmConfiguration());
    }

    protected void sendInsertOrUpdate(T object, boolean isfinished, final UserData userData) {
        sendInsertOrUpdate(object, null, isfinished, userData);
    }

    /**
     * The shorter overload passes a null parent. As in every send* method, the ActionHandler call
     * happens later on the external handler, not on the caller's thread.
     */
    protected void sendInsertOrUpdate(final T object, final Parent parent, final boolean isfinished, final UserData userData) {
        postExtenal(new Runnable() {
            @Override
            public void run() {
                getActionHandler().sendInsertOrUpdate(object, parent, isfinished, userData);
            }
        });
    }

    protected void sendGet(T object, final UserData userData) {
        sendGet(object, null, userData);
    }

    protected void sendGet(final T object, final Parent parent, final UserData userData) {
        postExtenal(new Runnable() {
            @Override
            public void run() {
                getActionHandler().sendGet(object, parent, userData);
            }
        });
    }

    protected void sendGetAll(List<T> objects, final UserData userData) {
        sendGetAll(objects, null, userData);
    }

    protected void sendGetAll(final List<T> objects, final Parent parent, final UserData userData) {
        postExtenal(new Runnable() {
            @Override
            public void run() {
                getActionHandler().sendGetAll(objects, parent, userData);
            }
        });
    }

    protected void sendDelete(T object, boolean isfinished, final UserData userData) {
        sendDelete(object, null, isfinished, userData);
    }

    protected void sendDelete(final T object, final Parent parent, final boolean isfinished, final UserData userData) {
        postExtenal(new Runnable() {
            @Override
            public void run() {
                getActionHandler().sendDelete(object, parent, isfinished, userData);
            }
        });
    }

    protected void sendDeleteAll(boolean isfinished, final UserData userData) {
        sendDeleteAll(null, isfinished, userData);
    }

    protected void sendDeleteAll(final Parent parent, final boolean isfinished, final UserData userData) {
        postExtenal(new Runnable() {
            @Override
            public void run() {
                getActionHandler().sendDeleteAll(parent, isfinished, userData);
            }
        });
    }

    protected void sendError(final RepositoryError object, final UserData userData) {
        postExtenal(new Runnable() {
            @Override
            public void run() {
                getActionHandler().sendError(object, userData);
            }
        });
    }

    /**
     * Holds TRANSACTION_LOCK while posting, so a post from another thread waits until any Realm
     * block running under the lock ends.
     */
    protected void postExtenal(Runnable runnable){
        synchronized (TRANSACTION_LOCK){
            repositoryConfiguration.getExternalHandler().post(runnable);
        }
    }

    /**
     * Works like postExtenal but runs the runnable 100 ms later.
     */
    void postExtenalDelayed(Runnable runnable){
        synchronized (TRANSACTION_LOCK){
            repositoryConfiguration.getExternalHandler().postDelayed(runnable, 100);
        }
    }

    protected void postToBackground(Runnable runnable){
        this.backgroundLooper.post(runnable);
    }

    protected void postToBackground(ApiRequestExecutor runnable){
        this.backgroundLooper.post(runnable);
    }

    /**
     * Looks the schema up by the class's simple name and throws RuntimeException when no class
     * with that name is in the Realm schema.
     */
    public static String getPrimaryKey(Realm realm, Class realmWrapperClass) {
        RealmObjectSchema foregroundPropertyAccessTestObjectSchema = realm.getSchema().get(realmWrapperClass.getSimpleName());
        if ( foregroundPropertyAccessTestObjectSchema == null ) {
            throw new RuntimeException(String.format("Class %s not found in realm", realmWrapperClass.getSimpleName()));
        }
        return foregroundPropertyAccessTestObjectSchema.getPrimaryKey();
    }

    public interface OnPendingCompletedListener { void onPendingCompleted(); }

    /**
     * The default reports completion at once. An override must call the listener exactly once,
     * because RepositoryHelper counts one completion per registered repository before it clears
     * its in-progress flag.
     */
    public void performPendingRequests(OkHttpClient okHttpClient, OnPendingCompletedListener listener) {
        listener.onPendingCompleted();
    }

    public ActionHandler<T> getActionHandler(){
        return this.actionHandler;
    }

    /**
     * Keeps a per-class counter in RealmUniqueKey, keyed by the class's canonical name, so it must
     * run inside a write transaction. The first call seeds the counter from the current max
     * primary key: with max 41 it returns 42 and stores 43. With an empty table max is null, so it
     * returns 0 and stores 1. Later calls return the counter and increment it without reading the
     * table again.
     */
    public static int getNewIdFor(Realm realm, Class realmObject) {
        String foregroundPrimaryKey =  getPrimaryKey(realm, realmObject);
        String uniqueKeyPrimaryKey =  getPrimaryKey(realm, RealmUniqueKey.class);
        RealmUniqueKey uniqueKey = realm.where(RealmUniqueKey.class).equalTo(uniqueKeyPrimaryKey, realmObject.getCanonicalName()).findFirst();
        if ( uniqueKey == null ) {
            uniqueKey = new RealmUniqueKey();
            uniqueKey.realmSet$name(realmObject.getCanonicalName());
            Number max = realm.where(realmObject).max(foregroundPrimaryKey);
            uniqueKey.realmSet$count((max != null ? max.intValue() : -1) + 1);
            uniqueKey = realm.copyToRealm(uniqueKey);
        }
        int result = uniqueKey.realmGet$count();
        uniqueKey.realmSet$count(uniqueKey.realmGet$count()+1);
        return result;
    }

    public void clearAllCache(){
        clearDiskCache();
        clearMemoryCache();
    }

    public void clearMemoryCache() {
        lastUnCachedRequest = 0;
    }

    public void updateMemoryCache() {
        lastUnCachedRequest = System.currentTimeMillis();
    }

    /**
     * The cache is valid while the time since updateMemoryCache is under getCacheDuration: with
     * 60000 ms and an update 30 s ago, 30000 < 60000 holds. Once invalid, the stamp is reset to 0,
     * so it stays invalid until the next updateMemoryCache.
     */
    public boolean memoryCacheIsValid() {
        boolean valid = System.currentTimeMillis() - lastUnCachedRequest < getCacheDuration();
        if ( !valid ) clearMemoryCache();
        return valid;
    }

    /**
     * The caller owns the Realm and closes it. Because the commit sits in finally, writes the
     * runnable made before throwing are still committed, and the exception still propagates.
     */
    protected void safeRealmTransact(Realm realm, RealmRunnable runnable){
        synchronized (TRANSACTION_LOCK){
            realm.beginTransaction();
            try {
                runnable.run(realm);
            }finally {
                realm.commitTransaction();
            }
        }
    }

    /**
     * The runnable must finish its reads inside run, because the Realm is closed right afterwards
     * and its managed objects can no longer be used.
     */
    protected void safeRealmRead(final RealmRunnable runnable){
        Realm realm = getRealm();
        try {
            synchronized (TRANSACTION_LOCK) {
                runnable.run(realm);
            }
        }finally {
            realm.close();
        }
    }

    /**
     * executeTransaction cancels the transaction and rethrows if the runnable throws. The lock is
     * taken after the Realm opens and released before it closes.
     */
    protected void safeRealmTransact(final RealmRunnable runnable){
        Realm realm = getRealm();
        try {
            synchronized (TRANSACTION_LOCK) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        runnable.run(realm);
                    }
                });
            }
        }finally {
            realm.close();
        }
    }

    /**
     * Builds one model from each wrapper, in order, into a new list; an empty input gives an empty
     * list.
     */
    protected static <E> List<E> buildList( List<? extends RealmWrapper<? extends E>> realmList) {
        List<E> result = new ArrayList<>();
        for (RealmWrapper<? extends E> element : realmList) {
            result.add(element.build());
        }
        return result;
    }

    protected static <M, E extends RealmWrapper<M>> List<E> buildRealmList(Realm realm, List<M> iterable, Class<E> realmWrapperClass) {
        return buildRealmList(realm, iterable.iterator(), realmWrapperClass);
    }

    /**
     * Each wrapper class needs an accessible no-arg constructor. Reflective failures are rethrown
     * unchecked and the partly built list is dropped. parse fills each wrapper from its model
     * using the given Realm.
     */
    protected static <M, E extends RealmWrapper<M>> List<E> buildRealmList(Realm realm, Iterator<M> iterator, Class<E> realmWrapperClass) {
        List<E> result = new ArrayList<E>();
        try {
            while (iterator.hasNext()) {
                M model = iterator.next();
                E realmWrapper = realmWrapperClass.newInstance();
                realmWrapper.parse(realm, model);
                result.add(realmWrapper);
            }
            return result;
        }catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * clearAllCache calls this before it resets the memory stamp.
     */
    public abstract void clearDiskCache();
    /**
     * Memory cache lifetime in ms, read by memoryCacheIsValid.
     */
    protected abstract long getCacheDuration();

}
