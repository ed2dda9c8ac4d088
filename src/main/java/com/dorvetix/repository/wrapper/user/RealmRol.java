package com.dorvetix.repository.wrapper.user;

import com.dorvetix.api.login_model.model.Rol;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmRol extends RealmObject implements RealmWrapper<Rol> {

    @PrimaryKey
    public int id;
    public String name;

    //region Constructors
    public RealmRol() {
        super();
    }

    /**
     * Instantiates a new RealmRol.
     *
     * @param realm the realm
     * @param rol   the rol
     */
    public RealmRol(Realm realm, Rol rol) {
        super();
        parse(realm, rol);
    }
    //endregion

    /**
     * Parse.
     *
     * @param realm the realm
     * @param rol   the rol
     */
    @Override
    public void parse(Realm realm, Rol rol) {
        id = rol.Id;
        name = rol.Nombre;
    }

    /**
     * Build rol.
     *
     * @return the rol
     */
    @Override
    public Rol build() {
        Rol rol = new Rol();
        rol.Id = id;
        rol.Nombre = name;
        return rol;
    }
}
