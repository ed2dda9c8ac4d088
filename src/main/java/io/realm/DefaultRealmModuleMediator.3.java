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

/**
 * Registry for every model class this Realm module knows: 74 classes, each with a stored name and
 * a flag for whether it has a primary key. Any class missing from these tables is rejected by the
 * two name lookups below. Adding a model means adding it to all three methods. A model with a
 * primary key also needs an entry in hasPrimaryKeyImpl. Renaming a model changes the string it
 * maps to, so the name tables and the class must change together.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Maps a model class to its name by exact class match, never by subclass. The strings are
     * simple class names, not fully qualified ones. Two models with the same simple name in
     * different packages would therefore get the same string, and getClazzImpl could return only
     * one of them. Every string returned here must be accepted by getClazzImpl and map back to the
     * same class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before any comparison, so only checked arguments reach the equals chain.
        checkClass(clazz);
        // Each test uses equals on Class, so the order of these branches has no effect on the
        // result. A subclass of a listed model does not match its parent here.
        if (clazz.equals(RealmUserSession.class)) {
            return "RealmUserSession";
        }
        if (clazz.equals(RealmUser.class)) {
            return "RealmUser";
        }
        if (clazz.equals(RealmRol.class)) {
            return "RealmRol";
        }
        if (clazz.equals(RealmSuperficieTotalSearchFilter.class)) {
            return "RealmSuperficieTotalSearchFilter";
        }
        if (clazz.equals(RealmSuperficieCubiertaSearchFilter.class)) {
            return "RealmSuperficieCubiertaSearchFilter";
        }
        if (clazz.equals(RealmSearchValue.class)) {
            return "RealmSearchValue";
        }
        if (clazz.equals(RealmSearchModel.class)) {
            return "RealmSearchModel";
        }
        if (clazz.equals(RealmSearchFilter.class)) {
            return "RealmSearchFilter";
        }
        if (clazz.equals(RealmPriceSearchFilter.class)) {
            return "RealmPriceSearchFilter";
        }
        if (clazz.equals(RealmPlaceSearchFilter.class)) {
            return "RealmPlaceSearchFilter";
        }
        if (clazz.equals(RealmExpensesSearchFilter.class)) {
            return "RealmExpensesSearchFilter";
        }
        if (clazz.equals(RealmDireccionSearchFilter.class)) {
            return "RealmDireccionSearchFilter";
        }
        if (clazz.equals(RealmAlert.class)) {
            return "RealmAlert";
        }
        if (clazz.equals(RealmAceptaPermutaSearchFilter.class)) {
            return "RealmAceptaPermutaSearchFilter";
        }
        if (clazz.equals(RealmUserPicUrl.class)) {
            return "RealmUserPicUrl";
        }
        if (clazz.equals(RealmPrefTooltips.class)) {
            return "RealmPrefTooltips";
        }
        if (clazz.equals(RealmPrefRating.class)) {
            return "RealmPrefRating";
        }
        if (clazz.equals(RealmPrefHomeSearch.class)) {
            return "RealmPrefHomeSearch";
        }
        if (clazz.equals(RealmPrefEmprendimientoHomeSearch.class)) {
            return "RealmPrefEmprendimientoHomeSearch";
        }
        if (clazz.equals(RealmMensajeRequest.class)) {
            return "RealmMensajeRequest";
        }
        if (clazz.equals(RealmEstadoLecturaRequest.class)) {
            return "RealmEstadoLecturaRequest";
        }
        if (clazz.equals(RealmEstadoImportanteRequest.class)) {
            return "RealmEstadoImportanteRequest";
        }
        if (clazz.equals(RealmConversacionParticipante.class)) {
            return "RealmConversacionParticipante";
        }
        if (clazz.equals(RealmConversacionMensaje.class)) {
            return "RealmConversacionMensaje";
        }
        if (clazz.equals(RealmConversacion.class)) {
            return "RealmConversacion";
        }
        if (clazz.equals(RealmAvisoIgnored.class)) {
            return "RealmAvisoIgnored";
        }
        if (clazz.equals(IgnoredWrapper.class)) {
            return "IgnoredWrapper";
        }
        if (clazz.equals(RealmTableroFavorito.class)) {
            return "RealmTableroFavorito";
        }
        if (clazz.equals(RealmIntegranteProfileColor.class)) {
            return "RealmIntegranteProfileColor";
        }
        if (clazz.equals(RealmIntegranteFavorito.class)) {
            return "RealmIntegranteFavorito";
        }
        if (clazz.equals(RealmFavoriteRequest.class)) {
            return "RealmFavoriteRequest";
        }
        if (clazz.equals(RealmComentarioFavorito.class)) {
            return "RealmComentarioFavorito";
        }
        if (clazz.equals(RealmCalificacionFavorito.class)) {
            return "RealmCalificacionFavorito";
        }
        if (clazz.equals(RealmAvisoFavoritoRequest.class)) {
            return "RealmAvisoFavoritoRequest";
        }
        if (clazz.equals(RealmAvisoFavorito.class)) {
            return "RealmAvisoFavorito";
        }
        if (clazz.equals(RealmVisita.class)) {
            return "RealmVisita";
        }
        if (clazz.equals(RealmSectionItem.class)) {
            return "RealmSectionItem";
        }
        if (clazz.equals(RealmSeccion.class)) {
            return "RealmSeccion";
        }
        if (clazz.equals(RealmMultimediaItem.class)) {
            return "RealmMultimediaItem";
        }
        if (clazz.equals(RealmDatoComun.class)) {
            return "RealmDatoComun";
        }
        if (clazz.equals(RealmAviso.class)) {
            return "RealmAviso";
        }
        if (clazz.equals(RealmAnnouncerBySeoCache.class)) {
            return "RealmAnnouncerBySeoCache";
        }
        if (clazz.equals(RealmAnnouncer.class)) {
            return "RealmAnnouncer";
        }
        if (clazz.equals(RealmUniqueKey.class)) {
            return "RealmUniqueKey";
        }
        if (clazz.equals(RealmString.class)) {
            return "RealmString";
        }
        if (clazz.equals(RealmPendingRequest.class)) {
            return "RealmPendingRequest";
        }
        if (clazz.equals(RealmLatLng.class)) {
            return "RealmLatLng";
        }
        if (clazz.equals(RealmInteger.class)) {
            return "RealmInteger";
        }
        if (clazz.equals(RealmHttpRequest.class)) {
            return "RealmHttpRequest";
        }
        if (clazz.equals(RealmHeader.class)) {
            return "RealmHeader";
        }
        if (clazz.equals(RealmDouble.class)) {
            return "RealmDouble";
        }
        if (clazz.equals(RealmBoolean.class)) {
            return "RealmBoolean";
        }
        if (clazz.equals(UserData.class)) {
            return "UserData";
        }
        if (clazz.equals(RealmAvailableFilters.class)) {
            return "RealmAvailableFilters";
        }
        if (clazz.equals(Publicacion.class)) {
            return "Publicacion";
        }
        if (clazz.equals(Precio.class)) {
            return "Precio";
        }
        if (clazz.equals(Multimedium.class)) {
            return "Multimedium";
        }
        if (clazz.equals(Localizacion.class)) {
            return "Localizacion";
        }
        if (clazz.equals(IdDescripcionString.class)) {
            return "IdDescripcionString";
        }
        if (clazz.equals(EstadoCuenta.class)) {
            return "EstadoCuenta";
        }
        if (clazz.equals(Contacto.class)) {
            return "Contacto";
        }
        if (clazz.equals(Categoria.class)) {
            return "Categoria";
        }
        if (clazz.equals(CaracteristicaPermuta.class)) {
            return "CaracteristicaPermuta";
        }
        if (clazz.equals(Caracteristica.class)) {
            return "Caracteristica";
        }
        if (clazz.equals(Calle.class)) {
            return "Calle";
        }
        if (clazz.equals(AvisoPublicacionResult.class)) {
            return "AvisoPublicacionResult";
        }
        if (clazz.equals(AvisoPublicacion.class)) {
            return "AvisoPublicacion";
        }
        if (clazz.equals(ItemUbicacion.class)) {
            return "ItemUbicacion";
        }
        if (clazz.equals(EntityResponse.class)) {
            return "EntityResponse";
        }
        if (clazz.equals(Direccion.class)) {
            return "Direccion";
        }
        if (clazz.equals(DatosContacto.class)) {
            return "DatosContacto";
        }
        if (clazz.equals(AnuncianteResponse.class)) {
            return "AnuncianteResponse";
        }
        if (clazz.equals(AnuncianteRequest.class)) {
            return "AnuncianteRequest";
        }
        if (clazz.equals(AbsoluteLogoUrl.class)) {
            return "AbsoluteLogoUrl";
        }
        // Reached only for a class outside the 74 listed above. The method throws whatever
        // getMissingProxyClassException builds and never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inverse of getSimpleClassNameImpl: given a stored name, returns the model class. Matching is
     * case-sensitive and exact, so "realmuser" or a fully qualified name like "...user.RealmUser"
     * does not match. The strings here must stay identical to the ones returned above; otherwise a
     * name written by one method cannot be read back by the other.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The checked name is dereferenced by className.equals only after this call, so this step
        // has to stay first.
        checkClassName(className);
        // Branch order has no effect on the result because each name appears once. A duplicate
        // string would make every branch after the first one for that string unreachable.
        if (className.equals("RealmUserSession")) {
            return RealmUserSession.class;
        }
        if (className.equals("RealmUser")) {
            return RealmUser.class;
        }
        if (className.equals("RealmRol")) {
            return RealmRol.class;
        }
        if (className.equals("RealmSuperficieTotalSearchFilter")) {
            return RealmSuperficieTotalSearchFilter.class;
        }
        if (className.equals("RealmSuperficieCubiertaSearchFilter")) {
            return RealmSuperficieCubiertaSearchFilter.class;
        }
        if (className.equals("RealmSearchValue")) {
            return RealmSearchValue.class;
        }
        if (className.equals("RealmSearchModel")) {
            return RealmSearchModel.class;
        }
        if (className.equals("RealmSearchFilter")) {
            return RealmSearchFilter.class;
        }
        if (className.equals("RealmPriceSearchFilter")) {
            return RealmPriceSearchFilter.class;
        }
        if (className.equals("RealmPlaceSearchFilter")) {
            return RealmPlaceSearchFilter.class;
        }
        if (className.equals("RealmExpensesSearchFilter")) {
            return RealmExpensesSearchFilter.class;
        }
        if (className.equals("RealmDireccionSearchFilter")) {
            return RealmDireccionSearchFilter.class;
        }
        if (className.equals("RealmAlert")) {
            return RealmAlert.class;
        }
        if (className.equals("RealmAceptaPermutaSearchFilter")) {
            return RealmAceptaPermutaSearchFilter.class;
        }
        if (className.equals("RealmUserPicUrl")) {
            return RealmUserPicUrl.class;
        }
        if (className.equals("RealmPrefTooltips")) {
            return RealmPrefTooltips.class;
        }
        if (className.equals("RealmPrefRating")) {
            return RealmPrefRating.class;
        }
        if (className.equals("RealmPrefHomeSearch")) {
            return RealmPrefHomeSearch.class;
        }
        if (className.equals("RealmPrefEmprendimientoHomeSearch")) {
            return RealmPrefEmprendimientoHomeSearch.class;
        }
        if (className.equals("RealmMensajeRequest")) {
            return RealmMensajeRequest.class;
        }
        if (className.equals("RealmEstadoLecturaRequest")) {
            return RealmEstadoLecturaRequest.class;
        }
        if (className.equals("RealmEstadoImportanteRequest")) {
            return RealmEstadoImportanteRequest.class;
        }
        if (className.equals("RealmConversacionParticipante")) {
            return RealmConversacionParticipante.class;
        }
        if (className.equals("RealmConversacionMensaje")) {
            return RealmConversacionMensaje.class;
        }
        if (className.equals("RealmConversacion")) {
            return RealmConversacion.class;
        }
        if (className.equals("RealmAvisoIgnored")) {
            return RealmAvisoIgnored.class;
        }
        if (className.equals("IgnoredWrapper")) {
            return IgnoredWrapper.class;
        }
        if (className.equals("RealmTableroFavorito")) {
            return RealmTableroFavorito.class;
        }
        if (className.equals("RealmIntegranteProfileColor")) {
            return RealmIntegranteProfileColor.class;
        }
        if (className.equals("RealmIntegranteFavorito")) {
            return RealmIntegranteFavorito.class;
        }
        if (className.equals("RealmFavoriteRequest")) {
            return RealmFavoriteRequest.class;
        }
        if (className.equals("RealmComentarioFavorito")) {
            return RealmComentarioFavorito.class;
        }
        if (className.equals("RealmCalificacionFavorito")) {
            return RealmCalificacionFavorito.class;
        }
        if (className.equals("RealmAvisoFavoritoRequest")) {
            return RealmAvisoFavoritoRequest.class;
        }
        if (className.equals("RealmAvisoFavorito")) {
            return RealmAvisoFavorito.class;
        }
        if (className.equals("RealmVisita")) {
            return RealmVisita.class;
        }
        if (className.equals("RealmSectionItem")) {
            return RealmSectionItem.class;
        }
        if (className.equals("RealmSeccion")) {
            return RealmSeccion.class;
        }
        if (className.equals("RealmMultimediaItem")) {
            return RealmMultimediaItem.class;
        }
        if (className.equals("RealmDatoComun")) {
            return RealmDatoComun.class;
        }
        if (className.equals("RealmAviso")) {
            return RealmAviso.class;
        }
        if (className.equals("RealmAnnouncerBySeoCache")) {
            return RealmAnnouncerBySeoCache.class;
        }
        if (className.equals("RealmAnnouncer")) {
            return RealmAnnouncer.class;
        }
        if (className.equals("RealmUniqueKey")) {
            return RealmUniqueKey.class;
        }
        if (className.equals("RealmString")) {
            return RealmString.class;
        }
        if (className.equals("RealmPendingRequest")) {
            return RealmPendingRequest.class;
        }
        if (className.equals("RealmLatLng")) {
            return RealmLatLng.class;
        }
        if (className.equals("RealmInteger")) {
            return RealmInteger.class;
        }
        if (className.equals("RealmHttpRequest")) {
            return RealmHttpRequest.class;
        }
        if (className.equals("RealmHeader")) {
            return RealmHeader.class;
        }
        if (className.equals("RealmDouble")) {
            return RealmDouble.class;
        }
        if (className.equals("RealmBoolean")) {
            return RealmBoolean.class;
        }
        if (className.equals("UserData")) {
            return UserData.class;
        }
        if (className.equals("RealmAvailableFilters")) {
            return RealmAvailableFilters.class;
        }
        if (className.equals("Publicacion")) {
            return Publicacion.class;
        }
        if (className.equals("Precio")) {
            return Precio.class;
        }
        if (className.equals("Multimedium")) {
            return Multimedium.class;
        }
        if (className.equals("Localizacion")) {
            return Localizacion.class;
        }
        if (className.equals("IdDescripcionString")) {
            return IdDescripcionString.class;
        }
        if (className.equals("EstadoCuenta")) {
            return EstadoCuenta.class;
        }
        if (className.equals("Contacto")) {
            return Contacto.class;
        }
        if (className.equals("Categoria")) {
            return Categoria.class;
        }
        if (className.equals("CaracteristicaPermuta")) {
            return CaracteristicaPermuta.class;
        }
        if (className.equals("Caracteristica")) {
            return Caracteristica.class;
        }
        if (className.equals("Calle")) {
            return Calle.class;
        }
        if (className.equals("AvisoPublicacionResult")) {
            return AvisoPublicacionResult.class;
        }
        if (className.equals("AvisoPublicacion")) {
            return AvisoPublicacion.class;
        }
        if (className.equals("ItemUbicacion")) {
            return ItemUbicacion.class;
        }
        if (className.equals("EntityResponse")) {
            return EntityResponse.class;
        }
        if (className.equals("Direccion")) {
            return Direccion.class;
        }
        if (className.equals("DatosContacto")) {
            return DatosContacto.class;
        }
        if (className.equals("AnuncianteResponse")) {
            return AnuncianteResponse.class;
        }
        if (className.equals("AnuncianteRequest")) {
            return AnuncianteRequest.class;
        }
        if (className.equals("AbsoluteLogoUrl")) {
            return AbsoluteLogoUrl.class;
        }
        // Reached only for a name outside the table. The method throws and never returns null, so
        // callers need no null check on the result.
        throw getMissingProxyClassException(className);
    }

    /**
     * Unlike the two name lookups, this method does not call checkClass and never throws for an
     * unknown class. Any class not assignable to one of the 23 listed types simply gets false. A
     * null clazz makes the first isAssignableFrom call throw NullPointerException. 23 of the 74
     * registered classes return true, and the other 51 return false. For example, RealmUserSession
     * and RealmConversacionMensaje are registered above but fall through to false here.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom also returns true for any subclass of RealmUser, not only RealmUser
        // itself. This is the opposite of the exact-match rule in the name lookups. Every branch
        // returns the same value, so the order of the checks does not change the answer.
        if (RealmUser.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmRol.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmSearchModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmMensajeRequest.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmEstadoLecturaRequest.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmEstadoImportanteRequest.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmConversacionParticipante.class.isAssignableFrom(clazz)) {
            return true;
        }
        // RealmConversacion reports a key, but RealmConversacionMensaje, registered next to it, is
        // not listed and reports none.
        if (RealmConversacion.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmAvisoIgnored.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmTableroFavorito.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmIntegranteProfileColor.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmIntegranteFavorito.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmFavoriteRequest.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmComentarioFavorito.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmCalificacionFavorito.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmAvisoFavorito.class.isAssignableFrom(clazz)) {
            return true;
        }
        // RealmAviso is listed, while the related RealmDatoComun, RealmSeccion, RealmSectionItem,
        // RealmMultimediaItem and RealmVisita are not, so those five report false.
        if (RealmAviso.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmAnnouncerBySeoCache.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmAnnouncer.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Wrapper types such as RealmString, RealmInteger, RealmDouble, RealmBoolean and
        // RealmLatLng are absent from this list; only RealmUniqueKey among the wrappers reports a
        // key.
        if (RealmUniqueKey.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmAvailableFilters.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Among the publication models, only AvisoPublicacion reports a key; Publicacion, Precio,
        // Categoria and the rest of that package fall through to false.
        if (AvisoPublicacion.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Among the announcer request and response models, only AnuncianteResponse reports a key.
        // AnuncianteRequest, DatosContacto and Direccion do not.
        if (AnuncianteResponse.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Default for every class without a listed ancestor, including classes that the name
        // lookups would reject. A false here does not mean the class is registered.
        return false;
    }
}
