/*
 * Builds the home activity's part of the dagger.android graph. Each @ContributesAndroidInjector
 * method declares a fragment-scoped subcomponent for one fragment type, with that fragment's own
 * module, so the fragment is injected using the activity's bindings plus its own. The remaining
 * methods bind the presenters, navigator and view contract to their implementations and build a
 * DynamicLinkRouter from the launch intent. All of these are @ActivityScope, so each activity
 * component keeps one instance of each and shares it with every fragment subcomponent under it.
 */
package com.dorvetix.mvp.home;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.home.busquedaporcodigo.CodeSearchFragment;
import com.dorvetix.mvp.home.busquedaporcodigo.CodeSearchModule;
import com.dorvetix.mvp.home.busquedaporinmobiliaria.AnnouncerSearchFragment;
import com.dorvetix.mvp.home.busquedaporinmobiliaria.AnnouncerSearchModule;
import com.dorvetix.mvp.home.busquedaporlista.ClassicSearchFragment;
import com.dorvetix.mvp.home.busquedaporlista.ClassicSearchModule;
import com.dorvetix.mvp.home.contactenos.ContactoGeneralFragment;
import com.dorvetix.mvp.home.contactenos.ContactoGeneralFragmentModule;
import com.dorvetix.mvp.home.countries.home.CountriesHomeFragment;
import com.dorvetix.mvp.home.countries.home.CountriesHomeModule;
import com.dorvetix.mvp.home.countries.webview.CountriesWebviewFragment;
import com.dorvetix.mvp.home.countries.webview.CountriesWebviewFragmentModule;
import com.dorvetix.mvp.home.creditos.CreditosFragment;
import com.dorvetix.mvp.home.creditos.CreditosFragmentModule;
import com.dorvetix.mvp.home.emprendimientos.EmprendimientoSearchFragment;
import com.dorvetix.mvp.home.emprendimientos.EmprendimientoSearchModule;
import com.dorvetix.mvp.home.garantias.GarantiasWebViewFragment;
import com.dorvetix.mvp.home.garantias.GarantiasWebViewFragmentModule;
import com.dorvetix.mvp.home.inicio.SearchElectionFragment;
import com.dorvetix.mvp.home.inicio.SearchElectionModule;
import com.dorvetix.mvp.home.juegos.WordSearchFragment;
import com.dorvetix.mvp.home.juegos.WordSearchModule;
import com.dorvetix.mvp.home.misalertas.SavedSearchFragment;
import com.dorvetix.mvp.home.misalertas.SavedSearchModule;
import com.dorvetix.mvp.home.misdatos.AccountFragment;
import com.dorvetix.mvp.home.misdatos.AccountModule;
import com.dorvetix.mvp.home.misdatosanunciante.inicio.crear.CrearAnuncianteFragment;
import com.dorvetix.mvp.home.misdatosanunciante.inicio.crear.CrearAnuncianteFragmentModule;
import com.dorvetix.mvp.home.misdatosanunciante.inicio.editar.EditarAnuncianteFragment;
import com.dorvetix.mvp.home.misdatosanunciante.inicio.editar.EditarAnuncianteFragmentModule;
import com.dorvetix.mvp.home.misdescartados.IgnoredFragment;
import com.dorvetix.mvp.home.misdescartados.IgnoredModule;
import com.dorvetix.mvp.home.misfavoritos.active.TablerosFavoritosActivosFragment;
import com.dorvetix.mvp.home.misfavoritos.active.TablerosFavoritosActivosModule;
import com.dorvetix.mvp.home.misfavoritos.main.TablerosFavoritosFragment;
import com.dorvetix.mvp.home.misfavoritos.main.TablerosFavoritosModule;
import com.dorvetix.mvp.home.misfavoritos.pending.TablerosFavoritosPendingFragment;
import com.dorvetix.mvp.home.misfavoritos.pending.TablerosFavoritosPendingModule;
import com.dorvetix.mvp.home.mismensajes.ChatListFragment;
import com.dorvetix.mvp.home.mismensajes.ChatListModule;
import com.dorvetix.mvp.home.mispropiedades.container.ContainerMisPropiedadesFragment;
import com.dorvetix.mvp.home.mispropiedades.container.ContainerMisPropiedadesModule;
import com.dorvetix.mvp.home.mispropiedades.listings.MisPropiedadesFragment;
import com.dorvetix.mvp.home.mispropiedades.listings.MisPropiedadesModule;
import com.dorvetix.mvp.home.noconnection.NoConnectionFragment;
import com.dorvetix.mvp.home.noconnection.NoConnectionModule;
import com.dorvetix.mvp.home.noticias.WebViewNewsFragment;
import com.dorvetix.mvp.home.noticias.WebViewNewsModule;
import com.dorvetix.mvp.home.publicar.seleccion.SeleccionarDestaqueWebviewFragment;
import com.dorvetix.mvp.home.publicar.seleccion.SeleccionarDestaqueWebviewFragmentModule;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragmentModule;
import com.dorvetix.tools.dynamicLinks.DynamicLinkRouter;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class HomeModule {

    /**
     * The method is never called; Dagger reads only its return type, its module list and its scope
     * annotation. The matching HomeModule_BindAccountFragment module declares the resulting
     * subcomponent and its map entry, keyed by AccountFragment.class.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = AccountModule.class)
    abstract AccountFragment bindAccountFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = EmprendimientoSearchModule.class)
    abstract EmprendimientoSearchFragment bindEmprendimientoSearchFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = AnnouncerSearchModule.class)
    abstract AnnouncerSearchFragment bindAnnouncerSearchFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = CountriesHomeModule.class)
    abstract CountriesHomeFragment bindCountriesHomeFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = ClassicSearchModule.class)
    abstract ClassicSearchFragment bindClassicSearchFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = CreditosFragmentModule.class)
    abstract CreditosFragment bindCreditosFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = NoConnectionModule.class)
    abstract NoConnectionFragment bindNoConnectionFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = ContactoGeneralFragmentModule.class)
    abstract ContactoGeneralFragment bindContactoGeneralFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = WordSearchModule.class)
    abstract WordSearchFragment bindWordSearchFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = IgnoredModule.class)
    abstract IgnoredFragment bindIgnoredFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = ChatListModule.class)
    abstract ChatListFragment bindChatListFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = SearchElectionModule.class)
    abstract SearchElectionFragment bindSearchElectionFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = SavedSearchModule.class)
    abstract SavedSearchFragment bindSavedSearchFragment();

    /**
     * Any dependencies of SearchResultsFragmentModule that it does not provide itself are looked
     * up in this activity graph, which includes the SearchResultsContract.ParentNavigator binding
     * at the end of this module.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = SearchResultsFragmentModule.class)
    abstract SearchResultsFragment bindSearchResultsFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = GarantiasWebViewFragmentModule.class)
    abstract GarantiasWebViewFragment bindGarantiasWebViewFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = WebViewNewsModule.class)
    abstract WebViewNewsFragment bindWebViewNewsFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = CountriesWebviewFragmentModule.class)
    abstract CountriesWebviewFragment bindCountriesWebviewFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = CodeSearchModule.class)
    abstract CodeSearchFragment bindCodeSearchFragment();

    /**
     * The three favorites fragments each get their own subcomponent, so scoped objects from one
     * favorites module are not shared with the other two fragments.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = TablerosFavoritosActivosModule.class)
    abstract TablerosFavoritosActivosFragment bindTablerosFavoritosActivosFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = TablerosFavoritosModule.class)
    abstract TablerosFavoritosFragment bindTablerosFavoritosFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = TablerosFavoritosPendingModule.class)
    abstract TablerosFavoritosPendingFragment bindTablerosFavoritosPendingFragment();

    /**
     * Dagger ignores the method name here; the return type SeleccionarDestaqueWebviewFragment
     * becomes the class key, so renaming the method changes nothing at runtime.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = SeleccionarDestaqueWebviewFragmentModule.class)
    abstract SeleccionarDestaqueWebviewFragment bindPublicarWebviewFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = MisPropiedadesModule.class)
    abstract MisPropiedadesFragment bindMisPropiedadesFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = ContainerMisPropiedadesModule.class)
    abstract ContainerMisPropiedadesFragment bindContainerMisPropiedadesFragmentFragment();

    /**
     * Creating and editing get separate subcomponents with separate modules, and sibling
     * subcomponents cannot see each other's bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = CrearAnuncianteFragmentModule.class)
    abstract CrearAnuncianteFragment bindCrearAnuncianteFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = EditarAnuncianteFragmentModule.class)
    abstract EditarAnuncianteFragment bindEditarAnuncianteFragment();

    @Provides @ActivityScope
    public static DynamicLinkRouter providesDynamicLinkRouter(HomeActivity activity){
        return new DynamicLinkRouter(activity.getIntent());
    }

    @ActivityScope
    @Binds
    abstract HomeViewActivity providesHomeViewActitivty(HomeActivity activity);

    @ActivityScope
    @Binds
    abstract HomeContract.DrawerPresenter providesDrawerPresenter(DrawerPresenterImpl presenter);

    /**
     * Any class in this graph that asks for HomeContract.View receives the same HomeActivity
     * object.
     */
    @ActivityScope
    @Binds
    abstract HomeContract.View providesHomeViewContract(HomeActivity activity);

    /**
     * This scoped instance is the one HomeActivity_MembersInjector writes into
     * HomeActivity.presenter, and fragments that ask for HomeContract.Presenter in this graph
     * receive the same object.
     */
    @ActivityScope
    @Binds
    abstract HomeContract.Presenter providesHomePresenter(HomePresenter presenter);

    /**
     * HomeNavigator needs its own Dagger-visible constructor. The scope keeps a single navigator,
     * which the next binding also exposes.
     */
    @ActivityScope
    @Binds
    abstract HomeContract.Navigator providesHomeNavigator(HomeNavigator navigator);

    /**
     * Binding one interface to another is allowed because Navigator extends ParentNavigator; since
     * the Navigator binding is scoped, both keys yield the same HomeNavigator.
     */
    @ActivityScope
    @Binds
    abstract SearchResultsContract.ParentNavigator bindsParentNavigator(HomeContract.Navigator navigator);
}
