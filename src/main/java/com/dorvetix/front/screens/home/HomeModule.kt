/*
 * Wires the home screen into Dagger. It maps the home activity, navigator and presenters onto the
 * contract interfaces that other classes request, and it registers an injector for each fragment
 * the home screen hosts. The interface bindings are activity-scoped, so within one component every
 * request for a given contract returns the same instance. Each fragment injector becomes a child
 * subcomponent of whichever component installs this module, so fragment modules can depend on the
 * activity-level bindings declared here. The fragment subcomponents are siblings, so bindings in
 * one fragment's module are not visible to another fragment.
 */
package com.dorvetix.front.screens.home

import com.dorvetix.di.scope.ActivityScope
import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.about.AboutFragment
import com.dorvetix.front.screens.about.AboutModule
import com.dorvetix.front.screens.home.busquedaporinmobiliaria.AnnouncerSearchFragment
import com.dorvetix.front.screens.home.busquedaporinmobiliaria.AnnouncerSearchModule
import com.dorvetix.front.screens.home.contactenos.ContactoGeneralFragment
import com.dorvetix.front.screens.home.contactenos.ContactoGeneralFragmentModule
import com.dorvetix.front.screens.home.countries.home.UrbanizacionHomeFragment
import com.dorvetix.front.screens.home.countries.home.UrbanizacionHomeModule
import com.dorvetix.front.screens.home.countries.webview.CountriesWebviewFragment
import com.dorvetix.front.screens.home.countries.webview.CountriesWebviewFragmentModule
import com.dorvetix.front.screens.home.emprendimientos.EmprendimientoSearchFragment
import com.dorvetix.front.screens.home.emprendimientos.EmprendimientoSearchModule
import com.dorvetix.front.screens.home.filtrosiniciales.ClassicSearchFragment
import com.dorvetix.front.screens.home.filtrosiniciales.ClassicSearchModule
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewFragment
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewFragmentModule
import com.dorvetix.front.screens.home.garantiasparainquilinos.GarantiasInquilinosWebViewFragment
import com.dorvetix.front.screens.home.garantiasparainquilinos.GarantiasInquilinosWebViewFragmentModule
import com.dorvetix.front.screens.home.misalertas.SavedSearchFragment
import com.dorvetix.front.screens.home.misalertas.SavedSearchModule
import com.dorvetix.front.screens.home.misdatos.container.DatosUsuarioContainerFragment
import com.dorvetix.front.screens.home.misdatos.container.DatosUsuarioContainerModule
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear.CrearAnuncianteFragment
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear.CrearAnuncianteFragmentModule
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar.EditarAnuncianteFragment
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar.EditarAnuncianteFragmentModule
import com.dorvetix.front.screens.home.misdatos.datospersonales.AccountFragment
import com.dorvetix.front.screens.home.misdatos.datospersonales.AccountModule
import com.dorvetix.front.screens.home.misdatos.notificaciones.DatosNotificacionesFragment
import com.dorvetix.front.screens.home.misdatos.notificaciones.DatosNotificacionesModule
import com.dorvetix.front.screens.home.misdatos.privacy.PrivacyFragment
import com.dorvetix.front.screens.home.misdatos.privacy.PrivacyModule
import com.dorvetix.front.screens.home.misdescartados.IgnoredFragment
import com.dorvetix.front.screens.home.misdescartados.IgnoredModule
import com.dorvetix.front.screens.home.misfavoritos.active.TablerosFavoritosActivosFragment
import com.dorvetix.front.screens.home.misfavoritos.active.TablerosFavoritosActivosModule
import com.dorvetix.front.screens.home.misfavoritos.main.TablerosFavoritosFragment
import com.dorvetix.front.screens.home.misfavoritos.main.TablerosFavoritosModule
import com.dorvetix.front.screens.home.misfavoritos.pending.TablerosFavoritosPendingFragment
import com.dorvetix.front.screens.home.misfavoritos.pending.TablerosFavoritosPendingModule
import com.dorvetix.front.screens.home.mismensajes.ChatListFragment
import com.dorvetix.front.screens.home.mismensajes.ChatListModule
import com.dorvetix.front.screens.home.mispropiedades.container.ContainerMisPropiedadesFragment
import com.dorvetix.front.screens.home.mispropiedades.container.ContainerMisPropiedadesModule
import com.dorvetix.front.screens.home.mispropiedades.listings.MisPropiedadesFragment
import com.dorvetix.front.screens.home.mispropiedades.listings.MisPropiedadesModule
import com.dorvetix.front.screens.home.noconnection.NoConnectionFragment
import com.dorvetix.front.screens.home.noconnection.NoConnectionModule
import com.dorvetix.mvp.home.juegos.WordSearchFragment
import com.dorvetix.mvp.home.juegos.WordSearchModule
import com.dorvetix.mvp.home.noticias.WebViewNewsFragment
import com.dorvetix.mvp.home.noticias.WebViewNewsModule
import com.dorvetix.mvp.home.publicar.seleccion.SeleccionarDestaqueWebviewFragment
import com.dorvetix.mvp.home.publicar.seleccion.SeleccionarDestaqueWebviewFragmentModule
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragmentModule
import com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento.SREmprendimientoCardsFragment
import com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento.SREmprendimientoCardsModule
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsFragment
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsModule
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsFragment
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsModule
import com.dorvetix.mvp.searchresults.tabs.map.emprendimiento.SRNormalMapFragment
import com.dorvetix.mvp.searchresults.tabs.map.emprendimiento.SRNormalMapModule
import com.dorvetix.mvp.searchresults.tabs.map.normal.SREmprendimientoMapFragment
import com.dorvetix.mvp.searchresults.tabs.map.normal.SREmprendimientoMapModule

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeModule{

    /**
     * This compiles only if HomeActivity is a subtype of HomeContract.View. The activity instance
     * itself must already be bound in the component that installs this module.
     */
    @ActivityScope
    @Binds
    abstract fun providesHomeViewContract(homeActivity: HomeActivity): HomeContract.View

    /**
     * Exposes the same HomeActivity instance as the View binding above under a second type, so
     * requests for HomeViewActivity and for HomeContract.View share one object.
     */
    @ActivityScope
    @Binds
    abstract fun providesHomeViewActitivty(homeActivity: HomeActivity): HomeViewActivity

    /**
     * Dagger must be able to build HomeNavigator itself, through an injectable constructor or
     * another binding. The scope makes that navigator a single instance per activity component.
     */
    @ActivityScope
    @Binds
    abstract fun providesHomeNavigator(homeNavigator: HomeNavigator): HomeContract.Navigator

    /**
     * Every request for HomeContract.Presenter in this component receives one shared
     * HomePresenter. Switching to another implementation only needs this declaration changed.
     */
    @ActivityScope
    @Binds
    abstract fun providesHomePresenter(homePresenter: HomePresenter): HomeContract.Presenter

    /**
     * Scoped like the main presenter, so all drawer-related requests in this component reach one
     * DrawerPresenterImpl.
     */
    @ActivityScope
    @Binds
    abstract fun providesDrawerPresenter(drawerPresenter: DrawerPresenterImpl):HomeContract.DrawerPresenter

    /**
     * Alias binding whose source is the Navigator interface, not the concrete class, so the
     * request resolves through the binding above. For example,
     * SearchResultsContract.ParentNavigator resolves to HomeContract.Navigator, which resolves to
     * HomeNavigator: the same instance the presenter gets. HomeContract.Navigator must extend
     * ParentNavigator, otherwise Dagger rejects this at compile time.
     */
    @ActivityScope
    @Binds
    abstract fun bindsParentNavigator(navigator: HomeContract.Navigator): SearchResultsContract.ParentNavigator



    @ContributesAndroidInjector(modules = [UrbanizacionHomeModule::class])
    @FragmentScope
    abstract fun bindUrbanizacionHomeFragment(): UrbanizacionHomeFragment


    /**
     * The bindings in CountriesWebviewFragmentModule stay private to this fragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = [CountriesWebviewFragmentModule::class])
    @FragmentScope
    abstract fun bindCountriesWebviewFragment(): CountriesWebviewFragment


    /**
     * Bindings in SearchResultsFragmentModule can obtain SearchResultsContract.ParentNavigator
     * from the activity-level alias declared above.
     */
    @ContributesAndroidInjector(modules = [SearchResultsFragmentModule::class])
    @FragmentScope
    abstract fun bindSearchResultsFragment(): SearchResultsFragment


    /**
     * The result tab injectors are registered here, beside SearchResultsFragment rather than under
     * it. They are therefore children of the activity component and cannot see
     * SearchResultsFragmentModule's bindings.
     */
    @ContributesAndroidInjector(modules = [SRNormalMapModule::class])
    @FragmentScope
    abstract fun bindSRNormalMapFragment(): SRNormalMapFragment


    /**
     * This second map tab gets its own FragmentScope subcomponent, separate from the map injector
     * above.
     */
    @ContributesAndroidInjector(modules = [SREmprendimientoMapModule::class])
    @FragmentScope
    abstract fun bindSREmprendimientoMapFragment(): SREmprendimientoMapFragment


    /**
     * Each card list variant has its own module, so changing one variant's bindings leaves the
     * other two unaffected.
     */
    @ContributesAndroidInjector(modules = [SRNormalCardsModule::class])
    @FragmentScope
    abstract fun bindSRNormalCardsFragment(): SRNormalCardsFragment


    /**
     * Same pattern as the other card tabs, with SRUrbanizacionCardsModule as the only extra
     * module.
     */
    @ContributesAndroidInjector(modules = [SRUrbanizacionCardsModule::class])
    @FragmentScope
    abstract fun bindSRUrbanizacionCardsFragment(): SRUrbanizacionCardsFragment


    /**
     * The third card tab also resolves any activity-level contract, such as ParentNavigator, from
     * the parent component.
     */
    @ContributesAndroidInjector(modules = [SREmprendimientoCardsModule::class])
    @FragmentScope
    abstract fun bindSREmprendimientoCardsFragment(): SREmprendimientoCardsFragment


    /**
     * Each FragmentScope binding in AnnouncerSearchModule is created once per
     * AnnouncerSearchFragment instance.
     */
    @ContributesAndroidInjector(modules = [AnnouncerSearchModule::class])
    @FragmentScope
    abstract fun bindAnnouncerSearchFragment(): AnnouncerSearchFragment


    /**
     * ChatListModule's bindings are rebuilt whenever a new ChatListFragment instance is injected.
     */
    @ContributesAndroidInjector(modules = [ChatListModule::class])
    @FragmentScope
    abstract fun bindChatListFragment(): ChatListFragment


    /**
     * ClassicSearchFragment is injected through its own subcomponent with ClassicSearchModule.
     */
    @ContributesAndroidInjector(modules = [ClassicSearchModule::class] )
    @FragmentScope
    abstract fun bindClassicSearchFragment(): ClassicSearchFragment


    /**
     * Container for the listings fragment registered next.
     */
    @ContributesAndroidInjector(modules = [ContainerMisPropiedadesModule::class])
    @FragmentScope
    abstract fun bindContainerMisPropiedadesFragmentFragment(): ContainerMisPropiedadesFragment


    /**
     * This subcomponent is a sibling of the container's, so bindings from
     * ContainerMisPropiedadesModule are not available to MisPropiedadesModule.
     */
    @ContributesAndroidInjector(modules = [MisPropiedadesModule::class])
    @FragmentScope
    abstract fun bindMisPropiedadesFragment(): MisPropiedadesFragment


    /**
     * EmprendimientoSearchModule can request activity-scoped contracts such as
     * HomeContract.Navigator.
     */
    @ContributesAndroidInjector(modules = [EmprendimientoSearchModule::class])
    @FragmentScope
    abstract fun bindEmprendimientoSearchFragment(): EmprendimientoSearchFragment


    /**
     * The active and pending favourites tabs use separate modules, so their fragment-scoped
     * objects are never shared.
     */
    @ContributesAndroidInjector(modules = [TablerosFavoritosActivosModule::class])
    @FragmentScope
    abstract fun bindTablerosFavoritosActivosFragment(): TablerosFavoritosActivosFragment


    /**
     * Pending-state counterpart of the active favourites injector above.
     */
    @ContributesAndroidInjector(modules = [TablerosFavoritosPendingModule::class])
    @FragmentScope
    abstract fun bindTablerosFavoritosPendingFragment(): TablerosFavoritosPendingFragment


    /**
     * Creating and editing an advertiser use distinct modules, so each screen supplies its own
     * bindings.
     */
    @ContributesAndroidInjector(modules = [CrearAnuncianteFragmentModule::class])
    @FragmentScope
    abstract fun bindCrearAnuncianteFragment(): CrearAnuncianteFragment


    /**
     * The same separation as creation: nothing bound in CrearAnuncianteFragmentModule reaches this
     * fragment.
     */
    @ContributesAndroidInjector(modules = [EditarAnuncianteFragmentModule::class])
    @FragmentScope
    abstract fun bindEditarAnuncianteFragment(): EditarAnuncianteFragment


    /**
     * AccountFragment's dependencies come from AccountModule plus the activity-level bindings.
     */
    @ContributesAndroidInjector(modules = [AccountModule::class])
    @FragmentScope
    abstract fun bindAccountFragment(): AccountFragment


    /**
     * DatosNotificacionesFragment is injected through its own subcomponent with
     * DatosNotificacionesModule.
     */
    @ContributesAndroidInjector(modules = [DatosNotificacionesModule::class])
    @FragmentScope
    abstract fun bindDatosNotificacionesFragment(): DatosNotificacionesFragment


    /**
     * ContactoGeneralFragment is injected through its own subcomponent with
     * ContactoGeneralFragmentModule.
     */
    @ContributesAndroidInjector(modules = [ContactoGeneralFragmentModule::class])
    @FragmentScope
    abstract fun bindContactoGeneralFragment(): ContactoGeneralFragment


    /**
     * The two guarantee web views use different modules and different fragment classes, so each
     * needs its own registration.
     */
    @ContributesAndroidInjector(modules = [GarantiasInquilinosWebViewFragmentModule::class])
    @FragmentScope
    abstract fun bindGarantiasInquilinosWebViewFragment(): GarantiasInquilinosWebViewFragment

    /**
     * Companion to the tenant guarantee injector above.
     */
    @ContributesAndroidInjector(modules = [GarantiasWebViewFragmentModule::class])
    @FragmentScope
    abstract fun bindGarantiasWebViewFragment(): GarantiasWebViewFragment


    /**
     * PrivacyFragment is injected through its own subcomponent with PrivacyModule.
     */
    @ContributesAndroidInjector(modules = [PrivacyModule::class])
    @FragmentScope
    abstract fun bindPrivacyFragment(): PrivacyFragment


    /**
     * AboutModule is imported from the about package, outside this home package tree.
     */
    @ContributesAndroidInjector(modules = [AboutModule::class])
    @FragmentScope
    abstract fun bindAboutFragment(): AboutFragment


    /**
     * A sibling subcomponent like every other here, so the user-data fragments listed above do not
     * inherit DatosUsuarioContainerModule's bindings.
     */
    @ContributesAndroidInjector(modules = [DatosUsuarioContainerModule::class])
    @FragmentScope
    abstract fun bindDatosUsuarioContainerFragment(): DatosUsuarioContainerFragment


    /**
     * SavedSearchFragment is injected through its own subcomponent with SavedSearchModule.
     */
    @ContributesAndroidInjector(modules = [SavedSearchModule::class])
    @FragmentScope
    abstract fun bindSavedSearchFragment() : SavedSearchFragment


    /**
     * IgnoredFragment is injected through its own subcomponent with IgnoredModule.
     */
    @ContributesAndroidInjector(modules = [IgnoredModule::class])
    @FragmentScope
    abstract fun bindIgnoredFragment(): IgnoredFragment


    /**
     * WordSearchFragment is injected through its own subcomponent with WordSearchModule.
     */
    @ContributesAndroidInjector(modules = [WordSearchModule::class])
    @FragmentScope
    abstract fun bindWordSearchFragment(): WordSearchFragment


    /**
     * NoConnectionFragment is injected through its own subcomponent with NoConnectionModule.
     */
    @ContributesAndroidInjector(modules = [NoConnectionModule::class])
    @FragmentScope
    abstract fun bindNoConnectionFragment(): NoConnectionFragment


    /**
     * The method name differs from the fragment class, but only the return type matters as the
     * injector key.
     */
    @ContributesAndroidInjector(modules = [SeleccionarDestaqueWebviewFragmentModule::class])
    @FragmentScope
    abstract fun bindPublicarWebviewFragment(): SeleccionarDestaqueWebviewFragment


    /**
     * Main favourites screen, registered separately from its active and pending tabs above.
     */
    @ContributesAndroidInjector(modules = [TablerosFavoritosModule::class])
    @FragmentScope
    abstract fun bindTablerosFavoritosFragment(): TablerosFavoritosFragment


    /**
     * WebViewNewsFragment is injected through its own subcomponent with WebViewNewsModule.
     */
    @ContributesAndroidInjector(modules = [WebViewNewsModule::class])
    @FragmentScope
    abstract fun bindWebViewNewsFragment(): WebViewNewsFragment


}
