/*
 * Gives Dagger Android one activity-scoped subcomponent for each screen class listed in
 * BuildersModule, so each screen can get its dependencies injected. At compile time the annotation
 * processor turns each abstract method below into a generated subcomponent and a factory for it.
 * Each factory goes into a map keyed by the method's return type, and the modules named in the
 * annotation are installed only in that subcomponent. When an activity asks for injection, the map
 * is searched by its runtime class and a new subcomponent is built around that activity instance.
 * Objects scoped with ActivityScope then last only as long as that one subcomponent.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.aviso.contact.done.AvisoContactDoneActivity;
import com.dorvetix.front.screens.aviso.contact.done.AvisoContactDoneActivityModule;
import com.dorvetix.front.screens.aviso.contact.message.AvisoContactMessageActivity;
import com.dorvetix.front.screens.aviso.contact.message.AvisoContactMessageActivityModule;
import com.dorvetix.front.screens.aviso.contact.phone.AvisoContactPhoneActivity;
import com.dorvetix.front.screens.aviso.contact.phone.AvisoContactPhoneActivityModule;
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseActivity;
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseActivityModule;
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity;
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivityModule;
import com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento.AvisoDetailFavoritoEmprendimientoActivity;
import com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento.AvisoDetailFavoritoEmprendimientoActivityModule;
import com.dorvetix.front.screens.aviso.ficha.favorito.normal.AvisoDetailFavoritoNormalActivity;
import com.dorvetix.front.screens.aviso.ficha.favorito.normal.AvisoDetailFavoritoNormalActivityModule;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivityModule;
import com.dorvetix.front.screens.aviso.gallery.AvisoGalleryActivity;
import com.dorvetix.front.screens.aviso.gallery.AvisoGalleryActivityModule;
import com.dorvetix.front.screens.aviso.gallery.photo360.Photo360GalleryActivity;
import com.dorvetix.front.screens.aviso.gallery.photo360.Photo360GalleryActivityModule;
import com.dorvetix.front.screens.aviso.gallery.strip.GalleryStripActivity;
import com.dorvetix.front.screens.aviso.gallery.strip.GalleryStripActivityModule;
import com.dorvetix.front.screens.creargrupofavoritos.CreateGroupActivity;
import com.dorvetix.front.screens.datosdelanunciante.AnnouncerDataActivity;
import com.dorvetix.front.screens.datosdelanunciante.AnnouncerDataActivityModule;
import com.dorvetix.front.screens.datosinteresado.DatosInteresadoActivity;
import com.dorvetix.front.screens.datosinteresado.DatosInteresadoActivityModule;
import com.dorvetix.front.screens.deeplink.activacionalerta.DeepLinkActivacionAlertaActivity;
import com.dorvetix.front.screens.deeplink.activacionalerta.DeepLinkActivacionAlertaActivityModule;
import com.dorvetix.front.screens.deeplink.registracionexitosa.DeepLinkRegistracionExitosaActivity;
import com.dorvetix.front.screens.deeplink.registracionexitosa.DeepLinkRegistracionExitosaActivityModule;
import com.dorvetix.front.screens.deeplink.searchresults.DeepLinkSearchResultsActivity;
import com.dorvetix.front.screens.deeplink.searchresults.DeepLinkSearchResultsActivityModule;
import com.dorvetix.front.screens.deeplink.webview.DeepLinkWebviewActivity;
import com.dorvetix.front.screens.deeplink.webview.DeepLinkWebviewActivityModule;
import com.dorvetix.front.screens.feedbackvaloracion.FeedBackValoracionActivity;
import com.dorvetix.front.screens.feedbackvaloracion.FeedBackValoracionActivityModule;
import com.dorvetix.front.screens.filtersuggestions.FilterSuggestionsActivity;
import com.dorvetix.front.screens.filtersuggestions.FilterSuggestionsActivityModule;
import com.dorvetix.front.screens.filtrosavanzados.AdvancedFiltersActivity;
import com.dorvetix.front.screens.filtrosavanzados.AdvancedFiltersActivityModule;
import com.dorvetix.front.screens.freetextsearch.FreeTextSearchActivity;
import com.dorvetix.front.screens.freetextsearch.FreeTextSearchActivityModule;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.HomeModule;
import com.dorvetix.front.screens.home.busquedaporinmobiliaria.results.AnnouncerSearchResultsActivity;
import com.dorvetix.front.screens.home.busquedaporinmobiliaria.results.AnnouncerSearchResultsActivityModule;
import com.dorvetix.front.screens.home.contactenos.ContactoGeneralActivity;
import com.dorvetix.front.screens.home.contactenos.ContactoGeneralActivityModule;
import com.dorvetix.front.screens.home.countries.mapa.UrbanizacionMapaActivity;
import com.dorvetix.front.screens.home.countries.mapa.UrbanizacionMapaActivityModule;
import com.dorvetix.front.screens.home.countries.webview.CountriesWebviewActivity;
import com.dorvetix.front.screens.home.countries.webview.CountriesWebviewActivityModule;
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewActivity;
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewActivityModule;
import com.dorvetix.front.screens.home.garantiasparainquilinos.GarantiasInquilinosWebViewActivity;
import com.dorvetix.front.screens.home.garantiasparainquilinos.GarantiasInquilinosWebViewActivityModule;
import com.dorvetix.front.screens.home.misalertas.results.SavedSearchResultsActivity;
import com.dorvetix.front.screens.home.misalertas.results.SavedSearchResultsActivityModule;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto.DatosDeContactoActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto.DatosDeContactoActivityModule;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion.ContactoUbicacionActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion.ContactoUbicacionActivityModule;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion.DatosFacturacionActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion.DatosFacturacionActivityModule;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalActivityModule;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias.GarantiasAnuncianteActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias.GarantiasAnuncianteActivityModule;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear.CrearAnuncianteActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear.CrearAnuncianteActivityModule;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar.EditarAnuncianteActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar.EditarAnuncianteActivityModule;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos.SoloWhatsappActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos.SoloWhatsappActivityModule;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion.PersonalizacionActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion.PersonalizacionActivityModule;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.UbicacionActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.UbicacionActivityModule;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete.CallesAutocompleteSearchActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete.CallesAutocompleteSearchActivityModule;
import com.dorvetix.front.screens.home.misfavoritos.comments.ComentariosFavoritosActivity;
import com.dorvetix.front.screens.home.misfavoritos.comments.ComentariosFavoritosActivityModule;
import com.dorvetix.front.screens.home.misfavoritos.comments.ComentariosFavoritosNotificationActivity;
import com.dorvetix.front.screens.home.misfavoritos.comments.ComentariosFavoritosNotificationActivityModule;
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity;
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivityModule;
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewActivity;
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewActivityModule;
import com.dorvetix.front.screens.home.mispropiedades.pagar.PagarAvisoWebviewActivity;
import com.dorvetix.front.screens.home.mispropiedades.pagar.PagarAvisoWebviewActivityModule;
import com.dorvetix.front.screens.locationautocomplete.LocationAutocompleteActivity;
import com.dorvetix.front.screens.locationautocomplete.LocationAutocompleteActivityModule;
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity;
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivityModule;
import com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert.PasswordRecoveryInsertActivity;
import com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert.PasswordRecoveryInsertActivityModule;
import com.dorvetix.front.screens.loginandregistration.passwordrecovery.request.PasswordRecoveryRequestActivity;
import com.dorvetix.front.screens.loginandregistration.passwordrecovery.request.PasswordRecoveryRequestActivityModule;
import com.dorvetix.front.screens.loginandregistration.register.hub.RegisterHubActivity;
import com.dorvetix.front.screens.loginandregistration.register.hub.RegisterHubActivityModule;
import com.dorvetix.front.screens.messages.presentation.MessagesComposeActivity;
import com.dorvetix.front.screens.splash.SplashActivity;
import com.dorvetix.front.screens.splash.SplashActivityModule;
import com.dorvetix.front.screens.statuspage.StatusPageActivity;
import com.dorvetix.front.screens.statuspage.StatusPageActivityModule;
import com.dorvetix.front.screens.tasacion.TasacionActivity;
import com.dorvetix.front.screens.tasacion.TasacionActivityModule;
import com.dorvetix.front.screens.template.example.ExampleActivity;
import com.dorvetix.front.screens.urbanizaciones.detail.UrbanizacionDetailActivity;
import com.dorvetix.front.screens.urbanizaciones.detail.UrbanizacionDetailActivityModule;
import com.dorvetix.front.screens.urbanizaciones.filtros.UrbanizacionFiltrosActivity;
import com.dorvetix.front.screens.urbanizaciones.filtros.UrbanizacionFiltrosActivityModule;
import com.dorvetix.mvp.home.busquedaporcodigo.simplescanner.SimpleScannerActivity;
import com.dorvetix.mvp.home.busquedaporcodigo.simplescanner.SimpleScannerActivityModule;
import com.dorvetix.mvp.home.publicar.crear.CrearAvisoWebviewActivity;
import com.dorvetix.mvp.home.publicar.crear.CrearAvisoWebviewActivityModule;
import com.dorvetix.mvp.home.publicar.seleccion.SeleccionarDestaqueWebviewActivity;
import com.dorvetix.mvp.home.publicar.seleccion.SeleccionarDestaqueWebviewActivityModule;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivityModule;

import dagger.android.ContributesAndroidInjector;

/**
 * Abstract, and no code ever calls its methods or creates an instance; the processor reads the
 * signatures only. The bindings exist only if a component includes this module, and that component
 * must not carry ActivityScope itself, because Dagger rejects a subcomponent that reuses an
 * ancestor's scope. The order of methods has no effect, and the method names only help when
 * reading errors. Each activity class may appear once: two methods returning the same type produce
 * a duplicate map key and the build fails.
 */
