package io.realm;

/**
 * Accessors of the persisted fields of RealmPendingRequest, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface {
    public com.dorvetix.core.repository.wrapper.RealmHttpRequest realmGet$realmHttpRequest();
    public void realmSet$realmHttpRequest(com.dorvetix.core.repository.wrapper.RealmHttpRequest value);
    public com.dorvetix.core.repository.common.UserData realmGet$userData();
    public void realmSet$userData(com.dorvetix.core.repository.common.UserData value);
}
