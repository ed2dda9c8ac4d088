package io.realm;

/**
 * Accessors of the persisted fields of RealmDireccionSearchFilter, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxyInterface {
    public String realmGet$number();
    public com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter realmGet$realmSearchFilter();
    public String realmGet$street();
    public void realmSet$number(String value);
    public void realmSet$realmSearchFilter(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter value);
    public void realmSet$street(String value);
}
