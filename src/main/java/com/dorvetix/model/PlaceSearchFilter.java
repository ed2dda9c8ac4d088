/*
 * Wraps one selected place (sub-neighbourhood up to country) as a search filter, stored in a
 * PlaceDataValue that holds a code and a name for each level plus optional bounding coordinates.
 * The constructors fill one level of that value from a generic SearchFilter, its Value or an
 * explicit PlaceDataValue. The overridden filter methods then rebuild a one-value SearchFilter for
 * the finest named level, always checking sub-barrio, barrio, localidad, partido, region busqueda,
 * provincia and then pais. Removing the selected value sets a shared invalidated flag that later
 * calls to getValues and isSelected read. hasBounds must be true before getBounds is called.
 */
package com.dorvetix.model;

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
 * Shows how to implement a custom search filter, in our case one
 * of type PLACE_DATA
 */

public class PlaceSearchFilter extends SearchFilter implements Serializable {

	public static final String CLASS = "PLACE_DATA";

	public static class PlaceDataValue implements Serializable {
        @Expose
        private String CodigoSubBarrio;
        @Expose
        private String NombreSubBarrio;
        @Expose
        private String CodigoBarrio;
        @Expose
        private String NombreBarrio;
        @Expose
        private String CodigoLocalidad;
        @Expose
        private String NombreLocalidad;
        @Expose
        private String CodigoPartido;
        @Expose
        private String NombrePartido;
        @Expose
        private String CodigoProvincia;
        @Expose
        private String NombreProvincia;
        @Expose
        private String CodigoRegionBusqueda;
        @Expose
        private String NombreRegionBusqueda;
        @Expose
        private String CodigoPais;
        @Expose
        private String NombrePais;
        /**
         * Primitive int, so it is 0 when not set rather than null, and equals compares it
         * directly.
         */
        @Expose
        private int Importancia;
        /**
         * Boxed Doubles so that a missing coordinate stays null; hasBounds relies on that to tell
         * absent bounds from present ones.
         */
        @Expose
        private Double LatitudNorte;
        @Expose
        private Double LongitudNorte;
        @Expose
        private Double LatitudSur;
        @Expose
        private Double LongitudSur;
        
        /**
         * Two values are equal when every code, every name and the importance match, with two
         * nulls counting as a match; the four coordinate fields are not compared, so places
         * differing only in bounds are equal.
         */
        @Override
        public boolean equals(Object o) {
            if(!(o instanceof PlaceDataValue)) {
                return false;
            }
            PlaceDataValue other = (PlaceDataValue)o;
            if(CodigoSubBarrio == null) {
                if(other.CodigoSubBarrio != null) {
                    return false;
                }
            } else if(!CodigoSubBarrio.equals(other.CodigoSubBarrio)) {
                return false;
            }
            if(CodigoBarrio == null) {
                if(other.CodigoBarrio != null) {
                    return false;
                }
            } else if(!CodigoBarrio.equals(other.CodigoBarrio)) {
                return false;
            }
            if(CodigoLocalidad == null) {
                if(other.CodigoLocalidad != null) {
                    return false;
                }
            } else if(!CodigoLocalidad.equals(other.CodigoLocalidad)) {
                return false;
            }
            if(CodigoPartido == null) {
                if(other.CodigoPartido != null) {
                    return false;
                }
            } else if(!CodigoPartido.equals(other.CodigoPartido)) {
                return false;
            }
            if(CodigoProvincia == null) {
                if(other.CodigoProvincia != null) {
                    return false;
                }
            } else if(!CodigoProvincia.equals(other.CodigoProvincia)) {
                return false;
            }
            if(CodigoRegionBusqueda == null) {
                if(other.CodigoRegionBusqueda != null) {
                    return false;
                }
            } else if(!CodigoRegionBusqueda.equals(other.CodigoRegionBusqueda)) {
                return false;
            }
            if(CodigoPais == null) {
                if(other.CodigoPais != null) {
                    return false;
                }
            } else if(!CodigoPais.equals(other.CodigoPais)) {
                return false;
            }
            if(Importancia != other.Importancia) {
                return false;
            }

            if(NombreSubBarrio == null) {
                if(other.NombreSubBarrio != null) {
                    return false;
                }
            } else if(!NombreSubBarrio.equals(other.NombreSubBarrio)) {
                return false;
            }
            if(NombreBarrio == null) {
                if(other.NombreBarrio != null) {
                    return false;
                }
            } else if(!NombreBarrio.equals(other.NombreBarrio)) {
                return false;
            }
            if(NombreLocalidad == null) {
                if(other.NombreLocalidad != null) {
                    return false;
                }
            } else if(!NombreLocalidad.equals(other.NombreLocalidad)) {
                return false;
            }
            if(NombrePartido == null) {
                if(other.NombrePartido != null) {
                    return false;
                }
            } else if(!NombrePartido.equals(other.NombrePartido)) {
                return false;
            }
            if(NombreProvincia == null) {
                if(other.NombreProvincia != null) {
                    return false;
                }
            } else if(!NombreProvincia.equals(other.NombreProvincia)) {
                return false;
            }
            if(NombreRegionBusqueda == null) {
                if(other.NombreRegionBusqueda != null) {
                    return false;
                }
            } else if(!NombreRegionBusqueda.equals(other.NombreRegionBusqueda)) {
                return false;
            }
            if(NombrePais == null) {
                if(other.NombrePais != null) {
                    return false;
                }
            } else if(!NombrePais.equals(other.NombrePais)) {
                return false;
            }
            return true;
        }

