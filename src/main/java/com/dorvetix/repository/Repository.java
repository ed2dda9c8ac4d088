/*
 * Base class for the app's data repositories: each instance owns a BackgroundLooper for storage
 * and network work, and an ActionHandler that fans results out to listeners. Subclasses post work
 * with postToBackground and touch Realm through safeRealmTransact or safeRealmRead. They report
 * through the send* methods, which repost onto the configuration's external handler. A time-based
 * memory-cache check lives here, with subclasses supplying the duration and the disk clearing.
 * Static helpers handle singleton reuse, primary-key lookup, per-class id counters and conversion
 * between models and Realm wrappers.
 */
package com.dorvetix.repository;

import com.dorvetix.repository.common.ActionHandler;
import com.dorvetix.repository.common.BackgroundLooper;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RealmRunnable;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.RealmUniqueKey;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObjectSchema;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.OkHttpClient;

public abstract class Repository<T> {

    /**
     * Callback for performPendingRequests; RepositoryHelper counts one call per repository to know
     * when a run has finished.
     */
    public interface OnPendingCompletedListener {
        void onPendingCompleted();
    }

    private RepositoryConfiguration repositoryConfiguration;
    private BackgroundLooper backgroundLooper;
    private ActionHandler<T> actionHandler;
    /**
     * Singleton gate for every subclass's sharedRepository. A live instance with a null or
     * identical configuration is returned; any other case throws, and the caller builds a new
     * instance.
     */
    protected static <E extends Repository> E getShared(E instance, RepositoryConfiguration repositoryConfiguration) throws MustInstantiateRepositoryException{

        if (instance == null){
            if (repositoryConfiguration == null)
                throw new IllegalStateException("Instance must be initialized with a Configuration before calling this method");
            throw new MustInstantiateRepositoryException();
        }

        // Configurations are compared by reference, so an equal but distinct object still replaces
        // the instance. The old instance's caches are cleared first.
        if (repositoryConfiguration!=null && instance.getConfiguration() != repositoryConfiguration) {
            instance.clearAllCache();
            throw new MustInstantiateRepositoryException();
        }
        return instance;
    }

    protected RepositoryConfiguration getConfiguration() {
        return repositoryConfiguration;
    }

    private Realm getRealm(){
        return Realm.getInstance(repositoryConfiguration.getRealmConfiguration());
    }

    /**
     * Starts a dedicated background thread for each repository and registers the repository with
     * RepositoryHelper. Every construction is appended, including one that replaces an earlier
     * instance.
     */
    public Repository(RepositoryConfiguration repositoryConfiguration){
        this.repositoryConfiguration = repositoryConfiguration;
        backgroundLooper = new BackgroundLooper();
        backgroundLooper.start();
        actionHandler = new ActionHandler<>();

        RepositoryHelper.RegisterRepository(this);
    }

