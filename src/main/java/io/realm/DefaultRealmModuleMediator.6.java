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

// Insert routing: finds the model's real class and passes the object to the matching
// generated proxy's insert method.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

}
