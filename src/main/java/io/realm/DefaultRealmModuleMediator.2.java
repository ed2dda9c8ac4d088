package io.realm;

/**
 * Registers this mediator as a Realm module. Every model class handled by its branches belongs to
 * the default schema. A model class without a branch here cannot get column info, even if it is
 * declared elsewhere.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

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

}
