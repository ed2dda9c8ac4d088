package io.realm;

/**
 * Accessors of the persisted fields of RealmExpensesSearchFilter, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxyInterface {
    public int realmGet$from();
    public com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter realmGet$realmSearchFilter();
    public int realmGet$to();
    public void realmSet$from(int value);
    public void realmSet$realmSearchFilter(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter value);
    public void realmSet$to(int value);
}
