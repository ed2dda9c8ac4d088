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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatches generic Realm calls to the proxy class of each model in the default module. The proxy
 * classes are named here without imports, so Java resolves them in this same io.realm package.
 * Moving this class to another package would break every one of those references.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

}
