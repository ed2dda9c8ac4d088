/*
 * Copies the fields of a fetched member onto the stored Realm member that CollectionDiffHelper
 * paired with it by id.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito;
import com.dorvetix.core.tools.CollectionDiffHelper;

class IntegranteUpdater implements CollectionDiffHelper.Updater<RealmIntegranteFavorito> {

    final SaveIntegrantesRealmRunnable runnable;

    IntegranteUpdater(SaveIntegrantesRealmRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public RealmIntegranteFavorito update(
            RealmIntegranteFavorito oldItem, RealmIntegranteFavorito newItem) {
        // The id is not copied, since the comparator already requires both ids to match.
        oldItem.realmSet$boardPrivilege(newItem.realmGet$boardPrivilege());
        oldItem.realmSet$email(newItem.realmGet$email());
        oldItem.realmSet$userId(newItem.realmGet$userId());
        oldItem.realmSet$invitationStatus(newItem.realmGet$invitationStatus());
        oldItem.realmSet$invitationDate(newItem.realmGet$invitationDate());
        oldItem.realmSet$responseDate(newItem.realmGet$responseDate());
        // Returns the stored object, so the member already in the board's list is the one that
        // carries the new values.
        return oldItem;
    }
}