        /**
         * Returns an identifier for the finest level that has anything set, preferring that
         * level's code and falling back to its name, e.g. CodigoBarrio null and NombreBarrio
         * "Centro" gives "Centro" if no sub-barrio field is set. Region busqueda is checked before
         * provincia, matching the order used by the filter methods below.
         */
        public String getCodeId() {
            if((CodigoSubBarrio != null) || (NombreSubBarrio != null)) {
                return CodigoSubBarrio != null ? CodigoSubBarrio : NombreSubBarrio;
            }
            if((CodigoBarrio != null) || (NombreBarrio != null)) {
                return CodigoBarrio != null ? CodigoBarrio : NombreBarrio;
            }
            if((CodigoLocalidad != null) || (NombreLocalidad != null)) {
            	return CodigoLocalidad != null ? CodigoLocalidad : NombreLocalidad;
            }
            if((CodigoPartido != null) || (NombrePartido != null)) {
            	return CodigoPartido != null ? CodigoPartido : NombrePartido;
            }
            if((CodigoRegionBusqueda != null) || (NombreRegionBusqueda != null)) {
            	return CodigoRegionBusqueda != null ? CodigoRegionBusqueda : NombreRegionBusqueda;
            }
            if((CodigoProvincia != null) || (NombreProvincia != null)) {
            	return CodigoProvincia != null ? CodigoProvincia : NombreProvincia;
            }
            if((CodigoPais != null) || (NombrePais != null)) {
            	return CodigoPais != null ? CodigoPais : NombrePais;
            }
            // Reached only when all fourteen code and name fields are null.
            return "0";
        }
        
        public void setCodigoSubBarrio(String codigoSubBarrio) {
            this.CodigoSubBarrio = codigoSubBarrio;
        }
        public void setNombreSubBarrio(String nombreSubBarrio) {
            this.NombreSubBarrio = nombreSubBarrio;
        }
        public void setCodigoBarrio(String codigoBarrio) {
            this.CodigoBarrio = codigoBarrio;
        }
        public void setNombreBarrio(String nombreBarrio) {
            this.NombreBarrio = nombreBarrio;
        }
        public void setCodigoLocalidad(String codigoLocalidad) {
            this.CodigoLocalidad = codigoLocalidad;
        }
        public void setNombreLocalidad(String nombreLocalidad) {
            this.NombreLocalidad = nombreLocalidad;
        }
        public void setCodigoPartido(String codigoPartido) {
            this.CodigoPartido = codigoPartido;
        }
        public void setNombrePartido(String nombrePartido) {
            this.NombrePartido = nombrePartido;
        }
        public void setCodigoProvincia(String codigoProvincia) {
            this.CodigoProvincia = codigoProvincia;
        }
        public void setNombreProvincia(String nombreProvincia) {
            this.NombreProvincia = nombreProvincia;
        }
        public void setCodigoRegionBusqueda(String codigoRegionBusqueda) {
            this.CodigoRegionBusqueda = codigoRegionBusqueda;
        }
        public void setNombreRegionBusqueda(String nombreRegionBusqueda) {
            this.NombreRegionBusqueda = nombreRegionBusqueda;
        }
        public void setCodigoPais(String codigoPais) {
            this.CodigoPais = codigoPais;
        }
        public void setNombrePais(String nombrePais) {
            this.NombrePais = nombrePais;
        }
        public void setImportancia(int importancia) {
            this.Importancia = importancia;
        }
    }

