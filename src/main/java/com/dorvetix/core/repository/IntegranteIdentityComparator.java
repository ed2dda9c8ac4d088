/*
 * Tells CollectionDiffHelper that two stored members are the same member when their ids are equal.
 * SaveIntegrantesRealmRunnable relies on this to pair stored members with fetched ones.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito;
import com.dorvetix.core.tools.CollectionDiffHelper;

class IntegranteIdentityComparator implements CollectionDiffHelper.IdentityComparator<RealmIntegranteFavorito> {

    final SaveIntegrantesRealmRunnable runnable;

    IntegranteIdentityComparator(SaveIntegrantesRealmRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean hasSameIdentity(RealmIntegranteFavorito realmIntegranteFavorito, RealmIntegranteFavorito realmIntegranteFavorito2) {
        // Only the id is compared, so two members that differ in other fields still count as one.
        return realmIntegranteFavorito.realmGet$id() == realmIntegranteFavorito2.realmGet$id();
    }
}
