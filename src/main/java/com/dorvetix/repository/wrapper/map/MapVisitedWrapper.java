/*
 * Keeps a Realm list of RealmMapVisited entries, each holding a notice id, with add, lookup and
 * removal by that id. The list starts null, so init or clear must run before any other call.
 */
package com.dorvetix.repository.wrapper.map;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvetix_repository_wrapper_map_MapVisitedWrapperRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;

@RealmClass
public class MapVisitedWrapper implements RealmModel,
        com_dorvetix_repository_wrapper_map_MapVisitedWrapperRealmProxyInterface {

    private RealmList<RealmMapVisited> list;

    public MapVisitedWrapper() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Same effect as clear: the list is replaced by a new empty RealmList.
     */
    public void init() {
        realmSet$list(new RealmList<>());
    }

    public void clear() {
        realmSet$list(new RealmList<>());
    }

    public Iterator<RealmMapVisited> getIterator() {
        return realmGet$list().iterator();
    }

    /**
     * No duplicate check is made, so adding the same id twice stores two entries; remove later
     * deletes both.
     */
    public void add(int idAviso) {
        realmGet$list().add(new RealmMapVisited(idAviso));
    }

    public boolean includes(int idAviso) {
        for (RealmMapVisited ma : realmGet$list()) {
            // The stored Integer is unboxed for the comparison, so an entry whose id is null
            // throws NullPointerException.
            if (ma.getIdAviso() == idAviso) {
                return true;
            }
        }
        return false;
    }

    public void remove(int idAviso) {
        // Deletes every entry that matches, using iterator.remove so the loop can continue over
        // the remaining items.
        Iterator<RealmMapVisited> iterator = realmGet$list().iterator();
        while(iterator.hasNext()) {
            if (iterator.next().getIdAviso() == idAviso) {
                iterator.remove();
            }
        }
    }

    @Override
    public RealmList<RealmMapVisited> realmGet$list() {
        return list;
    }

    @Override
    public void realmSet$list(RealmList<RealmMapVisited> list) {
        this.list = list;
    }
}