	/**
	 * Each one of these represent a location level.
	 */
	
    public enum Place {
        /**
         * Each constant pairs the identifier used by generic filters (textId) with the exact name
         * of the matching code field in PlaceDataValue (codeId); setValueFromFilter accepts either
         * string.
         */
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
     * Text shown for this filter; the converting constructors copy it from the source filter's
     * getName.
     */
    @Expose
    private String label;
    
    /**
     * The selected place; null only after the no-argument constructor, in which case getId,
     * getValues and equals fall back to the superclass.
     */
    @Expose
    private PlaceDataValue value;

    private boolean invalidated = false;
    
    /**
     * Leaves label and value null.
     */
    public PlaceSearchFilter() {
    }

    /**
     * Builds the value from the first entry of the filter's values, so the filter must have at
     * least one value or List.get throws. An id matching no Place textId leaves every field null,
     * and getId will then throw IllegalStateException.
     */
    public PlaceSearchFilter(SearchFilter fiter) {
        this.label = fiter.getName();
        value = new PlaceDataValue();
        if(fiter.getId().equals(Place.UBICACION_SUBBARRIO_ID.textId)) {
            value.setNombreSubBarrio(fiter.getValues().get(0).getName());
            value.setCodigoSubBarrio(fiter.getValues().get(0).getId());
        } else if(fiter.getId().equals(Place.UBICACION_BARRIO_ID.textId)) {
            value.setNombreBarrio(fiter.getValues().get(0).getName());
            value.setCodigoBarrio(fiter.getValues().get(0).getId());
        } else if(fiter.getId().equals(Place.UBICACION_LOCALIDAD_ID.textId)) {
            value.setNombreLocalidad(fiter.getValues().get(0).getName());
            value.setCodigoLocalidad(fiter.getValues().get(0).getId());
        } else if(fiter.getId().equals(Place.UBICACION_PARTIDO_ID.textId)) {
            value.setNombrePartido(fiter.getValues().get(0).getName());
            value.setCodigoPartido(fiter.getValues().get(0).getId());
        } else if(fiter.getId().equals(Place.UBICACION_REGION_BUSQUEDA_ID.textId)) {
            value.setNombreRegionBusqueda(fiter.getValues().get(0).getName());
            value.setCodigoRegionBusqueda(fiter.getValues().get(0).getId());
        } else if(fiter.getId().equals(Place.UBICACION_PROVINCIA_ID.textId)) {
            value.setNombreProvincia(fiter.getValues().get(0).getName());
            value.setCodigoProvincia(fiter.getValues().get(0).getId());
        } else if(fiter.getId().equals(Place.UBICACION_PAIS_ID.textId)) {
            value.setNombrePais(fiter.getValues().get(0).getName());
            value.setCodigoPais(fiter.getValues().get(0).getId());
        }
    }

