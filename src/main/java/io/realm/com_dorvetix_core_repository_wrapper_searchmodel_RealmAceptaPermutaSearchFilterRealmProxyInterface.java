package io.realm;

/**
 * Accessors of the persisted fields of RealmAceptaPermutaSearchFilter, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface {
    public com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter realmGet$realmSearchFilter();
    public void realmSet$realmSearchFilter(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter value);
    public String realmGet$acepta();
    public void realmSet$acepta(String value);
}
