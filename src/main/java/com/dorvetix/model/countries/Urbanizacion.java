/*
 * Describes a gated development as Gson maps it from the JSON keys given by @SerializedName:
 * identity, type, size limits, location text, coordinates, and four lists of common areas, perks,
 * activities and media. Scalar getters return fields directly. The list getters copy the current
 * list into a Guava ImmutableList and return its iterator, so callers can walk the items but
 * cannot remove them through it. The fields are public and can also be set directly.
 */
package com.dorvetix.model.countries;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Urbanizacion implements Serializable {

    @Expose
    @SerializedName("IdUrbanizacion") public int id;
    @Expose
    @SerializedName("Nombre") public String name;
    @Expose
    @SerializedName("Descripcion") public String description;
    @Expose
    @SerializedName("IdTipoUrbanizacion") public int idType;
    @Expose
    @SerializedName("TipoUrbanizacionDescripcion") public String typeDescription;
    @Expose
    @SerializedName("TipoUrbanizacion") public String type;
    /**
     * Primitive ints such as this one read 0 when the JSON key is absent, not null.
     */
    @Expose
    @SerializedName("Hectareas") public int hectareas;
    @Expose
    @SerializedName("Tama\u00f1oMinimoLote") public int loteMinimumSize;
    @Expose
    @SerializedName("CantidadMaximaLotes") public int maxCantOfLotes;
    @Expose
    @SerializedName("Localidad") public String localidad;
    @Expose
    @SerializedName("RegionBusqueda") public String regionSearch;
    @Expose
    @SerializedName("DetallesUbicacion") public String locationDetail;
    /**
     * Kept as one string exactly as received; nothing here parses it.
     */
    @Expose
    @SerializedName("Urbanizacion_Coordenadas") public String coordinates;
    @Expose
    @SerializedName("AreasComunes") public List<UrbanizacionItem> commonAreasList;
    @Expose
    @SerializedName("Prestaciones") public List<UrbanizacionItem> perksList;
    @Expose
    @SerializedName("Actividades") public List<UrbanizacionItem> activitiesList;
    @Expose
    @SerializedName("Multimedia") public List<UrbanizacionMultimedia> multimediaList;


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getIdType() {
        return idType;
    }

    public String getType() {
        return type;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public int getHectareas() {
        return hectareas;
    }

    public int getLoteMinimumSize() {
        return loteMinimumSize;
    }

    public int getMaxCantOfLotes() {
        return maxCantOfLotes;
    }

    public String getLocalidad() {
        return localidad;
    }

    public String getRegionSearch() {
        return regionSearch;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public String getCoordinates() {
        return coordinates;
    }

    /**
     * Builds a new immutable copy on each call, so later edits to activitiesList do not affect an
     * iterator already returned. ImmutableList rejects null, so a null list or a null element
     * makes this throw NullPointerException. The same holds for the three list getters below.
     */
    public UnmodifiableIterator<UrbanizacionItem> getActivitiesList() {
        return new ImmutableList.Builder<UrbanizacionItem>().addAll(activitiesList).build().iterator();
    }

    public UnmodifiableIterator<UrbanizacionItem> getCommonAreasList() {
        return new ImmutableList.Builder<UrbanizacionItem>().addAll(commonAreasList).build().iterator();
    }

    public UnmodifiableIterator<UrbanizacionItem> getPerksList() {
        return new ImmutableList.Builder<UrbanizacionItem>().addAll(perksList).build().iterator();
    }

    public UnmodifiableIterator<UrbanizacionMultimedia> getMultimediaList() {
        return new ImmutableList.Builder<UrbanizacionMultimedia>().addAll(multimediaList).build().iterator();
    }
}