    /**
     * Same mapping as the constructor above, but takes the code and name from the given value
     * instead of the filter's first value, so a caller can pick one entry of a multi-value filter.
     */
    public PlaceSearchFilter(SearchFilter fiter, Value fiterValue) {
        this.label = fiter.getName();
        this.value = new PlaceDataValue();
        if(fiter.getId().equals(Place.UBICACION_SUBBARRIO_ID.textId)) {
            value.setCodigoSubBarrio(fiterValue.getId());
            value.setNombreSubBarrio(fiterValue.getName());
        } else if(fiter.getId().equals(Place.UBICACION_BARRIO_ID.textId)) {
            value.setCodigoBarrio(fiterValue.getId());
            value.setNombreBarrio(fiterValue.getName());
        } else if(fiter.getId().equals(Place.UBICACION_LOCALIDAD_ID.textId)) {
            value.setCodigoLocalidad(fiterValue.getId());
            value.setNombreLocalidad(fiterValue.getName());
        } else if(fiter.getId().equals(Place.UBICACION_PARTIDO_ID.textId)) {
            value.setCodigoPartido(fiterValue.getId());
            value.setNombrePartido(fiterValue.getName());
        } else if(fiter.getId().equals(Place.UBICACION_REGION_BUSQUEDA_ID.textId)) {
            value.setCodigoRegionBusqueda(fiterValue.getId());
            value.setNombreRegionBusqueda(fiterValue.getName());
        } else if(fiter.getId().equals(Place.UBICACION_PROVINCIA_ID.textId)) {
            value.setCodigoProvincia(fiterValue.getId());
            value.setNombreProvincia(fiterValue.getName());
        } else if(fiter.getId().equals(Place.UBICACION_PAIS_ID.textId)) {
            value.setCodigoPais(fiterValue.getId());
            value.setNombrePais(fiterValue.getName());
        }
    }

    /**
     * Takes the value as given, without copying it, so later setters on that object change this
     * filter too.
     */
    public PlaceSearchFilter(String label, PlaceDataValue value) {
        this.label = label;
        this.value = value;
    }

    /**
     * True once a selected value was removed through removeSelectedValue.
     */
    public boolean isInvalidated() {
    	return invalidated;
    }
    
    /**
     * Every instance returns the same localized string resource, independent of label or value.
     */
    @Override
    public String getName() {
    	return DorvetixApplication.get().getResources().getString(R.string.filter_name_ubicacion);
    }

    /**
     * Maps the finest level that has a name to its Place textId, e.g. NombreBarrio set and
     * NombreSubBarrio null gives "barrio". Only name fields are read here, so a value with codes
     * but no names reaches the exception.
     */
    @Override
    public String getId() {
        if(value == null) {
            return super.getId();
        }
        if(value.NombreSubBarrio != null) {
            return Place.UBICACION_SUBBARRIO_ID.textId;
        }
        if(value.NombreBarrio != null) {
            return Place.UBICACION_BARRIO_ID.textId;
        }
        if(value.NombreLocalidad != null) {
            return Place.UBICACION_LOCALIDAD_ID.textId;
        }
        if(value.NombrePartido != null) {
            return Place.UBICACION_PARTIDO_ID.textId;
        }
        if(value.NombreRegionBusqueda != null) {
            return Place.UBICACION_REGION_BUSQUEDA_ID.textId;
        }
        if(value.NombreProvincia != null) {
            return Place.UBICACION_PROVINCIA_ID.textId;
        }
        if(value.NombrePais != null) {
            return Place.UBICACION_PAIS_ID.textId;
        }
        throw new IllegalStateException("Wrong Data State");
    }

    /**
     * After invalidation returns a fresh empty list; otherwise returns the single value of a
     * one-entry SearchFilter built for the finest named level, in the same order as getId.
     */
    @Override
    public List<? extends Value> getValues() {
    	if(invalidated) {
    		return new ArrayList<Value>();
    	}
        if(value == null) {
            return super.getValues();
        }
        if(value.NombreSubBarrio != null) {
            return getSelectedFilter(Place.UBICACION_SUBBARRIO_ID.textId, value.NombreSubBarrio).getValues();
        }
        if(value.NombreBarrio != null) {
            return getSelectedFilter(Place.UBICACION_BARRIO_ID.textId, value.NombreBarrio).getValues();
        }
        if(value.NombreLocalidad != null) {
            return getSelectedFilter(Place.UBICACION_LOCALIDAD_ID.textId, value.NombreLocalidad).getValues();
        }
        if(value.NombrePartido != null) {
            return getSelectedFilter(Place.UBICACION_PARTIDO_ID.textId, value.NombrePartido).getValues();
        }
        if(value.NombreRegionBusqueda != null) {
            return getSelectedFilter(Place.UBICACION_REGION_BUSQUEDA_ID.textId, value.NombreRegionBusqueda).getValues();
        }
        if(value.NombreProvincia != null) {
            return getSelectedFilter(Place.UBICACION_PROVINCIA_ID.textId, value.NombreProvincia).getValues();
        }
        if(value.NombrePais != null) {
            return getSelectedFilter(Place.UBICACION_PAIS_ID.textId, value.NombrePais).getValues();
        }
        throw new IllegalStateException("Wrong Data State");
    }

