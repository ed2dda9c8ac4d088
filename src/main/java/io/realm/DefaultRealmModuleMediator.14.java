package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Mediator for the default Realm module, which covers every model class of the app. Each method
 * dispatches on the exact model class, so any model class added, renamed or moved needs its branch
 * here; otherwise it falls through to the missing-proxy exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // None of the module's model classes is embedded, so each known class is rejected.
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of a generated proxy subclass, so its superclass is the
        // model class the branches compare against. An object that is not a proxy gives its own
        // parent class instead (for example RealmObject or Object), matches no branch and reaches
        // the missing-proxy exception. A null managedObject throws a NullPointerException here
        // before any branch runs. The realm, unmanagedObject, cache and flags arguments are never
        // read.
        Class clazz = managedObject.getClass().getSuperclass();

        // Matching uses exact Class equality, not isAssignableFrom. A subclass of a model class
        // therefore matches nothing, and the order of the branches has no effect because no two
        // literals are the same class. Every branch throws, so this method never returns normally
        // and never touches managedObject.
        if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUserSession.class)) {
            // The message carries the fully qualified name as a literal rather than deriving it
            // from clazz. When a class is moved or renamed, both the class literal above and this
            // string must change together, or the message names a class that no longer exists.
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.user.RealmUserSession");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmUser.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.user.RealmUser");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.user.RealmRol.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.user.RealmRol");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchValue");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.preferences.RealmPrefTooltips");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.message.RealmMensajeRequest");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.message.RealmConversacion.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.message.RealmConversacion");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteProfileColor");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.aviso.RealmVisita");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.aviso.RealmSectionItem");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmSeccion.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.aviso.RealmSeccion");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.aviso.RealmAviso.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.aviso.RealmAviso");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmUniqueKey.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmUniqueKey");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmString.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmString");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmPendingRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmPendingRequest");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmLatLng.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmLatLng");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmInteger.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmInteger");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHttpRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmHttpRequest");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmHeader.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmHeader");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmDouble.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmDouble");
        } else if (clazz.equals(com.dorvetix.core.repository.wrapper.RealmBoolean.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.wrapper.RealmBoolean");
        } else if (clazz.equals(com.dorvetix.core.repository.common.UserData.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.repository.common.UserData");
        } else if (clazz.equals(com.dorvetix.core.model.filterprovider.RealmAvailableFilters.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.filterprovider.RealmAvailableFilters");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Publicacion.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Publicacion");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Precio.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Precio");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Multimedium.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Multimedium");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Localizacion.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Localizacion");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.IdDescripcionString.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.IdDescripcionString");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.EstadoCuenta.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.EstadoCuenta");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Contacto.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Contacto");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Categoria.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Categoria");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.CaracteristicaPermuta.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.CaracteristicaPermuta");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Caracteristica.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Caracteristica");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.Calle.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.Calle");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult");
        } else if (clazz.equals(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion");
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.ItemUbicacion.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.anuncianteabm.ItemUbicacion");
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.EntityResponse.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.anuncianteabm.EntityResponse");
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.Direccion.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.anuncianteabm.Direccion");
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.DatosContacto.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.anuncianteabm.DatosContacto");
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteResponse.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.anuncianteabm.AnuncianteResponse");
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AnuncianteRequest.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.anuncianteabm.AnuncianteRequest");
        } else if (clazz.equals(com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl.class)) {
            throw getNotEmbeddedClassException("com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl");
        } else {
            // Reached only for a class with no branch above, meaning it is not part of this module
            // or is not a proxy. This is reported as a different exception from the not-embedded
            // one, so callers can tell an unknown class from a known non-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns true, telling Realm that its build-time bytecode transformer has processed
     * this module's classes. It performs no check of its own.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
