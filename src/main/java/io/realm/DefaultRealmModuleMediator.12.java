package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The class-level annotation marks this mediator as a Realm module, so it handles exactly the
 * model classes listed in the dispatch chain below and no others.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

}