    /**
     * Any non-null item counts as present, whatever it holds; only null is passed to the
     * superclass.
     */
    @Override
    public boolean hasValue(Value item) {
        if(item == null) {
            return super.hasValue(null);
        }
        return true;
    }

    /**
     * Matches the item's name against every level's name, not only the finest one, so selecting a
     * province name still reports true for a barrio-level filter. Requires value to be non-null.
     */
    @Override
    public boolean isSelected(Value item) {
    	if(invalidated) {
    		return false;
    	}
    	if(item == null) {
            return false;
        }
        if(item.getName().equals(value.NombreSubBarrio)) {
            return true;
        }
        if(item.getName().equals(value.NombreBarrio)) {
            return true;
        }
        if(item.getName().equals(value.NombreLocalidad)) {
            return true;
        }
        if(item.getName().equals(value.NombrePartido)) {
            return true;
        }
        if(item.getName().equals(value.NombreRegionBusqueda)) {
            return true;
        }
        if(item.getName().equals(value.NombreProvincia)) {
            return true;
        }
        if(item.getName().equals(value.NombrePais)) {
            return true;
        }
        return false;
    }
    
    /**
     * Compares the argument against the name fields, not the code fields. Unlike the Value
     * overload, an invalidated filter answers true here.
     */
    @Override
    public boolean isSelected(String code) {
    	if(invalidated) {
    		return true;
    	}
    	if(code == null) {
    		return false;
    	}
        if(code.equals(value.NombreSubBarrio)) {
            return true;
        }
        if(code.equals(value.NombreBarrio)) {
            return true;
        }
        if(code.equals(value.NombreLocalidad)) {
            return true;
        }
        if(code.equals(value.NombrePartido)) {
            return true;
        }
        if(code.equals(value.NombreRegionBusqueda)) {
            return true;
        }
        if(code.equals(value.NombreProvincia)) {
            return true;
        }
        if(code.equals(value.NombrePais)) {
            return true;
        }
        return false;
    }

    /**
     * The selection is the same one-element list that getValues builds.
     */
    @Override
    public List<? extends Value> getSelectedValues() {
        return getValues();
    }

    /**
     * Unlike getValues, returns one single-value filter for every named level, finest first, e.g.
     * barrio and provincia names set give two filters; value must be non-null.
     */
    List<SearchFilter> getAsFilterList() {
        List<SearchFilter> list = new ArrayList<>();
        if(value.NombreSubBarrio != null) {
            list.add(getSelectedFilter(Place.UBICACION_SUBBARRIO_ID.textId, value.NombreSubBarrio));
        }
        if(value.NombreBarrio != null) {
            list.add(getSelectedFilter(Place.UBICACION_BARRIO_ID.textId, value.NombreBarrio));
        }
        if(value.NombreLocalidad != null) {
            list.add(getSelectedFilter(Place.UBICACION_LOCALIDAD_ID.textId, value.NombreLocalidad));
        }
        if(value.NombrePartido != null) {
            list.add(getSelectedFilter(Place.UBICACION_PARTIDO_ID.textId, value.NombrePartido));
        }
        if(value.NombreRegionBusqueda != null) {
            list.add(getSelectedFilter(Place.UBICACION_REGION_BUSQUEDA_ID.textId, value.NombreRegionBusqueda));
        }
        if(value.NombreProvincia != null) {
            list.add(getSelectedFilter(Place.UBICACION_PROVINCIA_ID.textId, value.NombreProvincia));
        }
        if(value.NombrePais != null) {
            list.add(getSelectedFilter(Place.UBICACION_PAIS_ID.textId, value.NombrePais));
        }
        return list;
    }
    
