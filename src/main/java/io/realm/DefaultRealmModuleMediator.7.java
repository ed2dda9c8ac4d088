package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

/**
 * Module mediator that routes Realm model objects to their proxy classes.
 * The insert logic works out the model's concrete type, hands the
 * first object to the matching proxy's insert, then hands any remaining objects from
 * the iterator to the same proxy.
 */
@SuppressWarnings("all")
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object in the collection to the realm, choosing the proxy by model class. Only
     * the first object's class is looked at, and all remaining objects go to that same proxy, so
     * the collection must hold objects of one model class. A null collection throws
     * NullPointerException on the iterator call. An empty one returns without touching the realm.
     * One cache map is shared by the first-object insert and the bulk insert of the rest. Whatever
     * the proxies record in it while handling the first object is still there when the rest are
     * handled.
     */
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

}
