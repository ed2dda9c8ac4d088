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
import java.util.Collection;
import java.util.Iterator;

/**
 * Routes collection writes for every model class in this module to the generated proxy class for
 * that model. A model class gets written here only if it has a branch in both dispatch chains of
 * insertOrUpdate. Any other class reaches getMissingProxyClassException.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

}
