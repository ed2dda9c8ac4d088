/*
 * Declares accessors for a board member record. It holds an int id, a nullable Integer user id,
 * invitation status and dates, board privilege and email as strings. It also links to one profile
 * color object and exposes a collection of boards.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor;
import com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito;

public interface com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$invitationStatus();
    public void realmSet$invitationStatus(String value);
    public String realmGet$invitationDate();
    public void realmSet$invitationDate(String value);
    public String realmGet$responseDate();
    public void realmSet$responseDate(String value);
    public String realmGet$boardPrivilege();
    public void realmSet$boardPrivilege(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    /**
     * Only a getter exists for tableros, and it returns RealmResults rather than a RealmList, so
     * callers can read this collection but have no setter to assign it.
     */
    public RealmResults<RealmTableroFavorito> realmGet$tableros();
    public RealmIntegranteProfileColor realmGet$profileColor();
    public void realmSet$profileColor(RealmIntegranteProfileColor value);
}
