/*
 * Declares the accessor pairs Realm uses for each stored column of a RealmPlaceSearchFilter, which
 * links to a RealmSearchFilter and stores its place as flat strings. For each of seven levels,
 * from SubBarrio to Pais, it pairs a Codigo column with a nombre column. Alongside these sit a
 * label, an invalidated flag and an int importancia.
 */
package io.realm;

/**
 * Accessors of the persisted fields of RealmPlaceSearchFilter, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface {
    /**
     * The permuta, direccion and expenses filter types carry the same RealmSearchFilter link under
     * the same accessor name, so every filter kind reaches it the same way.
     */
    public com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter realmGet$realmSearchFilter();
    public void realmSet$realmSearchFilter(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter value);
    public String realmGet$label();
    public void realmSet$label(String value);
    /**
     * Primitive boolean, so invalidated is never null and reads as false until set.
     */
    public boolean realmGet$invalidated();
    public void realmSet$invalidated(boolean value);
    /**
     * Each level's code column starts with a capital C while its name column starts lower case.
     * Code that builds accessor names from a level must keep that casing, for example
     * realmGet$CodigoBarrio but realmGet$nombreBarrio.
     */
    public String realmGet$CodigoSubBarrio();
    public void realmSet$CodigoSubBarrio(String value);
    public String realmGet$nombreSubBarrio();
    public void realmSet$nombreSubBarrio(String value);
    public String realmGet$CodigoBarrio();
    public void realmSet$CodigoBarrio(String value);
    public String realmGet$nombreBarrio();
    public void realmSet$nombreBarrio(String value);
    public String realmGet$CodigoLocalidad();
    public void realmSet$CodigoLocalidad(String value);
    public String realmGet$nombreLocalidad();
    public void realmSet$nombreLocalidad(String value);
    public String realmGet$CodigoPartido();
    public void realmSet$CodigoPartido(String value);
    public String realmGet$nombrePartido();
    public void realmSet$nombrePartido(String value);
    public String realmGet$CodigoProvincia();
    public void realmSet$CodigoProvincia(String value);
    public String realmGet$nombreProvincia();
    public void realmSet$nombreProvincia(String value);
    public String realmGet$CodigoRegionBusqueda();
    public void realmSet$CodigoRegionBusqueda(String value);
    public String realmGet$nombreRegionBusqueda();
    public void realmSet$nombreRegionBusqueda(String value);
    public String realmGet$CodigoPais();
    public void realmSet$CodigoPais(String value);
    public String realmGet$nombrePais();
    public void realmSet$nombrePais(String value);
    /**
     * importancia is a primitive int, so it cannot be null and reads as 0 when never set.
     */
    public int realmGet$importancia();
    public void realmSet$importancia(int value);
}
