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

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Marks this class as the Realm module whose classes make up the schema. Every model class the app
 * stores must appear both in MODEL_CLASSES and in getExpectedObjectSchemaInfoMap, with the same
 * set of keys in each. A class listed in one place but not the other leaves the two views of the
 * schema out of step.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

}