@dagger.Module public abstract class BuildersModule {
    /**
     * SplashActivityModule is installed only in this subcomponent, so its bindings cannot be seen
     * by any other screen. Its provider methods may take SplashActivity as a parameter, because
     * the generated factory binds the activity instance it is given. Bindings from the parent
     * component are also inherited.
     */
    @ActivityScope @ContributesAndroidInjector(modules = SplashActivityModule.class) abstract SplashActivity bindSplashActivity();
    /**
     * HomeModule does not follow the Activity-plus-Module naming used elsewhere. The pairing comes
     * only from the modules attribute, so renaming either class needs no other change here.
     */
    @ActivityScope @ContributesAndroidInjector(modules = HomeModule.class) abstract HomeActivity bindHomeActivity();
    /**
     * The activity lives in the mvp package rather than front.screens. The map key is the class
     * object, so the package has no effect on lookup.
     */
    @ActivityScope @ContributesAndroidInjector(modules = SearchResultsActivityModule.class) abstract SearchResultsActivity bindSearchResultsActivity();
    /**
     * Lookup uses the exact runtime class of the injected instance, not its supertypes. This entry
     * therefore serves only instances whose class is exactly AvisoDetailBaseActivity. Any concrete
     * subclass that requests injection needs its own line, as the next ones provide for their
     * types.
     */
    @ActivityScope @ContributesAndroidInjector(modules = AvisoDetailBaseActivityModule.class) abstract AvisoDetailBaseActivity bindAvisoDetailBaseActivity();
    @ActivityScope @ContributesAndroidInjector(modules = AvisoDetailEmprendimientoActivityModule.class) abstract AvisoDetailEmprendimientoActivity bindAvisoDetailEmprendimientoActivity();
    @ActivityScope @ContributesAndroidInjector(modules = AvisoDetailNormalActivityModule.class) abstract AvisoDetailNormalActivity bindAvisoDetailNormalActivity();
    /**
     * The favourite detail screens get subcomponents separate from the plain detail screens. Even
     * when their modules bind similar objects, no ActivityScope instance is shared between them.
     */
    @ActivityScope @ContributesAndroidInjector(modules = AvisoDetailFavoritoEmprendimientoActivityModule.class) abstract AvisoDetailFavoritoEmprendimientoActivity bindAvisoDetailFavoritoEmprendimientoActivity();
    @ActivityScope @ContributesAndroidInjector(modules = AvisoDetailFavoritoNormalActivityModule.class) abstract AvisoDetailFavoritoNormalActivity bindAvisoDetailFavoritoNormalActivity();
    /**
     * Every contact screen gets a new subcomponent when it is injected. Scoped objects from the
     * phone or message screen do not carry over to this one, so any state must reach it some other
     * way.
     */
    @ActivityScope @ContributesAndroidInjector(modules = AvisoContactDoneActivityModule.class) abstract AvisoContactDoneActivity bindAvisoContactDoneActivity();
    @ActivityScope @ContributesAndroidInjector(modules = AvisoContactMessageActivityModule.class) abstract AvisoContactMessageActivity bindAvisoContactMessageActivity();
    @ActivityScope @ContributesAndroidInjector(modules = AvisoContactPhoneActivityModule.class) abstract AvisoContactPhoneActivity bindAvisoContactPhoneActivity();
    @ActivityScope @ContributesAndroidInjector(modules = AnnouncerDataActivityModule.class) abstract AnnouncerDataActivity bindAnnouncerDataActivity();
    /**
     * SimpleScannerActivityModule is the only source of scanner-specific bindings. Moving a
     * provider out of it makes the binding missing here, and the build fails unless a parent
     * component still offers it.
     */
    @ActivityScope @ContributesAndroidInjector(modules = SimpleScannerActivityModule.class) abstract SimpleScannerActivity bindSimpleScannerActivity();
    /**
     * Three urbanización screens, listed on this line and the next two, each get their own module
     * and subcomponent. An object scoped to one of them cannot be injected as the same instance in
     * another.
     */
    @ActivityScope @ContributesAndroidInjector(modules = UrbanizacionDetailActivityModule.class) abstract UrbanizacionDetailActivity bindUrbanizacionDetailActivity();
    @ActivityScope @ContributesAndroidInjector(modules = UrbanizacionMapaActivityModule.class) abstract UrbanizacionMapaActivity bindUrbanizacionMapaActivity();
    @ActivityScope @ContributesAndroidInjector(modules = UrbanizacionFiltrosActivityModule.class) abstract UrbanizacionFiltrosActivity bindUrbanizacionFiltrosActivity();
    /**
     * No modules are given, so this subcomponent offers only the ExampleActivity instance, the
     * inherited parent bindings, and classes with Inject constructors. A dependency outside those
     * fails at compile time, not at runtime.
     */
    @ActivityScope @ContributesAndroidInjector abstract ExampleActivity bindExampleActivity();
    @ActivityScope @ContributesAndroidInjector abstract MessagesComposeActivity bindMessagesComposeActivity();
    /**
     * Adding a module to this screen later only means adding a modules attribute to this line; the
     * generated factory and map entry stay the same.
     */
    @ActivityScope @ContributesAndroidInjector abstract CreateGroupActivity bindCreateGroupActivity();
    /**
     * Other code reaches these generated subcomponents only through the map, never directly.
     * Deleting a line still compiles, but the activity then throws IllegalArgumentException at its
     * injection call because no factory is bound for its class.
     */
    @ActivityScope @ContributesAndroidInjector(modules = FreeTextSearchActivityModule.class) abstract FreeTextSearchActivity bindFreeTextSearchActivity();
    @ActivityScope @ContributesAndroidInjector(modules = AdvancedFiltersActivityModule.class) abstract AdvancedFiltersActivity bindAdvancedFiltersActivity();
    @ActivityScope @ContributesAndroidInjector(modules = GalleryStripActivityModule.class) abstract GalleryStripActivity bindGalleryStripActivity();
    /**
     * The gallery screens, listed on this line and its neighbours, are bound one by one. Opening
     * the strip and then the full gallery builds two subcomponents, each with its own scoped
     * objects.
     */
    @ActivityScope @ContributesAndroidInjector(modules = AvisoGalleryActivityModule.class) abstract AvisoGalleryActivity bindAvisoGalleryActivity();
    @ActivityScope @ContributesAndroidInjector(modules = Photo360GalleryActivityModule.class) abstract Photo360GalleryActivity bindPhoto360GalleryActivity();
    @ActivityScope @ContributesAndroidInjector(modules = ComentariosFavoritosActivityModule.class) abstract ComentariosFavoritosActivity bindComentariosFavoritosActivity();
    /**
     * Even if the notification variant behaves like the screen above, it is a distinct class and
     * needs its own factory entry. Otherwise the class lookup finds nothing and injection throws.
     */
    @ActivityScope @ContributesAndroidInjector(modules = ComentariosFavoritosNotificationActivityModule.class) abstract ComentariosFavoritosNotificationActivity bindComentariosFavoritosNotificationActivity();
    @ActivityScope @ContributesAndroidInjector(modules = DatosInteresadoActivityModule.class) abstract DatosInteresadoActivity bindDatosInteresadoActivity();
    @ActivityScope @ContributesAndroidInjector(modules = CallesAutocompleteSearchActivityModule.class) abstract CallesAutocompleteSearchActivity bindCallesAutocompleteSearchActivity();
    /**
     * A new subcomponent is built on each injection. If two TableroDetailActivity instances sit in
     * the back stack, there are two subcomponents and two copies of every ActivityScope object,
     * one per instance.
     */
    @ActivityScope @ContributesAndroidInjector(modules = TableroDetailActivityModule.class) abstract TableroDetailActivity bindTableroDetailActivity();
    @ActivityScope @ContributesAndroidInjector(modules = AnnouncerSearchResultsActivityModule.class) abstract AnnouncerSearchResultsActivity bindAnnouncerSearchResultsActivity();
    /**
     * The login, registration and password-recovery screens, listed on this line and the next
     * three, each have a separate scope. Anything they must share has to be bound higher up in the
     * parent component, not in these modules.
     */
    @ActivityScope @ContributesAndroidInjector(modules = LoginActivityModule.class) abstract LoginActivity bindLoginActivity();
    @ActivityScope @ContributesAndroidInjector(modules = RegisterHubActivityModule.class) abstract RegisterHubActivity bindRegisterHubActivity();
    @ActivityScope @ContributesAndroidInjector(modules = PasswordRecoveryRequestActivityModule.class) abstract PasswordRecoveryRequestActivity bindPasswordRecoveryRequestActivity();
    @ActivityScope @ContributesAndroidInjector(modules = PasswordRecoveryInsertActivityModule.class) abstract PasswordRecoveryInsertActivity bindPasswordRecoveryInsertActivity();
    /**
     * When an activity is destroyed and created again, the new instance is injected again and gets
     * a new subcomponent. Values held only in ActivityScope objects do not survive the change.
     */
    @ActivityScope @ContributesAndroidInjector(modules = LocationAutocompleteActivityModule.class) abstract LocationAutocompleteActivity bindLocationAutocompleteActivity();
    @ActivityScope @ContributesAndroidInjector(modules = SavedSearchResultsActivityModule.class) abstract SavedSearchResultsActivity bindSavedSearchResultsActivity();
    @ActivityScope @ContributesAndroidInjector(modules = ContactoGeneralActivityModule.class) abstract ContactoGeneralActivity bindContactoGeneralActivity();
    /**
     * FilterSuggestionsActivityModule may depend on bindings from the parent component, but not on
     * bindings inside the advanced-filters or free-text subcomponents. Sibling subcomponents
     * cannot see each other.
     */
    @ActivityScope @ContributesAndroidInjector(modules = FilterSuggestionsActivityModule.class) abstract FilterSuggestionsActivity bindFilterSuggestionsActivity();
    @ActivityScope @ContributesAndroidInjector(modules = TasacionActivityModule.class) abstract TasacionActivity bindTasacionActivity();
    /**
     * CountriesWebviewActivity is bound like every other entry. Hosting a web view changes nothing
     * in how its subcomponent is built or scoped.
     */
    @ActivityScope @ContributesAndroidInjector(modules = CountriesWebviewActivityModule.class) abstract CountriesWebviewActivity bindCountriesWebviewActivity();
    // EXTERNAS
    @ActivityScope @ContributesAndroidInjector(modules = GarantiasWebViewActivityModule.class) abstract GarantiasWebViewActivity bindGarantiasWebViewActivity();
    /**
     * The two guarantee web views, on this line and the one above, are separate classes with
     * separate modules. A binding placed in one module cannot be seen from the other screen.
     */
    @ActivityScope @ContributesAndroidInjector(modules = GarantiasInquilinosWebViewActivityModule.class) abstract GarantiasInquilinosWebViewActivity bindGarantiasInquilinosWebViewActivity();
    /**
     * The create and highlight-selection screens live in the mvp.home.publicar package. The key is
     * the class object, so their package position has no effect on binding.
     */
    @ActivityScope @ContributesAndroidInjector(modules = CrearAvisoWebviewActivityModule.class) abstract CrearAvisoWebviewActivity bindCrearAvisoWebviewActivity();
    @ActivityScope @ContributesAndroidInjector(modules = SeleccionarDestaqueWebviewActivityModule.class) abstract SeleccionarDestaqueWebviewActivity bindSeleccionarDestaqueWebviewActivity();
    @ActivityScope @ContributesAndroidInjector(modules = EditarAvisoWebviewActivityModule.class) abstract EditarAvisoWebviewActivity bindEditarAvisoWebviewActivity();
    /**
     * The edit and payment web views each receive a new scope on injection. Objects scoped to the
     * edit screen are not passed to the payment screen by injection.
     */
    @ActivityScope @ContributesAndroidInjector(modules = PagarAvisoWebviewActivityModule.class) abstract PagarAvisoWebviewActivity bindPagarAvisoWebviewActivity();
    // DEEP LINKS
    @ActivityScope @ContributesAndroidInjector(modules = DeepLinkActivacionAlertaActivityModule.class) abstract DeepLinkActivacionAlertaActivity bindDeepLinkActivacionAlertaActivity();
    /**
     * An activity started from outside the app is injected in the same way as one started inside
     * it. The subcomponent is still built from its runtime class when it calls for injection.
     */
    @ActivityScope @ContributesAndroidInjector(modules = DeepLinkWebviewActivityModule.class) abstract DeepLinkWebviewActivity bindDeepLinkWebviewActivity();
    @ActivityScope @ContributesAndroidInjector(modules = DeepLinkSearchResultsActivityModule.class) abstract DeepLinkSearchResultsActivity bindDeepLinkSearchResultsActivity();
    /**
     * DeepLinkRegistracionExitosaActivityModule binds objects for this screen only. Anything also
     * needed by the login screens must come from the parent component.
     */
    @ActivityScope @ContributesAndroidInjector(modules = DeepLinkRegistracionExitosaActivityModule.class) abstract DeepLinkRegistracionExitosaActivity bindDeepLinkRegistracionExitosaActivity();
    @ActivityScope @ContributesAndroidInjector(modules = ContactoUbicacionActivityModule.class) abstract ContactoUbicacionActivity bindContactoUbicacionActivity();
    @ActivityScope @ContributesAndroidInjector(modules = GarantiasAnuncianteActivityModule.class) abstract GarantiasAnuncianteActivity bindGarantiasAnuncianteActivity();
    @ActivityScope @ContributesAndroidInjector(modules = PersonalizacionActivityModule.class) abstract PersonalizacionActivity bindPersonalizacionActivity();
    /**
     * The create and edit screens for advertiser data, here and on the next line, have separate
     * modules. Any shared binding must be declared in both modules or in a parent component.
     */
    @ActivityScope @ContributesAndroidInjector(modules = CrearAnuncianteActivityModule.class) abstract CrearAnuncianteActivity bindCrearAnuncianteActivity();
    @ActivityScope @ContributesAndroidInjector(modules = EditarAnuncianteActivityModule.class) abstract EditarAnuncianteActivity bindEditarAnuncianteActivity();
    @ActivityScope @ContributesAndroidInjector(modules = DatosDeContactoActivityModule.class) abstract DatosDeContactoActivity bindDatosDeContactoActivity();
    @ActivityScope @ContributesAndroidInjector(modules = UbicacionActivityModule.class) abstract UbicacionActivity bindUbicacionActivity();
    @ActivityScope @ContributesAndroidInjector(modules = DatosDeFacturacionNormalActivityModule.class) abstract DatosDeFacturacionNormalActivity bindDatosDeFacturacionNormalActivity();
    @ActivityScope @ContributesAndroidInjector(modules = DatosFacturacionActivityModule.class) abstract DatosFacturacionActivity bindDatosFacturacionActivity();
    /**
     * StatusPageActivityModule is installed only in this screen's subcomponent, so other
     * activities cannot inject its bindings even if they start or return from this screen.
     */
    @ActivityScope @ContributesAndroidInjector(modules = StatusPageActivityModule.class) abstract StatusPageActivity bindStatusPageActivity();
    @ActivityScope @ContributesAndroidInjector(modules = FeedBackValoracionActivityModule.class) abstract FeedBackValoracionActivity bindFeedBackValoracionActivity();
    /**
     * Each new screen class needs a line like this, returning its exact class, with its module in
     * the modules attribute. The activity must also call for injection, or its fields stay unset.
     */
    @ActivityScope @ContributesAndroidInjector(modules = SoloWhatsappActivityModule.class) abstract SoloWhatsappActivity bindSoloWhatsappActivity();
}
