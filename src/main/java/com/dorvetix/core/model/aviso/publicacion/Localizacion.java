/*
 * Models a place: street, floor and unit, coordinates, a chain of IdDescripcionString levels from
 * country down to sub-neighbourhood, and a postal code, persisted by Realm and filled by Gson. Its
 * display methods turn these into text in three ways: getCalleCompleta joins street, floor and
 * unit; getFormattedLocation lists every named level from smallest to largest; and
 * getFormattedAddress trims a shorter list built by getAddressItems to a requested number of
 * items. Every read and write, including inside these methods, goes through realmGet$/realmSet$,
 * so a managed proxy serves the values from the database.
 */
package com.dorvetix.core.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Localizacion extends RealmObject
        implements com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface {

    @Expose
    private String Id;

    @Expose
    private Calle Calle;

    @Expose
    private String Piso;

    @Expose
    private String Departamento;

    /**
     * Latitud and Longitud are boxed Doubles, so a missing coordinate stays null instead of 0.0;
     * toString prints it as <null>.
     */
    @Expose
    private Double Latitud;

    @Expose
    private Double Longitud;

    @Expose
    private IdDescripcionString Pais;

    @Expose
    private IdDescripcionString Provincia;

    /**
     * Region, SubBarrio and CodigoPostal have no public getter or setter and are reachable only
     * through the realmGet$/realmSet$ pairs; Region and SubBarrio still feed getFormattedLocation.
     */
    @Expose
    private IdDescripcionString Region;

    @Expose
    private IdDescripcionString Partido;

    @Expose
    private IdDescripcionString Localidad;

    @Expose
    private IdDescripcionString Barrio;

    @Expose
    private IdDescripcionString SubBarrio;

    @Expose
    private String CodigoPostal;

    public Localizacion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets every field except Region, SubBarrio and CodigoPostal, which stay null on an unmanaged
     * instance; the context injection must come first so that on a proxy the realmSet$ calls write
     * to the bound object.
     */
    public Localizacion(String id,
                        Calle calle,
                        String piso,
                        String departamento,
                        Double latitud,
                        Double longitud,
                        IdDescripcionString pais,
                        IdDescripcionString provincia,
                        IdDescripcionString partido,
                        IdDescripcionString localidad,
                        IdDescripcionString barrio) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$Id(id);
        realmSet$Calle(calle);
        realmSet$Piso(piso);
        realmSet$Departamento(departamento);
        realmSet$Latitud(latitud);
        realmSet$Longitud(longitud);
        realmSet$Pais(pais);
        realmSet$Provincia(provincia);
        realmSet$Partido(partido);
        realmSet$Localidad(localidad);
        realmSet$Barrio(barrio);
    }

    public String getId() {
        return realmGet$Id();
    }

    public void setId(String id) {
        realmSet$Id(id);
    }

    public Calle getCalle() {
        return realmGet$Calle();
    }

    public void setCalle(Calle calle) {
        realmSet$Calle(calle);
    }

    public String getPiso() {
        return realmGet$Piso();
    }

    public void setPiso(String piso) {
        realmSet$Piso(piso);
    }

    public String getDepartamento() {
        return realmGet$Departamento();
    }

    public void setDepartamento(String departamento) {
        realmSet$Departamento(departamento);
    }

    public Double getLatitud() {
        return realmGet$Latitud();
    }

    public void setLatitud(Double latitud) {
        realmSet$Latitud(latitud);
    }

    public Double getLongitud() {
        return realmGet$Longitud();
    }

    public void setLongitud(Double longitud) {
        realmSet$Longitud(longitud);
    }

    public IdDescripcionString getPais() {
        return realmGet$Pais();
    }

    public void setPais(IdDescripcionString pais) {
        realmSet$Pais(pais);
    }

    public IdDescripcionString getProvincia() {
        return realmGet$Provincia();
    }

    public void setProvincia(IdDescripcionString provincia) {
        realmSet$Provincia(provincia);
    }

    public IdDescripcionString getPartido() {
        return realmGet$Partido();
    }

    public void setPartido(IdDescripcionString partido) {
        realmSet$Partido(partido);
    }

    public IdDescripcionString getLocalidad() {
        return realmGet$Localidad();
    }

    public void setLocalidad(IdDescripcionString localidad) {
        realmSet$Localidad(localidad);
    }

    public IdDescripcionString getBarrio() {
        return realmGet$Barrio();
    }

    public void setBarrio(IdDescripcionString barrio) {
        realmSet$Barrio(barrio);
    }

    /**
     * Lists id, calle, piso, departamento, coordinates, pais, provincia, partido, localidad and
     * barrio, delegating nested objects to their own toString and writing <null> for absent
     * values; region, subBarrio and codigoPostal are not included.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Localizacion.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        stringBuilder.append("id=");
        stringBuilder.append((realmGet$Id() != null) ? realmGet$Id() : "<null>");
        stringBuilder.append(",calle=");
        stringBuilder.append((realmGet$Calle() != null) ? realmGet$Calle() : "<null>");
        stringBuilder.append(",piso=");
        stringBuilder.append((realmGet$Piso() != null) ? realmGet$Piso() : "<null>");
        stringBuilder.append(",departamento=");
        stringBuilder.append((realmGet$Departamento() != null) ? realmGet$Departamento() : "<null>");
        stringBuilder.append(",latitud=");
        stringBuilder.append((realmGet$Latitud() != null) ? realmGet$Latitud() : "<null>");
        stringBuilder.append(",longitud=");
        stringBuilder.append((realmGet$Longitud() != null) ? realmGet$Longitud() : "<null>");
        stringBuilder.append(",pais=");
        stringBuilder.append((realmGet$Pais() != null) ? realmGet$Pais() : "<null>");
        stringBuilder.append(",provincia=");
        stringBuilder.append((realmGet$Provincia() != null) ? realmGet$Provincia() : "<null>");
        stringBuilder.append(",partido=");
        stringBuilder.append((realmGet$Partido() != null) ? realmGet$Partido() : "<null>");
        stringBuilder.append(",localidad=");
        stringBuilder.append((realmGet$Localidad() != null) ? realmGet$Localidad() : "<null>");
        stringBuilder.append(",barrio=");
        stringBuilder.append((realmGet$Barrio() != null) ? realmGet$Barrio() : "<null>");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Builds a one-line street description and returns "-" when nothing was appended, so callers
     * never receive an empty string.
     */
    public String getCalleCompleta() {
        StringBuilder stringBuilder = new StringBuilder();
        if (realmGet$Calle() != null)
            stringBuilder.append(realmGet$Calle().toString());
        // Empty floor strings are skipped as well as null ones, so no stray space is added.
        if (realmGet$Piso() != null && !realmGet$Piso().isEmpty())
            stringBuilder.append(" ").append(realmGet$Piso());
        // Departamento is appended with no separator after the floor: a street printing as "Av. X
        // 100" with Piso "3" and Departamento "B" yields "Av. X 100 3B".
        if (realmGet$Departamento() != null && !realmGet$Departamento().isEmpty())
            stringBuilder.append(realmGet$Departamento());
        if (stringBuilder.toString().isEmpty()) return "-";
        return stringBuilder.toString();
    }

    /**
     * Walks the levels from smallest to largest (SubBarrio, Barrio, Localidad, Partido, Provincia,
     * Region, Pais), appending each description that is not null, and returns an empty string when
     * none is set; unlike getAddressItems it keeps repeated names. Barrio "Centro", Provincia
     * "Córdoba" and Pais "Argentina" give "Centro, Córdoba, Argentina".
     */
    public String getFormattedLocation() {
        StringBuilder stringBuilder = new StringBuilder();

        // SubBarrio
        if (realmGet$SubBarrio() != null && realmGet$SubBarrio().getDescripcion() != null) {
            stringBuilder.append(realmGet$SubBarrio().getDescripcion());
        }

        // Barrio
        if (realmGet$Barrio() != null && realmGet$Barrio().getDescripcion() != null) {
            // The separator goes before an item only when something is already written, so the
            // result never starts with ", "; only null descriptions are skipped, so an empty but
            // non-null one is still appended after a separator.
            if (stringBuilder.length() != 0)
                stringBuilder.append(", ");
            stringBuilder.append(realmGet$Barrio().getDescripcion());
        }

        // Localidad
        if (realmGet$Localidad() != null && realmGet$Localidad().getDescripcion() != null) {
            if (stringBuilder.length() != 0)
                stringBuilder.append(", ");
            stringBuilder.append(realmGet$Localidad().getDescripcion());
        }

        // Partido
        if (realmGet$Partido() != null && realmGet$Partido().getDescripcion() != null) {
            if (stringBuilder.length() != 0)
                stringBuilder.append(", ");
            stringBuilder.append(realmGet$Partido().getDescripcion());
        }

        // Provincia
        if (realmGet$Provincia() != null && realmGet$Provincia().getDescripcion() != null) {
            if (stringBuilder.length() != 0)
                stringBuilder.append(", ");
            stringBuilder.append(realmGet$Provincia().getDescripcion());
        }

        // Region
        if (realmGet$Region() != null && realmGet$Region().getDescripcion() != null) {
            if (stringBuilder.length() != 0)
                stringBuilder.append(", ");
            stringBuilder.append(realmGet$Region().getDescripcion());
        }

        // Pais
        if (realmGet$Pais() != null && realmGet$Pais().getDescripcion() != null) {
            if (stringBuilder.length() != 0)
                stringBuilder.append(", ");
            stringBuilder.append(realmGet$Pais().getDescripcion());
        }

        return stringBuilder.toString();
    }

    /**
     * Collects at most four descriptions, in order Barrio, Localidad, Provincia, Pais, dropping a
     * level whose name repeats the one below it ignoring case; Partido, Region and SubBarrio are
     * not used. For Barrio "Centro", Localidad "centro", Provincia "Córdoba", Pais "Argentina" the
     * list is [Centro, Córdoba, Argentina].
     */
    private List<String> getAddressItems() {
        List<String> elements = new ArrayList<>();

        // The four flags are computed once up front so the later branches can tell whether the
        // neighbouring level exists before dereferencing it.
        boolean showLocalidad = (realmGet$Localidad() != null && realmGet$Localidad().getDescripcion() != null);
        boolean showBarrio = (realmGet$Barrio() != null && realmGet$Barrio().getDescripcion() != null);
        boolean showProvincia = (realmGet$Provincia() != null && realmGet$Provincia().getDescripcion() != null);
        boolean showPais = (realmGet$Pais() != null && realmGet$Pais().getDescripcion() != null);

        // Barrio
        if (showBarrio) {
            elements.add(realmGet$Barrio().getDescripcion());
        }

        // Localidad
        if (showLocalidad) {
            if (!showBarrio) {
                elements.add(realmGet$Localidad().getDescripcion());
            } else {
                // Reached only when both Barrio and Localidad have descriptions, so the
                // equalsIgnoreCase call cannot hit a null.
                if (!realmGet$Barrio().getDescripcion().equalsIgnoreCase(realmGet$Localidad().getDescripcion())) {
                    elements.add(realmGet$Localidad().getDescripcion());
                }
            }
        }


        // Provincia
        if (showProvincia) {
            // Provincia is compared with Localidad even when Localidad was itself dropped as a
            // repeat of Barrio; when Localidad is absent, Provincia is added without comparing it
            // to Barrio.
            if (!showLocalidad) {
                elements.add(realmGet$Provincia().getDescripcion());
            } else {
                if (!realmGet$Localidad().getDescripcion().equalsIgnoreCase(realmGet$Provincia().getDescripcion())) {
                    elements.add(realmGet$Provincia().getDescripcion());
                }
            }
        }

        // Pais
        if (showPais) {
            // Pais is never compared with the other levels and is appended whenever its
            // description is present.
            elements.add(realmGet$Pais().getDescripcion());
        }

        return elements;
    }

    /**
     * Delegates with -1, the value meaning no limit, so all items from getAddressItems are joined.
     */
    public String getFormattedAddress() {
        return this.getFormattedAddress(-1);
    }

    /**
     * Joins the first numeroDeItems entries of getAddressItems with ", ". The value -1 or any
     * count above the list size takes the whole list; 0 and other negatives make the loop skip and
     * return an empty string. With [Centro, Córdoba, Argentina] and 2 the result is "Centro,
     * Córdoba".
     */
    public String getFormattedAddress(int numeroDeItems) {

        StringBuilder stringBuilder = new StringBuilder();

        // Elements
        List<String> elements = getAddressItems();

        int numItems = numeroDeItems;

        if (numItems == -1 || numItems > elements.size()) {
            numItems = elements.size();
        }

        // Build String
        Iterator<String> ite = elements.iterator();
        int j = 0;
        while (ite.hasNext() && j < numItems) {
            stringBuilder.append(ite.next());
            j++;
            // The separator is written only if another item exists and still fits under the limit,
            // so no trailing comma appears: after appending the second of three items with limit
            // 2, j equals 2 and the comma is skipped.
            if (ite.hasNext() && j < numItems) {
                stringBuilder.append(", ");
            }
        }

        return stringBuilder.toString();
    }

    /**
     * These accessors implement the Realm proxy interface; a managed proxy subclass overrides them
     * to use the database, while on an unmanaged object they read and write the plain fields.
     */
    @Override
    public IdDescripcionString realmGet$Barrio() {
        return Barrio;
    }

    @Override
    public Calle realmGet$Calle() {
        return Calle;
    }

    @Override
    public String realmGet$CodigoPostal() {
        return CodigoPostal;
    }

    @Override
    public String realmGet$Departamento() {
        return Departamento;
    }

    @Override
    public String realmGet$Id() {
        return Id;
    }

    @Override
    public Double realmGet$Latitud() {
        return Latitud;
    }

    @Override
    public IdDescripcionString realmGet$Localidad() {
        return Localidad;
    }

    @Override
    public Double realmGet$Longitud() {
        return Longitud;
    }

    @Override
    public IdDescripcionString realmGet$Pais() {
        return Pais;
    }

    @Override
    public IdDescripcionString realmGet$Partido() {
        return Partido;
    }

    @Override
    public String realmGet$Piso() {
        return Piso;
    }

    @Override
    public IdDescripcionString realmGet$Provincia() {
        return Provincia;
    }

    @Override
    public IdDescripcionString realmGet$Region() {
        return Region;
    }

    @Override
    public IdDescripcionString realmGet$SubBarrio() {
        return SubBarrio;
    }

    @Override
    public void realmSet$Barrio(IdDescripcionString Barrio) {
        this.Barrio = Barrio;
    }

    @Override
    public void realmSet$Calle(Calle Calle) {
        this.Calle = Calle;
    }

    @Override
    public void realmSet$CodigoPostal(String CodigoPostal) {
        this.CodigoPostal = CodigoPostal;
    }

    @Override
    public void realmSet$Departamento(String Departamento) {
        this.Departamento = Departamento;
    }

    @Override
    public void realmSet$Id(String Id) {
        this.Id = Id;
    }

    @Override
    public void realmSet$Latitud(Double Latitud) {
        this.Latitud = Latitud;
    }

    @Override
    public void realmSet$Localidad(IdDescripcionString Localidad) {
        this.Localidad = Localidad;
    }

    @Override
    public void realmSet$Longitud(Double Longitud) {
        this.Longitud = Longitud;
    }

    @Override
    public void realmSet$Pais(IdDescripcionString Pais) {
        this.Pais = Pais;
    }

    @Override
    public void realmSet$Partido(IdDescripcionString Partido) {
        this.Partido = Partido;
    }

    @Override
    public void realmSet$Piso(String Piso) {
        this.Piso = Piso;
    }

    @Override
    public void realmSet$Provincia(IdDescripcionString Provincia) {
        this.Provincia = Provincia;
    }

    @Override
    public void realmSet$Region(IdDescripcionString Region) {
        this.Region = Region;
    }

    @Override
    public void realmSet$SubBarrio(IdDescripcionString SubBarrio) {
        this.SubBarrio = SubBarrio;
    }
}
