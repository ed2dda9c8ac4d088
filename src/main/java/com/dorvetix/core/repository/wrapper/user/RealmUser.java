/*
 * Persists a Usuario as a Realm object keyed by id, with its roles held as a list of RealmRol.
 * parse copies the user's fields in. It wraps each boolean flag in a RealmBoolean and each seller
 * id in a RealmInteger, and converts each Rol through RealmRol. build goes the other way by
 * handing this object to UsuarioRealmWrapper, which reads every stored field back through the
 * realmGet$ accessors and unwraps the wrappers. Field access in parse and build goes through the
 * realmGet$/realmSet$ pairs of the proxy interface rather than the public fields.
 */
package com.dorvetix.core.repository.wrapper.user;

import com.dorvetix.core.api.login_model.model.Rol;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.repository.wrapper.RealmBoolean;
import com.dorvetix.core.repository.wrapper.RealmInteger;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface;

import java.util.ArrayList;

public class RealmUser extends RealmObject implements RealmWrapper<Usuario>, com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface {

    @PrimaryKey public int id;
    public String username;
    public String password;
    /**
     * Flags are held in RealmBoolean wrappers, and build calls get() on each one. A null wrapper
     * in any of these fields therefore makes build throw a NullPointerException.
     */
    public RealmBoolean aceptaContenido;
    public RealmBoolean ultimasErramientas;
    public RealmBoolean visibleParaOtros;
    public RealmBoolean noticiasMercado;
    public RealmBoolean promociones;
    public String nombre;
    public String apellido;
    public String telefono;
    public RealmBoolean esWeb;
    public RealmBoolean aprobadoAlertas;
    /**
     * Seller ids are also wrapped, in RealmInteger, and build unwraps them with get().
     */
    public RealmInteger idVendedor;
    public RealmInteger idGrupoVendedor;
    /**
     * Replaced wholesale on each parse call. Its order follows user.getRoles(), and build keeps
     * that order.
     */
    public RealmList<RealmRol> roles;

    /**
     * Leaves every field null or zero. Calling build on such an object throws at the roles loop
     * because roles is null, so parse must run first.
     */
    public RealmUser() {

    }

    /**
     * Same as calling the no-arg constructor and then parse with these arguments.
     */
    public RealmUser(Realm realm, Usuario user) {
        parse(realm, user);
    }

    @Override
    public void parse(Realm realm, Usuario user) {

        // A new list is set before the loop, so roles from an earlier parse are dropped rather
        // than appended to. user.getRoles() must be non-null, or the for-each throws.
        realmSet$roles(new RealmList<RealmRol>());
        for(Rol rol : user.getRoles()) {
            // Each Rol becomes a new RealmRol filled by RealmRol.parse, so list positions match
            // getRoles() one to one.
            RealmRol realmRol = new RealmRol(realm, rol);
            realmGet$roles().add(realmRol);
        }
        realmSet$id(user.getId());
        realmSet$username(user.getUserName());
        realmSet$password(user.getPassword());
        // Each flag gets a fresh RealmBoolean. Field and getter names differ here:
        // ultimasErramientas takes getUltimasHerramientas, and esWeb takes getWeb.
        realmSet$aceptaContenido(new RealmBoolean(user.getAceptaContenidos()));
        realmSet$ultimasErramientas(new RealmBoolean(user.getUltimasHerramientas()));
        realmSet$visibleParaOtros(new RealmBoolean(user.getVisibleParaOtros()));
        realmSet$promociones(new RealmBoolean(user.getPromociones()));
        realmSet$noticiasMercado(new RealmBoolean(user.getNoticiasMercado()));
        realmSet$nombre(user.getName());
        realmSet$apellido(user.getLastName());
        realmSet$telefono(user.getPhone());
        realmSet$esWeb(new RealmBoolean(user.getWeb()));
        realmSet$aprobadoAlertas(new RealmBoolean(user.getAprobadoAlertas()));
        // Both seller ids are boxed in new RealmInteger objects, which UsuarioRealmWrapper reads
        // back with get().
        realmSet$idVendedor(new RealmInteger(user.getIdVendedor()));
        realmSet$idGrupoVendedor(new RealmInteger(user.getIdGrupoVendedor()));
    }

    /**
     * The returned UsuarioRealmWrapper copies every value once, in its constructor. Later changes
     * to this RealmUser do not show in the Usuario already returned.
     */
    @Override
    public Usuario build() {
        return new UsuarioRealmWrapper(this);
    }

    @Override
    public RealmBoolean realmGet$aceptaContenido() {
        return aceptaContenido;
    }

