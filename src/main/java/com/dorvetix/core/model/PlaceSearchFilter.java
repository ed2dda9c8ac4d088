/*
 * Represents one place selection as a search filter, held in a PlaceDataValue that stores a name
 * and a code for seven levels (sub-barrio, barrio, localidad, partido, search region, provincia,
 * pais), plus an importance and a north/south bounding box. Constructors fill one level from a
 * generic SearchFilter whose id matches a Place text id, or wrap a PlaceDataValue as given. Most
 * queries pick the most specific filled level by testing fields in a fixed order, sub-barrio first
 * and country last, and getValues and getAsFilterList build one-value SearchFilter objects on each
 * call through getSelectedFilter. Removing the selected value does not clear the data; it sets an
 * invalidated flag that empties getValues and makes isSelected false from then on.
 */
package com.dorvetix.core.model;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Most members read the value field directly, so an instance built with the no-arg constructor
 * needs a value before getters, isSelected, getAsFilterList, setValueFromFilter or the bounds
 * methods are called; only getId, getValues and equals fall back to the superclass when value is
 * null.
 */
public class PlaceSearchFilter extends SearchFilter implements java.io.Serializable {

  public static final String CLASS = "PLACE_DATA";
  private boolean invalidated = false;

  /**
   * Taken from the source filter's getName() in two constructors and returned by getLabel; it is
   * separate from getName(), which returns a fixed resource string.
   */
  @Expose
  private String label;
  @Expose
  private PlaceDataValue value;

  public boolean isInvalidated() {
    return invalidated;
  }

  /**
   * textId is the filter id compared against SearchFilter.getId() in the constructors and returned
   * by getId(); codeId matches the name of the matching code field in PlaceDataValue.
   * setValueFromFilter accepts either form.
   */
  public static enum Place {
    UBICACION_SUBBARRIO_ID("subbarrio", "CodigoSubBarrio"),
    UBICACION_BARRIO_ID("barrio", "CodigoBarrio"),
    UBICACION_LOCALIDAD_ID("localidad", "CodigoLocalidad"),
    UBICACION_PARTIDO_ID("partido", "CodigoPartido"),
    UBICACION_PROVINCIA_ID("provincia", "CodigoProvincia"),
    UBICACION_PAIS_ID("pais", "CodigoPais"),
    UBICACION_REGION_BUSQUEDA_ID("regionbusqueda", "CodigoRegionBusqueda");

    private String textId;
    private String codeId;

    Place(String textId, String codeId) {
      this.textId = textId;
      this.codeId = codeId;
    }

    public String getTextId() {
      return textId;
    }

    public String getCodeId() {
      return codeId;
    }
  }
  /**
   * Gson-exposed place data whose capitalized field names are the JSON keys under Gson's default
   * naming. The four bounds fields have no setters here and the outer class only reads them, so
   * they are filled only by deserialization.
   */
  public static class PlaceDataValue implements Serializable {

    @Expose
    private String NombreSubBarrio;
    @Expose
    private String CodigoSubBarrio;
    @Expose
    private String NombreBarrio;
    @Expose
    private String CodigoBarrio;
    @Expose
    private String NombreLocalidad;
    @Expose
    private String CodigoLocalidad;
    @Expose
    private String NombrePartido;
    @Expose
    private String CodigoPartido;
    @Expose
    private String NombreProvincia;
    @Expose
    private String CodigoProvincia;
    @Expose
    private String NombreRegionBusqueda;
    @Expose
    private String CodigoRegionBusqueda;
    @Expose
    private String NombrePais;
    @Expose
    private String CodigoPais;
    /**
     * Defaults to 0 when never set, and takes part in equals.
     */
    @Expose
    private int Importancia;
    @Expose
    private Double LatitudNorte;
    @Expose
    private Double LongitudNorte;
    @Expose
    private Double LatitudSur;
    @Expose
    private Double LongitudSur;


