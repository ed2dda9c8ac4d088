/*
 * Stores a Usuario as a Realm object and converts it back. parse copies each field out of a
 * Usuario, turning every Rol into a RealmRol and wrapping the boolean and integer values in
 * RealmBoolean and RealmInteger holders. build reverses this through a private Usuario subclass
 * that unwraps those holders. The two-argument constructor runs parse, but an object made with the
 * no-argument constructor keeps null holders until parse is called.
 */
package com.dorvetix.repository.wrapper.user;

import com.dorvetix.api.login_model.model.Rol;
import com.dorvetix.model.Usuario;
import com.dorvetix.repository.wrapper.RealmBoolean;
import com.dorvetix.repository.wrapper.RealmInteger;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class RealmUser extends RealmObject implements RealmWrapper<Usuario> {

    //region Variables
    public RealmList<RealmRol> roles;
    @PrimaryKey
    public int id;
    public String username;
    public String password;
    public RealmBoolean aceptaContenido;
    public RealmBoolean ultimasErramientas;
    public RealmBoolean visibleParaOtros;
    public RealmBoolean promociones;
    public RealmBoolean noticiasMercado;
    public String nombre;
    public String apellido;
    public String telefono;
    public RealmBoolean esWeb;
    public RealmBoolean aprobadoAlertas;
    public RealmInteger idVendedor;
    public RealmInteger idGrupoVendedor;
    //endregion

    //region Constructors
    public RealmUser() {
        super();
    }

    /**
     * Instantiates a new RealmUser.
     *
     * @param realm the realm
     * @param user  the user
     */
    public RealmUser(Realm realm, Usuario user) {
        super();
        parse(realm, user);
    }
    //endregion

    /**
     * Parse.
     *
     * @param realm the realm
     * @param user  the user
     */
    @Override
    public void parse(Realm realm, Usuario user) {
        // roles is replaced by a new list on each parse, so parsing again drops the earlier roles
        // instead of adding to them.
        roles = new RealmList<>();
        for (Rol rol : user.getRoles()) {
            roles.add(new RealmRol(realm, rol));
        }
        id = user.getId();
        username = user.getUserName();
        password = user.getPassword();
        // build later reads every holder with get(), so each one must be set here before build
        // runs.
        aceptaContenido = new RealmBoolean(user.getAceptaContenidos());
        ultimasErramientas = new RealmBoolean(user.getUltimasHerramientas());
        visibleParaOtros = new RealmBoolean(user.getVisibleParaOtros());
        promociones = new RealmBoolean(user.getPromociones());
        noticiasMercado = new RealmBoolean(user.getNoticiasMercado());
        nombre = user.getName();
        apellido = user.getLastName();
        telefono = user.getPhone();
        esWeb = new RealmBoolean(user.getWeb());
        aprobadoAlertas = new RealmBoolean(user.getAprobadoAlertas());
        idVendedor = new RealmInteger(user.getIdVendedor());
        idGrupoVendedor = new RealmInteger(user.getIdGrupoVendedor());
    }

    /**
     * Build user.
     *
     * @return the user
     */
    @Override
    public Usuario build() {
        // Each call returns a new Usuario filled from this object's current fields.
        return new UsuarioRealmWrapper(this);
    }

    /**
     * The type Usuario realm wrapper.
     */
    private static class UsuarioRealmWrapper extends Usuario {
        /**
         * Instantiates a new Usuario realm wrapper.
         *
         * @param realmUser the user
         */
        public UsuarioRealmWrapper(RealmUser realmUser) {
            super();
            // Each RealmRol is turned back into a Rol by its own build, in the same order as the
            // RealmList.
            Roles = new ArrayList<>();
            for (RealmRol realmRol : realmUser.roles) {
                Roles.add(realmRol.build());
            }
            Id = realmUser.id;
            UserName = realmUser.username;
            Password = realmUser.password;
            // A holder never set by parse is null, and calling get() on it throws a
            // NullPointerException.
            AceptaContenidos = realmUser.aceptaContenido.get();
            UltimasHerramientas = realmUser.ultimasErramientas.get();
            VisibleParaOtros = realmUser.visibleParaOtros.get();
            NoticiasMercado = realmUser.noticiasMercado.get();
            Promociones = realmUser.promociones.get();
            Nombre = realmUser.nombre;
            Apellido = realmUser.apellido;
            Telefono = realmUser.telefono;
            EsWeb = realmUser.esWeb.get();
            AprobadoAlertas = realmUser.aprobadoAlertas.get();
            IdVendedor = realmUser.idVendedor.get();
            IdGrupoVendedor = realmUser.idGrupoVendedor.get();
        }
    }
}