    protected void sendInsertOrUpdate(T object, boolean wasInTheServer, UserData userAction){
        sendInsertOrUpdate(object, null, wasInTheServer, userAction);
    }
    /**
     * Every send* variant wraps the ActionHandler call in a Runnable for postExtenal. Listeners
     * therefore run on the external handler rather than on the background thread that produced the
     * data.
     */
    protected void sendInsertOrUpdate(final T object, final Parent parent, final boolean wasInTheServer, final UserData userData) {
        postExtenal(new Runnable() {
            @Override
            public void run() {
                getActionHandler().sendInsertOrUpdate(object, parent, wasInTheServer, userData);
            }
        });
    }
    protected void sendGet(T object, UserData userAction){
        sendGet(object, null, userAction);
    }
    protected void sendGet(final T object, final Parent parent, final UserData userData) {
        postExtenal(new Runnable() {
            @Override
            public void run() {
                getActionHandler().sendGet(object, parent, userData);
            }
        });
    }
    protected void sendGetAll(List<T> objects, UserData userAction){
        sendGetAll(objects, null, userAction);
    }
    protected void sendGetAll(final List<T> objects, final Parent parent, final UserData userData) {
        postExtenal(new Runnable() {
            @Override
            public void run() {
                getActionHandler().sendGetAll(objects, parent, userData);
            }
        });
    }
    protected void sendDelete(T object, boolean wasInTheServer, UserData userAction){
        sendDelete(object, null, wasInTheServer, userAction);
    }
    protected void sendDelete(final T object, final Parent parent, final boolean wasInTheServer, final UserData userData) {
        postExtenal(new Runnable() {
            @Override
            public void run() {
                getActionHandler().sendDelete(object, parent, wasInTheServer, userData);
            }
        });
    }
    protected void sendDeleteAll(boolean wasInTheServer, UserData userAction){
        sendDeleteAll(null, wasInTheServer, userAction);
    }
    protected void sendDeleteAll(final Parent parent, final boolean wasInTheServer, final UserData userData) {
        postExtenal(new Runnable() {
            @Override
            public void run() {
                getActionHandler().sendDeleteAll(parent, wasInTheServer, userData);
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
     * Holds TRANSACTION_LOCK while posting. Java monitors are reentrant, so calls made from inside
     * safeRealmTransact, which already holds the lock, do not block.
     */
    protected void postExtenal(Runnable runnable){
        synchronized (TRANSACTION_LOCK){
            repositoryConfiguration.getExternalHandler().post(runnable);
        }
    }
    /**
     * Same as postExtenal, but the runnable is delivered after 100 ms.
     */
    void postExtenalDelayed(Runnable runnable){
        synchronized (TRANSACTION_LOCK){
            repositoryConfiguration.getExternalHandler().postDelayed(runnable, 100);
        }
    }

    protected void postToBackground(Runnable runnable){
        backgroundLooper.post(runnable);
    }

    protected void postToBackground(ApiRequestExecutor runnable){
        backgroundLooper.post(runnable);
    }

    /**
     * Looks up the schema by simple class name and throws RuntimeException when the class is not
     * part of the Realm schema.
     */
    public static String getPrimaryKey(Realm realm, Class modelClass){
        RealmObjectSchema userSchema = realm.getSchema().get(modelClass.getSimpleName());
        if (userSchema != null){
            return userSchema.getPrimaryKey();
        }
        throw new RuntimeException(String.format("Class %s not found in realm", modelClass.getSimpleName()));
    }

    /**
     * The default has nothing pending and reports completion at once. Overrides must call the
     * listener exactly once, because RepositoryHelper counts one call per repository to end the
     * run.
     */
    public void performPendingRequests(OkHttpClient httpClient, OnPendingCompletedListener listener)
    {
        listener.onPendingCompleted();
    }

    public ActionHandler<T> getActionHandler() {
        return actionHandler;
    }

    /**
     * Hands out integer ids from a per-class counter stored in RealmUniqueKey under the class's
     * canonical name. It writes to Realm, so it must run inside a write transaction.
     */
    public static int getNewIdFor(Realm realm, Class clazz){
        String pkClass = Repository.getPrimaryKey(realm, clazz);
        String pkDB = Repository.getPrimaryKey(realm, RealmUniqueKey.class);

        RealmUniqueKey uniqueKey = realm.where(RealmUniqueKey.class).equalTo(pkDB, clazz.getCanonicalName()).findFirst();
        // The first request for a class seeds the counter from the highest existing primary key
        // plus one, or 0 for an empty table. With a max id of 41, the counter starts at 42, this
        // call returns 42, and 43 is left stored.
        if (uniqueKey==null){
            uniqueKey = new RealmUniqueKey();
            uniqueKey.setName(clazz.getCanonicalName());
            Number max =  realm.where(clazz).max(pkClass);
            uniqueKey.setCount(max!=null? max.intValue()+1 : 0);
            uniqueKey = realm.copyToRealm(uniqueKey);
        }
        int newId = uniqueKey.getCount();
        uniqueKey.setCount(uniqueKey.getCount() + 1);
        return newId;
    }

    protected abstract long getCacheDuration();
    /**
     * Time of the last uncached read, in milliseconds; 0 marks the memory cache as cleared.
     */
    private long lastUnCachedRequest = 0;
    public void clearAllCache(){
        clearDiskCache();
        clearMemoryCache();
    }
    public void clearMemoryCache(){
        lastUnCachedRequest = 0;
    }
    public void updateMemoryCache(){
        lastUnCachedRequest = System.currentTimeMillis();
    }
    /**
     * Valid while fewer than getCacheDuration() milliseconds have passed since updateMemoryCache.
     * With a one-day duration, a read stamped at T stays valid until T+86,400,000. After clearing,
     * the gap from 0 is the full clock value, so the cache reads invalid, and a duration of 0 is
     * never valid. An invalid result calls clearMemoryCache so subclasses can drop their cached
     * object.
     */
    public boolean memoryCacheIsValid(){
        long currentTimeSeconds = System.currentTimeMillis();
        boolean read = ((currentTimeSeconds - lastUnCachedRequest) < getCacheDuration());
        if (!read)
            clearMemoryCache();
        return read;
    }
    public abstract void clearDiskCache();

    /**
     * Serialises all Realm work and external posts for this repository instance. Each instance has
     * its own lock, and repositories do not share it.
     */
    private final Object TRANSACTION_LOCK = new Object();
    /**
     * Works on a caller-owned Realm with manual begin and commit. The commit sits in finally, so
     * changes made before an exception are still committed, and then the exception propagates.
     */
    protected void safeRealmTransact(Realm realm, final RealmRunnable realmRunnable){
        synchronized (TRANSACTION_LOCK){
            realm.beginTransaction();
            try {
                realmRunnable.run(realm);
            }
            finally {
                realm.commitTransaction();
            }
        }
    }

    /**
     * Opens a Realm for the calling thread, runs the reader under the lock without a transaction,
     * and closes the Realm in every case.
     */
    protected void safeRealmRead(RealmRunnable realmRunnable) {
        Realm realm = getRealm();
        try {
            synchronized (TRANSACTION_LOCK) {
                realmRunnable.run(realm);
            }
        }
        finally {
            realm.close();
        }
    }

    /**
     * Opens a Realm for the current thread, because Realm instances are confined to one thread.
     * Runs the work through executeTransaction, which cancels the transaction and rethrows if the
     * runnable throws, and closes the instance in finally.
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
        }
        finally {
            realm.close();
        }
    }


    //region Wrappers Methods
    protected static <E> List<E> buildList(List<? extends RealmWrapper<? extends E>> realmWrapperList){
        // Builds one model per wrapper in list order; an empty input gives an empty result.
        List<E> list = new ArrayList<>();
        for (RealmWrapper<? extends E> model: realmWrapperList) {
            list.add(model.build());
        }
        return list;
    }

    protected static <M, E extends RealmWrapper<M>> List<E> buildRealmList(Realm realm, List<M> models, Class<E> realmType) {
        return buildRealmList(realm, models.iterator(), realmType);
    }

    /**
     * Each wrapper is created by reflection through its no-argument constructor, not through
     * realm.createObject, and then filled by parse. Reflection failures are rethrown as
     * RuntimeException.
     */
    protected static <M, E extends RealmWrapper<M>> List<E> buildRealmList(Realm realm, Iterator<M> iterator, Class<E> realmType) {
        List<E> list = new ArrayList<>();
        try {
            while (iterator.hasNext()) {
                M model = iterator.next();
                E realmWrapper = realmType.newInstance();
                realmWrapper.parse(realm, model);
                list.add(realmWrapper);
            }
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return list;
    }
    //endregion
}
