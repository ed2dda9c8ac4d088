package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Default module mediator. Maps each model class to its proxy class, so creating an instance of a
 * model goes through the matching proxy. Every model class listed in the newInstance chain must
 * also be in MODEL_CLASSES, and the reverse; otherwise one path accepts a class the other rejects.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Set of the model classes this module covers. It is static and final, so every caller of
     * getModelClasses shares this one instance.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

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
}
