// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): what Realm and
// DynamicRealm share (transactions on the store, close), plus the per-thread object context that the
// generated proxies name.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {
    public static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    final RealmStore store;
    final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm = new OsSharedRealm();
    /**
     * Recorded but never compared here, so any thread may use this instance, whereas Realm throws
     * IllegalStateException on access from a thread other than the one that opened it.
     */
    final long threadId = Thread.currentThread().getId();
    boolean inTransaction;
    boolean closed;

    BaseRealm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction for " + getPath());
        }
        store.writeLock.lock();
        store.snapshot();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfInTransaction();
        inTransaction = false;
        try {
            store.dropSnapshot();
        } finally {
            store.writeLock.unlock();
        }
    }

    public void cancelTransaction() {
        checkIfInTransaction();
        inTransaction = false;
        try {
            store.rollback();
        } finally {
            store.writeLock.unlock();
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    void checkIfInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    /**
     * Always false, as this stub offers no freeze; Realm reports true for a frozen instance.
     */
    public boolean isFrozen() {
        return false;
    }

    public boolean isClosed() {
        return closed;
    }

    public abstract RealmSchema getSchema();

    /** Called by the generated proxies' link getters; the store keeps no native rows. */
    <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        throw io.realm.internal.Table.noNativeTables();
    }

    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }

    public static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }
}
