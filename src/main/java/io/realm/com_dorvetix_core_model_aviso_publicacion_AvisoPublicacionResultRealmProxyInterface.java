package io.realm;

/**
 * Accessors of the persisted fields of AvisoPublicacionResult, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface {
    public Integer realmGet$TotalCount();
    public void realmSet$TotalCount(Integer value);
    public io.realm.RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion> realmGet$Avisos();
    public void realmSet$Avisos(io.realm.RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion> value);
}