    @Override
    public String realmGet$apellido() {
        return apellido;
    }

    @Override
    public RealmBoolean realmGet$aprobadoAlertas() {
        return aprobadoAlertas;
    }

    @Override
    public RealmBoolean realmGet$esWeb() {
        return esWeb;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmInteger realmGet$idGrupoVendedor() {
        return idGrupoVendedor;
    }

    @Override
    public RealmInteger realmGet$idVendedor() {
        return idVendedor;
    }

    @Override
    public String realmGet$nombre() {
        return nombre;
    }

    @Override
    public RealmBoolean realmGet$noticiasMercado() {
        return noticiasMercado;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public RealmBoolean realmGet$promociones() {
        return promociones;
    }

    /**
     * Declared with a raw RealmList, which is why UsuarioRealmWrapper casts the result back to
     * RealmList<RealmRol>.
     */
    @Override
    public RealmList realmGet$roles() {
        return roles;
    }

    @Override
    public String realmGet$telefono() {
        return telefono;
    }

    @Override
    public RealmBoolean realmGet$ultimasErramientas() {
        return ultimasErramientas;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public RealmBoolean realmGet$visibleParaOtros() {
        return visibleParaOtros;
    }

    @Override
    public void realmSet$aceptaContenido(RealmBoolean aceptaContenido) {
        this.aceptaContenido = aceptaContenido;
    }

    @Override
    public void realmSet$apellido(String apellido) {
        this.apellido = apellido;
    }

    @Override
    public void realmSet$aprobadoAlertas(RealmBoolean aprobadoAlertas) {
        this.aprobadoAlertas = aprobadoAlertas;
    }

    @Override
    public void realmSet$esWeb(RealmBoolean esWeb) {
        this.esWeb = esWeb;
    }

    @Override
    public void realmSet$id(int id) {
        this. id = id;
    }

    @Override
    public void realmSet$idGrupoVendedor(RealmInteger idGrupoVendedor) {
        this.idGrupoVendedor = idGrupoVendedor;
    }

    @Override
    public void realmSet$idVendedor(RealmInteger idVendedor) {
        this.idVendedor = idVendedor;
    }

    @Override
    public void realmSet$nombre(String nombre) {
        this.nombre = nombre;
    }

    @Override
    public void realmSet$noticiasMercado(RealmBoolean noticiasMercado) {
        this.noticiasMercado = noticiasMercado;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$promociones(RealmBoolean promociones) {
        this.promociones = promociones;
    }

    @Override
    public void realmSet$roles(RealmList<RealmRol> roles) {
        this.roles = roles;
    }

    @Override
    public void realmSet$telefono(String telefono) {
        this.telefono = telefono;
    }

    @Override
    public void realmSet$ultimasErramientas(RealmBoolean ultimasErramientas) {
        this.ultimasErramientas = ultimasErramientas;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$visibleParaOtros(RealmBoolean visibleParaOtros) {
        this.visibleParaOtros = visibleParaOtros;
    }

    /**
     * Usuario filled with the values stored in a RealmUser.
     */
    private static class UsuarioRealmWrapper extends Usuario {

        public UsuarioRealmWrapper(RealmUser realmUser) {
            Roles = new ArrayList<>();
            // Each stored role is rebuilt as a fresh Rol through RealmRol.build, in list order.
            for(RealmRol realmRol : (RealmList<RealmRol>)realmUser.realmGet$roles()) {
                Roles.add(realmRol.build());
            }
            Id = realmUser.realmGet$id();
            UserName = realmUser.realmGet$username();
            Password = realmUser.realmGet$password();
            // Flags and ids come back as the values inside their wrappers, mirroring the wrapping
            // done in parse.
            AceptaContenidos = realmUser.realmGet$aceptaContenido().get();
            UltimasHerramientas = realmUser.realmGet$ultimasErramientas().get();
            VisibleParaOtros = realmUser.realmGet$visibleParaOtros().get();
            NoticiasMercado = realmUser.realmGet$noticiasMercado().get();
            Promociones = realmUser.realmGet$promociones().get();
            Nombre = realmUser.realmGet$nombre();
            Apellido = realmUser.realmGet$apellido();
            Telefono = realmUser.realmGet$telefono();
            EsWeb = realmUser.realmGet$esWeb().get();
            AprobadoAlertas = realmUser.realmGet$aprobadoAlertas().get();
            IdVendedor = realmUser.realmGet$idVendedor().get();
            IdGrupoVendedor = realmUser.realmGet$idGrupoVendedor().get();
        }
    }
}
