package io.realm;

/**
 * Accessors of the persisted fields of AbsoluteLogoUrl, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface {
    public String realmGet$small();
    public void realmSet$small(String value);
    public String realmGet$medium();
    public void realmSet$medium(String value);
    public String realmGet$large();
    public void realmSet$large(String value);
    public String realmGet$original();
    public void realmSet$original(String value);
}
