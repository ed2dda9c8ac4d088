/*
 * Merges the fetched members of a board into its stored member list instead of replacing it.
 * CollectionDiffHelper compares the stored list with the fetched one, using
 * IntegranteIdentityComparator to pair members by id and IntegranteUpdater to copy fields onto
 * pairs. The added and removed parts of the diff are applied to the board. Afterwards every member
 * left with an empty tableros link is deleted.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito;
import com.dorvetix.core.tools.CollectionDiffHelper;

import io.realm.Realm;

import java.util.List;

class SaveIntegrantesRealmRunnable implements RealmRunnable {

    final GetAllIntegrantesRequest request;
    final List integranteFavoritos;

    SaveIntegrantesRealmRunnable(GetAllIntegrantesRequest request, List integranteFavoritos) {
        this.request = request;
        this.integranteFavoritos = integranteFavoritos;
    }

    @Override
    public void run(Realm realm) {
        final String primaryKey = Repository.getPrimaryKey(realm, RealmTableroFavorito.class);
        final RealmTableroFavorito tablero = realm.where(RealmTableroFavorito.class).equalTo(primaryKey, request.tableroId).findFirst();
        // When no board is stored, no member is written and no orphan cleanup runs.
        if (tablero != null) {
            // The fetched list is turned into Realm objects with buildRealmList before diffing, so
            // both sides have the same type.
            final CollectionDiffHelper.CollectionDiff<RealmIntegranteFavorito> diff = CollectionDiffHelper.getDiff(
                    tablero.realmGet$integrantes(),
                    Repository.buildRealmList(realm, integranteFavoritos, RealmIntegranteFavorito.class),
                    new IntegranteIdentityComparator(this),
                    new IntegranteUpdater(this));
            // Only the added and removed parts of the diff change the board's list here.
            tablero.realmGet$integrantes().addAll(diff.added);
            tablero.realmGet$integrantes().removeAll(diff.removed);
            // drop members no longer linked to any board
            realm.where(RealmIntegranteFavorito.class).isEmpty("tableros").findAll().deleteAllFromRealm();
        }
    }
}
