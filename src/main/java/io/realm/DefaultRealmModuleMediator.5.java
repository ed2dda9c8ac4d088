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
import java.util.Set;

/**
 * Mediator for the default module. It maps each registered model class to its generated proxy.
 * Every class this module persists needs one branch in copyOrUpdate. A model class left without a
 * branch makes copyOrUpdate throw for it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Picks the proxy class matching a model object and delegates the copy-or-update to it.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // clazz is always the model class, even for a managed object, because a proxy's superclass
        // is taken instead of the proxy itself. Matching uses equals, not isAssignableFrom. So a
        // subclass of a model class that is not a proxy matches no branch and falls through to the
        // exception at the end.
        if (clazz.equals(RealmUserSession.class)) {
            // Each branch has the same shape. The column info is read from the schema of the realm
            // passed in, so its column keys belong to that file and not to another open realm. The
            // downcast to the proxy's ColumnInfo type holds only if that schema built the info for
            // this exact class; otherwise it fails with a ClassCastException. The update flag,
            // cache and flags are forwarded untouched. Reuse of objects already copied during one
            // call depends on the caller passing the same map through.
            return clazz.cast(com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxy.RealmUserSessionColumnInfo) realm.getSchema().getColumnInfo(RealmUserSession.class), (RealmUserSession) obj, update, cache, flags));
        } else if (clazz.equals(RealmUser.class)) {
            // RealmUser is dispatched separately from RealmUserSession above it. Copying a session
            // does not route through this branch; any RealmUser it reaches is handled inside the
            // session proxy.
            return clazz.cast(com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), (RealmUser) obj, update, cache, flags));
        } else if (clazz.equals(RealmRol.class)) {
            // RealmRol has its own entry, so a role object passed directly is copied through its
            // own column info.
            return clazz.cast(com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.RealmRolColumnInfo) realm.getSchema().getColumnInfo(RealmRol.class), (RealmRol) obj, update, cache, flags));
        } else if (clazz.equals(RealmSuperficieTotalSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.RealmSuperficieTotalSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmSuperficieTotalSearchFilter.class), (RealmSuperficieTotalSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmSuperficieCubiertaSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.RealmSuperficieCubiertaSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmSuperficieCubiertaSearchFilter.class), (RealmSuperficieCubiertaSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmSearchValue.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxy.RealmSearchValueColumnInfo) realm.getSchema().getColumnInfo(RealmSearchValue.class), (RealmSearchValue) obj, update, cache, flags));
        } else if (clazz.equals(RealmSearchModel.class)) {
            // RealmSearchModel and RealmSearchValue are dispatched independently. Whatever objects
            // a copy reaches from a search model are handled inside the proxy call, with the same
            // cache and flags.
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy.RealmSearchModelColumnInfo) realm.getSchema().getColumnInfo(RealmSearchModel.class), (RealmSearchModel) obj, update, cache, flags));
        } else if (clazz.equals(RealmSearchFilter.class)) {
            // RealmSearchFilter gets its own branch, apart from the specific filter classes around
            // it. Each filter class needs its own exact entry; a filter class added without one
            // reaches the exception.
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.RealmSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmSearchFilter.class), (RealmSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmPriceSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.RealmPriceSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmPriceSearchFilter.class), (RealmPriceSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmPlaceSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.RealmPlaceSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmPlaceSearchFilter.class), (RealmPlaceSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmExpensesSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.RealmExpensesSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmExpensesSearchFilter.class), (RealmExpensesSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmDireccionSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.RealmDireccionSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmDireccionSearchFilter.class), (RealmDireccionSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmAlert.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.RealmAlertColumnInfo) realm.getSchema().getColumnInfo(RealmAlert.class), (RealmAlert) obj, update, cache, flags));
        } else if (clazz.equals(RealmAceptaPermutaSearchFilter.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.RealmAceptaPermutaSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmAceptaPermutaSearchFilter.class), (RealmAceptaPermutaSearchFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmUserPicUrl.class)) {
            // RealmUserPicUrl lives in the preferences package like the Pref classes below. Its
            // proxy name carries that package's prefix.
            return clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_preferences_RealmUserPicUrlRealmProxy.RealmUserPicUrlColumnInfo) realm.getSchema().getColumnInfo(RealmUserPicUrl.class), (RealmUserPicUrl) obj, update, cache, flags));
        } else if (clazz.equals(RealmPrefTooltips.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_preferences_RealmPrefTooltipsRealmProxy.RealmPrefTooltipsColumnInfo) realm.getSchema().getColumnInfo(RealmPrefTooltips.class), (RealmPrefTooltips) obj, update, cache, flags));
        } else if (clazz.equals(RealmPrefRating.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy.RealmPrefRatingColumnInfo) realm.getSchema().getColumnInfo(RealmPrefRating.class), (RealmPrefRating) obj, update, cache, flags));
        } else if (clazz.equals(RealmPrefHomeSearch.class)) {
            // RealmPrefHomeSearch and RealmPrefEmprendimientoHomeSearch have separate proxies and
            // separate column info. Objects of one are never written with the other's columns.
            return clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_preferences_RealmPrefHomeSearchRealmProxy.RealmPrefHomeSearchColumnInfo) realm.getSchema().getColumnInfo(RealmPrefHomeSearch.class), (RealmPrefHomeSearch) obj, update, cache, flags));
        } else if (clazz.equals(RealmPrefEmprendimientoHomeSearch.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_preferences_RealmPrefEmprendimientoHomeSearchRealmProxy.RealmPrefEmprendimientoHomeSearchColumnInfo) realm.getSchema().getColumnInfo(RealmPrefEmprendimientoHomeSearch.class), (RealmPrefEmprendimientoHomeSearch) obj, update, cache, flags));
        } else if (clazz.equals(RealmMensajeRequest.class)) {
            // The three request classes in the message package each need an exact entry, just like
            // the conversation classes after them.
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_message_RealmMensajeRequestRealmProxy.RealmMensajeRequestColumnInfo) realm.getSchema().getColumnInfo(RealmMensajeRequest.class), (RealmMensajeRequest) obj, update, cache, flags));
        } else if (clazz.equals(RealmEstadoLecturaRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy.RealmEstadoLecturaRequestColumnInfo) realm.getSchema().getColumnInfo(RealmEstadoLecturaRequest.class), (RealmEstadoLecturaRequest) obj, update, cache, flags));
        } else if (clazz.equals(RealmEstadoImportanteRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy.RealmEstadoImportanteRequestColumnInfo) realm.getSchema().getColumnInfo(RealmEstadoImportanteRequest.class), (RealmEstadoImportanteRequest) obj, update, cache, flags));
        } else if (clazz.equals(RealmConversacionParticipante.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxy.RealmConversacionParticipanteColumnInfo) realm.getSchema().getColumnInfo(RealmConversacionParticipante.class), (RealmConversacionParticipante) obj, update, cache, flags));
        } else if (clazz.equals(RealmConversacionMensaje.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy.RealmConversacionMensajeColumnInfo) realm.getSchema().getColumnInfo(RealmConversacionMensaje.class), (RealmConversacionMensaje) obj, update, cache, flags));
        } else if (clazz.equals(RealmConversacion.class)) {
            // RealmConversacion is matched after RealmConversacionParticipante and
            // RealmConversacionMensaje. Each goes to its own proxy by exact class, so the shared
            // prefix has no effect on dispatch.
            return clazz.cast(com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxy.RealmConversacionColumnInfo) realm.getSchema().getColumnInfo(RealmConversacion.class), (RealmConversacion) obj, update, cache, flags));
        } else if (clazz.equals(RealmAvisoIgnored.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy.RealmAvisoIgnoredColumnInfo) realm.getSchema().getColumnInfo(RealmAvisoIgnored.class), (RealmAvisoIgnored) obj, update, cache, flags));
        } else if (clazz.equals(IgnoredWrapper.class)) {
            // IgnoredWrapper and RealmAvisoIgnored share a package but not a proxy. Each needs its
            // own branch.
            return clazz.cast(com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_ignored_IgnoredWrapperRealmProxy.IgnoredWrapperColumnInfo) realm.getSchema().getColumnInfo(IgnoredWrapper.class), (IgnoredWrapper) obj, update, cache, flags));
        } else if (clazz.equals(RealmTableroFavorito.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy.RealmTableroFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmTableroFavorito.class), (RealmTableroFavorito) obj, update, cache, flags));
        } else if (clazz.equals(RealmIntegranteProfileColor.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxy.RealmIntegranteProfileColorColumnInfo) realm.getSchema().getColumnInfo(RealmIntegranteProfileColor.class), (RealmIntegranteProfileColor) obj, update, cache, flags));
        } else if (clazz.equals(RealmIntegranteFavorito.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.RealmIntegranteFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmIntegranteFavorito.class), (RealmIntegranteFavorito) obj, update, cache, flags));
        } else if (clazz.equals(RealmFavoriteRequest.class)) {
            // RealmFavoriteRequest is a different class from RealmAvisoFavoritoRequest, further
            // down. Each resolves to its own ColumnInfo type.
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy.RealmFavoriteRequestColumnInfo) realm.getSchema().getColumnInfo(RealmFavoriteRequest.class), (RealmFavoriteRequest) obj, update, cache, flags));
        } else if (clazz.equals(RealmComentarioFavorito.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxy.RealmComentarioFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmComentarioFavorito.class), (RealmComentarioFavorito) obj, update, cache, flags));
        } else if (clazz.equals(RealmCalificacionFavorito.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxy.RealmCalificacionFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmCalificacionFavorito.class), (RealmCalificacionFavorito) obj, update, cache, flags));
        } else if (clazz.equals(RealmAvisoFavoritoRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy.RealmAvisoFavoritoRequestColumnInfo) realm.getSchema().getColumnInfo(RealmAvisoFavoritoRequest.class), (RealmAvisoFavoritoRequest) obj, update, cache, flags));
        } else if (clazz.equals(RealmAvisoFavorito.class)) {
            // RealmAvisoFavorito and RealmAvisoFavoritoRequest are distinct classes with distinct
            // proxies. The exact match keeps a request object from being written as a favorite,
            // and the reverse.
            return clazz.cast(com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.RealmAvisoFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmAvisoFavorito.class), (RealmAvisoFavorito) obj, update, cache, flags));
        } else if (clazz.equals(RealmVisita.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy.RealmVisitaColumnInfo) realm.getSchema().getColumnInfo(RealmVisita.class), (RealmVisita) obj, update, cache, flags));
        } else if (clazz.equals(RealmSectionItem.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_aviso_RealmSectionItemRealmProxy.RealmSectionItemColumnInfo) realm.getSchema().getColumnInfo(RealmSectionItem.class), (RealmSectionItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmSeccion.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_aviso_RealmSeccionRealmProxy.RealmSeccionColumnInfo) realm.getSchema().getColumnInfo(RealmSeccion.class), (RealmSeccion) obj, update, cache, flags));
        } else if (clazz.equals(RealmMultimediaItem.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxy.RealmMultimediaItemColumnInfo) realm.getSchema().getColumnInfo(RealmMultimediaItem.class), (RealmMultimediaItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmDatoComun.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_aviso_RealmDatoComunRealmProxy.RealmDatoComunColumnInfo) realm.getSchema().getColumnInfo(RealmDatoComun.class), (RealmDatoComun) obj, update, cache, flags));
        } else if (clazz.equals(RealmAviso.class)) {
            // RealmAviso is matched exactly. RealmAvisoFavorito and RealmAvisoIgnored, further up,
            // go to their own proxies even though their names extend this one.
            return clazz.cast(com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.RealmAvisoColumnInfo) realm.getSchema().getColumnInfo(RealmAviso.class), (RealmAviso) obj, update, cache, flags));
        } else if (clazz.equals(RealmAnnouncerBySeoCache.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxy.RealmAnnouncerBySeoCacheColumnInfo) realm.getSchema().getColumnInfo(RealmAnnouncerBySeoCache.class), (RealmAnnouncerBySeoCache) obj, update, cache, flags));
        } else if (clazz.equals(RealmAnnouncer.class)) {
            // RealmAnnouncer follows RealmAnnouncerBySeoCache. The exact class match keeps the two
            // apart, so reordering these branches is harmless.
            return clazz.cast(com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy.RealmAnnouncerColumnInfo) realm.getSchema().getColumnInfo(RealmAnnouncer.class), (RealmAnnouncer) obj, update, cache, flags));
        } else if (clazz.equals(RealmUniqueKey.class)) {
            // The proxy for RealmUniqueKey sits in the wrapper package root, so its name has no
            // sub-package segment after wrapper_.
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmUniqueKeyRealmProxy.RealmUniqueKeyColumnInfo) realm.getSchema().getColumnInfo(RealmUniqueKey.class), (RealmUniqueKey) obj, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString and the classes that follow down to RealmBoolean go through the same
            // dispatch as the larger models. None of them gets special handling here.
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmStringRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        } else if (clazz.equals(RealmPendingRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.RealmPendingRequestColumnInfo) realm.getSchema().getColumnInfo(RealmPendingRequest.class), (RealmPendingRequest) obj, update, cache, flags));
        } else if (clazz.equals(RealmLatLng.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.RealmLatLngColumnInfo) realm.getSchema().getColumnInfo(RealmLatLng.class), (RealmLatLng) obj, update, cache, flags));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), (RealmInteger) obj, update, cache, flags));
        } else if (clazz.equals(RealmHttpRequest.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.RealmHttpRequestColumnInfo) realm.getSchema().getColumnInfo(RealmHttpRequest.class), (RealmHttpRequest) obj, update, cache, flags));
        } else if (clazz.equals(RealmHeader.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmHeaderRealmProxy.RealmHeaderColumnInfo) realm.getSchema().getColumnInfo(RealmHeader.class), (RealmHeader) obj, update, cache, flags));
        } else if (clazz.equals(RealmDouble.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmDoubleRealmProxy.RealmDoubleColumnInfo) realm.getSchema().getColumnInfo(RealmDouble.class), (RealmDouble) obj, update, cache, flags));
        } else if (clazz.equals(RealmBoolean.class)) {
            return clazz.cast(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), (RealmBoolean) obj, update, cache, flags));
        } else if (clazz.equals(UserData.class)) {
            // The proxy name is the package with dots replaced by underscores, then the simple
            // name, then RealmProxy. For example, com.dorvetix.core.repository.common.UserData
            // becomes com_dorvetix_core_repository_common_UserDataRealmProxy. Moving a model
            // class to another package changes the proxy and ColumnInfo names used here.
            return clazz.cast(com_dorvetix_core_repository_common_UserDataRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_common_UserDataRealmProxy.UserDataColumnInfo) realm.getSchema().getColumnInfo(UserData.class), (UserData) obj, update, cache, flags));
        } else if (clazz.equals(RealmAvailableFilters.class)) {
            // This class comes from the model package rather than the repository packages. It is
            // dispatched the same way, since only the class object matters, not where it lives.
            return clazz.cast(com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxy.RealmAvailableFiltersColumnInfo) realm.getSchema().getColumnInfo(RealmAvailableFilters.class), (RealmAvailableFilters) obj, update, cache, flags));
        } else if (clazz.equals(Publicacion.class)) {
            // The classes from here through AvisoPublicacion come from the aviso publicacion model
            // package. Their proxies use that package path in their names.
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy.PublicacionColumnInfo) realm.getSchema().getColumnInfo(Publicacion.class), (Publicacion) obj, update, cache, flags));
        } else if (clazz.equals(Precio.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy.PrecioColumnInfo) realm.getSchema().getColumnInfo(Precio.class), (Precio) obj, update, cache, flags));
        } else if (clazz.equals(Multimedium.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy.MultimediumColumnInfo) realm.getSchema().getColumnInfo(Multimedium.class), (Multimedium) obj, update, cache, flags));
        } else if (clazz.equals(Localizacion.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy.LocalizacionColumnInfo) realm.getSchema().getColumnInfo(Localizacion.class), (Localizacion) obj, update, cache, flags));
        } else if (clazz.equals(IdDescripcionString.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.IdDescripcionStringColumnInfo) realm.getSchema().getColumnInfo(IdDescripcionString.class), (IdDescripcionString) obj, update, cache, flags));
        } else if (clazz.equals(EstadoCuenta.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxy.EstadoCuentaColumnInfo) realm.getSchema().getColumnInfo(EstadoCuenta.class), (EstadoCuenta) obj, update, cache, flags));
        } else if (clazz.equals(Contacto.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy.ContactoColumnInfo) realm.getSchema().getColumnInfo(Contacto.class), (Contacto) obj, update, cache, flags));
        } else if (clazz.equals(Categoria.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_CategoriaRealmProxy.CategoriaColumnInfo) realm.getSchema().getColumnInfo(Categoria.class), (Categoria) obj, update, cache, flags));
        } else if (clazz.equals(CaracteristicaPermuta.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_CaracteristicaPermutaRealmProxy.CaracteristicaPermutaColumnInfo) realm.getSchema().getColumnInfo(CaracteristicaPermuta.class), (CaracteristicaPermuta) obj, update, cache, flags));
        } else if (clazz.equals(Caracteristica.class)) {
            // Caracteristica is tested after CaracteristicaPermuta. Equals matches exact classes
            // only, so neither test can catch the other's objects, whichever comes first.
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_CaracteristicaRealmProxy.CaracteristicaColumnInfo) realm.getSchema().getColumnInfo(Caracteristica.class), (Caracteristica) obj, update, cache, flags));
        } else if (clazz.equals(Calle.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.CalleColumnInfo) realm.getSchema().getColumnInfo(Calle.class), (Calle) obj, update, cache, flags));
        } else if (clazz.equals(AvisoPublicacionResult.class)) {
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy.AvisoPublicacionResultColumnInfo) realm.getSchema().getColumnInfo(AvisoPublicacionResult.class), (AvisoPublicacionResult) obj, update, cache, flags));
        } else if (clazz.equals(AvisoPublicacion.class)) {
            // AvisoPublicacionResult and AvisoPublicacion are separate exact matches. An object of
            // one never reaches the other's proxy, whatever the order.
            return clazz.cast(com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.AvisoPublicacionColumnInfo) realm.getSchema().getColumnInfo(AvisoPublicacion.class), (AvisoPublicacion) obj, update, cache, flags));
        } else if (clazz.equals(ItemUbicacion.class)) {
            // The classes from here to the end come from the anuncianteabm package. Each still
            // needs its own exact entry and its own ColumnInfo cast.
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxy.ItemUbicacionColumnInfo) realm.getSchema().getColumnInfo(ItemUbicacion.class), (ItemUbicacion) obj, update, cache, flags));
        } else if (clazz.equals(EntityResponse.class)) {
            // EntityResponse is registered on its own and is not matched through any other
            // response class.
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_EntityResponseRealmProxy.EntityResponseColumnInfo) realm.getSchema().getColumnInfo(EntityResponse.class), (EntityResponse) obj, update, cache, flags));
        } else if (clazz.equals(Direccion.class)) {
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.DireccionColumnInfo) realm.getSchema().getColumnInfo(Direccion.class), (Direccion) obj, update, cache, flags));
        } else if (clazz.equals(DatosContacto.class)) {
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.DatosContactoColumnInfo) realm.getSchema().getColumnInfo(DatosContacto.class), (DatosContacto) obj, update, cache, flags));
        } else if (clazz.equals(AnuncianteResponse.class)) {
            // AnuncianteResponse and AnuncianteRequest are separate entries. The exact match keeps
            // response and request objects on their own proxies.
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy.AnuncianteResponseColumnInfo) realm.getSchema().getColumnInfo(AnuncianteResponse.class), (AnuncianteResponse) obj, update, cache, flags));
        } else if (clazz.equals(AnuncianteRequest.class)) {
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy.AnuncianteRequestColumnInfo) realm.getSchema().getColumnInfo(AnuncianteRequest.class), (AnuncianteRequest) obj, update, cache, flags));
        } else if (clazz.equals(AbsoluteLogoUrl.class)) {
            // This is the last of 74 branches. An AbsoluteLogoUrl object is compared against 73
            // other classes before it matches, because the dispatch is a linear chain of equals
            // checks. The order of branches changes only that cost, never the outcome.
            return clazz.cast(com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.AbsoluteLogoUrlColumnInfo) realm.getSchema().getColumnInfo(AbsoluteLogoUrl.class), (AbsoluteLogoUrl) obj, update, cache, flags));
        } else {
            // Reached for any class without a branch above, including subclasses of registered
            // models. The helper only builds the exception and this line throws it, so
            // copyOrUpdate never returns null for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
