/*
 * Holds a user account's profile, preference flags and seller ids as a Gson-mapped object with
 * plain getters and setters. Flags are boxed Booleans, so a field missing from the data stays
 * null, and every boolean getter turns null into false. getFullName joins the first and last names
 * after passing each through StringUtils.capitalizeFirstLetter.
 */
package com.dorvetix.core.model;

import com.dorvetix.core.api.login_model.model.Rol;
import com.dorvetix.core.tools.utils.StringUtils;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Usuario
 */
public class Usuario implements Serializable {

    // Id.
    @Expose
    protected int Id;

    @Expose
    protected String UserName;

    @Expose( serialize = false )
    protected List<Rol> Roles = new ArrayList<>();
    
    @Expose
    protected String Nombre;

    @Expose
    protected String Apellido;

    @Expose
    protected String Password;

    /**
     * Boxed so that absent input can stay null; the getters below map that to false.
     */
    @Expose
    protected Boolean AceptaContenidos;

    @Expose
    protected Boolean UltimasHerramientas;

    @Expose
    protected Boolean VisibleParaOtros;

    @Expose
    protected Boolean Promociones;

    @Expose
    protected Boolean NoticiasMercado;

    @Expose
    protected String Telefono;

    @Expose
    protected Boolean EsWeb;

    @Expose
    protected Boolean AprobadoAlertas;

    /**
     * Primitive int, so it defaults to 0 when absent, unlike the Boolean flags.
     */
    @Expose
    protected int IdVendedor;

    @Expose
    protected int IdGrupoVendedor;

    public int getId() { return Id; }
    /**
     * Returns a read-only view over Roles; there is no setter, so only deserialization or
     * subclasses fill it.
     */
    public List<Rol> getRoles() { return Collections.unmodifiableList( Roles ); }
    public String getUserName() { return UserName; }
    /**
     * Null maps to false here, so a caller cannot tell an unset flag from false through these
     * getters.
     */
    public boolean getAceptaContenidos() { return ( AceptaContenidos != null ) ? AceptaContenidos : false; }
    public boolean getUltimasHerramientas() { return ( UltimasHerramientas != null ) ? UltimasHerramientas : false; }
    public boolean getVisibleParaOtros() { return ( VisibleParaOtros != null ) ? VisibleParaOtros : false; }
    public boolean getNoticiasMercado() { return ( NoticiasMercado != null ) ? NoticiasMercado : false; }
    public boolean getPromociones() { return ( Promociones != null ) ? Promociones : false; }
    public String getName() { return Nombre; }
    public String getLastName() { return Apellido; }
    public String getPhone() { return Telefono; }
    /**
     * setPhone and setTelefono both write the same Telefono field.
     */
    public void setPhone( String p ) { Telefono = p; }
    public boolean getWeb() { return ( EsWeb != null ) ? EsWeb : false; }
    public boolean getAprobadoAlertas() { return ( AprobadoAlertas != null ) ? AprobadoAlertas : false; }
    public int getIdVendedor() { return IdVendedor; }
    public int getIdGrupoVendedor() { return IdGrupoVendedor; }

    public void setId( int id ) { Id = id; }
    public void setPromociones( boolean promo ) { Promociones = promo; }
    public void setNoticiasMercado( boolean mercado ) { NoticiasMercado = mercado; }
    public void setVisibleParaOtros( boolean visible ) { VisibleParaOtros = visible; }
    public void setUltimasHerramientas( boolean ultimasHerramientas ) { UltimasHerramientas = ultimasHerramientas; }
    public void setPassword( String password ) { Password = password; }
    public void setUserName( String userName ) { UserName = userName; }
    public String getPassword() { return Password; }
    /**
     * Writes IdVendedor, which getIdVendedor reads back.
     */
    public void setidVendedor( int idVendedor ) { IdVendedor = idVendedor; }
    public void setName( String str ) { Nombre = str; }
    public void setApellido( String str ) { Apellido = str; }
    public void setTelefono( String str ) { Telefono = str; }
    public void setWeb( boolean web ) { EsWeb = web; }
    public void setAprobadoAlertas( boolean aprobado ) { AprobadoAlertas = aprobado; }
    public void setIdGrupoVendedor( int idGrupoVendedor ) { IdGrupoVendedor = idGrupoVendedor; }
    public void setAceptaContenidos( boolean acepta ) { AceptaContenidos = acepta; }

    /**
     * Uses the default locale of String.format and always puts one space between the two
     * capitalized parts.
     */
    public String getFullName() { return String.format( "%s %s", StringUtils.capitalizeFirstLetter( getName() ), StringUtils.capitalizeFirstLetter( getLastName() ) ); }

}
