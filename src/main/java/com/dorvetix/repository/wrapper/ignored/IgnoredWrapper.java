/*
 * Realm model that pairs an integer migration status with a list of RealmAviso records, and
 * answers lookups and removals by notice id. The list must be set through realmSet$list before
 * includes or remove is called, because both iterate it directly.
 */
package com.dorvetix.repository.wrapper.ignored;

import com.dorvetix.repository.wrapper.aviso.RealmAviso;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvetix_repository_wrapper_ignored_IgnoredWrapperRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;

@RealmClass
public class IgnoredWrapper implements RealmModel,
        com_dorvetix_repository_wrapper_ignored_IgnoredWrapperRealmProxyInterface {

    public int migrationStatus;
    public RealmList<RealmAviso> list;

    public IgnoredWrapper() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Linear scan that returns true at the first entry whose id matches; an empty list gives
     * false.
     */
    public boolean includes(int idAviso) {
        for (RealmAviso aviso : realmGet$list()) {
            if (aviso.realmGet$id() == idAviso) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every entry with a matching id, not just the first. It uses iterator.remove so that
     * the traversal stays valid while the list shrinks.
     */
    public void remove(int idAviso) {
        Iterator<RealmAviso> iterator = realmGet$list().iterator();
        while(iterator.hasNext()) {
            if (iterator.next().realmGet$id() == idAviso) {
                iterator.remove();
            }
        }
    }

    @Override
    public RealmList<RealmAviso> realmGet$list() {
        return list;
    }

    @Override
    public int realmGet$migrationStatus() {
        return migrationStatus;
    }

    @Override
    public void realmSet$list(RealmList<RealmAviso> list) {
        this.list = list;
    }

    @Override
    public void realmSet$migrationStatus(int migrationStatus) {
        this.migrationStatus = migrationStatus;
    }
}