    /**
     * Removing only marks the filter invalidated; the place fields stay as they are, so getLabel
     * and the name getters still return the old data.
     */
    @Override
    public boolean removeSelectedValue(Value _item) {
        if(_item == null) {
            return super.removeSelectedValue(null);
        }
        // An item that does not match any level name is left alone and reported as not removed.
        if(!isSelected(_item)) {
            return false;
        }
        
        invalidated = true;
        return true;
    }

    public PlaceDataValue getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The finest non-null name, or an empty string if no name is set.
     */
    public String getMinimalLabel() {
        return getNLayersStringFormatted(1, "");
    }

    /**
     * Joins up to layerCount names from finest to coarsest with sep, e.g. NombreBarrio "Centro",
     * NombreProvincia "Norte", layerCount 3 and sep ", " give "Centro, Norte". A layerCount of 0
     * or less gives an empty string.
     */
    public String getNLayersStringFormatted(int layerCount, String sep) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for(int i=0; i<layerCount; i++) {
            String s = getNthLayer(i);
            // Running out of named levels ends the loop early, so no trailing separator is
            // appended.
            if(s == null) {
                break;
            }
            if(first) {
                first = false;
            } else {
                builder.append(sep);
            }
            builder.append(s);
        }
        return builder.toString();
    }

    /**
     * Rebuilds the list of non-null names on each call and returns the i-th one, or null when i is
     * past the end; the order matches getId, so layer 0 is the level getId reports.
     */
    private String getNthLayer(int i) {
        List<String> list = new ArrayList<String>();
        if(getNombreSubBarrio() != null) {
            list.add(getNombreSubBarrio());
        }
        if(getNombreBarrio() != null) {
            list.add(getNombreBarrio());
        }
        if(this.getNombreLocalidad() != null) {
            list.add(getNombreLocalidad());
        }
        if(this.getNombrePartido() != null) {
            list.add(getNombrePartido());
        }
        if(this.getNombreRegionBusqueda() != null) {
            list.add(getNombreRegionBusqueda());
        }
        if(this.getNombreProvincia() != null) {
            list.add(getNombreProvincia());
        }
        if(this.getNombrePais() != null) {
            list.add(getNombrePais());
        }
        if(i >= list.size()) {
            return null;
        }
        return list.get(i);
    }

    /**
     * Returns a fixed label for the finest level that has a code, or an empty string if no code is
     * set; unlike getId it reads code fields, not names.
     */
    public String getType() {
        if(getCodigoSubBarrio() != null) {
            return "Barrio";
        }
        if(getCodigoBarrio() != null) {
            return "Barrio";
        }
        if(getCodigoLocalidad() != null) {
            return "Localidad";
        }
        if(getCodigoPartido() != null) {
            return "Partido";
        }
        if(getCodigoRegionBusqueda() != null) {
            return "Region";
        }
        if(getCodigoProvincia() != null) {
            return "Provincia";
        }
        if(getCodigoPais() != null) {
            return "Pais";
        }
        return "";
    }

    /**
     * Wraps one place name as a SearchFilter whose only value is already selected, so callers of
     * getValues receive a selected value.
     */
    private SearchFilter getSelectedFilter(String identifier, String name) {
        // Spaces are replaced by hyphens only in the first argument, e.g. "San Isidro" gives
        // "San-Isidro" there while the second keeps the original name.
        Value v = new Value(name.replace(" ", "-"), name, "", 1);
        // Every Place textId has no spaces, so the replace on identifier leaves it unchanged for
        // the calls in this class.
        SearchFilter f = new SearchFilter(identifier.replace(" ", "-"), identifier, Collections.singletonList(v));
        f.setSelectedValue(v);
        return f;
    }
    
    /**
     * Compares level id, display name and then the place data; getId runs first, so two filters
     * whose values have no name at all throw IllegalStateException instead of returning.
     */
    @Override
    public boolean equals(Object other) {
        if(!(other instanceof PlaceSearchFilter)) {
            return false;
        }
        PlaceSearchFilter otherFilter = (PlaceSearchFilter)other;
        if(!getId().equals(otherFilter.getId())) {
        	return false;
        }
        if(!getName().equals(otherFilter.getName())) {
            return false;
        }
        // Only reached when both sides report the same id; with no value here, equality is decided
        // by the superclass.
        if(value == null) {
            return super.equals(other);
        }
        return value.equals(otherFilter.value);
    }

