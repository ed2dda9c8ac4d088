/*
 * Declares the accessor pairs Realm uses for each stored column of a Localizacion. It keeps a
 * String Id and a link to a Calle. Piso, Departamento and CodigoPostal are strings, and the
 * coordinates are nullable Doubles. Seven further links point to IdDescripcionString objects, each
 * holding an Id and a Descripcion string.
 */
package io.realm;

/**
 * Accessors of the persisted fields of Localizacion, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface {
    /**
     * The Id is a String here, not a number, so it cannot stand in where an Integer id is
     * expected.
     */
    public String realmGet$Id();
    public void realmSet$Id(String value);
    /**
     * Calle is a link to a separate object rather than a string, and may be null.
     */
    public com.dorvetix.core.model.aviso.publicacion.Calle realmGet$Calle();
    public void realmSet$Calle(com.dorvetix.core.model.aviso.publicacion.Calle value);
    public String realmGet$Piso();
    public void realmSet$Piso(String value);
    public String realmGet$Departamento();
    public void realmSet$Departamento(String value);
    public String realmGet$CodigoPostal();
    public void realmSet$CodigoPostal(String value);
    /**
     * Boxed Double, unlike Direccion's primitive double, so a missing coordinate reads as null.
     * Unboxing a null Latitud or Longitud throws NullPointerException.
     */
    public Double realmGet$Latitud();
    public void realmSet$Latitud(Double value);
    public Double realmGet$Longitud();
    public void realmSet$Longitud(Double value);
    /**
     * Pais and the six accessors after it all use IdDescripcionString, so each gives an Id and a
     * Descripcion string. Any of these links may be null independently of the others.
     */
    public com.dorvetix.core.model.aviso.publicacion.IdDescripcionString realmGet$Pais();
    public void realmSet$Pais(com.dorvetix.core.model.aviso.publicacion.IdDescripcionString value);
    public com.dorvetix.core.model.aviso.publicacion.IdDescripcionString realmGet$Provincia();
    public void realmSet$Provincia(com.dorvetix.core.model.aviso.publicacion.IdDescripcionString value);
    public com.dorvetix.core.model.aviso.publicacion.IdDescripcionString realmGet$Partido();
    public void realmSet$Partido(com.dorvetix.core.model.aviso.publicacion.IdDescripcionString value);
    public com.dorvetix.core.model.aviso.publicacion.IdDescripcionString realmGet$Localidad();
    public void realmSet$Localidad(com.dorvetix.core.model.aviso.publicacion.IdDescripcionString value);
    public com.dorvetix.core.model.aviso.publicacion.IdDescripcionString realmGet$Barrio();
    public void realmSet$Barrio(com.dorvetix.core.model.aviso.publicacion.IdDescripcionString value);
    public com.dorvetix.core.model.aviso.publicacion.IdDescripcionString realmGet$SubBarrio();
    public void realmSet$SubBarrio(com.dorvetix.core.model.aviso.publicacion.IdDescripcionString value);
    public com.dorvetix.core.model.aviso.publicacion.IdDescripcionString realmGet$Region();
    public void realmSet$Region(com.dorvetix.core.model.aviso.publicacion.IdDescripcionString value);
}
