// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): thrown when
// copyToRealm/insert meet an object whose primary key is already stored.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
