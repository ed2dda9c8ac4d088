/*
 * Removes one favourite from the stored aviso list of a board, looked up by primary key, and then
 * deletes every stored favourite left without any board. If the board isn't stored, nothing
 * changes.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito;

import io.realm.Realm;

import java.util.Iterator;

class TableroFavoritoRepository$Avisos$2$1 implements RealmRunnable {
    final TableroFavoritoRepository$Avisos$2 this$2;

    TableroFavoritoRepository$Avisos$2$1(TableroFavoritoRepository$Avisos$2 outer) {
        this.this$2 = outer;
    }

    @Override
    public void run(Realm realm) {
        // The primary key field name is read from the Realm schema, so the query doesn't hardcode
        // it.
        String primaryKey = Repository.getPrimaryKey(realm, RealmTableroFavorito.class);
        RealmTableroFavorito realmTableroFavorito = (RealmTableroFavorito) realm.where(RealmTableroFavorito.class).equalTo(primaryKey, this.this$2.val$tableroId).findFirst();
        if (realmTableroFavorito != null) {
            Iterator it = realmTableroFavorito.realmGet$avisos().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((RealmAvisoFavorito) it.next()).realmGet$id() == this.this$2.val$avisoFavorito.getId()) {
                    // Only the first entry with the favourite's id is unlinked. Removing from a
                    // Realm list drops the link, not the object, which is why the orphan sweep
                    // below follows.
                    it.remove();
                    break;
                }
            }
            // Drop favourites no longer attached to any board
            realm.where(RealmAvisoFavorito.class).isEmpty("tableros").findAll().deleteAllFromRealm();
        }
    }
}
