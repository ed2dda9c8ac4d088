package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Mediator that routes each model class to its generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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
}
