package io.realm;

import com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl;
import com.dorvetix.core.model.anuncianteabm.AnuncianteRequest;
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.core.model.anuncianteabm.DatosContacto;
import com.dorvetix.core.model.anuncianteabm.Direccion;
import com.dorvetix.core.model.anuncianteabm.EntityResponse;
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion;
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion;
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult;
import com.dorvetix.core.model.aviso.publicacion.Calle;
import com.dorvetix.core.model.aviso.publicacion.Caracteristica;
import com.dorvetix.core.model.aviso.publicacion.CaracteristicaPermuta;
import com.dorvetix.core.model.aviso.publicacion.Categoria;
import com.dorvetix.core.model.aviso.publicacion.Contacto;
import com.dorvetix.core.model.aviso.publicacion.EstadoCuenta;
import com.dorvetix.core.model.aviso.publicacion.IdDescripcionString;
import com.dorvetix.core.model.aviso.publicacion.Localizacion;
import com.dorvetix.core.model.aviso.publicacion.Multimedium;
import com.dorvetix.core.model.aviso.publicacion.Precio;
import com.dorvetix.core.model.aviso.publicacion.Publicacion;
import com.dorvetix.core.model.filterprovider.RealmAvailableFilters;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.RealmBoolean;
import com.dorvetix.core.repository.wrapper.RealmDouble;
import com.dorvetix.core.repository.wrapper.RealmHeader;
import com.dorvetix.core.repository.wrapper.RealmHttpRequest;
import com.dorvetix.core.repository.wrapper.RealmInteger;
import com.dorvetix.core.repository.wrapper.RealmLatLng;
import com.dorvetix.core.repository.wrapper.RealmPendingRequest;
import com.dorvetix.core.repository.wrapper.RealmString;
import com.dorvetix.core.repository.wrapper.RealmUniqueKey;
import com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer;
import com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache;
import com.dorvetix.core.repository.wrapper.aviso.RealmAviso;
import com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun;
import com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem;
import com.dorvetix.core.repository.wrapper.aviso.RealmSeccion;
import com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem;
import com.dorvetix.core.repository.wrapper.aviso.RealmVisita;
import com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest;
import com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest;
import com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor;
import com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito;
import com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper;
import com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored;
import com.dorvetix.core.repository.wrapper.message.RealmConversacion;
import com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje;
import com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante;
import com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest;
import com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest;
import com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest;
import com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch;
import com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch;
import com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating;
import com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips;
import com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter;
import com.dorvetix.core.repository.wrapper.user.RealmRol;
import com.dorvetix.core.repository.wrapper.user.RealmUser;
import com.dorvetix.core.repository.wrapper.user.RealmUserSession;

