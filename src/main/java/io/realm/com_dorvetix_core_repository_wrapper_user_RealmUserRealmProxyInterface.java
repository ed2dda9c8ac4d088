/*
 * Declares a realmGet$ and realmSet$ pair for each RealmUser field, which Realm's proxy class for
 * that model implements so that reads and writes go through the database-backed object. Text
 * fields use String, while most numeric and flag fields use the RealmInteger and RealmBoolean
 * wrapper types from the wrapper package instead of primitives. The roles field links each user to
 * RealmRol objects, whose accessors are declared in the RealmRol proxy interface.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.user.RealmRol;

public interface com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    public String realmGet$apellido();
    public void realmSet$apellido(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    /**
     * idVendedor and idGrupoVendedor are RealmInteger references rather than int, so unlike id
     * they can be null for a given user.
     */
    public com.dorvetix.core.repository.wrapper.RealmInteger realmGet$idVendedor();
    public void realmSet$idVendedor(com.dorvetix.core.repository.wrapper.RealmInteger value);
    public com.dorvetix.core.repository.wrapper.RealmBoolean realmGet$aceptaContenido();
    public void realmSet$aceptaContenido(com.dorvetix.core.repository.wrapper.RealmBoolean value);
    public String realmGet$telefono();
    public void realmSet$telefono(String value);
    public com.dorvetix.core.repository.wrapper.RealmBoolean realmGet$esWeb();
    public void realmSet$esWeb(com.dorvetix.core.repository.wrapper.RealmBoolean value);
    /**
     * Roles are held as a RealmList of RealmRol, so one user can refer to several roles, each
     * carrying the id and name declared for RealmRol.
     */
    public RealmList<RealmRol> realmGet$roles();
    public void realmSet$roles(RealmList<RealmRol> value);
    public com.dorvetix.core.repository.wrapper.RealmBoolean realmGet$noticiasMercado();
    public void realmSet$noticiasMercado(com.dorvetix.core.repository.wrapper.RealmBoolean value);
    public com.dorvetix.core.repository.wrapper.RealmBoolean realmGet$ultimasErramientas();
    public void realmSet$ultimasErramientas(com.dorvetix.core.repository.wrapper.RealmBoolean value);
    public com.dorvetix.core.repository.wrapper.RealmBoolean realmGet$promociones();
    public void realmSet$promociones(com.dorvetix.core.repository.wrapper.RealmBoolean value);
    public com.dorvetix.core.repository.wrapper.RealmBoolean realmGet$visibleParaOtros();
    public void realmSet$visibleParaOtros(com.dorvetix.core.repository.wrapper.RealmBoolean value);
    public com.dorvetix.core.repository.wrapper.RealmInteger realmGet$idGrupoVendedor();
    public void realmSet$idGrupoVendedor(com.dorvetix.core.repository.wrapper.RealmInteger value);
    public com.dorvetix.core.repository.wrapper.RealmBoolean realmGet$aprobadoAlertas();
    public void realmSet$aprobadoAlertas(com.dorvetix.core.repository.wrapper.RealmBoolean value);
}
