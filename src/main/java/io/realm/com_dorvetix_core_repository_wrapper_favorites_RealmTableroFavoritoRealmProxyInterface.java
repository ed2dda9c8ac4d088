/*
 * Declares accessors for a board record. It has an int id and two int counters, and strings for
 * name, description, icon URL, type, privilege, inviter and invitation status. It also holds a
 * RealmList of RealmAvisoFavorito and two separate RealmLists of RealmIntegranteFavorito.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito;

public interface com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$urlIcon();
    public void realmSet$urlIcon(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public RealmList<RealmAvisoFavorito> realmGet$avisos();
    public void realmSet$avisos(RealmList<RealmAvisoFavorito> value);
    /**
     * integrantes and integrantesList share an element type, but each is its own property with its
     * own getter and setter, so code must pick the right one.
     */
    public RealmList<RealmIntegranteFavorito> realmGet$integrantes();
    public void realmSet$integrantes(RealmList<RealmIntegranteFavorito> value);
    /**
     * The pending and rejected member counts are separate int properties with their own setters.
     * They are not read off either member list through this interface.
     */
    public int realmGet$pendingMembersCount();
    public void realmSet$pendingMembersCount(int value);
    public int realmGet$rejectedMembersCount();
    public void realmSet$rejectedMembersCount(int value);
    public String realmGet$privilege();
    public void realmSet$privilege(String value);
    public String realmGet$invitadorPor();
    public void realmSet$invitadorPor(String value);
    public RealmList<RealmIntegranteFavorito> realmGet$integrantesList();
    public void realmSet$integrantesList(RealmList<RealmIntegranteFavorito> value);
    public String realmGet$invitationStatus();
    public void realmSet$invitationStatus(String value);
}