    /**
     * Compares every code, Importancia and every name, treating two nulls as equal and a null
     * against a non-null as different; the four bounds fields are not compared, so two values that
     * differ only in their box are equal.
     */
    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof PlaceDataValue))
        return false;
      PlaceDataValue o = ((PlaceDataValue) obj);
      {
        if (CodigoSubBarrio == null) {
          if (o.CodigoSubBarrio != null)
            return false;
        } else if (!CodigoSubBarrio.equals(o.CodigoSubBarrio))
          return false;

        if (CodigoBarrio == null) {
          if (o.CodigoBarrio != null)
            return false;
        } else if (!CodigoBarrio.equals(o.CodigoBarrio))
          return false;

        if (CodigoLocalidad == null) {
          if (o.CodigoLocalidad != null)
            return false;
        } else if (!CodigoLocalidad.equals(o.CodigoLocalidad))
          return false;

        if (CodigoPartido == null) {
          if (o.CodigoPartido != null)
            return false;
        } else if (!CodigoPartido.equals(o.CodigoPartido))
          return false;

        if (CodigoProvincia == null) {
          if (o.CodigoProvincia != null)
            return false;
        } else if (!CodigoProvincia.equals(o.CodigoProvincia))
          return false;

        if (CodigoRegionBusqueda == null) {
          if (o.CodigoRegionBusqueda != null)
            return false;
        } else if (!CodigoRegionBusqueda.equals(o.CodigoRegionBusqueda))
          return false;

        if (CodigoPais == null) {
          if (o.CodigoPais != null)
            return false;
        } else if (!CodigoPais.equals(o.CodigoPais))
          return false;

        if (Importancia != o.Importancia)
          return false;

        // Names are compared as well as codes, so two values with the same codes but a different
        // spelling of a name are not equal.
        if (NombreSubBarrio == null) {
          if (o.NombreSubBarrio != null)
            return false;
        } else if (!NombreSubBarrio.equals(o.NombreSubBarrio))
          return false;

        if (NombreBarrio == null) {
          if (o.NombreBarrio != null)
            return false;
        } else if (!NombreBarrio.equals(o.NombreBarrio))
          return false;

        if (NombreLocalidad == null) {
          if (o.NombreLocalidad != null)
            return false;
        } else if (!NombreLocalidad.equals(o.NombreLocalidad))
          return false;

        if (NombrePartido == null) {
          if (o.NombrePartido != null)
            return false;
        } else if (!NombrePartido.equals(o.NombrePartido))
          return false;

        if (NombreProvincia == null) {
          if (o.NombreProvincia != null)
            return false;
        } else if (!NombreProvincia.equals(o.NombreProvincia))
          return false;

        if (NombreRegionBusqueda == null) {
          if (o.NombreRegionBusqueda != null)
            return false;
        } else if (!NombreRegionBusqueda.equals(o.NombreRegionBusqueda))
          return false;

        if (NombrePais == null) {
          if (o.NombrePais != null)
            return false;
        } else if (!NombrePais.equals(o.NombrePais))
          return false;
      }
      return true;
    }

    /**
     * @return the code (or the name when there is no code) of the most specific place set, or "0" if none is set
     */
    public String getCodeId() {
      // A level counts as set when either its code or its name is non-null, and the code wins over
      // the name within that level. Example: only NombreBarrio "Centro" and CodigoLocalidad "12"
      // set gives "Centro", because barrio is tested before localidad.
      if (CodigoSubBarrio == null && NombreSubBarrio == null) {
        if (CodigoBarrio == null && NombreBarrio == null) {
          if (CodigoLocalidad == null && NombreLocalidad == null) {
            if (CodigoPartido == null && NombrePartido == null) {
              // The search region is tested before the province, so a value holding both returns
              // the region's code or name.
              if (CodigoRegionBusqueda == null && NombreRegionBusqueda == null) {
                if (CodigoProvincia == null && NombreProvincia == null) {
                  if (CodigoPais == null && NombrePais == null) {
                    return "0";
                  } else {
                    if (CodigoPais == null) {
                      return NombrePais;
                    } else {
                      return CodigoPais;
                    }
                  }
                } else {
                  if (CodigoProvincia == null) {
                    return NombreProvincia;
                  } else {
                    return CodigoProvincia;
                  }
                }
              } else {
                if (CodigoRegionBusqueda == null) {
                  return NombreRegionBusqueda;
                } else {
                  return CodigoRegionBusqueda;
                }
              }
            } else {
              if (CodigoPartido == null) {
                return NombrePartido;
              } else {
                return CodigoPartido;
              }
            }
          } else {
            if (CodigoLocalidad == null) {
              return NombreLocalidad;
            } else {
              return CodigoLocalidad;
            }
          }
        } else {
          if (CodigoBarrio == null) {
            return NombreBarrio;
          } else {
            return CodigoBarrio;
          }
        }
      } else {
        if (CodigoSubBarrio == null) {
          return NombreSubBarrio;
        } else {
          return CodigoSubBarrio;
        }
      }
    }

    /**
     * Each setter writes one field; the outer constructors call them in code/name pairs for a
     * single level.
     */
    public void setCodigoSubBarrio(String codigoSubBarrio) {
      CodigoSubBarrio = codigoSubBarrio;
    }

    public void setNombreSubBarrio(String nombreSubBarrio) {
      NombreSubBarrio = nombreSubBarrio;
    }

    public void setCodigoBarrio(String codigoBarrio) {
      CodigoBarrio = codigoBarrio;
    }

    public void setNombreBarrio(String nombreBarrio) {
      NombreBarrio = nombreBarrio;
    }

    public void setCodigoLocalidad(String codigoLocalidad) {
      CodigoLocalidad = codigoLocalidad;
    }

    public void setNombreLocalidad(String nombreLocalidad) {
      NombreLocalidad = nombreLocalidad;
    }

    public void setCodigoPartido(String codigoPartido) {
      CodigoPartido = codigoPartido;
    }

    public void setNombrePartido(String nombrePartido) {
      NombrePartido = nombrePartido;
    }

    public void setCodigoProvincia(String codigoProvincia) {
      CodigoProvincia = codigoProvincia;
    }

    public void setNombreProvincia(String nombreProvincia) {
      NombreProvincia = nombreProvincia;
    }

    public void setCodigoRegionBusqueda(String codigoRegionBusqueda) {
      CodigoRegionBusqueda = codigoRegionBusqueda;
    }

    public void setNombreRegionBusqueda(String nombreRegionBusqueda) {
      NombreRegionBusqueda = nombreRegionBusqueda;
    }

    public void setCodigoPais(String codigoPais) {
      CodigoPais = codigoPais;
    }

    public void setNombrePais(String nombrePais) {
      NombrePais = nombrePais;
    }

    public void setImportancia(int importancia) {
      Importancia = importancia;
    }
  }

  /**
   * Leaves value null; see the class comment for which calls then need a value first.
   */
  public PlaceSearchFilter() {
  }

  @Override
  public boolean isSpecial() {
    return true;
  }

  /**
   * Compares the filter id with each Place text id in order and fills only the matching level with
   * the selected value's id as code and name as name. Example: filter id "barrio" and a selected
   * value with id "17" and name "Centro" give CodigoBarrio "17" and NombreBarrio "Centro". An id
   * matching no level leaves an empty value, and getId later throws IllegalStateException.
   */
  public PlaceSearchFilter(SearchFilter filter, Value selectedValue) {
    this.label = filter.getName();
    this.value = new PlaceDataValue();
    if (filter.getId().equals(PlaceSearchFilter.Place.UBICACION_SUBBARRIO_ID.getTextId())) {
      value.setCodigoSubBarrio(selectedValue.getId());
      value.setNombreSubBarrio(selectedValue.getName());
    } else if (filter.getId().equals(PlaceSearchFilter.Place.UBICACION_BARRIO_ID.getTextId())) {
      value.setCodigoBarrio(selectedValue.getId());
      value.setNombreBarrio(selectedValue.getName());
    } else if (filter.getId().equals(PlaceSearchFilter.Place.UBICACION_LOCALIDAD_ID.getTextId())) {
      value.setCodigoLocalidad(selectedValue.getId());
      value.setNombreLocalidad(selectedValue.getName());
    } else if (filter.getId().equals(PlaceSearchFilter.Place.UBICACION_PARTIDO_ID.getTextId())) {
      value.setCodigoPartido(selectedValue.getId());
      value.setNombrePartido(selectedValue.getName());
    } else if (filter.getId().equals(PlaceSearchFilter.Place.UBICACION_REGION_BUSQUEDA_ID.getTextId())) {
      value.setCodigoRegionBusqueda(selectedValue.getId());
      value.setNombreRegionBusqueda(selectedValue.getName());
    } else if (filter.getId().equals(PlaceSearchFilter.Place.UBICACION_PROVINCIA_ID.getTextId())) {
      value.setCodigoProvincia(selectedValue.getId());
      value.setNombreProvincia(selectedValue.getName());
    } else if (filter.getId().equals(PlaceSearchFilter.Place.UBICACION_PAIS_ID.getTextId())) {
      value.setCodigoPais(selectedValue.getId());
      value.setNombrePais(selectedValue.getName());
    }
  }

  /**
   * Same level matching as the constructor above, but the data comes from the first entry of
   * filter.getValues(); the filter must hold at least one value, and any further values are
   * ignored.
   */
  public PlaceSearchFilter(SearchFilter filter) {
    this.label = filter.getName();
    this.value = new PlaceDataValue();

    if (filter.getId().equals(PlaceSearchFilter.Place.UBICACION_SUBBARRIO_ID.getTextId())) {
      value.setNombreSubBarrio(filter.getValues().get(0).getName());
      value.setCodigoSubBarrio(filter.getValues().get(0).getId());
    } else if (filter.getId().equals(PlaceSearchFilter.Place.UBICACION_BARRIO_ID.getTextId())) {
      value.setNombreBarrio(filter.getValues().get(0).getName());
      value.setCodigoBarrio(filter.getValues().get(0).getId());
    } else if (filter.getId().equals(PlaceSearchFilter.Place.UBICACION_LOCALIDAD_ID.getTextId())) {
      value.setNombreLocalidad(filter.getValues().get(0).getName());
      value.setCodigoLocalidad(filter.getValues().get(0).getId());
    } else if (filter.getId().equals(PlaceSearchFilter.Place.UBICACION_PARTIDO_ID.getTextId())) {
      value.setNombrePartido(filter.getValues().get(0).getName());
      value.setCodigoPartido(filter.getValues().get(0).getId());
    } else if (filter.getId().equals(PlaceSearchFilter.Place.UBICACION_REGION_BUSQUEDA_ID.getTextId())) {
      value.setNombreRegionBusqueda(filter.getValues().get(0).getName());
      value.setCodigoRegionBusqueda(filter.getValues().get(0).getId());
    } else if (filter.getId().equals(PlaceSearchFilter.Place.UBICACION_PROVINCIA_ID.getTextId())) {
      value.setNombreProvincia(filter.getValues().get(0).getName());
      value.setCodigoProvincia(filter.getValues().get(0).getId());
    } else if (filter.getId().equals(PlaceSearchFilter.Place.UBICACION_PAIS_ID.getTextId())) {
      value.setNombrePais(filter.getValues().get(0).getName());
      value.setCodigoPais(filter.getValues().get(0).getId());
    }
  }

  /**
   * Stores the given label and data object as they are; later changes to data through its setters
   * are seen by this filter.
   */
  public PlaceSearchFilter(String label, PlaceDataValue data) {
    this.label = label;
    this.value = data;
  }

  /**
   * Every instance returns the same localized string from the application resources, regardless of
   * label or value.
   */
  @Override
  public String getName() {
    return DorvetixApplication.get().getResources().getString(R.string.filter_name_ubicacion);
  }

  /**
   * Tests names only, not codes, in most-specific-first order, so a value with codes but no names
   * (or no fields at all) throws IllegalStateException. Example: NombreLocalidad and NombrePais
   * both set return "localidad".
   */
  @Override
  public String getId() {
    //we must always return the text id
    if (value == null) {
      return super.getId();
    } else if (value.NombreSubBarrio != null) {
      return Place.UBICACION_SUBBARRIO_ID.getTextId();
    } else if (value.NombreBarrio != null) {
      return Place.UBICACION_BARRIO_ID.getTextId();
    } else if (value.NombreLocalidad != null) {
      return Place.UBICACION_LOCALIDAD_ID.getTextId();
    } else if (value.NombrePartido != null) {
      return Place.UBICACION_PARTIDO_ID.getTextId();
    } else if (value.NombreRegionBusqueda != null) {
      return Place.UBICACION_REGION_BUSQUEDA_ID.getTextId();
    } else if (value.NombreProvincia != null) {
      return Place.UBICACION_PROVINCIA_ID.getTextId();
    } else if (value.NombrePais != null) {
      return Place.UBICACION_PAIS_ID.getTextId();
    } else {
      throw new IllegalStateException("Wrong Data State");
    }
  }

  /**
   * The invalidated check comes first, so a removed selection yields an empty list even though the
   * data is still held. Otherwise the most specific name becomes a one-element list built by
   * getSelectedFilter; the list and its Value are new objects on each call.
   */
  @Override
  public List<? extends Value> getValues() {
    if (invalidated) {
      return new ArrayList<>();
    }
    if (value == null) {
      return super.getValues();
    } else if (value.NombreSubBarrio != null) {
      return getSelectedFilter(PlaceSearchFilter.Place.UBICACION_SUBBARRIO_ID.getTextId(), value.NombreSubBarrio).getValues();
    } else if (value.NombreBarrio != null) {
      return getSelectedFilter(PlaceSearchFilter.Place.UBICACION_BARRIO_ID.getTextId(), value.NombreBarrio).getValues();
    } else if (value.NombreLocalidad != null) {
      return getSelectedFilter(PlaceSearchFilter.Place.UBICACION_LOCALIDAD_ID.getTextId(), value.NombreLocalidad).getValues();
    } else if (value.NombrePartido != null) {
      return getSelectedFilter(PlaceSearchFilter.Place.UBICACION_PARTIDO_ID.getTextId(), value.NombrePartido).getValues();
    } else if (value.NombreRegionBusqueda != null) {
      return getSelectedFilter(PlaceSearchFilter.Place.UBICACION_REGION_BUSQUEDA_ID.getTextId(), value.NombreRegionBusqueda).getValues();
    } else if (value.NombreProvincia != null) {
      return getSelectedFilter(PlaceSearchFilter.Place.UBICACION_PROVINCIA_ID.getTextId(), value.NombreProvincia).getValues();
    } else if (value.NombrePais != null) {
      return getSelectedFilter(PlaceSearchFilter.Place.UBICACION_PAIS_ID.getTextId(), value.NombrePais).getValues();
    } else {
      throw new IllegalStateException("Wrong Data State");
    }
  }

  /**
   * Any non-null value is reported as present, whatever it holds; only null is passed to the
   * superclass.
   */
  @Override
  public boolean hasValue(Value searchValue) {
    if (searchValue == null) {
      return super.hasValue(null);
    }
    return true;
  }

  /**
   * Matches by name against every level, not just the most specific, so a value named like the
   * stored country is selected too. searchValue.getName() must be non-null, since equals is called
   * on it.
   */
  @Override
  public boolean isSelected(Value searchValue) {
    if (invalidated) {
      return false;
    }
    if (searchValue == null) {
      return false;
    }
    if (searchValue.getName().equals(value.NombreSubBarrio))
      return true;
    if (searchValue.getName().equals(value.NombreBarrio))
      return true;
    if (searchValue.getName().equals(value.NombreLocalidad))
      return true;
    if (searchValue.getName().equals(value.NombrePartido))
      return true;
    if (searchValue.getName().equals(value.NombreRegionBusqueda))
      return true;
    if (searchValue.getName().equals(value.NombreProvincia))
      return true;
    if (searchValue.getName().equals(value.NombrePais))
      return true;
    return false;
  }

  /**
   * Same level-by-level name match as isSelected(Value), on a plain string.
   */
  @Override
  public boolean isSelected(String text) {
    if (invalidated) {
      return false;
    }
    if (text == null) {
      return false;
    }
    if (text.equals(value.NombreSubBarrio))
      return true;
    if (text.equals(value.NombreBarrio))
      return true;
    if (text.equals(value.NombreLocalidad))
      return true;
    if (text.equals(value.NombrePartido))
      return true;
    if (text.equals(value.NombreRegionBusqueda))
      return true;
    if (text.equals(value.NombreProvincia))
      return true;
    if (text.equals(value.NombrePais))
      return true;
    return false;
  }

  /**
   * A place filter has only the one derived value, so the selected values are the same list
   * getValues builds, including the empty list once invalidated.
   */
  @Override
  public List<? extends Value> getSelectedValues() {
    return getValues();
  }

  /**
   * Builds one selected SearchFilter per non-null name, ordered from sub-barrio to country, and
   * returns an empty list when no name is set. It does not check the invalidated flag, so it still
   * lists the levels after the selection was removed.
   */
  List<SearchFilter> getAsFilterList() {
    List<SearchFilter> filters = new ArrayList<>();
    if (value.NombreSubBarrio != null) {
      filters.add(getSelectedFilter(Place.UBICACION_SUBBARRIO_ID.getTextId(), value.NombreSubBarrio));
    }
    if (value.NombreBarrio != null) {
      filters.add(getSelectedFilter(Place.UBICACION_BARRIO_ID.getTextId(), value.NombreBarrio));
    }
    if (value.NombreLocalidad != null) {
      filters.add(getSelectedFilter(Place.UBICACION_LOCALIDAD_ID.getTextId(), value.NombreLocalidad));
    }
    if (value.NombrePartido != null) {
      filters.add(getSelectedFilter(Place.UBICACION_PARTIDO_ID.getTextId(), value.NombrePartido));
    }
    if (value.NombreRegionBusqueda != null) {
      filters.add(getSelectedFilter(Place.UBICACION_REGION_BUSQUEDA_ID.getTextId(), value.NombreRegionBusqueda));
    }
    if (value.NombreProvincia != null) {
      filters.add(getSelectedFilter(Place.UBICACION_PROVINCIA_ID.getTextId(), value.NombreProvincia));
    }
    if (value.NombrePais != null) {
      filters.add(getSelectedFilter(Place.UBICACION_PAIS_ID.getTextId(), value.NombrePais));
    }
    return filters;
  }

  /**
   * A match on any level sets invalidated for the whole filter instead of clearing that level; the
   * data stays for getValue, getLabel and the getters. Returns false and changes nothing when the
   * value is not selected.
   */
  @Override
  public boolean removeSelectedValue(Value searchValue) {
    if (searchValue == null) {
      return super.removeSelectedValue(null);
    }
    if (isSelected(searchValue)) {
      invalidated = true;
      return true;
    }
    return false;
  }

  public PlaceDataValue getValue() {
    return value;
  }

  public String getLabel() {
    return label;
  }

  /**
   * The single most specific name, or "" when no name is set.
   */
  public String getMinimalLabel() {
    return getNLayersStringFormatted(1, "");
  }

  /**
   * Joins the first n names, most specific first, putting separator only between them, and stops
   * early at the first missing layer. Example: barrio "A", localidad "B", pais "C" with n=2 and ",
   * " gives "A, B"; n=5 gives "A, B, C"; n of 0 or less gives "".
   */
  public String getNLayersStringFormatted(int n, String separator) {
    StringBuilder builder = new StringBuilder();
    boolean first = true;
    for (int i = 0; i < n; i++) {
      String name = getNthLayer(i);
      if (name == null)
        break;
      if (first) {
        first = false;
      } else {
        builder.append(separator);
      }
      builder.append(name);
    }
    return builder.toString();
  }

  /**
   * Rebuilds the list of non-null names on every call, so formatting n layers builds it n times;
   * index 0 is the most specific name and an index past the end returns null, which ends the loop
   * in getNLayersStringFormatted.
   */
  private String getNthLayer(int i) {
    List<String> names = new ArrayList<>();
    if (getNombreSubBarrio() != null)
      names.add(getNombreSubBarrio());

    if (getNombreBarrio() != null)
      names.add(getNombreBarrio());

    if (getNombreLocalidad() != null)
      names.add(getNombreLocalidad());

    if (getNombrePartido() != null)
      names.add(getNombrePartido());

    if (getNombreRegionBusqueda() != null)
      names.add(getNombreRegionBusqueda());

    if (getNombreProvincia() != null)
      names.add(getNombreProvincia());

    if (getNombrePais() != null)
      names.add(getNombrePais());

    if (i >= names.size())
      return null;
    return names.get(i);
  }

  /**
   * Chooses the type from codes, not names, so a value filled only with names (as
   * setValueFromFilter does) returns "". A sub-barrio code also reports "Barrio".
   */
  public String getType() {
    if (getCodigoSubBarrio() != null) {
      return "Barrio";
    } else if (getCodigoBarrio() != null) {
      return "Barrio";
    } else if (getCodigoLocalidad() != null) {
      return "Localidad";
    } else if (getCodigoPartido() != null) {
      return "Partido";
    } else if (getCodigoRegionBusqueda() != null) {
      return "Region";
    } else if (getCodigoProvincia() != null) {
      return "Provincia";
    } else if (getCodigoPais() != null) {
      return "Pais";
    }
    return "";
  }


  /**
   * Builds a one-value SearchFilter with that value already selected; spaces become hyphens in
   * both ids while the display texts keep them. Example: type "regionbusqueda" and name "Villa
   * Sur" give filter id "regionbusqueda" and value id "Villa-Sur".
   */
  private SearchFilter getSelectedFilter(String type, String name) {
    SearchFilter.Value v = new SearchFilter.Value(name.replace(" ", "-"), name, "", 1);
    SearchFilter filter = new SearchFilter(type.replace(" ", "-"), type, Collections.singletonList(v));
    filter.setSelectedValue(v);
    return filter;
  }

  /**
   * getId is compared first and throws IllegalStateException for a non-null value with no names,
   * before value is checked. Label and the invalidated flag are not compared, so a removed
   * selection still equals one with the same data.
   */
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof PlaceSearchFilter))
      return false;
    PlaceSearchFilter o = ((PlaceSearchFilter) obj);
    if (!getId().equals(o.getId())) {
      return false;
    }
    if (!getName().equals(o.getName())) {
      return false;
    }
    // Only a null value on this side defers to the superclass; a null o.value against a non-null
    // value fails the instanceof test in PlaceDataValue.equals and returns false.
    if (value == null)
      return super.equals(obj);
    if(!value.equals(o.value))
      return false;
    return true;
  }

  /**
   * This getter and the ones below read value directly and need it non-null; they return null for
   * a level that was never filled.
   */
  public String getCodigoSubBarrio() {
    return value.CodigoSubBarrio;
  }

  public String getNombreSubBarrio() {
    return value.NombreSubBarrio;
  }

  public String getCodigoBarrio() {
    return value.CodigoBarrio;
  }

  public String getNombreBarrio() {
    return value.NombreBarrio;
  }

  public String getCodigoLocalidad() {
    return value.CodigoLocalidad;
  }

  public String getNombreLocalidad() {
    return value.NombreLocalidad;
  }

  public String getCodigoPartido() {
    return value.CodigoPartido;
  }

  public String getNombrePartido() {
    return value.NombrePartido;
  }

  public String getCodigoProvincia() {
    return value.CodigoProvincia;
  }

  public String getNombreProvincia() {
    return value.NombreProvincia;
  }

  public String getCodigoRegionBusqueda() {
    return value.CodigoRegionBusqueda;
  }

  public String getNombreRegionBusqueda() {
    return value.NombreRegionBusqueda;
  }

  public String getCodigoPais() {
    return value.CodigoPais;
  }

  public String getNombrePais() {
    return value.NombrePais;
  }

  /**
   * Returns 0 when Importancia was never set or deserialized.
   */
  public int getImportancia() {
    return value.Importancia;
  }

  /**
   * Accepts the level either by its code id or its text id, and only when the filter holds exactly
   * one value; any other count or an unknown id returns false and changes nothing. Example: id
   * "CodigoBarrio" with one value of id "17" sets NombreBarrio to "17" and returns true. The
   * value's id, not its name, goes into the name field, no code field is written, and other levels
   * are kept, so a deeper level already set still wins in getId and getValues.
   */
  boolean setValueFromFilter(SearchFilter filter) {
    String id = filter.getId();
    if(id.equals(Place.UBICACION_SUBBARRIO_ID.getCodeId())
        || id.equals(Place.UBICACION_SUBBARRIO_ID.getTextId())) {
      if(filter.getValues().size() == 1) {
        value.setNombreSubBarrio(filter.getValues().get(0).getId());
        return true;
      }
    }
    else if(id.equals(Place.UBICACION_BARRIO_ID.getCodeId()) || id.equals(Place.UBICACION_BARRIO_ID.getTextId())) {
      if(filter.getValues().size() == 1) {
        value.setNombreBarrio(filter.getValues().get(0).getId());
        return true;
      }
    }
    else if(id.equals(Place.UBICACION_LOCALIDAD_ID.getCodeId()) || id.equals(Place.UBICACION_LOCALIDAD_ID.getTextId())) {
      if(filter.getValues().size() == 1) {
        value.setNombreLocalidad(filter.getValues().get(0).getId());
        return true;
      }
    }
    else if(id.equals(Place.UBICACION_PARTIDO_ID.getCodeId()) || id.equals(Place.UBICACION_PARTIDO_ID.getTextId())) {
      if(filter.getValues().size() == 1) {
        value.setNombrePartido(filter.getValues().get(0).getId());
        return true;
      }
    }
    else if(id.equals(Place.UBICACION_PROVINCIA_ID.getCodeId()) || id.equals(Place.UBICACION_PROVINCIA_ID.getTextId())) {
      if(filter.getValues().size() == 1) {
        value.setNombreProvincia(filter.getValues().get(0).getId());
        return true;
      }
    }
    else if(id.equals(Place.UBICACION_PAIS_ID.getCodeId()) || id.equals(Place.UBICACION_PAIS_ID.getTextId())) {
      if(filter.getValues().size() == 1) {
        value.setNombrePais(filter.getValues().get(0).getId());
        return true;
      }
    }
    else if(id.equals(Place.UBICACION_REGION_BUSQUEDA_ID.getCodeId())
        || id.equals(Place.UBICACION_REGION_BUSQUEDA_ID.getTextId())) {
      if(filter.getValues().size() == 1) {
        value.setNombreRegionBusqueda(filter.getValues().get(0).getId());
        return true;
      }
    }
    return false;
  }

  /**
   * Requires all four coordinates, and treats a box whose four coordinates are all exactly 0 as no
   * box. A box with only some zeros counts: north (10, 0) and south (0, 0) returns true.
   */
  public boolean hasBounds() {
    if(value.LatitudNorte == null)
      return false;
    if(value.LongitudNorte == null)
      return false;
    if(value.LatitudSur == null)
      return false;
    if(value.LongitudSur == null)
      return false;
    if(value.LatitudNorte == 0 && value.LongitudNorte == 0 && value.LatitudSur == 0 && value.LongitudSur == 0)
      return false;
    return true;
  }

  /**
   * Call only after hasBounds returns true, since the four Double fields are unboxed here. The
   * builder takes the north and south corners as two points and returns the box it builds around
   * them.
   */
  public LatLngBounds getBounds() {
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    builder.include(new LatLng(value.LatitudNorte, value.LongitudNorte));
    builder.include(new LatLng(value.LatitudSur, value.LongitudSur));
    return builder.build();
  }
}