import android.util.JsonReader;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this class as the Realm module whose classes make up the schema. Every model class the app
 * stores must appear both in MODEL_CLASSES and in getExpectedObjectSchemaInfoMap, with the same
 * set of keys in each. A class listed in one place but not the other leaves the two views of the
 * schema out of step.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Set of the model classes this module covers. It is static and final, so every caller of
     * getModelClasses shares this one instance.
     */
    /**
     * Holds the fixed set of model classes in this module. It is filled once during class
     * initialisation and is read-only afterwards.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // There are 74 model classes, so the set is sized for them. HashSet rounds 74 up to a
        // table of 128 buckets, which resizes only past 96 entries (128 × 0.75). All 74 therefore
        // fit without a rehash. When adding classes past 96, raise this number along with the one
        // in getExpectedObjectSchemaInfoMap.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(74);
        // This fully qualified name refers to the same class as the import above. The set is keyed
        // by Class, so either spelling gives a single entry. Adding the same class twice is
        // silently ignored by the set and does not change its size.
        modelClasses.add(com.dorvetix.core.repository.wrapper.user.RealmUserSession.class);
        modelClasses.add(com.dorvetix.core.repository.wrapper.user.RealmUser.class);
        modelClasses.add(com.dorvetix.core.repository.wrapper.user.RealmRol.class);
        // The order of these adds carries no meaning, because a HashSet keeps no insertion order.
        // New classes can go anywhere in the list.
        modelClasses.add(RealmSuperficieTotalSearchFilter.class);
        modelClasses.add(RealmSuperficieCubiertaSearchFilter.class);
        modelClasses.add(RealmSearchValue.class);
        modelClasses.add(RealmSearchModel.class);
        modelClasses.add(RealmSearchFilter.class);
        modelClasses.add(RealmPriceSearchFilter.class);
        modelClasses.add(RealmPlaceSearchFilter.class);
        modelClasses.add(RealmExpensesSearchFilter.class);
        modelClasses.add(RealmDireccionSearchFilter.class);
        modelClasses.add(RealmAlert.class);
        modelClasses.add(RealmAceptaPermutaSearchFilter.class);
        modelClasses.add(RealmUserPicUrl.class);
        modelClasses.add(RealmPrefTooltips.class);
        modelClasses.add(RealmPrefRating.class);
        modelClasses.add(RealmPrefHomeSearch.class);
        modelClasses.add(RealmPrefEmprendimientoHomeSearch.class);
        modelClasses.add(RealmMensajeRequest.class);
        modelClasses.add(RealmEstadoLecturaRequest.class);
        modelClasses.add(RealmEstadoImportanteRequest.class);
        modelClasses.add(RealmConversacionParticipante.class);
        modelClasses.add(RealmConversacionMensaje.class);
        modelClasses.add(RealmConversacion.class);
        modelClasses.add(RealmAvisoIgnored.class);
        modelClasses.add(IgnoredWrapper.class);
        modelClasses.add(RealmTableroFavorito.class);
        modelClasses.add(RealmIntegranteProfileColor.class);
        modelClasses.add(RealmIntegranteFavorito.class);
        modelClasses.add(RealmFavoriteRequest.class);
        modelClasses.add(RealmComentarioFavorito.class);
        modelClasses.add(RealmCalificacionFavorito.class);
        modelClasses.add(RealmAvisoFavoritoRequest.class);
        modelClasses.add(RealmAvisoFavorito.class);
        modelClasses.add(RealmVisita.class);
        modelClasses.add(RealmSectionItem.class);
        modelClasses.add(RealmSeccion.class);
        modelClasses.add(RealmMultimediaItem.class);
        modelClasses.add(RealmDatoComun.class);
        modelClasses.add(RealmAviso.class);
        modelClasses.add(RealmAnnouncerBySeoCache.class);
        modelClasses.add(RealmAnnouncer.class);
        modelClasses.add(RealmUniqueKey.class);
        modelClasses.add(RealmString.class);
        modelClasses.add(RealmPendingRequest.class);
        modelClasses.add(RealmLatLng.class);
        modelClasses.add(RealmInteger.class);
        modelClasses.add(RealmHttpRequest.class);
        modelClasses.add(RealmHeader.class);
        modelClasses.add(RealmDouble.class);
        modelClasses.add(RealmBoolean.class);
        modelClasses.add(UserData.class);
        modelClasses.add(RealmAvailableFilters.class);
        modelClasses.add(Publicacion.class);
        modelClasses.add(Precio.class);
        modelClasses.add(Multimedium.class);
        modelClasses.add(Localizacion.class);
        modelClasses.add(IdDescripcionString.class);
        modelClasses.add(EstadoCuenta.class);
        modelClasses.add(Contacto.class);
        modelClasses.add(Categoria.class);
        modelClasses.add(CaracteristicaPermuta.class);
        modelClasses.add(Caracteristica.class);
        modelClasses.add(Calle.class);
        modelClasses.add(AvisoPublicacionResult.class);
        modelClasses.add(AvisoPublicacion.class);
        modelClasses.add(ItemUbicacion.class);
        modelClasses.add(EntityResponse.class);
        modelClasses.add(Direccion.class);
        modelClasses.add(DatosContacto.class);
        modelClasses.add(AnuncianteResponse.class);
        modelClasses.add(AnuncianteRequest.class);
        modelClasses.add(AbsoluteLogoUrl.class);
        // Only the unmodifiable view escapes this block. The local set is not reachable
        // afterwards, so the module's class list cannot change after initialisation. Callers that
        // try to add or remove a class get an UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map from each model class to the object schema its proxy expects. Each call
     * returns a new, modifiable HashMap, so a caller changing its copy does not affect later
     * calls. The keys must match MODEL_CLASSES exactly. A class present in the set but absent here
     * has no expected schema to compare against.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized for the same 74 entries as MODEL_CLASSES. The table again holds 128 buckets with a
        // resize threshold of 96, so no rehash happens while filling it.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(74);
        // Each proxy's name is the model's package and class name with dots replaced by
        // underscores, followed by "RealmProxy". For example,
        // com.dorvetix.core.repository.wrapper.user.RealmUserSession maps to
        // com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy. Moving or
        // renaming a model class therefore changes the proxy name used on its line.
        infoMap.put(com.dorvetix.core.repository.wrapper.user.RealmUserSession.class, com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorvetix.core.repository.wrapper.user.RealmUser.class, com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorvetix.core.repository.wrapper.user.RealmRol.class, com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.getExpectedObjectSchemaInfo());
        // Each proxy supplies the schema for its own model only. Pairing a class with another
        // class's proxy would register the wrong layout under that key. Putting the same key twice
        // keeps only the last value.
        infoMap.put(RealmSuperficieTotalSearchFilter.class, com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSuperficieCubiertaSearchFilter.class, com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSearchValue.class, com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSearchModel.class, com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSearchFilter.class, com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPriceSearchFilter.class, com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPlaceSearchFilter.class, com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmExpensesSearchFilter.class, com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmDireccionSearchFilter.class, com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAlert.class, com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAceptaPermutaSearchFilter.class, com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUserPicUrl.class, com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPrefTooltips.class, com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPrefRating.class, com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPrefHomeSearch.class, com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPrefEmprendimientoHomeSearch.class, com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmMensajeRequest.class, com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmEstadoLecturaRequest.class, com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmEstadoImportanteRequest.class, com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmConversacionParticipante.class, com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmConversacionMensaje.class, com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmConversacion.class, com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAvisoIgnored.class, com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IgnoredWrapper.class, com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTableroFavorito.class, com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmIntegranteProfileColor.class, com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmIntegranteFavorito.class, com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmFavoriteRequest.class, com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmComentarioFavorito.class, com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCalificacionFavorito.class, com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAvisoFavoritoRequest.class, com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAvisoFavorito.class, com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmVisita.class, com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSectionItem.class, com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSeccion.class, com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmMultimediaItem.class, com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmDatoComun.class, com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAviso.class, com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAnnouncerBySeoCache.class, com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAnnouncer.class, com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy.getExpectedObjectSchemaInfo());
        // The classes from here through RealmBoolean are single-value holders such as RealmString,
        // RealmInteger, RealmDouble and RealmBoolean. They take part in the schema like any other
        // model, so they need entries here as well as in MODEL_CLASSES.
        infoMap.put(RealmUniqueKey.class, com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmString.class, com_dorvetix_core_repository_wrapper_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPendingRequest.class, com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmLatLng.class, com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmInteger.class, com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmHttpRequest.class, com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmHeader.class, com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmDouble.class, com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmBoolean.class, com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserData.class, com_dorvetix_core_repository_common_UserDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAvailableFilters.class, com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy.getExpectedObjectSchemaInfo());
        // Classes under the model packages are persisted directly alongside the repository
        // wrappers, so they also need their own schema entries. Removing one here while it stays
        // in MODEL_CLASSES leaves that class without an expected schema.
        infoMap.put(Publicacion.class, com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Precio.class, com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Multimedium.class, com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Localizacion.class, com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IdDescripcionString.class, com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EstadoCuenta.class, com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Contacto.class, com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Categoria.class, com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CaracteristicaPermuta.class, com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Caracteristica.class, com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Calle.class, com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AvisoPublicacionResult.class, com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AvisoPublicacion.class, com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemUbicacion.class, com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EntityResponse.class, com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Direccion.class, com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DatosContacto.class, com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AnuncianteResponse.class, com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AnuncianteRequest.class, com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AbsoluteLogoUrl.class, com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as is, without an unmodifiable wrapper. Because it is rebuilt on
        // every call, repeated calls cost 74 proxy lookups each time.
        return infoMap;
    }

    /**
     * Registers this mediator as a Realm module. Every model class handled by its branches belongs to
     * the default schema. A model class without a branch here cannot get column info, even if it is
     * declared elsewhere.
     */

    // Picks the column info of the proxy that matches the given model class.
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(java.lang.Class<? extends io.realm.RealmModel> clazz, io.realm.internal.OsSchemaInfo schemaInfo) {
        // Validates the argument before any branch runs. A null class never reaches the equals
        // chain below.
        checkClass(clazz);
        // Each test uses Class.equals, an exact identity match. A subclass of a model never
        // matches its parent's branch. That includes a Realm proxy class, which extends the model
        // it wraps. Callers must pass the declared model class, not the runtime class of a managed
        // object.
        if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUserSession.class)) {
            // The proxy's createColumnInfo reads the column layout for its own table from
            // schemaInfo. The schemaInfo passed in must therefore describe that table.
            return com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        // Branches are independent because each match is exact. Their order changes only how many
        // comparisons run, never which proxy is chosen. If one class were listed twice, only the
        // first branch could ever be reached.
        if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUser.class)) {
            return com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmRol.class)) {
            return com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl.class)) {
            return com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips.class)) {
            return com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class)) {
            return com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch.class)) {
            return com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch.class)) {
            return com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest.class)) {
            return com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest.class)) {
            return com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest.class)) {
            return com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante.class)) {
            return com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje.class)) {
            return com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacion.class)) {
            return com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class)) {
            return com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy.createColumnInfo(schemaInfo);
        }
        // This class has no Realm prefix, but it is matched exactly like the others, through its
        // own proxy.
        if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper.class)) {
            return com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class)) {
            return com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem.class)) {
            return com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSeccion.class)) {
            return com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem.class)) {
            return com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun.class)) {
            return com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmAviso.class)) {
            return com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache.class)) {
            return com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class)) {
            return com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmUniqueKey.class)) {
            return com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmString.class)) {
            return com_dorvetix_core_repository_wrapper_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmPendingRequest.class)) {
            return com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmLatLng.class)) {
            return com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmInteger.class)) {
            return com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHttpRequest.class)) {
            return com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHeader.class)) {
            return com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmDouble.class)) {
            return com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmBoolean.class)) {
            return com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createColumnInfo(schemaInfo);
        }
        // Model classes outside the wrapper packages are handled here too. Any class listed in
        // this chain is part of the same schema, wherever its package is.
        if (clazz.equals(com.dorvetix.core.repository.common.UserData.class)) {
            return com_dorvetix_core_repository_common_UserDataRealmProxy.createColumnInfo(schemaInfo);
        }
        // The remaining branches cover the model packages. Moving a class to another package
        // changes its Class object. Its branch here must then name the new class, or lookups fall
        // through to the exception.
        if (clazz.equals(com.dorvetix.core.model.filterprovider.RealmAvailableFilters.class)) {
            return com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy.createColumnInfo(schemaInfo);
        }
        // The publicacion classes follow in the same pattern. Each nested type has its own branch,
        // so each gets its own column info.
        if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Publicacion.class)) {
            return com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Precio.class)) {
            return com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Multimedium.class)) {
            return com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Localizacion.class)) {
            return com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.IdDescripcionString.class)) {
            return com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.EstadoCuenta.class)) {
            return com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Contacto.class)) {
            return com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Categoria.class)) {
            return com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.CaracteristicaPermuta.class)) {
            return com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Caracteristica.class)) {
            return com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Calle.class)) {
            return com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class)) {
            return com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion.class)) {
            return com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.createColumnInfo(schemaInfo);
        }
        // The anuncianteabm group is checked last. With 74 branches, a class in this group costs
        // up to 74 equals calls per lookup, compared with 1 for the first class.
        if (clazz.equals(com.dorvetix.core.model.anuncianteabm.ItemUbicacion.class)) {
            return com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.anuncianteabm.EntityResponse.class)) {
            return com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.anuncianteabm.Direccion.class)) {
            return com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.anuncianteabm.DatosContacto.class)) {
            return com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteResponse.class)) {
            return com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteRequest.class)) {
            return com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl.class)) {
            return com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when no branch matched. It throws instead of returning null, so callers
        // never receive a missing ColumnInfo. Adding a model class without a matching branch fails
        // here when the schema is built, not later on first access.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Registry for every model class this Realm module knows: 74 classes, each with a stored name and
     * a flag for whether it has a primary key. Any class missing from these tables is rejected by the
     * two name lookups below. Adding a model means adding it to all three methods. A model with a
     * primary key also needs an entry in hasPrimaryKeyImpl. Renaming a model changes the string it
     * maps to, so the name tables and the class must change together.
     */

    /**
     * Maps a model class to its name by exact class match, never by subclass. The strings are
     * simple class names, not fully qualified ones. Two models with the same simple name in
     * different packages would therefore get the same string, and getClazzImpl could return only
     * one of them. Every string returned here must be accepted by getClazzImpl and map back to the
     * same class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before any comparison, so only checked arguments reach the equals chain.
        checkClass(clazz);
        // Each test uses equals on Class, so the order of these branches has no effect on the
        // result. A subclass of a listed model does not match its parent here.
        if (clazz.equals(RealmUserSession.class)) {
            return "RealmUserSession";
        }
        if (clazz.equals(RealmUser.class)) {
            return "RealmUser";
        }
        if (clazz.equals(RealmRol.class)) {
            return "RealmRol";
        }
        if (clazz.equals(RealmSuperficieTotalSearchFilter.class)) {
            return "RealmSuperficieTotalSearchFilter";
        }
        if (clazz.equals(RealmSuperficieCubiertaSearchFilter.class)) {
            return "RealmSuperficieCubiertaSearchFilter";
        }
        if (clazz.equals(RealmSearchValue.class)) {
            return "RealmSearchValue";
        }
        if (clazz.equals(RealmSearchModel.class)) {
            return "RealmSearchModel";
        }
        if (clazz.equals(RealmSearchFilter.class)) {
            return "RealmSearchFilter";
        }
        if (clazz.equals(RealmPriceSearchFilter.class)) {
            return "RealmPriceSearchFilter";
        }
        if (clazz.equals(RealmPlaceSearchFilter.class)) {
            return "RealmPlaceSearchFilter";
        }
        if (clazz.equals(RealmExpensesSearchFilter.class)) {
            return "RealmExpensesSearchFilter";
        }
        if (clazz.equals(RealmDireccionSearchFilter.class)) {
            return "RealmDireccionSearchFilter";
        }
        if (clazz.equals(RealmAlert.class)) {
            return "RealmAlert";
        }
        if (clazz.equals(RealmAceptaPermutaSearchFilter.class)) {
            return "RealmAceptaPermutaSearchFilter";
        }
        if (clazz.equals(RealmUserPicUrl.class)) {
            return "RealmUserPicUrl";
        }
        if (clazz.equals(RealmPrefTooltips.class)) {
            return "RealmPrefTooltips";
        }
        if (clazz.equals(RealmPrefRating.class)) {
            return "RealmPrefRating";
        }
        if (clazz.equals(RealmPrefHomeSearch.class)) {
            return "RealmPrefHomeSearch";
        }
        if (clazz.equals(RealmPrefEmprendimientoHomeSearch.class)) {
            return "RealmPrefEmprendimientoHomeSearch";
        }
        if (clazz.equals(RealmMensajeRequest.class)) {
            return "RealmMensajeRequest";
        }
        if (clazz.equals(RealmEstadoLecturaRequest.class)) {
            return "RealmEstadoLecturaRequest";
        }
        if (clazz.equals(RealmEstadoImportanteRequest.class)) {
            return "RealmEstadoImportanteRequest";
        }
        if (clazz.equals(RealmConversacionParticipante.class)) {
            return "RealmConversacionParticipante";
        }
        if (clazz.equals(RealmConversacionMensaje.class)) {
            return "RealmConversacionMensaje";
        }
        if (clazz.equals(RealmConversacion.class)) {
            return "RealmConversacion";
        }
        if (clazz.equals(RealmAvisoIgnored.class)) {
            return "RealmAvisoIgnored";
        }
        if (clazz.equals(IgnoredWrapper.class)) {
            return "IgnoredWrapper";
        }
        if (clazz.equals(RealmTableroFavorito.class)) {
            return "RealmTableroFavorito";
        }
        if (clazz.equals(RealmIntegranteProfileColor.class)) {
            return "RealmIntegranteProfileColor";
        }
        if (clazz.equals(RealmIntegranteFavorito.class)) {
            return "RealmIntegranteFavorito";
        }
        if (clazz.equals(RealmFavoriteRequest.class)) {
            return "RealmFavoriteRequest";
        }
        if (clazz.equals(RealmComentarioFavorito.class)) {
            return "RealmComentarioFavorito";
        }
        if (clazz.equals(RealmCalificacionFavorito.class)) {
            return "RealmCalificacionFavorito";
        }
        if (clazz.equals(RealmAvisoFavoritoRequest.class)) {
            return "RealmAvisoFavoritoRequest";
        }
        if (clazz.equals(RealmAvisoFavorito.class)) {
            return "RealmAvisoFavorito";
        }
        if (clazz.equals(RealmVisita.class)) {
            return "RealmVisita";
        }
        if (clazz.equals(RealmSectionItem.class)) {
            return "RealmSectionItem";
        }
        if (clazz.equals(RealmSeccion.class)) {
            return "RealmSeccion";
        }
        if (clazz.equals(RealmMultimediaItem.class)) {
            return "RealmMultimediaItem";
        }
        if (clazz.equals(RealmDatoComun.class)) {
            return "RealmDatoComun";
        }
        if (clazz.equals(RealmAviso.class)) {
            return "RealmAviso";
        }
        if (clazz.equals(RealmAnnouncerBySeoCache.class)) {
            return "RealmAnnouncerBySeoCache";
        }
        if (clazz.equals(RealmAnnouncer.class)) {
            return "RealmAnnouncer";
        }
        if (clazz.equals(RealmUniqueKey.class)) {
            return "RealmUniqueKey";
        }
        if (clazz.equals(RealmString.class)) {
            return "RealmString";
        }
        if (clazz.equals(RealmPendingRequest.class)) {
            return "RealmPendingRequest";
        }
        if (clazz.equals(RealmLatLng.class)) {
            return "RealmLatLng";
        }
        if (clazz.equals(RealmInteger.class)) {
            return "RealmInteger";
        }
        if (clazz.equals(RealmHttpRequest.class)) {
            return "RealmHttpRequest";
        }
        if (clazz.equals(RealmHeader.class)) {
            return "RealmHeader";
        }
        if (clazz.equals(RealmDouble.class)) {
            return "RealmDouble";
        }
        if (clazz.equals(RealmBoolean.class)) {
            return "RealmBoolean";
        }
        if (clazz.equals(UserData.class)) {
            return "UserData";
        }
        if (clazz.equals(RealmAvailableFilters.class)) {
            return "RealmAvailableFilters";
        }
        if (clazz.equals(Publicacion.class)) {
            return "Publicacion";
        }
        if (clazz.equals(Precio.class)) {
            return "Precio";
        }
        if (clazz.equals(Multimedium.class)) {
            return "Multimedium";
        }
        if (clazz.equals(Localizacion.class)) {
            return "Localizacion";
        }
        if (clazz.equals(IdDescripcionString.class)) {
            return "IdDescripcionString";
        }
        if (clazz.equals(EstadoCuenta.class)) {
            return "EstadoCuenta";
        }
        if (clazz.equals(Contacto.class)) {
            return "Contacto";
        }
        if (clazz.equals(Categoria.class)) {
            return "Categoria";
        }
        if (clazz.equals(CaracteristicaPermuta.class)) {
            return "CaracteristicaPermuta";
        }
        if (clazz.equals(Caracteristica.class)) {
            return "Caracteristica";
        }
        if (clazz.equals(Calle.class)) {
            return "Calle";
        }
        if (clazz.equals(AvisoPublicacionResult.class)) {
            return "AvisoPublicacionResult";
        }
        if (clazz.equals(AvisoPublicacion.class)) {
            return "AvisoPublicacion";
        }
        if (clazz.equals(ItemUbicacion.class)) {
            return "ItemUbicacion";
        }
        if (clazz.equals(EntityResponse.class)) {
            return "EntityResponse";
        }
        if (clazz.equals(Direccion.class)) {
            return "Direccion";
        }
        if (clazz.equals(DatosContacto.class)) {
            return "DatosContacto";
        }
        if (clazz.equals(AnuncianteResponse.class)) {
            return "AnuncianteResponse";
        }
        if (clazz.equals(AnuncianteRequest.class)) {
            return "AnuncianteRequest";
        }
        if (clazz.equals(AbsoluteLogoUrl.class)) {
            return "AbsoluteLogoUrl";
        }
        // Reached only for a class outside the 74 listed above. The method throws whatever
        // getMissingProxyClassException builds and never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inverse of getSimpleClassNameImpl: given a stored name, returns the model class. Matching is
     * case-sensitive and exact, so "realmuser" or a fully qualified name like "...user.RealmUser"
     * does not match. The strings here must stay identical to the ones returned above; otherwise a
     * name written by one method cannot be read back by the other.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The checked name is dereferenced by className.equals only after this call, so this step
        // has to stay first.
        checkClassName(className);
        // Branch order has no effect on the result because each name appears once. A duplicate
        // string would make every branch after the first one for that string unreachable.
        if (className.equals("RealmUserSession")) {
            return RealmUserSession.class;
        }
        if (className.equals("RealmUser")) {
            return RealmUser.class;
        }
        if (className.equals("RealmRol")) {
            return RealmRol.class;
        }
        if (className.equals("RealmSuperficieTotalSearchFilter")) {
            return RealmSuperficieTotalSearchFilter.class;
        }
        if (className.equals("RealmSuperficieCubiertaSearchFilter")) {
            return RealmSuperficieCubiertaSearchFilter.class;
        }
        if (className.equals("RealmSearchValue")) {
            return RealmSearchValue.class;
        }
        if (className.equals("RealmSearchModel")) {
            return RealmSearchModel.class;
        }
        if (className.equals("RealmSearchFilter")) {
            return RealmSearchFilter.class;
        }
        if (className.equals("RealmPriceSearchFilter")) {
            return RealmPriceSearchFilter.class;
        }
        if (className.equals("RealmPlaceSearchFilter")) {
            return RealmPlaceSearchFilter.class;
        }
        if (className.equals("RealmExpensesSearchFilter")) {
            return RealmExpensesSearchFilter.class;
        }
        if (className.equals("RealmDireccionSearchFilter")) {
            return RealmDireccionSearchFilter.class;
        }
        if (className.equals("RealmAlert")) {
            return RealmAlert.class;
        }
        if (className.equals("RealmAceptaPermutaSearchFilter")) {
            return RealmAceptaPermutaSearchFilter.class;
        }
        if (className.equals("RealmUserPicUrl")) {
            return RealmUserPicUrl.class;
        }
        if (className.equals("RealmPrefTooltips")) {
            return RealmPrefTooltips.class;
        }
        if (className.equals("RealmPrefRating")) {
            return RealmPrefRating.class;
        }
        if (className.equals("RealmPrefHomeSearch")) {
            return RealmPrefHomeSearch.class;
        }
        if (className.equals("RealmPrefEmprendimientoHomeSearch")) {
            return RealmPrefEmprendimientoHomeSearch.class;
        }
        if (className.equals("RealmMensajeRequest")) {
            return RealmMensajeRequest.class;
        }
        if (className.equals("RealmEstadoLecturaRequest")) {
            return RealmEstadoLecturaRequest.class;
        }
        if (className.equals("RealmEstadoImportanteRequest")) {
            return RealmEstadoImportanteRequest.class;
        }
        if (className.equals("RealmConversacionParticipante")) {
            return RealmConversacionParticipante.class;
        }
        if (className.equals("RealmConversacionMensaje")) {
            return RealmConversacionMensaje.class;
        }
        if (className.equals("RealmConversacion")) {
            return RealmConversacion.class;
        }
        if (className.equals("RealmAvisoIgnored")) {
            return RealmAvisoIgnored.class;
        }
        if (className.equals("IgnoredWrapper")) {
            return IgnoredWrapper.class;
        }
        if (className.equals("RealmTableroFavorito")) {
            return RealmTableroFavorito.class;
        }
        if (className.equals("RealmIntegranteProfileColor")) {
            return RealmIntegranteProfileColor.class;
        }
        if (className.equals("RealmIntegranteFavorito")) {
            return RealmIntegranteFavorito.class;
        }
        if (className.equals("RealmFavoriteRequest")) {
            return RealmFavoriteRequest.class;
        }
        if (className.equals("RealmComentarioFavorito")) {
            return RealmComentarioFavorito.class;
        }
        if (className.equals("RealmCalificacionFavorito")) {
            return RealmCalificacionFavorito.class;
        }
        if (className.equals("RealmAvisoFavoritoRequest")) {
            return RealmAvisoFavoritoRequest.class;
        }
        if (className.equals("RealmAvisoFavorito")) {
            return RealmAvisoFavorito.class;
        }
        if (className.equals("RealmVisita")) {
            return RealmVisita.class;
        }
        if (className.equals("RealmSectionItem")) {
            return RealmSectionItem.class;
        }
        if (className.equals("RealmSeccion")) {
            return RealmSeccion.class;
        }
        if (className.equals("RealmMultimediaItem")) {
            return RealmMultimediaItem.class;
        }
        if (className.equals("RealmDatoComun")) {
            return RealmDatoComun.class;
        }
        if (className.equals("RealmAviso")) {
            return RealmAviso.class;
        }
        if (className.equals("RealmAnnouncerBySeoCache")) {
            return RealmAnnouncerBySeoCache.class;
        }
        if (className.equals("RealmAnnouncer")) {
            return RealmAnnouncer.class;
        }
        if (className.equals("RealmUniqueKey")) {
            return RealmUniqueKey.class;
        }
        if (className.equals("RealmString")) {
            return RealmString.class;
        }
        if (className.equals("RealmPendingRequest")) {
            return RealmPendingRequest.class;
        }
        if (className.equals("RealmLatLng")) {
            return RealmLatLng.class;
        }
        if (className.equals("RealmInteger")) {
            return RealmInteger.class;
        }
        if (className.equals("RealmHttpRequest")) {
            return RealmHttpRequest.class;
        }
        if (className.equals("RealmHeader")) {
            return RealmHeader.class;
        }
        if (className.equals("RealmDouble")) {
            return RealmDouble.class;
        }
        if (className.equals("RealmBoolean")) {
            return RealmBoolean.class;
        }
        if (className.equals("UserData")) {
            return UserData.class;
        }
        if (className.equals("RealmAvailableFilters")) {
            return RealmAvailableFilters.class;
        }
        if (className.equals("Publicacion")) {
            return Publicacion.class;
        }
        if (className.equals("Precio")) {
            return Precio.class;
        }
        if (className.equals("Multimedium")) {
            return Multimedium.class;
        }
        if (className.equals("Localizacion")) {
            return Localizacion.class;
        }
        if (className.equals("IdDescripcionString")) {
            return IdDescripcionString.class;
        }
        if (className.equals("EstadoCuenta")) {
            return EstadoCuenta.class;
        }
        if (className.equals("Contacto")) {
            return Contacto.class;
        }
        if (className.equals("Categoria")) {
            return Categoria.class;
        }
        if (className.equals("CaracteristicaPermuta")) {
            return CaracteristicaPermuta.class;
        }
        if (className.equals("Caracteristica")) {
            return Caracteristica.class;
        }
        if (className.equals("Calle")) {
            return Calle.class;
        }
        if (className.equals("AvisoPublicacionResult")) {
            return AvisoPublicacionResult.class;
        }
        if (className.equals("AvisoPublicacion")) {
            return AvisoPublicacion.class;
        }
        if (className.equals("ItemUbicacion")) {
            return ItemUbicacion.class;
        }
        if (className.equals("EntityResponse")) {
            return EntityResponse.class;
        }
        if (className.equals("Direccion")) {
            return Direccion.class;
        }
        if (className.equals("DatosContacto")) {
            return DatosContacto.class;
        }
        if (className.equals("AnuncianteResponse")) {
            return AnuncianteResponse.class;
        }
        if (className.equals("AnuncianteRequest")) {
            return AnuncianteRequest.class;
        }
        if (className.equals("AbsoluteLogoUrl")) {
            return AbsoluteLogoUrl.class;
        }
        // Reached only for a name outside the table. The method throws and never returns null, so
        // callers need no null check on the result.
        throw getMissingProxyClassException(className);
    }

    /**
     * Unlike the two name lookups, this method does not call checkClass and never throws for an
     * unknown class. Any class not assignable to one of the 23 listed types simply gets false. A
     * null clazz makes the first isAssignableFrom call throw NullPointerException. 23 of the 74
     * registered classes return true, and the other 51 return false. For example, RealmUserSession
     * and RealmConversacionMensaje are registered above but fall through to false here.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom also returns true for any subclass of RealmUser, not only RealmUser
        // itself. This is the opposite of the exact-match rule in the name lookups. Every branch
        // returns the same value, so the order of the checks does not change the answer.
        if (RealmUser.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmRol.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmSearchModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmMensajeRequest.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmEstadoLecturaRequest.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmEstadoImportanteRequest.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmConversacionParticipante.class.isAssignableFrom(clazz)) {
            return true;
        }
        // RealmConversacion reports a key, but RealmConversacionMensaje, registered next to it, is
        // not listed and reports none.
        if (RealmConversacion.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmAvisoIgnored.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmTableroFavorito.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmIntegranteProfileColor.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmIntegranteFavorito.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmFavoriteRequest.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmComentarioFavorito.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmCalificacionFavorito.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmAvisoFavorito.class.isAssignableFrom(clazz)) {
            return true;
        }
        // RealmAviso is listed, while the related RealmDatoComun, RealmSeccion, RealmSectionItem,
        // RealmMultimediaItem and RealmVisita are not, so those five report false.
        if (RealmAviso.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmAnnouncerBySeoCache.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmAnnouncer.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Wrapper types such as RealmString, RealmInteger, RealmDouble, RealmBoolean and
        // RealmLatLng are absent from this list; only RealmUniqueKey among the wrappers reports a
        // key.
        if (RealmUniqueKey.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmAvailableFilters.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Among the publication models, only AvisoPublicacion reports a key; Publicacion, Precio,
        // Categoria and the rest of that package fall through to false.
        if (AvisoPublicacion.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Among the announcer request and response models, only AnuncianteResponse reports a key.
        // AnuncianteRequest, DatosContacto and Direccion do not.
        if (AnuncianteResponse.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Default for every class without a listed ancestor, including classes that the name
        // lookups would reject. A false here does not mean the class is registered.
        return false;
    }

    /**
     * Default module mediator. Maps each model class to its proxy class, so creating an instance of a
     * model goes through the matching proxy. Every model class listed in the newInstance chain must
     * also be in MODEL_CLASSES, and the reverse; otherwise one path accepts a class the other rejects.
     */

    /**
     * Creates the proxy for clazz, bound to the given realm, row and column info.
     * acceptDefaultValue and excludeFields are not read here; they are only passed through the
     * object context. The return type is E, so clazz.cast on each branch keeps the result typed
     * without an unchecked cast.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The object context is a shared slot that the proxies read, not a value passed to them.
        // It is fetched once so that the same instance is filled here and cleared in the finally
        // block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context must be filled before any proxy constructor runs, so the new proxy can
            // pick up the realm, row and column info from it. Moving this after the chain would
            // leave proxies built against whatever the context last held.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This runs inside the try, so the finally block still clears the context if the class
            // is rejected. It validates clazz before the chain below calls clazz.equals on it.
            checkClass(clazz);

            // Matching uses exact equals, not isAssignableFrom. A subclass of a model class, or a
            // proxy class itself, matches no branch and ends in the missing-proxy exception.
            // Because each test is an exact match, branch order does not change the result. Each
            // model class appears once, paired with the proxy named after its fully qualified name
            // with dots replaced by underscores and "RealmProxy" appended. For example, RealmUser
            // in the wrapper.user package pairs with com_..._wrapper_user_RealmUserRealmProxy.
            if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUserSession.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUser.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmRol.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacion.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSeccion.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmAviso.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmUniqueKey.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmString.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_RealmStringRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmPendingRequest.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmLatLng.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmInteger.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHttpRequest.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHeader.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmDouble.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmBoolean.class)) {
                return clazz.cast(new com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.repository.common.UserData.class)) {
                return clazz.cast(new com_dorvetix_core_repository_common_UserDataRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.filterprovider.RealmAvailableFilters.class)) {
                return clazz.cast(new com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Publicacion.class)) {
                return clazz.cast(new com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Precio.class)) {
                return clazz.cast(new com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Multimedium.class)) {
                return clazz.cast(new com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Localizacion.class)) {
                return clazz.cast(new com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.IdDescripcionString.class)) {
                return clazz.cast(new com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.EstadoCuenta.class)) {
                return clazz.cast(new com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Contacto.class)) {
                return clazz.cast(new com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Categoria.class)) {
                return clazz.cast(new com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.CaracteristicaPermuta.class)) {
                return clazz.cast(new com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Caracteristica.class)) {
                return clazz.cast(new com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Calle.class)) {
                return clazz.cast(new com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class)) {
                return clazz.cast(new com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion.class)) {
                return clazz.cast(new com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.ItemUbicacion.class)) {
                return clazz.cast(new com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.EntityResponse.class)) {
                return clazz.cast(new com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.Direccion.class)) {
                return clazz.cast(new com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.DatosContacto.class)) {
                return clazz.cast(new com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteResponse.class)) {
                return clazz.cast(new com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteRequest.class)) {
                return clazz.cast(new com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy());
            } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl.class)) {
                return clazz.cast(new com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy());
            } else {
                // Any class with no branch above ends here, including a valid model class whose
                // branch was left out. A new model class needs both a branch in this chain and an
                // entry in MODEL_CLASSES.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // This runs on every exit: a normal return, a throw from checkClass, a throw from a
            // proxy constructor, or the missing-proxy exception. Without it, the realm, row and
            // column info would stay in the context and could be picked up by the next instance
            // created through it.
            objectContext.clear();
        }
    }

    /**
     * Lists the model classes this module covers, which is the set the chain in newInstance is
     * expected to match.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The same set is returned on every call. No copy is made here, so all callers see one
        // shared instance.
        return MODEL_CLASSES;
    }

    /**
     * Mediator for the default module. It maps each registered model class to its generated proxy.
     * Every class this module persists needs one branch in copyOrUpdate. A model class left without a
     * branch makes copyOrUpdate throw for it.
     */

    /**
     * Picks the proxy class matching a model object and delegates the copy-or-update to it.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // clazz is always the model class, even for a managed object, because a proxy's superclass
        // is taken instead of the proxy itself. Matching uses equals, not isAssignableFrom. So a
        // subclass of a model class that is not a proxy matches no branch and falls through to the
        // exception at the end.
        if (clazz.equals(RealmUserSession.class)) {
            // Each branch has the same shape. The column info is read from the schema of the realm
            // passed in, so its column keys belong to that file and not to another open realm. The
            // downcast to the proxy's ColumnInfo type holds only if that schema built the info for
            // this exact class; otherwise it fails with a ClassCastException. The update flag,
            // cache and flags are forwarded untouched. Reuse of objects already copied during one
            // call depends on the caller passing the same map through.
            return clazz.cast(com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy.RealmUserSessionColumnInfo) realm.getSchema().getColumnInfo(RealmUserSession.class), (RealmUserSession) obj, update, cache, flags));
        } else if (clazz.equals(RealmUser.class)) {
            // RealmUser is dispatched separately from RealmUserSession above it. Copying a session
            // does not route through this branch; any RealmUser it reaches is handled inside the
            // session proxy.
            return clazz.cast(com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), (RealmUser) obj, update, cache, flags));
        } else if (clazz.equals(RealmRol.class)) {
            // RealmRol has its own entry, so a role object passed directly is copied through its
            // own column info.
            return clazz.cast(com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.RealmRolColumnInfo) realm.getSchema().getColumnInfo(RealmRol.class), (RealmRol) obj, update, cache, flags));
        } else if (clazz.equals(RealmSuperficieTotalSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.RealmSuperficieTotalSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmSuperficieTotalSearchFilter.class), (RealmSuperficieTotalSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmSuperficieCubiertaSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.RealmSuperficieCubiertaSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmSuperficieCubiertaSearchFilter.class), (RealmSuperficieCubiertaSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmSearchValue.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy.RealmSearchValueColumnInfo) realm.getSchema().getColumnInfo(RealmSearchValue.class), (RealmSearchValue) obj, update, cache, flags));
        } else if (clazz.equals(RealmSearchModel.class)) {
            // RealmSearchModel and RealmSearchValue are dispatched independently. Whatever objects
            // a copy reaches from a search model are handled inside the proxy call, with the same
            // cache and flags.
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy.RealmSearchModelColumnInfo) realm.getSchema().getColumnInfo(RealmSearchModel.class), (RealmSearchModel) obj, update, cache, flags));
        } else if (clazz.equals(RealmSearchFilter.class)) {
            // RealmSearchFilter gets its own branch, apart from the specific filter classes around
            // it. Each filter class needs its own exact entry; a filter class added without one
            // reaches the exception.
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.RealmSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmSearchFilter.class), (RealmSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmPriceSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.RealmPriceSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmPriceSearchFilter.class), (RealmPriceSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmPlaceSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.RealmPlaceSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmPlaceSearchFilter.class), (RealmPlaceSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmExpensesSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.RealmExpensesSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmExpensesSearchFilter.class), (RealmExpensesSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmDireccionSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.RealmDireccionSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmDireccionSearchFilter.class), (RealmDireccionSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmAlert.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.RealmAlertColumnInfo) realm.getSchema().getColumnInfo(RealmAlert.class), (RealmAlert) obj, update, cache, flags));
        } else if (clazz.equals(RealmAceptaPermutaSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.RealmAceptaPermutaSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmAceptaPermutaSearchFilter.class), (RealmAceptaPermutaSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmUserPicUrl.class)) {
            // RealmUserPicUrl lives in the preferences package like the Pref classes below. Its
            // proxy name carries that package's prefix.
            return clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy.RealmUserPicUrlColumnInfo) realm.getSchema().getColumnInfo(RealmUserPicUrl.class), (RealmUserPicUrl) obj, update, cache, flags));
        } else if (clazz.equals(RealmPrefTooltips.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy.RealmPrefTooltipsColumnInfo) realm.getSchema().getColumnInfo(RealmPrefTooltips.class), (RealmPrefTooltips) obj, update, cache, flags));
        } else if (clazz.equals(RealmPrefRating.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy.RealmPrefRatingColumnInfo) realm.getSchema().getColumnInfo(RealmPrefRating.class), (RealmPrefRating) obj, update, cache, flags));
        } else if (clazz.equals(RealmPrefHomeSearch.class)) {
            // RealmPrefHomeSearch and RealmPrefEmprendimientoHomeSearch have separate proxies and
            // separate column info. Objects of one are never written with the other's columns.
            return clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy.RealmPrefHomeSearchColumnInfo) realm.getSchema().getColumnInfo(RealmPrefHomeSearch.class), (RealmPrefHomeSearch) obj, update, cache, flags));
        } else if (clazz.equals(RealmPrefEmprendimientoHomeSearch.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy.RealmPrefEmprendimientoHomeSearchColumnInfo) realm.getSchema().getColumnInfo(RealmPrefEmprendimientoHomeSearch.class), (RealmPrefEmprendimientoHomeSearch) obj, update, cache, flags));
        } else if (clazz.equals(RealmMensajeRequest.class)) {
            // The three request classes in the message package each need an exact entry, just like
            // the conversation classes after them.
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy.RealmMensajeRequestColumnInfo) realm.getSchema().getColumnInfo(RealmMensajeRequest.class), (RealmMensajeRequest) obj, update, cache, flags));
        } else if (clazz.equals(RealmEstadoLecturaRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy.RealmEstadoLecturaRequestColumnInfo) realm.getSchema().getColumnInfo(RealmEstadoLecturaRequest.class), (RealmEstadoLecturaRequest) obj, update, cache, flags));
        } else if (clazz.equals(RealmEstadoImportanteRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy.RealmEstadoImportanteRequestColumnInfo) realm.getSchema().getColumnInfo(RealmEstadoImportanteRequest.class), (RealmEstadoImportanteRequest) obj, update, cache, flags));
        } else if (clazz.equals(RealmConversacionParticipante.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy.RealmConversacionParticipanteColumnInfo) realm.getSchema().getColumnInfo(RealmConversacionParticipante.class), (RealmConversacionParticipante) obj, update, cache, flags));
        } else if (clazz.equals(RealmConversacionMensaje.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy.RealmConversacionMensajeColumnInfo) realm.getSchema().getColumnInfo(RealmConversacionMensaje.class), (RealmConversacionMensaje) obj, update, cache, flags));
        } else if (clazz.equals(RealmConversacion.class)) {
            // RealmConversacion is matched after RealmConversacionParticipante and
            // RealmConversacionMensaje. Each goes to its own proxy by exact class, so the shared
            // prefix has no effect on dispatch.
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy.RealmConversacionColumnInfo) realm.getSchema().getColumnInfo(RealmConversacion.class), (RealmConversacion) obj, update, cache, flags));
        } else if (clazz.equals(RealmAvisoIgnored.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy.RealmAvisoIgnoredColumnInfo) realm.getSchema().getColumnInfo(RealmAvisoIgnored.class), (RealmAvisoIgnored) obj, update, cache, flags));
        } else if (clazz.equals(IgnoredWrapper.class)) {
            // IgnoredWrapper and RealmAvisoIgnored share a package but not a proxy. Each needs its
            // own branch.
            return clazz.cast(com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy.IgnoredWrapperColumnInfo) realm.getSchema().getColumnInfo(IgnoredWrapper.class), (IgnoredWrapper) obj, update, cache, flags));
        } else if (clazz.equals(RealmTableroFavorito.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy.RealmTableroFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmTableroFavorito.class), (RealmTableroFavorito) obj, update, cache, flags));
        } else if (clazz.equals(RealmIntegranteProfileColor.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy.RealmIntegranteProfileColorColumnInfo) realm.getSchema().getColumnInfo(RealmIntegranteProfileColor.class), (RealmIntegranteProfileColor) obj, update, cache, flags));
        } else if (clazz.equals(RealmIntegranteFavorito.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.RealmIntegranteFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmIntegranteFavorito.class), (RealmIntegranteFavorito) obj, update, cache, flags));
        } else if (clazz.equals(RealmFavoriteRequest.class)) {
            // RealmFavoriteRequest is a different class from RealmAvisoFavoritoRequest, further
            // down. Each resolves to its own ColumnInfo type.
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy.RealmFavoriteRequestColumnInfo) realm.getSchema().getColumnInfo(RealmFavoriteRequest.class), (RealmFavoriteRequest) obj, update, cache, flags));
        } else if (clazz.equals(RealmComentarioFavorito.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy.RealmComentarioFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmComentarioFavorito.class), (RealmComentarioFavorito) obj, update, cache, flags));
        } else if (clazz.equals(RealmCalificacionFavorito.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy.RealmCalificacionFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmCalificacionFavorito.class), (RealmCalificacionFavorito) obj, update, cache, flags));
        } else if (clazz.equals(RealmAvisoFavoritoRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy.RealmAvisoFavoritoRequestColumnInfo) realm.getSchema().getColumnInfo(RealmAvisoFavoritoRequest.class), (RealmAvisoFavoritoRequest) obj, update, cache, flags));
        } else if (clazz.equals(RealmAvisoFavorito.class)) {
            // RealmAvisoFavorito and RealmAvisoFavoritoRequest are distinct classes with distinct
            // proxies. The exact match keeps a request object from being written as a favorite,
            // and the reverse.
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.RealmAvisoFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmAvisoFavorito.class), (RealmAvisoFavorito) obj, update, cache, flags));
        } else if (clazz.equals(RealmVisita.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy.RealmVisitaColumnInfo) realm.getSchema().getColumnInfo(RealmVisita.class), (RealmVisita) obj, update, cache, flags));
        } else if (clazz.equals(RealmSectionItem.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy.RealmSectionItemColumnInfo) realm.getSchema().getColumnInfo(RealmSectionItem.class), (RealmSectionItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmSeccion.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy.RealmSeccionColumnInfo) realm.getSchema().getColumnInfo(RealmSeccion.class), (RealmSeccion) obj, update, cache, flags));
        } else if (clazz.equals(RealmMultimediaItem.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy.RealmMultimediaItemColumnInfo) realm.getSchema().getColumnInfo(RealmMultimediaItem.class), (RealmMultimediaItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmDatoComun.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy.RealmDatoComunColumnInfo) realm.getSchema().getColumnInfo(RealmDatoComun.class), (RealmDatoComun) obj, update, cache, flags));
        } else if (clazz.equals(RealmAviso.class)) {
            // RealmAviso is matched exactly. RealmAvisoFavorito and RealmAvisoIgnored, further up,
            // go to their own proxies even though their names extend this one.
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.RealmAvisoColumnInfo) realm.getSchema().getColumnInfo(RealmAviso.class), (RealmAviso) obj, update, cache, flags));
        } else if (clazz.equals(RealmAnnouncerBySeoCache.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy.RealmAnnouncerBySeoCacheColumnInfo) realm.getSchema().getColumnInfo(RealmAnnouncerBySeoCache.class), (RealmAnnouncerBySeoCache) obj, update, cache, flags));
        } else if (clazz.equals(RealmAnnouncer.class)) {
            // RealmAnnouncer follows RealmAnnouncerBySeoCache. The exact class match keeps the two
            // apart, so reordering these branches is harmless.
            return clazz.cast(com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy.RealmAnnouncerColumnInfo) realm.getSchema().getColumnInfo(RealmAnnouncer.class), (RealmAnnouncer) obj, update, cache, flags));
        } else if (clazz.equals(RealmUniqueKey.class)) {
            // The proxy for RealmUniqueKey sits in the wrapper package root, so its name has no
            // sub-package segment after wrapper_.
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.RealmUniqueKeyColumnInfo) realm.getSchema().getColumnInfo(RealmUniqueKey.class), (RealmUniqueKey) obj, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString and the classes that follow down to RealmBoolean go through the same
            // dispatch as the larger models. None of them gets special handling here.
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmStringRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        } else if (clazz.equals(RealmPendingRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.RealmPendingRequestColumnInfo) realm.getSchema().getColumnInfo(RealmPendingRequest.class), (RealmPendingRequest) obj, update, cache, flags));
        } else if (clazz.equals(RealmLatLng.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.RealmLatLngColumnInfo) realm.getSchema().getColumnInfo(RealmLatLng.class), (RealmLatLng) obj, update, cache, flags));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), (RealmInteger) obj, update, cache, flags));
        } else if (clazz.equals(RealmHttpRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.RealmHttpRequestColumnInfo) realm.getSchema().getColumnInfo(RealmHttpRequest.class), (RealmHttpRequest) obj, update, cache, flags));
        } else if (clazz.equals(RealmHeader.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy.RealmHeaderColumnInfo) realm.getSchema().getColumnInfo(RealmHeader.class), (RealmHeader) obj, update, cache, flags));
        } else if (clazz.equals(RealmDouble.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy.RealmDoubleColumnInfo) realm.getSchema().getColumnInfo(RealmDouble.class), (RealmDouble) obj, update, cache, flags));
        } else if (clazz.equals(RealmBoolean.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), (RealmBoolean) obj, update, cache, flags));
        } else if (clazz.equals(UserData.class)) {
            // The proxy name is the package with dots replaced by underscores, then the simple
            // name, then RealmProxy. For example, com.dorvetix.core.repository.common.UserData
            // becomes com_dorvetix_core_repository_common_UserDataRealmProxy. Moving a model
            // class to another package changes the proxy and ColumnInfo names used here.
            return clazz.cast(com_dorvetix_core_repository_common_UserDataRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_common_UserDataRealmProxy.UserDataColumnInfo) realm.getSchema().getColumnInfo(UserData.class), (UserData) obj, update, cache, flags));
        } else if (clazz.equals(RealmAvailableFilters.class)) {
            // This class comes from the model package rather than the repository packages. It is
            // dispatched the same way, since only the class object matters, not where it lives.
            return clazz.cast(com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy.RealmAvailableFiltersColumnInfo) realm.getSchema().getColumnInfo(RealmAvailableFilters.class), (RealmAvailableFilters) obj, update, cache, flags));
        } else if (clazz.equals(Publicacion.class)) {
            // The classes from here through AvisoPublicacion come from the aviso publicacion model
            // package. Their proxies use that package path in their names.
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy.PublicacionColumnInfo) realm.getSchema().getColumnInfo(Publicacion.class), (Publicacion) obj, update, cache, flags));
        } else if (clazz.equals(Precio.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy.PrecioColumnInfo) realm.getSchema().getColumnInfo(Precio.class), (Precio) obj, update, cache, flags));
        } else if (clazz.equals(Multimedium.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy.MultimediumColumnInfo) realm.getSchema().getColumnInfo(Multimedium.class), (Multimedium) obj, update, cache, flags));
        } else if (clazz.equals(Localizacion.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy.LocalizacionColumnInfo) realm.getSchema().getColumnInfo(Localizacion.class), (Localizacion) obj, update, cache, flags));
        } else if (clazz.equals(IdDescripcionString.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.IdDescripcionStringColumnInfo) realm.getSchema().getColumnInfo(IdDescripcionString.class), (IdDescripcionString) obj, update, cache, flags));
        } else if (clazz.equals(EstadoCuenta.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy.EstadoCuentaColumnInfo) realm.getSchema().getColumnInfo(EstadoCuenta.class), (EstadoCuenta) obj, update, cache, flags));
        } else if (clazz.equals(Contacto.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy.ContactoColumnInfo) realm.getSchema().getColumnInfo(Contacto.class), (Contacto) obj, update, cache, flags));
        } else if (clazz.equals(Categoria.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy.CategoriaColumnInfo) realm.getSchema().getColumnInfo(Categoria.class), (Categoria) obj, update, cache, flags));
        } else if (clazz.equals(CaracteristicaPermuta.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy.CaracteristicaPermutaColumnInfo) realm.getSchema().getColumnInfo(CaracteristicaPermuta.class), (CaracteristicaPermuta) obj, update, cache, flags));
        } else if (clazz.equals(Caracteristica.class)) {
            // Caracteristica is tested after CaracteristicaPermuta. Equals matches exact classes
            // only, so neither test can catch the other's objects, whichever comes first.
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy.CaracteristicaColumnInfo) realm.getSchema().getColumnInfo(Caracteristica.class), (Caracteristica) obj, update, cache, flags));
        } else if (clazz.equals(Calle.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.CalleColumnInfo) realm.getSchema().getColumnInfo(Calle.class), (Calle) obj, update, cache, flags));
        } else if (clazz.equals(AvisoPublicacionResult.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy.AvisoPublicacionResultColumnInfo) realm.getSchema().getColumnInfo(AvisoPublicacionResult.class), (AvisoPublicacionResult) obj, update, cache, flags));
        } else if (clazz.equals(AvisoPublicacion.class)) {
            // AvisoPublicacionResult and AvisoPublicacion are separate exact matches. An object of
            // one never reaches the other's proxy, whatever the order.
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.AvisoPublicacionColumnInfo) realm.getSchema().getColumnInfo(AvisoPublicacion.class), (AvisoPublicacion) obj, update, cache, flags));
        } else if (clazz.equals(ItemUbicacion.class)) {
            // The classes from here to the end come from the anuncianteabm package. Each still
            // needs its own exact entry and its own ColumnInfo cast.
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.ItemUbicacionColumnInfo) realm.getSchema().getColumnInfo(ItemUbicacion.class), (ItemUbicacion) obj, update, cache, flags));
        } else if (clazz.equals(EntityResponse.class)) {
            // EntityResponse is registered on its own and is not matched through any other
            // response class.
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy.EntityResponseColumnInfo) realm.getSchema().getColumnInfo(EntityResponse.class), (EntityResponse) obj, update, cache, flags));
        } else if (clazz.equals(Direccion.class)) {
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.DireccionColumnInfo) realm.getSchema().getColumnInfo(Direccion.class), (Direccion) obj, update, cache, flags));
        } else if (clazz.equals(DatosContacto.class)) {
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.DatosContactoColumnInfo) realm.getSchema().getColumnInfo(DatosContacto.class), (DatosContacto) obj, update, cache, flags));
        } else if (clazz.equals(AnuncianteResponse.class)) {
            // AnuncianteResponse and AnuncianteRequest are separate entries. The exact match keeps
            // response and request objects on their own proxies.
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy.AnuncianteResponseColumnInfo) realm.getSchema().getColumnInfo(AnuncianteResponse.class), (AnuncianteResponse) obj, update, cache, flags));
        } else if (clazz.equals(AnuncianteRequest.class)) {
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy.AnuncianteRequestColumnInfo) realm.getSchema().getColumnInfo(AnuncianteRequest.class), (AnuncianteRequest) obj, update, cache, flags));
        } else if (clazz.equals(AbsoluteLogoUrl.class)) {
            // This is the last of 74 branches. An AbsoluteLogoUrl object is compared against 73
            // other classes before it matches, because the dispatch is a linear chain of equals
            // checks. The order of branches changes only that cost, never the outcome.
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.AbsoluteLogoUrlColumnInfo) realm.getSchema().getColumnInfo(AbsoluteLogoUrl.class), (AbsoluteLogoUrl) obj, update, cache, flags));
        } else {
            // Reached for any class without a branch above, including subclasses of registered
            // models. The helper only builds the exception and this line throws it, so
            // copyOrUpdate never returns null for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Insert routing: finds the model's real class and passes the object to the matching
    // generated proxy's insert method.

    /**
     * Returns whatever long the chosen proxy's insert returns. The realm and the cache map are
     * passed on untouched, so every object reached during one insert call uses the same cache. A
     * branch may only hand the object to the proxy of its own class; mixing two proxies up would
     * write the object into the wrong table layout.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A managed object is an instance of a generated RealmObjectProxy subclass, so getClass()
        // on it returns the proxy type, which no branch below names. Taking the superclass maps it
        // back to the model class. An unmanaged object is already the model class and is used as
        // is. Only one level is climbed, so a proxy must extend its model class directly. A null
        // object fails here with a NullPointerException: instanceof is false for null, so
        // getClass() runs on it.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The branches test exact class equality, and each class appears once, so their order does
        // not change which proxy is picked. Order only sets how many comparisons run before a
        // match: the last class in the chain costs one comparison per listed class, about
        // seventy-five.
        if (clazz.equals(RealmUserSession.class)) {
            // Each cast below cannot fail. The object was just shown to be either this exact class
            // or a proxy whose direct superclass is this class. The proxy name is the model's
            // fully qualified name with dots turned into underscores, plus "RealmProxy". For
            // example, com.dorvetix.core.repository.wrapper.user.RealmUserSession becomes
            // io.realm.com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy. A
            // model moved to another package needs both the import and this proxy name changed.
            return io.realm.com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.user.RealmUserSession)object, cache);
        } else if (clazz.equals(RealmUser.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.user.RealmUser)object, cache);
        } else if (clazz.equals(RealmRol.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.user.RealmRol)object, cache);
        } else if (clazz.equals(RealmSuperficieTotalSearchFilter.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter)object, cache);
        } else if (clazz.equals(RealmSuperficieCubiertaSearchFilter.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter)object, cache);
        } else if (clazz.equals(RealmSearchValue.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue)object, cache);
        } else if (clazz.equals(RealmSearchModel.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel)object, cache);
        } else if (clazz.equals(RealmSearchFilter.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter)object, cache);
        } else if (clazz.equals(RealmPriceSearchFilter.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter)object, cache);
        } else if (clazz.equals(RealmPlaceSearchFilter.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter)object, cache);
        } else if (clazz.equals(RealmExpensesSearchFilter.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter)object, cache);
        } else if (clazz.equals(RealmDireccionSearchFilter.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter)object, cache);
        } else if (clazz.equals(RealmAlert.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert)object, cache);
        } else if (clazz.equals(RealmAceptaPermutaSearchFilter.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter)object, cache);
        } else if (clazz.equals(RealmUserPicUrl.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl)object, cache);
        } else if (clazz.equals(RealmPrefTooltips.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips)object, cache);
        } else if (clazz.equals(RealmPrefRating.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating)object, cache);
        } else if (clazz.equals(RealmPrefHomeSearch.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch)object, cache);
        } else if (clazz.equals(RealmPrefEmprendimientoHomeSearch.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch)object, cache);
        } else if (clazz.equals(RealmMensajeRequest.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest)object, cache);
        } else if (clazz.equals(RealmEstadoLecturaRequest.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest)object, cache);
        } else if (clazz.equals(RealmEstadoImportanteRequest.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest)object, cache);
        } else if (clazz.equals(RealmConversacionParticipante.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante)object, cache);
        } else if (clazz.equals(RealmConversacionMensaje.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje)object, cache);
        } else if (clazz.equals(RealmConversacion.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.message.RealmConversacion)object, cache);
        } else if (clazz.equals(RealmAvisoIgnored.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored)object, cache);
        } else if (clazz.equals(IgnoredWrapper.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper)object, cache);
        } else if (clazz.equals(RealmTableroFavorito.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito)object, cache);
        } else if (clazz.equals(RealmIntegranteProfileColor.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor)object, cache);
        } else if (clazz.equals(RealmIntegranteFavorito.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito)object, cache);
        } else if (clazz.equals(RealmFavoriteRequest.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest)object, cache);
        } else if (clazz.equals(RealmComentarioFavorito.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito)object, cache);
        } else if (clazz.equals(RealmCalificacionFavorito.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito)object, cache);
        } else if (clazz.equals(RealmAvisoFavoritoRequest.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest)object, cache);
        } else if (clazz.equals(RealmAvisoFavorito.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito)object, cache);
        } else if (clazz.equals(RealmVisita.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.aviso.RealmVisita)object, cache);
        } else if (clazz.equals(RealmSectionItem.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem)object, cache);
        } else if (clazz.equals(RealmSeccion.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.aviso.RealmSeccion)object, cache);
        } else if (clazz.equals(RealmMultimediaItem.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem)object, cache);
        } else if (clazz.equals(RealmDatoComun.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun)object, cache);
        } else if (clazz.equals(RealmAviso.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.aviso.RealmAviso)object, cache);
        } else if (clazz.equals(RealmAnnouncerBySeoCache.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache)object, cache);
        } else if (clazz.equals(RealmAnnouncer.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer)object, cache);
        } else if (clazz.equals(RealmUniqueKey.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmUniqueKey)object, cache);
        } else if (clazz.equals(RealmString.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_RealmStringRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmString)object, cache);
        } else if (clazz.equals(RealmPendingRequest.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmPendingRequest)object, cache);
        } else if (clazz.equals(RealmLatLng.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmLatLng)object, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmInteger)object, cache);
        } else if (clazz.equals(RealmHttpRequest.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmHttpRequest)object, cache);
        } else if (clazz.equals(RealmHeader.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmHeader)object, cache);
        } else if (clazz.equals(RealmDouble.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmDouble)object, cache);
        } else if (clazz.equals(RealmBoolean.class)) {
            return io.realm.com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmBoolean)object, cache);
        } else if (clazz.equals(UserData.class)) {
            return io.realm.com_dorvetix_core_repository_common_UserDataRealmProxy.insert(realm, (com.dorvetix.core.repository.common.UserData)object, cache);
        } else if (clazz.equals(RealmAvailableFilters.class)) {
            return io.realm.com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy.insert(realm, (com.dorvetix.core.model.filterprovider.RealmAvailableFilters)object, cache);
        } else if (clazz.equals(Publicacion.class)) {
            return io.realm.com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Publicacion)object, cache);
        } else if (clazz.equals(Precio.class)) {
            return io.realm.com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Precio)object, cache);
        } else if (clazz.equals(Multimedium.class)) {
            return io.realm.com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Multimedium)object, cache);
        } else if (clazz.equals(Localizacion.class)) {
            return io.realm.com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Localizacion)object, cache);
        } else if (clazz.equals(IdDescripcionString.class)) {
            return io.realm.com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.IdDescripcionString)object, cache);
        } else if (clazz.equals(EstadoCuenta.class)) {
            return io.realm.com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.EstadoCuenta)object, cache);
        } else if (clazz.equals(Contacto.class)) {
            return io.realm.com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Contacto)object, cache);
        } else if (clazz.equals(Categoria.class)) {
            return io.realm.com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Categoria)object, cache);
        } else if (clazz.equals(CaracteristicaPermuta.class)) {
            return io.realm.com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.CaracteristicaPermuta)object, cache);
        } else if (clazz.equals(Caracteristica.class)) {
            return io.realm.com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Caracteristica)object, cache);
        } else if (clazz.equals(Calle.class)) {
            return io.realm.com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Calle)object, cache);
        } else if (clazz.equals(AvisoPublicacionResult.class)) {
            return io.realm.com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult)object, cache);
        } else if (clazz.equals(AvisoPublicacion.class)) {
            return io.realm.com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion)object, cache);
        } else if (clazz.equals(ItemUbicacion.class)) {
            return io.realm.com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.insert(realm, (com.dorvetix.core.model.anuncianteabm.ItemUbicacion)object, cache);
        } else if (clazz.equals(EntityResponse.class)) {
            return io.realm.com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy.insert(realm, (com.dorvetix.core.model.anuncianteabm.EntityResponse)object, cache);
        } else if (clazz.equals(Direccion.class)) {
            return io.realm.com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.insert(realm, (com.dorvetix.core.model.anuncianteabm.Direccion)object, cache);
        } else if (clazz.equals(DatosContacto.class)) {
            return io.realm.com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.insert(realm, (com.dorvetix.core.model.anuncianteabm.DatosContacto)object, cache);
        } else if (clazz.equals(AnuncianteResponse.class)) {
            return io.realm.com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy.insert(realm, (com.dorvetix.core.model.anuncianteabm.AnuncianteResponse)object, cache);
        } else if (clazz.equals(AnuncianteRequest.class)) {
            return io.realm.com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy.insert(realm, (com.dorvetix.core.model.anuncianteabm.AnuncianteRequest)object, cache);
        } else if (clazz.equals(AbsoluteLogoUrl.class)) {
            return io.realm.com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.insert(realm, (com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl)object, cache);
        } else {
            // Any class not matched above ends up here. That includes an unmanaged subclass of a
            // listed model, because every test is an exact equals() on the class rather than an
            // instanceof check. Adding a model class therefore needs a new branch, or its objects
            // reach this exception instead of being inserted.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Module mediator that routes Realm model objects to their proxy classes.
     * The insert logic works out the model's concrete type, hands the
     * first object to the matching proxy's insert, then hands any remaining objects from
     * the iterator to the same proxy.
     */

    /**
     * Writes every object in the collection to the realm, choosing the proxy by model class. Only
     * the first object's class is looked at, and all remaining objects go to that same proxy, so
     * the collection must hold objects of one model class. A null collection throws
     * NullPointerException on the iterator call. An empty one returns without touching the realm.
     * One cache map is shared by the first-object insert and the bulk insert of the rest. Whatever
     * the proxies record in it while handling the first object is still there when the rest are
     * handled.
     */
    @SuppressWarnings("all")
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared. The first element is consumed here to pick the
        // proxy. The same iterator, already past that element, is later handed to the bulk insert,
        // so the first object is not passed twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The collection size is only a starting capacity; the map still grows if more entries are
        // put into it. With HashMap's default load factor of 0.75, 10 objects give a 16-bucket
        // table that resizes after the 12th entry. 100 objects give 128 buckets that resize after
        // the 96th.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // With no elements, no class is resolved and nothing is written, and no exception is
        // raised.
        if (iterator.hasNext()) {
            // A null first element fails the instanceof test and then throws NullPointerException
            // on getClass(), before any write. For a managed object the runtime class is its
            // generated proxy, which extends the model class, so the superclass gives the model
            // class the branches compare against. An unmanaged object already is the model class.
            // The cast on the class only narrows the generic type and checks nothing at runtime.
            RealmModel object = iterator.next();
            //noinspection unchecked
            Class<? extends RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Matching is by exact class equality, not instanceof, so each model class hits
            // exactly one branch. The order of the branches does not change which proxy runs. A
            // subclass of a model class that is not itself a proxy matches none and falls through
            // to the exception.
            if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUserSession.class)) {
                // The cast cannot fail here, because clazz equals this model class and the object
                // is an instance of it or of its proxy subclass. Only this single object is
                // passed; the rest follow after the chain.
                com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.user.RealmUserSession) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUser.class)) {
                com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.user.RealmUser) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmRol.class)) {
                com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.user.RealmRol) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl.class)) {
                com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips.class)) {
                com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class)) {
                com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch.class)) {
                com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch.class)) {
                com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest.class)) {
                com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest.class)) {
                com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest.class)) {
                com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante.class)) {
                com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje.class)) {
                com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacion.class)) {
                com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.message.RealmConversacion) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class)) {
                com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper.class)) {
                com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class)) {
                com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.aviso.RealmVisita) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem.class)) {
                com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSeccion.class)) {
                com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.aviso.RealmSeccion) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem.class)) {
                com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun.class)) {
                com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmAviso.class)) {
                com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.aviso.RealmAviso) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache.class)) {
                com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class)) {
                com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmUniqueKey.class)) {
                com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmUniqueKey) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmString.class)) {
                com_dorvetix_core_repository_wrapper_RealmStringRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmString) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmPendingRequest.class)) {
                com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmPendingRequest) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmLatLng.class)) {
                com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmLatLng) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmInteger.class)) {
                com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmInteger) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHttpRequest.class)) {
                com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmHttpRequest) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHeader.class)) {
                com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmHeader) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmDouble.class)) {
                com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmDouble) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmBoolean.class)) {
                com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, (com.dorvetix.core.repository.wrapper.RealmBoolean) object, cache);
            } else if (clazz.equals(com.dorvetix.core.repository.common.UserData.class)) {
                com_dorvetix_core_repository_common_UserDataRealmProxy.insert(realm, (com.dorvetix.core.repository.common.UserData) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.filterprovider.RealmAvailableFilters.class)) {
                com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy.insert(realm, (com.dorvetix.core.model.filterprovider.RealmAvailableFilters) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Publicacion.class)) {
                com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Publicacion) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Precio.class)) {
                com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Precio) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Multimedium.class)) {
                com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Multimedium) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Localizacion.class)) {
                com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Localizacion) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.IdDescripcionString.class)) {
                com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.IdDescripcionString) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.EstadoCuenta.class)) {
                com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.EstadoCuenta) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Contacto.class)) {
                com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Contacto) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Categoria.class)) {
                com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Categoria) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.CaracteristicaPermuta.class)) {
                com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.CaracteristicaPermuta) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Caracteristica.class)) {
                com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Caracteristica) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Calle.class)) {
                com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.Calle) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class)) {
                com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion.class)) {
                com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.insert(realm, (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.ItemUbicacion.class)) {
                com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.insert(realm, (com.dorvetix.core.model.anuncianteabm.ItemUbicacion) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.EntityResponse.class)) {
                com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy.insert(realm, (com.dorvetix.core.model.anuncianteabm.EntityResponse) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.Direccion.class)) {
                com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.insert(realm, (com.dorvetix.core.model.anuncianteabm.Direccion) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.DatosContacto.class)) {
                com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.insert(realm, (com.dorvetix.core.model.anuncianteabm.DatosContacto) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteResponse.class)) {
                com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy.insert(realm, (com.dorvetix.core.model.anuncianteabm.AnuncianteResponse) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteRequest.class)) {
                com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy.insert(realm, (com.dorvetix.core.model.anuncianteabm.AnuncianteRequest) object, cache);
            } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl.class)) {
                com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.insert(realm, (com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl) object, cache);
            } else {
                // Reached when the first object's class is not one of this module's models. The
                // exception is thrown before any proxy insert runs and before the remaining
                // elements are read.
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when the collection had more than one element. The remaining elements are
            // not checked against clazz here; each is handed to the proxy chosen from the first
            // object.
            if (iterator.hasNext()) {
                // This chain must list the same model classes as the chain above. The first chain
                // either matched clazz or threw, so a match here is found as long as both chains
                // hold the same classes. Adding or removing a model means changing both chains.
                if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUserSession.class)) {
                    // Passes the shared iterator, whose next element is the collection's second,
                    // together with the same cache the first insert used.
                    com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUser.class)) {
                    com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmRol.class)) {
                    com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl.class)) {
                    com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips.class)) {
                    com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class)) {
                    com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch.class)) {
                    com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch.class)) {
                    com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest.class)) {
                    com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest.class)) {
                    com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest.class)) {
                    com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante.class)) {
                    com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje.class)) {
                    com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacion.class)) {
                    com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class)) {
                    com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper.class)) {
                    com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class)) {
                    com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem.class)) {
                    com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSeccion.class)) {
                    com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem.class)) {
                    com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun.class)) {
                    com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmAviso.class)) {
                    com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache.class)) {
                    com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class)) {
                    com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmUniqueKey.class)) {
                    com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmString.class)) {
                    com_dorvetix_core_repository_wrapper_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmPendingRequest.class)) {
                    com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmLatLng.class)) {
                    com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmInteger.class)) {
                    com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHttpRequest.class)) {
                    com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHeader.class)) {
                    com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmDouble.class)) {
                    com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmBoolean.class)) {
                    com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.repository.common.UserData.class)) {
                    com_dorvetix_core_repository_common_UserDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.filterprovider.RealmAvailableFilters.class)) {
                    com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Publicacion.class)) {
                    com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Precio.class)) {
                    com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Multimedium.class)) {
                    com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Localizacion.class)) {
                    com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.IdDescripcionString.class)) {
                    com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.EstadoCuenta.class)) {
                    com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Contacto.class)) {
                    com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Categoria.class)) {
                    com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.CaracteristicaPermuta.class)) {
                    com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Caracteristica.class)) {
                    com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Calle.class)) {
                    com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class)) {
                    com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion.class)) {
                    com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.ItemUbicacion.class)) {
                    com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.EntityResponse.class)) {
                    com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.Direccion.class)) {
                    com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.DatosContacto.class)) {
                    com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteResponse.class)) {
                    com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteRequest.class)) {
                    com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl.class)) {
                    com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reachable only if this chain lacks a class that the first chain has, since
                    // any other class already threw above. At that point the insert for the first
                    // object has already run, but none of the rest have been passed on.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Realm module mediator. insertOrUpdate routes each model class to its generated proxy
     * by comparing the resolved class.
     */

    /**
     * Dispatches one object to the generated proxy for its model class and returns the long that
     * proxy returns, unchanged. The same cache map is handed to every proxy, so nested calls share
     * one record of the objects already written in this call tree. A caller storing a graph should
     * pass a single map for the whole graph. A null obj fails on getClass() with a
     * NullPointerException before any write, because instanceof is false for null.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // Managed objects are proxies, so the model class is their superclass
        Class clazz = (obj instanceof RealmObjectProxy)
                      ? obj.getClass().getSuperclass()
                      : obj.getClass();
        // Matching uses Class.equals, not instanceof or isAssignableFrom. Each class therefore
        // hits only its own branch, and the order of the branches never changes which proxy runs.
        // The chain is linear. With 74 branches, an AbsoluteLogoUrl is reached only after 73
        // failed comparisons, while a RealmUserSession matches on the first.
        if (clazz.equals(RealmUserSession.class)) {
            // This cast cannot fail. clazz equals RealmUserSession, so obj is either a
            // RealmUserSession or a proxy whose direct superclass is RealmUserSession. The same
            // reasoning holds for every cast below.
            return com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy.insertOrUpdate(realm, (RealmUserSession) obj, cache);
        } else if (clazz.equals(RealmUser.class)) {
            return com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) obj, cache);
        } else if (clazz.equals(RealmRol.class)) {
            return com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.insertOrUpdate(realm, (RealmRol) obj, cache);
        } else if (clazz.equals(RealmSuperficieTotalSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.insertOrUpdate(realm, (RealmSuperficieTotalSearchFilter) obj, cache);
        } else if (clazz.equals(RealmSuperficieCubiertaSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.insertOrUpdate(realm, (RealmSuperficieCubiertaSearchFilter) obj, cache);
        } else if (clazz.equals(RealmSearchValue.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy.insertOrUpdate(realm, (RealmSearchValue) obj, cache);
        } else if (clazz.equals(RealmSearchModel.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy.insertOrUpdate(realm, (RealmSearchModel) obj, cache);
        } else if (clazz.equals(RealmSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insertOrUpdate(realm, (RealmSearchFilter) obj, cache);
        } else if (clazz.equals(RealmPriceSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.insertOrUpdate(realm, (RealmPriceSearchFilter) obj, cache);
        } else if (clazz.equals(RealmPlaceSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.insertOrUpdate(realm, (RealmPlaceSearchFilter) obj, cache);
        } else if (clazz.equals(RealmExpensesSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.insertOrUpdate(realm, (RealmExpensesSearchFilter) obj, cache);
        } else if (clazz.equals(RealmDireccionSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.insertOrUpdate(realm, (RealmDireccionSearchFilter) obj, cache);
        } else if (clazz.equals(RealmAlert.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.insertOrUpdate(realm, (RealmAlert) obj, cache);
        } else if (clazz.equals(RealmAceptaPermutaSearchFilter.class)) {
            return com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.insertOrUpdate(realm, (RealmAceptaPermutaSearchFilter) obj, cache);
        } else if (clazz.equals(RealmUserPicUrl.class)) {
            return com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy.insertOrUpdate(realm, (RealmUserPicUrl) obj, cache);
        } else if (clazz.equals(RealmPrefTooltips.class)) {
            return com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy.insertOrUpdate(realm, (RealmPrefTooltips) obj, cache);
        } else if (clazz.equals(RealmPrefRating.class)) {
            return com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy.insertOrUpdate(realm, (RealmPrefRating) obj, cache);
        } else if (clazz.equals(RealmPrefHomeSearch.class)) {
            return com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy.insertOrUpdate(realm, (RealmPrefHomeSearch) obj, cache);
        } else if (clazz.equals(RealmPrefEmprendimientoHomeSearch.class)) {
            return com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy.insertOrUpdate(realm, (RealmPrefEmprendimientoHomeSearch) obj, cache);
        } else if (clazz.equals(RealmMensajeRequest.class)) {
            return com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy.insertOrUpdate(realm, (RealmMensajeRequest) obj, cache);
        } else if (clazz.equals(RealmEstadoLecturaRequest.class)) {
            return com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy.insertOrUpdate(realm, (RealmEstadoLecturaRequest) obj, cache);
        } else if (clazz.equals(RealmEstadoImportanteRequest.class)) {
            return com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy.insertOrUpdate(realm, (RealmEstadoImportanteRequest) obj, cache);
        } else if (clazz.equals(RealmConversacionParticipante.class)) {
            return com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy.insertOrUpdate(realm, (RealmConversacionParticipante) obj, cache);
        } else if (clazz.equals(RealmConversacionMensaje.class)) {
            return com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy.insertOrUpdate(realm, (RealmConversacionMensaje) obj, cache);
        } else if (clazz.equals(RealmConversacion.class)) {
            return com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy.insertOrUpdate(realm, (RealmConversacion) obj, cache);
        } else if (clazz.equals(RealmAvisoIgnored.class)) {
            return com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy.insertOrUpdate(realm, (RealmAvisoIgnored) obj, cache);
        } else if (clazz.equals(IgnoredWrapper.class)) {
            return com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy.insertOrUpdate(realm, (IgnoredWrapper) obj, cache);
        } else if (clazz.equals(RealmTableroFavorito.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy.insertOrUpdate(realm, (RealmTableroFavorito) obj, cache);
        } else if (clazz.equals(RealmIntegranteProfileColor.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy.insertOrUpdate(realm, (RealmIntegranteProfileColor) obj, cache);
        } else if (clazz.equals(RealmIntegranteFavorito.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insertOrUpdate(realm, (RealmIntegranteFavorito) obj, cache);
        } else if (clazz.equals(RealmFavoriteRequest.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy.insertOrUpdate(realm, (RealmFavoriteRequest) obj, cache);
        } else if (clazz.equals(RealmComentarioFavorito.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy.insertOrUpdate(realm, (RealmComentarioFavorito) obj, cache);
        } else if (clazz.equals(RealmCalificacionFavorito.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy.insertOrUpdate(realm, (RealmCalificacionFavorito) obj, cache);
        } else if (clazz.equals(RealmAvisoFavoritoRequest.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy.insertOrUpdate(realm, (RealmAvisoFavoritoRequest) obj, cache);
        } else if (clazz.equals(RealmAvisoFavorito.class)) {
            return com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.insertOrUpdate(realm, (RealmAvisoFavorito) obj, cache);
        } else if (clazz.equals(RealmVisita.class)) {
            return com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy.insertOrUpdate(realm, (RealmVisita) obj, cache);
        } else if (clazz.equals(RealmSectionItem.class)) {
            return com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy.insertOrUpdate(realm, (RealmSectionItem) obj, cache);
        } else if (clazz.equals(RealmSeccion.class)) {
            return com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy.insertOrUpdate(realm, (RealmSeccion) obj, cache);
        } else if (clazz.equals(RealmMultimediaItem.class)) {
            return com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy.insertOrUpdate(realm, (RealmMultimediaItem) obj, cache);
        } else if (clazz.equals(RealmDatoComun.class)) {
            return com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy.insertOrUpdate(realm, (RealmDatoComun) obj, cache);
        } else if (clazz.equals(RealmAviso.class)) {
            return com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.insertOrUpdate(realm, (RealmAviso) obj, cache);
        } else if (clazz.equals(RealmAnnouncerBySeoCache.class)) {
            return com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy.insertOrUpdate(realm, (RealmAnnouncerBySeoCache) obj, cache);
        } else if (clazz.equals(RealmAnnouncer.class)) {
            return com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy.insertOrUpdate(realm, (RealmAnnouncer) obj, cache);
        } else if (clazz.equals(RealmUniqueKey.class)) {
            return com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.insertOrUpdate(realm, (RealmUniqueKey) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            return com_dorvetix_core_repository_wrapper_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(RealmPendingRequest.class)) {
            return com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insertOrUpdate(realm, (RealmPendingRequest) obj, cache);
        } else if (clazz.equals(RealmLatLng.class)) {
            return com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.insertOrUpdate(realm, (RealmLatLng) obj, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            return com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) obj, cache);
        } else if (clazz.equals(RealmHttpRequest.class)) {
            return com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.insertOrUpdate(realm, (RealmHttpRequest) obj, cache);
        } else if (clazz.equals(RealmHeader.class)) {
            return com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy.insertOrUpdate(realm, (RealmHeader) obj, cache);
        } else if (clazz.equals(RealmDouble.class)) {
            return com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy.insertOrUpdate(realm, (RealmDouble) obj, cache);
        } else if (clazz.equals(RealmBoolean.class)) {
            return com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, (RealmBoolean) obj, cache);
        } else if (clazz.equals(UserData.class)) {
            return com_dorvetix_core_repository_common_UserDataRealmProxy.insertOrUpdate(realm, (UserData) obj, cache);
        } else if (clazz.equals(RealmAvailableFilters.class)) {
            return com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy.insertOrUpdate(realm, (RealmAvailableFilters) obj, cache);
        } else if (clazz.equals(Publicacion.class)) {
            return com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy.insertOrUpdate(realm, (Publicacion) obj, cache);
        } else if (clazz.equals(Precio.class)) {
            return com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy.insertOrUpdate(realm, (Precio) obj, cache);
        } else if (clazz.equals(Multimedium.class)) {
            return com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy.insertOrUpdate(realm, (Multimedium) obj, cache);
        } else if (clazz.equals(Localizacion.class)) {
            return com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy.insertOrUpdate(realm, (Localizacion) obj, cache);
        } else if (clazz.equals(IdDescripcionString.class)) {
            return com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, (IdDescripcionString) obj, cache);
        } else if (clazz.equals(EstadoCuenta.class)) {
            return com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy.insertOrUpdate(realm, (EstadoCuenta) obj, cache);
        } else if (clazz.equals(Contacto.class)) {
            return com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy.insertOrUpdate(realm, (Contacto) obj, cache);
        } else if (clazz.equals(Categoria.class)) {
            return com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy.insertOrUpdate(realm, (Categoria) obj, cache);
        } else if (clazz.equals(CaracteristicaPermuta.class)) {
            return com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy.insertOrUpdate(realm, (CaracteristicaPermuta) obj, cache);
        } else if (clazz.equals(Caracteristica.class)) {
            return com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy.insertOrUpdate(realm, (Caracteristica) obj, cache);
        } else if (clazz.equals(Calle.class)) {
            return com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.insertOrUpdate(realm, (Calle) obj, cache);
        } else if (clazz.equals(AvisoPublicacionResult.class)) {
            return com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy.insertOrUpdate(realm, (AvisoPublicacionResult) obj, cache);
        } else if (clazz.equals(AvisoPublicacion.class)) {
            return com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.insertOrUpdate(realm, (AvisoPublicacion) obj, cache);
        } else if (clazz.equals(ItemUbicacion.class)) {
            return com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.insertOrUpdate(realm, (ItemUbicacion) obj, cache);
        } else if (clazz.equals(EntityResponse.class)) {
            return com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy.insertOrUpdate(realm, (EntityResponse) obj, cache);
        } else if (clazz.equals(Direccion.class)) {
            return com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.insertOrUpdate(realm, (Direccion) obj, cache);
        } else if (clazz.equals(DatosContacto.class)) {
            return com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.insertOrUpdate(realm, (DatosContacto) obj, cache);
        } else if (clazz.equals(AnuncianteResponse.class)) {
            return com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy.insertOrUpdate(realm, (AnuncianteResponse) obj, cache);
        } else if (clazz.equals(AnuncianteRequest.class)) {
            return com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy.insertOrUpdate(realm, (AnuncianteRequest) obj, cache);
        } else if (clazz.equals(AbsoluteLogoUrl.class)) {
            return com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.insertOrUpdate(realm, (AbsoluteLogoUrl) obj, cache);
        } else {
            // Reached for any class without an exact match: a model outside this module, a plain
            // subclass of a listed model class, or a proxy whose direct superclass is not listed.
            // The exception is thrown before any proxy is called, so nothing is written for that
            // object. Every model class added to the module needs its own branch above, or storing
            // it ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Routes collection writes for every model class in this module to the generated proxy class for
     * that model. A model class gets written here only if it has a branch in both dispatch chains of
     * insertOrUpdate. Any other class reaches getMissingProxyClassException.
     */

    /**
     * Looks at the model type of the first object and forwards it, and then the
     * remaining objects, to the matching generated proxy class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. The first object is taken from it below, and the same
        // iterator, already past that object, is passed on for the rest. Creating a new iterator
        // for the second phase would hand the first object over again. A null collection fails
        // here with a NullPointerException.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The same map is handed to the call for the first object and to the call for the rest, so
        // both calls share one map for the whole batch. Creating a separate map per call would
        // split that state between the first object and the others. The size is only an
        // initial-capacity hint for the top-level objects: for 10 objects the HashMap starts with
        // 16 slots and a resize threshold of 12, and it grows if more entries are put into it.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // An empty collection writes nothing and throws nothing. The dispatch chains and the
        // missing-proxy exception are reached only when at least one object is present.
        if (iterator.hasNext()) {
            RealmModel first = iterator.next();
            // Only the first object's class picks the proxy. Objects already managed by the Realm
            // are instances of a generated proxy subclass that implements RealmObjectProxy, so
            // their superclass is the model class; unmanaged objects are the model class itself.
            // Without this step a managed object would never equal any model class below and would
            // always fall through to the exception. A null first element fails here with a
            // NullPointerException, because instanceof is false for null and getClass() is then
            // called on it.
            Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();

            // Matching uses Class.equals, so each branch matches exactly one class and the order
            // of branches does not change the result. A subclass of a model class that is not a
            // generated proxy matches no branch and ends in the exception.
            if (clazz.equals(RealmUserSession.class)) {
                // The cast cannot fail, because clazz was just compared with RealmUserSession.
                // This overload writes one object and takes the shared cache, so later objects in
                // the batch run against the same map.
                com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy.insertOrUpdate(realm, (RealmUserSession) first, cache);
            } else if (clazz.equals(RealmUser.class)) {
                com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) first, cache);
            } else if (clazz.equals(RealmRol.class)) {
                com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.insertOrUpdate(realm, (RealmRol) first, cache);
            } else if (clazz.equals(RealmSuperficieTotalSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.insertOrUpdate(realm, (RealmSuperficieTotalSearchFilter) first, cache);
            } else if (clazz.equals(RealmSuperficieCubiertaSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.insertOrUpdate(realm, (RealmSuperficieCubiertaSearchFilter) first, cache);
            } else if (clazz.equals(RealmSearchValue.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy.insertOrUpdate(realm, (RealmSearchValue) first, cache);
            } else if (clazz.equals(RealmSearchModel.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy.insertOrUpdate(realm, (RealmSearchModel) first, cache);
            } else if (clazz.equals(RealmSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insertOrUpdate(realm, (RealmSearchFilter) first, cache);
            } else if (clazz.equals(RealmPriceSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.insertOrUpdate(realm, (RealmPriceSearchFilter) first, cache);
            } else if (clazz.equals(RealmPlaceSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.insertOrUpdate(realm, (RealmPlaceSearchFilter) first, cache);
            } else if (clazz.equals(RealmExpensesSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.insertOrUpdate(realm, (RealmExpensesSearchFilter) first, cache);
            } else if (clazz.equals(RealmDireccionSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.insertOrUpdate(realm, (RealmDireccionSearchFilter) first, cache);
            } else if (clazz.equals(RealmAlert.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.insertOrUpdate(realm, (RealmAlert) first, cache);
            } else if (clazz.equals(RealmAceptaPermutaSearchFilter.class)) {
                com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.insertOrUpdate(realm, (RealmAceptaPermutaSearchFilter) first, cache);
            } else if (clazz.equals(RealmUserPicUrl.class)) {
                com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy.insertOrUpdate(realm, (RealmUserPicUrl) first, cache);
            } else if (clazz.equals(RealmPrefTooltips.class)) {
                com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy.insertOrUpdate(realm, (RealmPrefTooltips) first, cache);
            } else if (clazz.equals(RealmPrefRating.class)) {
                com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy.insertOrUpdate(realm, (RealmPrefRating) first, cache);
            } else if (clazz.equals(RealmPrefHomeSearch.class)) {
                com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy.insertOrUpdate(realm, (RealmPrefHomeSearch) first, cache);
            } else if (clazz.equals(RealmPrefEmprendimientoHomeSearch.class)) {
                com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy.insertOrUpdate(realm, (RealmPrefEmprendimientoHomeSearch) first, cache);
            } else if (clazz.equals(RealmMensajeRequest.class)) {
                com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy.insertOrUpdate(realm, (RealmMensajeRequest) first, cache);
            } else if (clazz.equals(RealmEstadoLecturaRequest.class)) {
                com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy.insertOrUpdate(realm, (RealmEstadoLecturaRequest) first, cache);
            } else if (clazz.equals(RealmEstadoImportanteRequest.class)) {
                com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy.insertOrUpdate(realm, (RealmEstadoImportanteRequest) first, cache);
            } else if (clazz.equals(RealmConversacionParticipante.class)) {
                com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy.insertOrUpdate(realm, (RealmConversacionParticipante) first, cache);
            } else if (clazz.equals(RealmConversacionMensaje.class)) {
                com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy.insertOrUpdate(realm, (RealmConversacionMensaje) first, cache);
            } else if (clazz.equals(RealmConversacion.class)) {
                com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy.insertOrUpdate(realm, (RealmConversacion) first, cache);
            } else if (clazz.equals(RealmAvisoIgnored.class)) {
                com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy.insertOrUpdate(realm, (RealmAvisoIgnored) first, cache);
            } else if (clazz.equals(IgnoredWrapper.class)) {
                com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy.insertOrUpdate(realm, (IgnoredWrapper) first, cache);
            } else if (clazz.equals(RealmTableroFavorito.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy.insertOrUpdate(realm, (RealmTableroFavorito) first, cache);
            } else if (clazz.equals(RealmIntegranteProfileColor.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy.insertOrUpdate(realm, (RealmIntegranteProfileColor) first, cache);
            } else if (clazz.equals(RealmIntegranteFavorito.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insertOrUpdate(realm, (RealmIntegranteFavorito) first, cache);
            } else if (clazz.equals(RealmFavoriteRequest.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy.insertOrUpdate(realm, (RealmFavoriteRequest) first, cache);
            } else if (clazz.equals(RealmComentarioFavorito.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy.insertOrUpdate(realm, (RealmComentarioFavorito) first, cache);
            } else if (clazz.equals(RealmCalificacionFavorito.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy.insertOrUpdate(realm, (RealmCalificacionFavorito) first, cache);
            } else if (clazz.equals(RealmAvisoFavoritoRequest.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy.insertOrUpdate(realm, (RealmAvisoFavoritoRequest) first, cache);
            } else if (clazz.equals(RealmAvisoFavorito.class)) {
                com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.insertOrUpdate(realm, (RealmAvisoFavorito) first, cache);
            } else if (clazz.equals(RealmVisita.class)) {
                com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy.insertOrUpdate(realm, (RealmVisita) first, cache);
            } else if (clazz.equals(RealmSectionItem.class)) {
                com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy.insertOrUpdate(realm, (RealmSectionItem) first, cache);
            } else if (clazz.equals(RealmSeccion.class)) {
                com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy.insertOrUpdate(realm, (RealmSeccion) first, cache);
            } else if (clazz.equals(RealmMultimediaItem.class)) {
                com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy.insertOrUpdate(realm, (RealmMultimediaItem) first, cache);
            } else if (clazz.equals(RealmDatoComun.class)) {
                com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy.insertOrUpdate(realm, (RealmDatoComun) first, cache);
            } else if (clazz.equals(RealmAviso.class)) {
                com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.insertOrUpdate(realm, (RealmAviso) first, cache);
            } else if (clazz.equals(RealmAnnouncerBySeoCache.class)) {
                com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy.insertOrUpdate(realm, (RealmAnnouncerBySeoCache) first, cache);
            } else if (clazz.equals(RealmAnnouncer.class)) {
                com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy.insertOrUpdate(realm, (RealmAnnouncer) first, cache);
            } else if (clazz.equals(RealmUniqueKey.class)) {
                com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.insertOrUpdate(realm, (RealmUniqueKey) first, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_dorvetix_core_repository_wrapper_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) first, cache);
            } else if (clazz.equals(RealmPendingRequest.class)) {
                com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insertOrUpdate(realm, (RealmPendingRequest) first, cache);
            } else if (clazz.equals(RealmLatLng.class)) {
                com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.insertOrUpdate(realm, (RealmLatLng) first, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) first, cache);
            } else if (clazz.equals(RealmHttpRequest.class)) {
                com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.insertOrUpdate(realm, (RealmHttpRequest) first, cache);
            } else if (clazz.equals(RealmHeader.class)) {
                com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy.insertOrUpdate(realm, (RealmHeader) first, cache);
            } else if (clazz.equals(RealmDouble.class)) {
                com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy.insertOrUpdate(realm, (RealmDouble) first, cache);
            } else if (clazz.equals(RealmBoolean.class)) {
                com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, (RealmBoolean) first, cache);
            } else if (clazz.equals(UserData.class)) {
                com_dorvetix_core_repository_common_UserDataRealmProxy.insertOrUpdate(realm, (UserData) first, cache);
            } else if (clazz.equals(RealmAvailableFilters.class)) {
                com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy.insertOrUpdate(realm, (RealmAvailableFilters) first, cache);
            } else if (clazz.equals(Publicacion.class)) {
                com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy.insertOrUpdate(realm, (Publicacion) first, cache);
            } else if (clazz.equals(Precio.class)) {
                com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy.insertOrUpdate(realm, (Precio) first, cache);
            } else if (clazz.equals(Multimedium.class)) {
                com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy.insertOrUpdate(realm, (Multimedium) first, cache);
            } else if (clazz.equals(Localizacion.class)) {
                com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy.insertOrUpdate(realm, (Localizacion) first, cache);
            } else if (clazz.equals(IdDescripcionString.class)) {
                com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, (IdDescripcionString) first, cache);
            } else if (clazz.equals(EstadoCuenta.class)) {
                com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy.insertOrUpdate(realm, (EstadoCuenta) first, cache);
            } else if (clazz.equals(Contacto.class)) {
                com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy.insertOrUpdate(realm, (Contacto) first, cache);
            } else if (clazz.equals(Categoria.class)) {
                com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy.insertOrUpdate(realm, (Categoria) first, cache);
            } else if (clazz.equals(CaracteristicaPermuta.class)) {
                com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy.insertOrUpdate(realm, (CaracteristicaPermuta) first, cache);
            } else if (clazz.equals(Caracteristica.class)) {
                com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy.insertOrUpdate(realm, (Caracteristica) first, cache);
            } else if (clazz.equals(Calle.class)) {
                com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.insertOrUpdate(realm, (Calle) first, cache);
            } else if (clazz.equals(AvisoPublicacionResult.class)) {
                com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy.insertOrUpdate(realm, (AvisoPublicacionResult) first, cache);
            } else if (clazz.equals(AvisoPublicacion.class)) {
                com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.insertOrUpdate(realm, (AvisoPublicacion) first, cache);
            } else if (clazz.equals(ItemUbicacion.class)) {
                com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.insertOrUpdate(realm, (ItemUbicacion) first, cache);
            } else if (clazz.equals(EntityResponse.class)) {
                com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy.insertOrUpdate(realm, (EntityResponse) first, cache);
            } else if (clazz.equals(Direccion.class)) {
                com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.insertOrUpdate(realm, (Direccion) first, cache);
            } else if (clazz.equals(DatosContacto.class)) {
                com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.insertOrUpdate(realm, (DatosContacto) first, cache);
            } else if (clazz.equals(AnuncianteResponse.class)) {
                com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy.insertOrUpdate(realm, (AnuncianteResponse) first, cache);
            } else if (clazz.equals(AnuncianteRequest.class)) {
                com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy.insertOrUpdate(realm, (AnuncianteRequest) first, cache);
            } else if (clazz.equals(AbsoluteLogoUrl.class)) {
                com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.insertOrUpdate(realm, (AbsoluteLogoUrl) first, cache);
            } else {
                // Reached when the first object's class is not a model of this module. Because
                // this throws in place of a proxy call, nothing from the collection is written by
                // this method, not even the first object.
                throw getMissingProxyClassException(clazz);
            }

            // Everything after the first object goes to the iterator overload of the same proxy
            // class that handled the first one. No class check is made on these objects in this
            // method, so the collection is expected to hold a single model class. With exactly one
            // object this block is skipped and only the single-object overload runs.
            if (iterator.hasNext()) {
                // This chain must list the same model classes as the chain for the first object. A
                // class added to one chain but not the other is written singly but not in bulk, or
                // the reverse.
                if (clazz.equals(RealmUserSession.class)) {
                    // The iterator overload continues from the iterator's current position and
                    // reuses the cache the first object was written with.
                    com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUser.class)) {
                    com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmRol.class)) {
                    com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSuperficieTotalSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSuperficieCubiertaSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSearchValue.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSearchModel.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPriceSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPlaceSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmExpensesSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDireccionSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAlert.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAceptaPermutaSearchFilter.class)) {
                    com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUserPicUrl.class)) {
                    com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPrefTooltips.class)) {
                    com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPrefRating.class)) {
                    com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPrefHomeSearch.class)) {
                    com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPrefEmprendimientoHomeSearch.class)) {
                    com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMensajeRequest.class)) {
                    com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEstadoLecturaRequest.class)) {
                    com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEstadoImportanteRequest.class)) {
                    com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmConversacionParticipante.class)) {
                    com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmConversacionMensaje.class)) {
                    com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmConversacion.class)) {
                    com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAvisoIgnored.class)) {
                    com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IgnoredWrapper.class)) {
                    com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTableroFavorito.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmIntegranteProfileColor.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmIntegranteFavorito.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFavoriteRequest.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmComentarioFavorito.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCalificacionFavorito.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAvisoFavoritoRequest.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAvisoFavorito.class)) {
                    com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmVisita.class)) {
                    com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSectionItem.class)) {
                    com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSeccion.class)) {
                    com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMultimediaItem.class)) {
                    com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDatoComun.class)) {
                    com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAviso.class)) {
                    com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAnnouncerBySeoCache.class)) {
                    com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAnnouncer.class)) {
                    com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUniqueKey.class)) {
                    com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    com_dorvetix_core_repository_wrapper_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPendingRequest.class)) {
                    com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLatLng.class)) {
                    com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInteger.class)) {
                    com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmHttpRequest.class)) {
                    com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmHeader.class)) {
                    com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDouble.class)) {
                    com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmBoolean.class)) {
                    com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserData.class)) {
                    com_dorvetix_core_repository_common_UserDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAvailableFilters.class)) {
                    com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Publicacion.class)) {
                    com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Precio.class)) {
                    com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Multimedium.class)) {
                    com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Localizacion.class)) {
                    com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IdDescripcionString.class)) {
                    com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EstadoCuenta.class)) {
                    com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Contacto.class)) {
                    com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Categoria.class)) {
                    com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CaracteristicaPermuta.class)) {
                    com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Caracteristica.class)) {
                    com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Calle.class)) {
                    com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AvisoPublicacionResult.class)) {
                    com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AvisoPublicacion.class)) {
                    com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemUbicacion.class)) {
                    com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EntityResponse.class)) {
                    com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Direccion.class)) {
                    com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DatosContacto.class)) {
                    com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AnuncianteResponse.class)) {
                    com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AnuncianteRequest.class)) {
                    com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AbsoluteLogoUrl.class)) {
                    com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Given the same clazz, this mirrors the throw in the first chain.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Dispatches generic Realm calls to the proxy class of each model in the default module. The proxy
     * classes are named here without imports, so Java resolves them in this same io.realm package.
     * Moving this class to another package would break every one of those references.
     */

    /**
     * Builds or updates a managed object of the exact class given, filled from the JSON object,
     * inside the given Realm. The update flag is passed through unchanged to the class's proxy.
     * This method does no lookup, matching or writing itself. A JSONException from a proxy is not
     * caught and reaches the caller as is. The cast to E is unchecked at compile time, so the
     * warning is suppressed. The clazz.cast in each branch is what performs the real check at run
     * time.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is checked before any comparison. A rejected class stops here, and no proxy is
        // reached.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class is accepted. A subclass, or a
        // proxy instance's runtime class, falls through to the exception at the end. Because each
        // class can equal at most one literal, the order of the branches does not change which one
        // runs.
        if (clazz.equals(RealmUserSession.class)) {
            // Each branch hands the work to the proxy class generated for that model. The proxy's
            // name is the model's full package with dots replaced by underscores, then the simple
            // name, then "RealmProxy". For example, RealmUserSession in
            // com.dorvetix.core.repository.wrapper.user becomes
            // com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy. clazz.cast
            // checks the returned object against the requested class at run time, so a proxy that
            // returned the wrong type would throw ClassCastException here instead of handing back
            // a mistyped object.
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUser.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmRol.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSuperficieTotalSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSuperficieCubiertaSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSearchValue.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSearchModel.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPriceSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPlaceSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmExpensesSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDireccionSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAlert.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAceptaPermutaSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUserPicUrl.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPrefTooltips.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPrefRating.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPrefHomeSearch.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPrefEmprendimientoHomeSearch.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMensajeRequest.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmEstadoLecturaRequest.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmEstadoImportanteRequest.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmConversacionParticipante.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmConversacionMensaje.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmConversacion.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAvisoIgnored.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IgnoredWrapper.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTableroFavorito.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmIntegranteProfileColor.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmIntegranteFavorito.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmFavoriteRequest.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmComentarioFavorito.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCalificacionFavorito.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAvisoFavoritoRequest.class)) {
            // RealmAvisoFavoritoRequest and RealmAvisoFavorito share a prefix but are separate
            // classes with separate proxies. Since equals compares exactly, neither branch catches
            // the other, and swapping the two would not change behaviour. The same holds for
            // CaracteristicaPermuta and Caracteristica further down.
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAvisoFavorito.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmVisita.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSectionItem.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSeccion.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMultimediaItem.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDatoComun.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAviso.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAnnouncerBySeoCache.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAnnouncer.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUniqueKey.class)) {
            // Models that sit directly in the wrapper package, with no sub-package, follow the
            // same rule with one segment fewer. For example, RealmUniqueKey maps to
            // com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPendingRequest.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmLatLng.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInteger.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmHttpRequest.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmHeader.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDouble.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmBoolean.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserData.class)) {
            // UserData and RealmAvailableFilters live outside the wrapper packages. Their proxies
            // still follow the same naming rule, for example
            // com_dorvetix_core_repository_common_UserDataRealmProxy.
            return (E) clazz.cast(com_dorvetix_core_repository_common_UserDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAvailableFilters.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Publicacion.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Precio.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Multimedium.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Localizacion.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IdDescripcionString.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EstadoCuenta.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Contacto.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Categoria.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CaracteristicaPermuta.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Caracteristica.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Calle.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AvisoPublicacionResult.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AvisoPublicacion.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemUbicacion.class)) {
            // The anuncianteabm models are dispatched the same way. For example, ItemUbicacion
            // maps to com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.
            return (E) clazz.cast(com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EntityResponse.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Direccion.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DatosContacto.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnuncianteResponse.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnuncianteRequest.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AbsoluteLogoUrl.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for any class with no branch above. That includes a valid model class whose
            // branch was never added here. Adding a model class therefore means adding both its
            // import and its own branch. Otherwise every JSON create or update for it fails with
            // this exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mediator that routes each model class to its generated proxy.
     */

    /**
     * Builds a model object from a JSON stream by routing the requested class to its generated proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader jsonReader)
        throws IOException {
        // The class is validated once here, before any branch below calls clazz.equals, so every
        // test in the chain can assume a usable class object.
        checkClass(clazz);

        // Each branch tests exact class equality, not isAssignableFrom, so only the model class
        // itself matches. A subclass, or a proxy class passed in as clazz, matches no branch and
        // reaches the exception at the end. Because no two branches can match the same class,
        // their order does not change the result. It only changes cost: a lookup checks branches
        // from the top, so AbsoluteLogoUrl, the 74th and last, costs 74 equals calls. An
        // unregistered class also fails all 74 tests before the throw.
        if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUserSession.class)) {
            // Every branch pairs a model with the proxy named after its fully qualified name, with
            // dots turned into underscores and "RealmProxy" appended. For example,
            // com.dorvetix.core.repository.wrapper.user.RealmUserSession maps to
            // com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy. A new model
            // needs a branch that follows this rule. Without one, the class falls through to the
            // exception. Class.cast checks with isInstance, so an object of a proxy subclass of
            // the model passes the cast. The result is typed as E without an unchecked warning.
            // Any IOException raised while the proxy reads the stream is not caught here and
            // reaches the caller unchanged.
            return clazz.cast(com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUser.class)) {
            // Same pattern as the branch above. The model class and its proxy must name the same
            // type, or clazz.cast throws ClassCastException at runtime instead of failing at
            // compile time.
            return clazz.cast(com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmRol.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacion.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSeccion.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmAviso.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmUniqueKey.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmString.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmStringRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmPendingRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmLatLng.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmInteger.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHttpRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHeader.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmDouble.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmBoolean.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.repository.common.UserData.class)) {
            return clazz.cast(com_dorvetix_core_repository_common_UserDataRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.filterprovider.RealmAvailableFilters.class)) {
            return clazz.cast(com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Publicacion.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Precio.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Multimedium.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Localizacion.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.IdDescripcionString.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.EstadoCuenta.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Contacto.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Categoria.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.CaracteristicaPermuta.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Caracteristica.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Calle.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.ItemUbicacion.class)) {
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.EntityResponse.class)) {
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.Direccion.class)) {
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.DatosContacto.class)) {
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteResponse.class)) {
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteRequest.class)) {
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl.class)) {
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.createUsingJsonStream(realm, jsonReader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The class-level annotation marks this mediator as a Realm module, so it handles exactly the
     * model classes listed in the dispatch chain below and no others.
     */

    /*
     * Makes a detached copy of a Realm model object by looking up the proxy class
     * that matches its superclass.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object passed in must be a Realm proxy whose direct superclass is the model class.
        // The chain below compares that superclass, not the runtime class itself. A model instance
        // created with new has no proxy layer, so its superclass matches none of the branches and
        // the call ends in the exception at the bottom. A null realmObject fails here with a
        // NullPointerException before any branch is tried.
        Class clazz = realmObject.getClass().getSuperclass();

        // Every branch uses equals, which requires an exact class match rather than an
        // assignability test. Because each model class appears only once, the order of the
        // branches never changes which proxy is chosen. It only changes how many comparisons run
        // before a match, so classes near the end of the chain cost the most lookups. Supporting a
        // new model class needs both a branch here and the matching generated proxy class. Without
        // the branch, copies of that class hit the exception below even if the proxy exists.
        if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUserSession.class)) {
            // Every branch passes 0 as the starting depth of the root object, and maxDepth is the
            // limit on how far references are followed. For example, with maxDepth 1 the root and
            // its direct references are copied, and references found deeper than that are left
            // null in the copy. The same cache map is passed into every branch and through to
            // nested copies. A managed object reached twice, through shared or cyclic links,
            // therefore maps to one copy instead of being copied again. The (E) cast is unchecked
            // at compile time. clazz.cast checks at runtime that the proxy returned an instance of
            // the matched model class and throws ClassCastException if it did not.
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.user.RealmUserSession) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUser.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.user.RealmUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmRol.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.user.RealmRol) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacion.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.message.RealmConversacion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.aviso.RealmVisita) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSeccion.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.aviso.RealmSeccion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmAviso.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.aviso.RealmAviso) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmUniqueKey.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.RealmUniqueKey) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmString.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmStringRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmPendingRequest.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.RealmPendingRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmLatLng.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.RealmLatLng) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmInteger.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.RealmInteger) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHttpRequest.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.RealmHttpRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHeader.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.RealmHeader) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmDouble.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.RealmDouble) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmBoolean.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createDetachedCopy((com.dorvetix.core.repository.wrapper.RealmBoolean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.repository.common.UserData.class)) {
            return (E) clazz.cast(com_dorvetix_core_repository_common_UserDataRealmProxy.createDetachedCopy((com.dorvetix.core.repository.common.UserData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.filterprovider.RealmAvailableFilters.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy.createDetachedCopy((com.dorvetix.core.model.filterprovider.RealmAvailableFilters) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Publicacion.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy.createDetachedCopy((com.dorvetix.core.model.aviso.publicacion.Publicacion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Precio.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy.createDetachedCopy((com.dorvetix.core.model.aviso.publicacion.Precio) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Multimedium.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy.createDetachedCopy((com.dorvetix.core.model.aviso.publicacion.Multimedium) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Localizacion.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy.createDetachedCopy((com.dorvetix.core.model.aviso.publicacion.Localizacion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.IdDescripcionString.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createDetachedCopy((com.dorvetix.core.model.aviso.publicacion.IdDescripcionString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.EstadoCuenta.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy.createDetachedCopy((com.dorvetix.core.model.aviso.publicacion.EstadoCuenta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Contacto.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy.createDetachedCopy((com.dorvetix.core.model.aviso.publicacion.Contacto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Categoria.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy.createDetachedCopy((com.dorvetix.core.model.aviso.publicacion.Categoria) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.CaracteristicaPermuta.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy.createDetachedCopy((com.dorvetix.core.model.aviso.publicacion.CaracteristicaPermuta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Caracteristica.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy.createDetachedCopy((com.dorvetix.core.model.aviso.publicacion.Caracteristica) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Calle.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.createDetachedCopy((com.dorvetix.core.model.aviso.publicacion.Calle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy.createDetachedCopy((com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.createDetachedCopy((com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.ItemUbicacion.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.createDetachedCopy((com.dorvetix.core.model.anuncianteabm.ItemUbicacion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.EntityResponse.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy.createDetachedCopy((com.dorvetix.core.model.anuncianteabm.EntityResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.Direccion.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.createDetachedCopy((com.dorvetix.core.model.anuncianteabm.Direccion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.DatosContacto.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.createDetachedCopy((com.dorvetix.core.model.anuncianteabm.DatosContacto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteResponse.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy.createDetachedCopy((com.dorvetix.core.model.anuncianteabm.AnuncianteResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteRequest.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy.createDetachedCopy((com.dorvetix.core.model.anuncianteabm.AnuncianteRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl.class)) {
            return (E) clazz.cast(com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.createDetachedCopy((com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl) realmObject, 0, maxDepth, cache));
        } else {
            // The exception is built by the base mediator from the unmatched class and thrown, so
            // this method never returns null for an unknown type.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Module mediator. isEmbedded(Class) answers whether a given model class is
     * embedded, and rejects classes that have no proxy in this module.
     */

    /**
     * Answers by exact class identity: equals on a Class matches only that class itself, so a
     * subclass of a listed model does not share its answer and falls through to the exception. A
     * null clazz throws a NullPointerException at the first equals call, before any branch is
     * chosen.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Every branch tests a different class, so their order only decides how many comparisons
        // run before a match, never which answer comes back. Each listed model answers false,
        // meaning it is handled as a standalone object rather than as one embedded in a parent. A
        // class meant to be embedded would need its own branch returning true.
        if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUserSession.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUser.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmRol.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacion.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSeccion.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmAviso.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class)) {
            return false;
        } else if (clazz.equals(RealmUniqueKey.class)) {
            return false;
        } else if (clazz.equals(RealmString.class)) {
            return false;
        } else if (clazz.equals(RealmPendingRequest.class)) {
            return false;
        } else if (clazz.equals(RealmLatLng.class)) {
            return false;
        } else if (clazz.equals(RealmInteger.class)) {
            return false;
        } else if (clazz.equals(RealmHttpRequest.class)) {
            return false;
        } else if (clazz.equals(RealmHeader.class)) {
            return false;
        } else if (clazz.equals(RealmDouble.class)) {
            return false;
        } else if (clazz.equals(RealmBoolean.class)) {
            return false;
        } else if (clazz.equals(UserData.class)) {
            return false;
        } else if (clazz.equals(RealmAvailableFilters.class)) {
            return false;
        } else if (clazz.equals(Publicacion.class)) {
            return false;
        } else if (clazz.equals(Precio.class)) {
            return false;
        } else if (clazz.equals(Multimedium.class)) {
            return false;
        } else if (clazz.equals(Localizacion.class)) {
            return false;
        } else if (clazz.equals(IdDescripcionString.class)) {
            return false;
        } else if (clazz.equals(EstadoCuenta.class)) {
            return false;
        } else if (clazz.equals(Contacto.class)) {
            return false;
        } else if (clazz.equals(Categoria.class)) {
            return false;
        } else if (clazz.equals(CaracteristicaPermuta.class)) {
            return false;
        } else if (clazz.equals(Caracteristica.class)) {
            return false;
        } else if (clazz.equals(Calle.class)) {
            return false;
        } else if (clazz.equals(AvisoPublicacionResult.class)) {
            return false;
        } else if (clazz.equals(AvisoPublicacion.class)) {
            return false;
        } else if (clazz.equals(ItemUbicacion.class)) {
            return false;
        } else if (clazz.equals(EntityResponse.class)) {
            return false;
        } else if (clazz.equals(Direccion.class)) {
            return false;
        } else if (clazz.equals(DatosContacto.class)) {
            return false;
        } else if (clazz.equals(AnuncianteResponse.class)) {
            return false;
        } else if (clazz.equals(AnuncianteRequest.class)) {
            return false;
        } else if (clazz.equals(AbsoluteLogoUrl.class)) {
            return false;
        } else {
            // The parent mediator builds the exception, and it is thrown rather than returned as
            // false. An unlisted class is therefore never quietly reported as not embedded, and
            // the caller sees the failure at once.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mediator for the default Realm module, which covers every model class of the app. Each method
     * dispatches on the exact model class, so any model class added, renamed or moved needs its branch
     * here; otherwise it falls through to the missing-proxy exception.
     */

    // None of the module's model classes is embedded, so each known class is rejected.
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of a generated proxy subclass, so its superclass is the
        // model class the branches compare against. An object that is not a proxy gives its own
        // parent class instead (for example RealmObject or Object), matches no branch and reaches
        // the missing-proxy exception. A null managedObject throws a NullPointerException here
        // before any branch runs. The realm, unmanagedObject, cache and flags arguments are never
        // read.
        Class clazz = managedObject.getClass().getSuperclass();

        // Matching uses exact Class equality, not isAssignableFrom. A subclass of a model class
        // therefore matches nothing, and the order of the branches has no effect because no two
        // literals are the same class. Every branch throws, so this method never returns normally
        // and never touches managedObject.
        if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUserSession.class)) {
            // The message carries the fully qualified name as a literal rather than deriving it
            // from clazz. When a class is moved or renamed, both the class literal above and this
            // string must change together, or the message names a class that no longer exists.
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.user.RealmUserSession");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUser.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.user.RealmUser");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmRol.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.user.RealmRol");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacion.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.message.RealmConversacion");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.aviso.RealmVisita");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSeccion.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.aviso.RealmSeccion");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmAviso.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.aviso.RealmAviso");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmUniqueKey.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmUniqueKey");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmString.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmString");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmPendingRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmPendingRequest");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmLatLng.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmLatLng");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmInteger.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmInteger");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHttpRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmHttpRequest");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHeader.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmHeader");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmDouble.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmDouble");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmBoolean.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmBoolean");
        } else if (clazz.equals(com.dorvetix.core.repository.common.UserData.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.common.UserData");
        } else if (clazz.equals(com.dorvetix.core.model.filterprovider.RealmAvailableFilters.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.filterprovider.RealmAvailableFilters");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Publicacion.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Publicacion");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Precio.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Precio");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Multimedium.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Multimedium");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Localizacion.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Localizacion");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.IdDescripcionString.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.IdDescripcionString");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.EstadoCuenta.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.EstadoCuenta");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Contacto.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Contacto");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Categoria.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Categoria");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.CaracteristicaPermuta.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.CaracteristicaPermuta");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Caracteristica.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Caracteristica");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Calle.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Calle");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion");
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.ItemUbicacion.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.anuncianteabm.ItemUbicacion");
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.EntityResponse.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.anuncianteabm.EntityResponse");
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.Direccion.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.anuncianteabm.Direccion");
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.DatosContacto.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.anuncianteabm.DatosContacto");
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteResponse.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.anuncianteabm.AnuncianteResponse");
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.anuncianteabm.AnuncianteRequest");
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl");
        } else {
            // Reached only for a class with no branch above, meaning it is not part of this module
            // or is not a proxy. This is reported as a different exception from the not-embedded
            // one, so callers can tell an unknown class from a known non-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns true, telling Realm that its build-time bytecode transformer has processed
     * this module's classes. It performs no check of its own.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
