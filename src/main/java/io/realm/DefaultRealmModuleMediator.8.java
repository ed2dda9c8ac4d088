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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Realm module mediator. insertOrUpdate routes each model class to its generated proxy
 * by comparing the resolved class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

}
