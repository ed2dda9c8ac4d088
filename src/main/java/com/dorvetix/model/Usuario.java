/*
 * Carries a user account's data for Gson. With Gson set to honour @Expose, every field here is
 * read from and written to JSON except Roles, which is only read. The preference flags are
 * nullable Boolean so that a missing key stays null, and their getters turn null into false.
 */
package com.dorvetix.model;

import com.dorvetix.api.login_model.model.Rol;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Usuario {

    /**
     * The int fields (Id, IdVendedor, IdGrupoVendedor) stay 0 when the JSON has no such key.
     */
    @Expose
    protected int Id;
    /**
     * serialize=false means the roles are filled when JSON is parsed but are left out when this
     * object is serialized.
     */
    @Expose(serialize = false)
    protected List<Rol> Roles = new ArrayList<>();
    @Expose
    protected String UserName;
    @Expose
    protected String Password;
    @Expose
    protected String Nombre;
    @Expose
    protected String Apellido;
    @Expose
    protected String Telefono;
    @Expose
    protected Boolean AceptaContenidos;
    @Expose
    protected Boolean Promociones;
    @Expose
    protected Boolean UltimasHerramientas;
    @Expose
    protected Boolean NoticiasMercado;
    @Expose
    protected Boolean VisibleParaOtros;
    @Expose
    protected Boolean EsWeb;
    @Expose
    protected Boolean AprobadoAlertas;
    @Expose
    protected int IdVendedor;
    @Expose
    protected int IdGrupoVendedor;

    public int getId() {
        return Id;
    }

    public List<Rol> getRoles() {
        // Returns a read-only view; trying to change it throws UnsupportedOperationException.
        return Collections.unmodifiableList(Roles);
    }

    public String getUserName() {
        return UserName;
    }

    public boolean getAceptaContenidos() {
        // A null flag, as left by a missing JSON key, reads as false here and in the other Boolean
        // getters.
        return AceptaContenidos != null ? AceptaContenidos : false;
    }

    public boolean getUltimasHerramientas() {
        return UltimasHerramientas != null ? UltimasHerramientas : false;
    }

    public boolean getVisibleParaOtros() {
        return VisibleParaOtros != null ? VisibleParaOtros : false;
    }

    public boolean getNoticiasMercado() {
        return NoticiasMercado != null ? NoticiasMercado : false;
    }

    public boolean getPromociones() {
        return Promociones != null ? Promociones : false;
    }

    public String getName() {
        return Nombre;
    }

    public String getLastName() {
        return Apellido;
    }

    public String getPhone() {
        return Telefono;
    }

    public boolean getWeb() {
        return EsWeb != null ? EsWeb : false;
    }

    public boolean getAprobadoAlertas() {
        return AprobadoAlertas != null ? AprobadoAlertas : false;
    }

    public int getIdVendedor() {
        return IdVendedor;
    }

    public int getIdGrupoVendedor() {
        return IdGrupoVendedor;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * The setters take primitive booleans, so once a flag is set it can no longer go back to null.
     */
    public void setPromociones(boolean promociones) {
        Promociones = promociones;
    }

    public void setNoticiasMercado(boolean noticiasMercado) {
        NoticiasMercado = noticiasMercado;
    }

    public void setVisibleParaOtros(boolean visibleParaOtros) {
        VisibleParaOtros = visibleParaOtros;
    }

    public void setUltimasHerramientas(boolean ultimasHerramientas) {
        UltimasHerramientas = ultimasHerramientas;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    /**
     * Only IdVendedor has a setter; IdGrupoVendedor changes only through deserialization.
     */
    public void setidVendedor(int idVendedor) {
        IdVendedor = idVendedor;
    }

    public void setName(String nombre) {
        this.Nombre = nombre;
    }

    public void setApellido(String apellido) {
        this.Apellido = apellido;
    }

    public void setTelefono(String telefono) {
        Telefono = telefono;
    }
}
