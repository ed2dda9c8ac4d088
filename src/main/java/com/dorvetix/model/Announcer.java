/*
 * Holds an announcer profile deserialized through Gson and derives display text from it.
 * getAddressItems picks the address parts to show and drops repeats between neighbouring levels.
 * getFormattedAddress joins a chosen number of those parts. getFormattedName picks a name
 * according to the seller type. These methods only read fields, so their results depend on what
 * the Gson mapping filled in.
 */
package com.dorvetix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Announcer implements Serializable {

    public static final String CLASS_NAME = "ANUNCIANTE";

    /**
     * Compared with idTipoVendedor in getFormattedName; any other value takes the default branch.
     */
    private static final int TIPO_VENDEDOR_PARTICULAR = 2;
    private static final int TIPO_VENDEDOR_INMOBILIARIA = 1;

    @Expose
    @SerializedName("IdAnunciante")
    protected int id;

    @Expose
    @SerializedName("EstadoAnunciante_t")
    protected String status;

    @Expose
    @SerializedName("IdEstadoAnunciante_i")
    protected int idStatus;

    @Expose
    @SerializedName("RazonSocial_t")
    protected String razonSocial;

    @Expose
    @SerializedName("NombreInmobiliaria_t")
    protected String nombreInmobiliaria;

    @Expose
    @SerializedName("CalleCompleta_t")
    protected String calleCompleta;

    @Expose
    @SerializedName("NumeroDireccion_t")
    protected String numeroDireccion;

    @Expose
    @SerializedName("PisoDireccion_t")
    protected String pisoDireccion;

    @Expose
    @SerializedName("Pais_t")
    protected String pais;

    @Expose
    @SerializedName("Provincia_t")
    protected String provincia;

    @Expose
    @SerializedName("Localidad_t")
    protected String localidad;

    @Expose
    @SerializedName("Barrio_t")
    protected String barrio;

    @Expose
    @SerializedName("NombreInmobiliariaOrd_t")
    protected String nombreInmobiliariaOrd;

    @Expose
    @SerializedName("TipoVendedor_t")
    protected String tipoVendedor;

    @Expose
    @SerializedName("IdTipoVendedor_i")
    protected int idTipoVendedor;

    @Expose
    @SerializedName("TelefonoAnunciante_t")
    protected String telefono;

    @Expose
    @SerializedName("CelularAnunciante_t")
    protected String celular;

    @Expose
    @SerializedName("NombreAnunciante_t")
    protected String nombreAnunciante;

    @Expose
    @SerializedName("ApellidoAnunciante_t")
    protected String apellidoAnunciante;

    @Expose
    @SerializedName("Logo_s")
    protected String logo;

    @Expose
    @SerializedName("Logo_multimedia_s")
    protected LogoMultimediaAnnouncer logoMultimedia;

    @Expose
    @SerializedName("EmailUsuario_t")
    protected String emailUsuario;

    @Expose
    @SerializedName("EmailAnunciante_t")
    protected String emailAnunciante;

    @Expose
    @SerializedName("EmailContacto_t")
    protected String emailContacto;

    @Expose
    @SerializedName("TelefonoAlternativoAnunciante_t")
    protected String telefonoAlternativo;

    @Expose
    @SerializedName("Nombre_t")
    protected String nombre;

    @Expose
    @SerializedName("Apellido_t")
    protected String apellido;

    @Expose
    @SerializedName("IdBarrio_i")
    protected Integer idBarrio;

    @Expose
    @SerializedName("IdSubBarrio_i")
    protected Integer idSubBarrio;

    @Expose
    @SerializedName("SubBarrio_t")
    protected String subBarrio;

    @Expose
    @SerializedName("IdProvincia_i")
    protected Integer idProvincia;

    @Expose
    @SerializedName("IdLocalidad_i")
    protected Integer idLocalidad;

    @Expose
    @SerializedName("IdPartido_i")
    protected Integer idPartido;

    @Expose
    @SerializedName("IdPais_i")
    protected Integer idPais;

    @Expose
    @SerializedName("IdGrupoVendedor_i")
    protected Integer idGrupoVendedor;

    @Expose
    @SerializedName("Partido_t")
    protected String partido;

    @Expose
    @SerializedName("DescripcionSistema_t")
    protected String descripcionSistema;

    @Expose
    @SerializedName("IdSistema_i")
    protected int idSistema;

    @Expose
    @SerializedName("AvisosPublicados_i")
    protected Integer avisosPublicados;

    @Expose
    @SerializedName("IdOrigen_t")
    protected String idOrigen;

    @Expose
    @SerializedName("IdSapCliente_i")
    protected Double idSapCliente;

    @Expose
    @SerializedName("IdSapAnunciante_i")
    protected int idSapAnunciante;

    @Expose
    @SerializedName("CantidadAbonosVigentes_i")
    protected Integer cantidadAbonosVigentes;

    @Expose
    @SerializedName("Bloqueado_b")
    protected Boolean blocked;

    @Expose
    @SerializedName("TelefonoWhatsAppAnunciante_t")
    protected String telefonoWhatsApp;

    @Expose
    @SerializedName("DisponibilidadAtencionAnunciante_t")
    protected String disponibilidadAtencion;

    @Expose
    @SerializedName("TieneAbono_b")
    protected Boolean tieneAbono;

    public Announcer(){

    }

    public Announcer(int idAnnouncer){
        id = idAnnouncer;
    }

    /**
     * Builds address parts from most to least specific: street and number, neighbourhood,
     * locality, province, country. A null field is skipped, but an empty string is still added.
     */
    private List<String> getAddressItems(final boolean deliveryAddress) {
        boolean hasStreet = getCalleCompleta() != null && getNumeroDireccion() != null;
        boolean hasLocality = getLocalidad() != null;
        boolean hasSubLocality = getBarrio() != null;
        boolean hasProvince = getProvincia() != null;
        boolean hasCountry = getPais() != null;

        final List<String> items = new ArrayList<>();

        // The street needs both street and number non-null, and it is added only for a delivery
        // address.
        if (hasStreet && deliveryAddress) {
            items.add(String.format("%s %s", getCalleCompleta(), getNumeroDireccion()));
        }

        if (hasSubLocality) {
            items.add(getBarrio());
        }

        // Locality is skipped when it equals the neighbourhood, ignoring case.
        if (hasLocality) {
            if (!hasSubLocality) {
                items.add(getLocalidad());
            }else if (!getBarrio().equalsIgnoreCase(getLocalidad())) {
                items.add(getLocalidad());
            }
        }

        // Province is compared with the locality only, not with the neighbourhood. With barrio
        // "Centro", localidad "Centro" and provincia "Sur", the items are "Centro" and "Sur", plus
        // the country if set.
        if (hasProvince) {
            if (! hasLocality) {
                items.add(getProvincia());
            }else if (!getLocalidad().equalsIgnoreCase(getProvincia())) {
                items.add(getProvincia());
            }
        }

        if (hasCountry) {
            items.add(getPais());
        }

        return items;
    }

    public String getFormattedAddress() {
        // Returns all parts, including the street.
        return getFormattedAddress(-1, true);
    }

    public String getFormattedAddress(final int maxItems, final boolean deliveryAddress) {
        StringBuilder builder = new StringBuilder();

        final List<String> items = getAddressItems(deliveryAddress);
        // -1, or a count above the number of parts, means all of them. A count of 0 or any other
        // negative count yields an empty string.
        int remaining = maxItems == -1 || maxItems > items.size() ? items.size() : maxItems;

        // remaining drops by one for each part appended. A separator is added only when another
        // part exists and will also be appended. With parts A, B, C and maxItems 2, A is appended
        // with ", " and B without; remaining then reaches 0 and the loop stops, giving "A, B".
        for (Iterator<String> iterator = items.iterator(); iterator.hasNext(); remaining--) {
            if (remaining <= 0) {
                break;
            }

            builder.append(iterator.next());

            if (iterator.hasNext() && remaining - 1 > 0) {
                builder.append(", ");
            }
        }

        return builder.toString();
    }

    /**
     * Chooses the display name by seller type. Only the default branch returns "", and only when
     * nothing fits.
     */
    public String getFormattedName(){
        switch (getIdTipoVendedor()) {
            case TIPO_VENDEDOR_INMOBILIARIA :
                // Agency type: uses the agency name unless it is null or empty, and otherwise the
                // business name, which may itself be null.
                if (getNombreInmobiliaria() != null && !getNombreInmobiliaria().isEmpty()) return getNombreInmobiliaria();
                return getRazonSocial();
            case TIPO_VENDEDOR_PARTICULAR :
                // Private type: nombre wins even if it is empty. When nombre and nombreAnunciante
                // are both null there is no return, so control falls into the default branch.
                if (getNombre() != null) return getNombre();
                else if (getNombreAnunciante() != null) return getNombreAnunciante();
            default :
                // Returns the first non-null, non-empty value among agency name, business name,
                // nombre and announcer name.
                if (getNombreInmobiliaria() != null && !getNombreInmobiliaria().isEmpty()) return getNombreInmobiliaria();
                else if (getRazonSocial() != null && !getRazonSocial().isEmpty()) return getRazonSocial();
                else if (getNombre() != null && !getNombre().isEmpty()) return getNombre();
                else if (getNombreAnunciante() != null && !getNombreAnunciante().isEmpty()) return getNombreAnunciante();
             return  "";
        }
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

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }
}
