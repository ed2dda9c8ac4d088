/*
 * Declares the accessor pairs Realm uses for each stored column of a Direccion. These are nullable
 * Integer id columns, String columns for the textual parts, and two primitive double coordinates.
 * It is the type that AnuncianteRequest and AnuncianteResponse link to through their direccion
 * accessors.
 */
package io.realm;

/**
 * Accessors of the persisted fields of Direccion, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface {
    /**
     * numero is a nullable Integer while piso and departamento are Strings, so only the street
     * number must be numeric, and a value with letters fits only the string columns.
     */
    public Integer realmGet$numero();
    public void realmSet$numero(Integer value);
    public Integer realmGet$idLocalidad();
    public void realmSet$idLocalidad(Integer value);
    public String realmGet$nombreCalle();
    public void realmSet$nombreCalle(String value);
    public Integer realmGet$idSubBarrio();
    public void realmSet$idSubBarrio(Integer value);
    public Integer realmGet$idCalle();
    public void realmSet$idCalle(Integer value);
    public Integer realmGet$idProvincia();
    public void realmSet$idProvincia(Integer value);
    public Integer realmGet$idPartido();
    public void realmSet$idPartido(Integer value);
    /**
     * codigoPostal is a String, so leading zeros and letters are kept exactly as written.
     */
    public String realmGet$codigoPostal();
    public void realmSet$codigoPostal(String value);
    /**
     * Primitive double, so longitud and latitud cannot be null, and a Direccion whose coordinates
     * were never set reads 0.0 for both.
     */
    public double realmGet$longitud();
    public void realmSet$longitud(double value);
    public double realmGet$latitud();
    public void realmSet$latitud(double value);
    public String realmGet$departamento();
    public void realmSet$departamento(String value);
    public Integer realmGet$idPais();
    public void realmSet$idPais(Integer value);
    public String realmGet$piso();
    public void realmSet$piso(String value);
    public Integer realmGet$idBarrio();
    public void realmSet$idBarrio(Integer value);
    public String realmGet$descripcionSemantica();
    public void realmSet$descripcionSemantica(String value);
}
