/*
 * Keeps a Realm list of RealmAviso entries together with an int migrationStatus, and offers lookup
 * and removal by id over that list. includes and remove both scan the whole list linearly,
 * comparing each RealmAviso id.
 */
package com.dorvetix.core.repository.wrapper.ignored;

import com.dorvetix.core.repository.wrapper.aviso.RealmAviso;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;

@RealmClass
public class IgnoredWrapper implements RealmModel,
        com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxyInterface {

    public int migrationStatus;

    public RealmList<RealmAviso> list;

    public IgnoredWrapper() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns true at the first entry whose id matches; an empty list gives false, and a null list
     * throws NullPointerException.
     */
    public boolean includes(final int id) {
        for (final RealmAviso realmAviso : (RealmList<RealmAviso>) realmGet$list()) {
            if ( realmAviso.realmGet$id() == id ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every entry with the id, not just the first; iterator.remove keeps the scan valid
     * while deleting. On a managed list Realm requires an open write transaction.
     */
    public void remove(final int id) {

        //noinspection Java8CollectionRemoveIf
        final Iterator<RealmAviso> it = ((RealmList<RealmAviso>) realmGet$list()).iterator();
        while (it.hasNext()) {
            final RealmAviso next = it.next();
            if ( next.realmGet$id() == id ) {
                it.remove();
            }
        }
    }

    public RealmList<RealmAviso> getList() {
        return realmGet$list();
    }

    @Override
    public RealmList realmGet$list() {
        return list;
    }

    @Override
    public int realmGet$migrationStatus() {
        return migrationStatus;
    }

    @Override
    public void realmSet$list(RealmList list) {
        this.list = list;
    }

    @Override
    public void realmSet$migrationStatus(int migrationStatus) {
        this.migrationStatus = migrationStatus;
    }

}
