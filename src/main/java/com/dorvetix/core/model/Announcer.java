/*
 * Holds one advertiser's profile as read from JSON, with each field bound by Gson to the key named
 * in its SerializedName annotation, and derives two display strings from those raw fields.
 * getFormattedAddress asks getAddressItems for the address parts in street, neighbourhood,
 * locality, province and country order, dropping missing or repeated parts, then joins as many as
 * requested with ", ". getFormattedName picks a display name by the seller type code and otherwise
 * falls back through the name fields in a fixed order. Apart from the constructors and
 * setTelefono, nothing in the class writes its fields.
 */
package com.dorvetix.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Announcer implements Serializable {
    public static final String CLASS_NAME = "ANUNCIANTE";

    /**
     * Seller type codes that getFormattedName handles specially; any other idTipoVendedor value
     * goes straight to the generic fallback chain.
     */
    private static final int TIPO_VENDEDOR_INMOBILIARIA = 1;
    private static final int TIPO_VENDEDOR_PARTICULAR = 2;

    @SerializedName(value = "DescripcionSistema_t")
    @Expose
    protected String descripcionSistema;
    @SerializedName(value = "IdSistema_i")
    @Expose
    protected int idSistema;
    @SerializedName("Departamento_t")
    @Expose
    protected String departamento;
    @SerializedName("Nombre_t")
    @Expose
    protected String nombre;
    @SerializedName("InformacionAdicional_t")
    @Expose
    protected String informacionAdicional;
    /**
     * Primitive fields such as this one stay 0 when the JSON lacks their key, while the boxed
     * Integer, Boolean and Double fields stay null, so only the boxed ones need null checks.
     */
    @SerializedName("IdAnunciante")
    @Expose
    protected int id;
    @SerializedName("IdGrupoVendedor_i")
    @Expose
    protected Integer idGrupoVendedor;
    @SerializedName("IdPais_i")
    @Expose
    protected Integer idPais;
    @SerializedName("IdProvincia_i")
    @Expose
    protected Integer idProvincia;
    @SerializedName("IdLocalidad_i")
    @Expose
    protected Integer idLocalidad;
    @SerializedName("IdSubBarrio_i")
    @Expose
    protected Integer idSubBarrio;
    @SerializedName("IdBarrio_i")
    @Expose
    protected Integer idBarrio;
    @SerializedName("IdPartido_i")
    @Expose
    protected Integer idPartido;
    @SerializedName("EmailUsuario_t")
    @Expose
    protected String emailUsuario;
    @SerializedName("IdOrigen_t")
    @Expose
    protected String idOrigen;
    @SerializedName("IdEstadoAnunciante_i")
    @Expose
    protected int idStatus;
    @SerializedName("EstadoAnunciante_t")
    @Expose
    protected String status;
    @SerializedName("IdTipoVendedor_i")
    @Expose
    protected int idTipoVendedor;
    @SerializedName("TipoVendedor_t")
    @Expose
    protected String tipoVendedor;
    @SerializedName("DisponibilidadAtencionAnunciante_t")
    @Expose
    protected String disponibilidadAtencion;
    @SerializedName("EmailContacto_t")
    @Expose
    protected String emailContacto;
    @SerializedName("NombreAnunciante_t")
    @Expose
    protected String nombreAnunciante;
    @SerializedName("EmailAnunciante_t")
    @Expose
    protected String emailAnunciante;
    @SerializedName("ApellidoAnunciante_t")
    @Expose
    protected String apellidoAnunciante;
    @SerializedName("TelefonoAnunciante_t")
    @Expose
    protected String telefono;
    @SerializedName("CelularAnunciante_t")
    @Expose
    protected String celular;
    @SerializedName("TelefonoAlternativoAnunciante_t")
    @Expose
    protected String telefonoAlternativo;
    @SerializedName("TelefonoWhatsAppAnunciante_t")
    @Expose
    protected String telefonoWhatsApp;
    @SerializedName("RazonSocial_t")
    @Expose
    protected String razonSocial;
    @SerializedName("NombreInmobiliaria_t")
    @Expose
    protected String nombreInmobiliaria;
    @SerializedName("NombreInmobiliariaOrd_t")
    @Expose
    protected String nombreInmobiliariaOrd;
    @SerializedName("Apellido_t")
    @Expose
    protected String apellido;
    @SerializedName("CalleCompleta_t")
    @Expose
    protected String calleCompleta;
    @SerializedName("NumeroDireccion_t")
    @Expose
    protected String numeroDireccion;
    @SerializedName("PisoDireccion_t")
    @Expose
    protected String pisoDireccion;
    @SerializedName("Pais_t")
    @Expose
    protected String pais;
    @SerializedName("Provincia_t")
    @Expose
    protected String provincia;
    @SerializedName("Localidad_t")
    @Expose
    protected String localidad;
    @SerializedName("Partido_t")
    @Expose
    protected String partido;
    @SerializedName("Barrio_t")
    @Expose
    protected String barrio;
    @SerializedName("SubBarrio_t")
    @Expose
    protected String subBarrio;
    @SerializedName("IdSapCliente_i")
    @Expose
    protected Double idSapCliente;
    @SerializedName("CantidadAbonosVigentes_i")
    @Expose
    protected Integer cantidadAbonosVigentes;
    @SerializedName("TieneAbono_b")
    @Expose
    protected Boolean tieneAbono;
    @SerializedName("Bloqueado_b")
    @Expose
    protected Boolean blocked;
    @SerializedName("Logo_s")
    @Expose
    protected String logo;
    @SerializedName("IdSapAnunciante_i")
    @Expose
    protected int idSapAnunciante;
    @SerializedName("AvisosPublicados_i")
    @Expose
    protected Integer avisosPublicados;
    @SerializedName("Logo_multimedia_s")
    @Expose
    protected LogoMultimediaAnnouncer logoMultimedia;

    public Announcer() {

    }

    public Announcer(int id) {
        this.id = id;
    }

    /**
     * Sets only the id and three name and contact fields; with idTipoVendedor left at 0,
     * getFormattedName goes straight to the generic chain.
     */
    public Announcer(int id, String nombre, String nombreAnunciante, String emailContacto) {
        this.id = id;
        this.nombre = nombre;
        this.nombreAnunciante = nombreAnunciante;
        this.emailContacto = emailContacto;
    }

    /**
     * Builds the ordered address parts used by getFormattedAddress; each part is added only when
     * its field is non-null, and the street part needs both calleCompleta and numeroDireccion.
     */
    private List<String> getAddressItems(boolean withCalleCompleta) {
        List<String> items = new ArrayList<>();

        boolean calleCompletaPresent = getCalleCompleta() != null
                && getNumeroDireccion() != null;
        boolean localidadPresent = getLocalidad() != null;
        boolean barrioPresent = getBarrio() != null;
        boolean provinciaPresent = getProvincia() != null;
        boolean paisPresent = getPais() != null;

        if (calleCompletaPresent) {
            if (withCalleCompleta) {
                items.add(String.format("%s %s"
                        , getCalleCompleta(), getNumeroDireccion()));
            }
        }

        if (barrioPresent) {
            items.add(getBarrio());
        }

        // A locality equal to the neighbourhood, ignoring case, is skipped so the same name is not
        // shown twice; barrio "Palermo" with localidad "palermo" yields only "Palermo".
        if (localidadPresent) {
            if (!barrioPresent) {
                items.add(getLocalidad());
            } else {
                if (!getBarrio().equalsIgnoreCase(getLocalidad())) {
                    items.add(getLocalidad());
                }
            }
        }

        // The province is compared only with the locality, not with the neighbourhood; calle "San
        // Martin", numero "120", localidad "Rosario", provincia "Santa Fe" and pais "Argentina"
        // give "San Martin 120", "Rosario", "Santa Fe", "Argentina".
        if (provinciaPresent) {
            if (!localidadPresent) {
                items.add(getProvincia());
            } else {
                if (!getLocalidad().equalsIgnoreCase(getProvincia())) {
                    items.add(getProvincia());
                }
            }
        }

        if (paisPresent) {
            items.add(getPais());
        }

        return items;
    }

    /**
     * Returns every address part including the street, since -1 means no limit.
     */
    public String getFormattedAddress() {
        return getFormattedAddress(-1, true);
    }

    /**
     * A maxItems of -1, or one above the number of parts, keeps them all; 0 or any other negative
     * value yields an empty string because the loop never runs. For parts "Av. Corrientes 500",
     * "Balvanera", "CABA" and maxItems 2 the result is "Av. Corrientes 500, Balvanera".
     */
    public String getFormattedAddress(int maxItems, boolean withCalleCompleta) {
        StringBuilder builder = new StringBuilder();

        List<String> items = getAddressItems(withCalleCompleta);

        if (maxItems == -1) {
            maxItems = items.size();
        } else if (maxItems > items.size()) {
            maxItems = items.size();
        }

        int count = 0;

        Iterator<String> it = items.iterator();

        while (it.hasNext() && count < maxItems) {
            builder.append(it.next());
            count++;
            // The separator goes in only when another part will actually be appended, so the
            // result never ends with ", ".
            if (it.hasNext() && count < maxItems) {
                builder.append(", ");
            }
        }
        return builder.toString();
    }

    /**
     * For TIPO_VENDEDOR_INMOBILIARIA this returns nombreInmobiliaria when non-empty, else
     * razonSocial, which may itself be null or empty. For TIPO_VENDEDOR_PARTICULAR it returns
     * nombre when non-null, even if empty, else nombreAnunciante. Any other type code returns the
     * first non-empty value among nombreInmobiliaria, razonSocial, nombre and nombreAnunciante, or
     * "" when all are missing.
     */
    public String getFormattedName() {
        switch (getIdTipoVendedor()) {
        case TIPO_VENDEDOR_INMOBILIARIA:
            if (getNombreInmobiliaria() != null && !getNombreInmobiliaria().isEmpty()) {
                return getNombreInmobiliaria();
            } else {
                return getRazonSocial();
            }
        // No break follows this case, so a seller whose two names are both null falls through to
        // the generic chain below instead of returning null.
        case TIPO_VENDEDOR_PARTICULAR:
            if (getNombre() != null) {
                return getNombre();
            } else if (getNombreAnunciante() != null) {
                return getNombreAnunciante();
            }
        }
        if (getNombreInmobiliaria() != null && !getNombreInmobiliaria().isEmpty()) {
            return getNombreInmobiliaria();
        } else if (getRazonSocial() != null && !getRazonSocial().isEmpty()) {
            return getRazonSocial();
        } else if (getNombre() != null && !getNombre().isEmpty()) {
            return getNombre();
        } else if (getNombreAnunciante() != null && !getNombreAnunciante().isEmpty()) {
            return getNombreAnunciante();
        }
        return "";
    }

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public int getIdStatus() {
        return idStatus;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public String getNombreInmobiliaria() {
        return nombreInmobiliaria;
    }

    public String getCalleCompleta() {
        return calleCompleta;
    }

    public String getNumeroDireccion() {
        return numeroDireccion;
    }

    public String getLocalidad() {
        return localidad;
    }

    public String getEmailUsuario() {
        return emailUsuario;
    }

    public String getEmailContacto() {
        return emailContacto;
    }

    public String getBarrio() {
        return barrio;
    }

    public String getProvincia() {
        return provincia;
    }

    public String getPais() {
        return pais;
    }

    public int getIdTipoVendedor() {
        return idTipoVendedor;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public String getNombreAnunciante() {
        return nombreAnunciante;
    }

    public String getLogo() {
        return logo;
    }

    public String getCelular() {
        return celular;
    }

    public String getTelefono() {
        return telefono;
    }

    public String getTelefonoAlternativo() {
        return telefonoAlternativo;
    }

    public String getTelefonoWhatsApp() {
        return telefonoWhatsApp;
    }

    public String getDisponibilidadAtencion() {
        return disponibilidadAtencion;
    }

    public int getIdSapAnunciante() {
        return idSapAnunciante;
    }

    public Integer getAvisosPublicados() {
        return avisosPublicados;
    }

    public LogoMultimediaAnnouncer getLogoMultimedia() {
        return logoMultimedia;
    }

    /**
     * The only setter in the class; it overwrites the phone value loaded from JSON.
     */
    public void setTelefono(String telefonoContacto) {
        telefono = telefonoContacto;
    }

    public String getInformacionAdicional() {
        return informacionAdicional;
    }
}
