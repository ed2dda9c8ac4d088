/*
 * Stores one Rol as a Realm object keyed by id. parse copies Rol.Id and Rol.Nombre in through the
 * realmSet$ accessors, and build makes a new Rol from the realmGet$ values. RealmUser uses both
 * directions for each role in its list.
 */
package com.dorvetix.core.repository.wrapper.user;

import com.dorvetix.core.api.login_model.model.Rol;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxyInterface;

public class RealmRol extends RealmObject implements RealmWrapper<Rol>, com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxyInterface {

    @PrimaryKey public int id;
    public String name;

    public RealmRol() {

    }

    public RealmRol(Realm realm, Rol rol) {
        parse(realm, rol);
    }

    /**
     * The realm argument is not used. Only the two fields are copied, so a Rol round-trips exactly
     * when it carries nothing beyond Id and Nombre.
     */
    @Override
    public void parse(Realm realm, Rol rol) {
        realmSet$id(rol.Id);
        realmSet$name(rol.Nombre);
    }

    @Override
    public Rol build() {
        Rol rol = new Rol();

        rol.Id = this.realmGet$id();
        rol.Nombre = this.realmGet$name();

        return rol;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
