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

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * Module mediator. isEmbedded(Class) answers whether a given model class is
 * embedded, and rejects classes that have no proxy in this module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Answers by exact class identity: equals on a Class matches only that class itself, so a
     * subclass of a listed model does not share its answer and falls through to the exception. A
     * null clazz throws a NullPointerException at the first equals call, before any branch is
     * chosen.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Every branch tests a different class, so their order only decides how many comparisons
        // run before a match, never which answer comes back. Each listed model answers false,
        // meaning it is handled as a standalone object rather than as one embedded in a parent. A
        // class meant to be embedded would need its own branch returning true.
        if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUserSession.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUser.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmRol.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacion.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSeccion.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmAviso.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache.class)) {
            return false;
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class)) {
            return false;
        } else if (clazz.equals(RealmUniqueKey.class)) {
            return false;
        } else if (clazz.equals(RealmString.class)) {
            return false;
        } else if (clazz.equals(RealmPendingRequest.class)) {
            return false;
        } else if (clazz.equals(RealmLatLng.class)) {
            return false;
        } else if (clazz.equals(RealmInteger.class)) {
            return false;
        } else if (clazz.equals(RealmHttpRequest.class)) {
            return false;
        } else if (clazz.equals(RealmHeader.class)) {
            return false;
        } else if (clazz.equals(RealmDouble.class)) {
            return false;
        } else if (clazz.equals(RealmBoolean.class)) {
            return false;
        } else if (clazz.equals(UserData.class)) {
            return false;
        } else if (clazz.equals(RealmAvailableFilters.class)) {
            return false;
        } else if (clazz.equals(Publicacion.class)) {
            return false;
        } else if (clazz.equals(Precio.class)) {
            return false;
        } else if (clazz.equals(Multimedium.class)) {
            return false;
        } else if (clazz.equals(Localizacion.class)) {
            return false;
        } else if (clazz.equals(IdDescripcionString.class)) {
            return false;
        } else if (clazz.equals(EstadoCuenta.class)) {
            return false;
        } else if (clazz.equals(Contacto.class)) {
            return false;
        } else if (clazz.equals(Categoria.class)) {
            return false;
        } else if (clazz.equals(CaracteristicaPermuta.class)) {
            return false;
        } else if (clazz.equals(Caracteristica.class)) {
            return false;
        } else if (clazz.equals(Calle.class)) {
            return false;
        } else if (clazz.equals(AvisoPublicacionResult.class)) {
            return false;
        } else if (clazz.equals(AvisoPublicacion.class)) {
            return false;
        } else if (clazz.equals(ItemUbicacion.class)) {
            return false;
        } else if (clazz.equals(EntityResponse.class)) {
            return false;
        } else if (clazz.equals(Direccion.class)) {
            return false;
        } else if (clazz.equals(DatosContacto.class)) {
            return false;
        } else if (clazz.equals(AnuncianteResponse.class)) {
            return false;
        } else if (clazz.equals(AnuncianteRequest.class)) {
            return false;
        } else if (clazz.equals(AbsoluteLogoUrl.class)) {
            return false;
        } else {
            // The parent mediator builds the exception, and it is thrown rather than returned as
            // false. An unlisted class is therefore never quietly reported as not embedded, and
            // the caller sees the failure at once.
            throw getMissingProxyClassException(clazz);
        }
    }
}