    /**
     * These accessors read straight from value and throw NullPointerException for a filter built
     * with the no-argument constructor.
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
    public int getImportancia() {
        return value.Importancia;
    }
    
    /**
     * Writes the single value's id into the name field of the level the filter's id points to; the
     * id may be either the textId or the codeId of a Place. Returns false when the id matches no
     * level or the filter does not have exactly one value, and then nothing is changed. Requires
     * value to be non-null.
     */
    boolean setValueFromFilter(SearchFilter filter) {
    	String name = filter.getId();
        
    	if((name.equals(Place.UBICACION_SUBBARRIO_ID.codeId)) || (name.equals(Place.UBICACION_SUBBARRIO_ID.textId))) {
    		if(filter.getValues().size() == 1) {
    			this.value.setNombreSubBarrio(filter.getValues().get(0).getId());
    			return true;
    		}
    	} else if((name.equals(Place.UBICACION_BARRIO_ID.codeId)) || (name.equals(Place.UBICACION_BARRIO_ID.textId))) {
    		if(filter.getValues().size() == 1) {
    			this.value.setNombreBarrio(filter.getValues().get(0).getId());
    			return true;
    		}
    	} else if((name.equals(Place.UBICACION_LOCALIDAD_ID.codeId)) || (name.equals(Place.UBICACION_LOCALIDAD_ID.textId))) {
    		if(filter.getValues().size() == 1) {
    			this.value.setNombreLocalidad(filter.getValues().get(0).getId());
    			return true;
    		}
    	} else if((name.equals(Place.UBICACION_PARTIDO_ID.codeId)) || (name.equals(Place.UBICACION_PARTIDO_ID.textId))) {
    		if(filter.getValues().size() == 1) {
    			this.value.setNombrePartido(filter.getValues().get(0).getId());
    			return true;
    		}
    	} else if((name.equals(Place.UBICACION_PROVINCIA_ID.codeId)) || (name.equals(Place.UBICACION_PROVINCIA_ID.textId))) {
    		if(filter.getValues().size() == 1) {
    			this.value.setNombreProvincia(filter.getValues().get(0).getId());
    			return true;
    		}
    	} else if((name.equals(Place.UBICACION_PAIS_ID.codeId)) || (name.equals(Place.UBICACION_PAIS_ID.textId))) {
    		if(filter.getValues().size() == 1) {
    			this.value.setNombrePais(filter.getValues().get(0).getId());
    			return true;
    		}
    	} else if((name.equals(Place.UBICACION_REGION_BUSQUEDA_ID.codeId)) || (name.equals(Place.UBICACION_REGION_BUSQUEDA_ID.textId))) {
    		if(filter.getValues().size() == 1) {
    			this.value.setNombreRegionBusqueda(filter.getValues().get(0).getId());
    			return true;
    		}
    	}
        return false;
    }
    
    /**
     * True only when all four coordinates are present and they are not all exactly zero; an
     * all-zero set is treated like missing bounds.
     */
    public boolean hasBounds() {
    	if(this.value.LatitudNorte == null) {
    		return false;
    	}
    	if(this.value.LongitudNorte == null) {
    		return false;
    	}
    	if(this.value.LatitudSur == null) {
    		return false;
    	}
    	if(this.value.LongitudSur == null) {
    		return false;
    	}
    	if((this.value.LatitudNorte == 0) && (this.value.LongitudNorte == 0) &&
    			(this.value.LatitudSur == 0) && (this.value.LongitudSur == 0)) {
    		return false;
    	}
    	return true;
    }
    
    /**
     * Call only after hasBounds is true, because unboxing a null coordinate throws
     * NullPointerException. LatLngBounds.Builder takes the smallest box holding both points, so
     * the result does not depend on which point is actually further north.
     */
    public LatLngBounds getBounds() {
    	LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(this.value.LatitudNorte, this.value.LongitudNorte));
        builder.include(new LatLng(this.value.LatitudSur, this.value.LongitudSur));
        return builder.build();
    }
    
    /**
     * Always true for this filter type.
     */
    @Override
    public boolean isSpecial() {
    	return true;
    }
}
