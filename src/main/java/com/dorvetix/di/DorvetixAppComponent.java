/*
 * Declares the application-wide Dagger graph, whose generated implementation fills @Inject members
 * of objects that Dagger does not construct itself. The listed modules supply the bindings, and
 * the nested builder adds the running DorvetixApplication as the graph's root instance. Each
 * inject method is an entry point that callers invoke with an already created object. Bindings
 * scoped @Singleton are created once per built component, so they are shared only among objects
 * injected by that same instance.
 */
package com.dorvetix.di;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.contactflow.ContactFlowOrchestrator;
import com.dorvetix.core.datamanager.FcmManager;
import com.dorvetix.core.model.filterprovider.NewConstructionAvailableFilterProvider;
import com.dorvetix.core.notifications.entity.FCMEntity;
import com.dorvetix.core.notifications.entity.mensajes.FCMEntityMensaje;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.SearchAreaRepository;
import com.dorvetix.core.repository.SearchAvisoRepository;
import com.dorvetix.core.repository.SearchModelRepository;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.tools.ContactFlowHelper;
import com.dorvetix.di.dbmodules.AnnouncerDBModule;
import com.dorvetix.di.dbmodules.FiltersDBModule;
import com.dorvetix.di.dbmodules.RemoteConfigDBModule;
import com.dorvetix.di.dbmodules.TasacionDBModule;
import com.dorvetix.di.dbmodules.UrbanizacionDBModule;
import com.dorvetix.di.dbmodules.UsuarioDBModule;
import com.dorvetix.front.auxviews.common.searchmodeldialogs.SearchFilterWrapper;
import com.dorvetix.front.screens.aviso.contact.done.AvisoContactDoneBottomSheet;
import com.dorvetix.front.screens.aviso.contact.message.AvisoContactMessageBottomSheet;
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailMapViewActivity;
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper;
import com.dorvetix.front.screens.creargrupofavoritos.CreateGroupModule;
import com.dorvetix.front.screens.deeplink.splash.DeepLinkSplashActivity;
import com.dorvetix.front.screens.home.countries.home.UrbanizacionAutoCompleteActivity;
import com.dorvetix.front.screens.locationautocomplete.LocationSearchFilterLayout;
import com.dorvetix.front.screens.home.menuitems.HomeNavigationItem;
import com.dorvetix.front.screens.messages.di.MessagesComposeModule;
import com.dorvetix.front.screens.template.example.di.ExampleModule;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabPresenter;
import com.dorvetix.mvp.searchresults.tabs.listing.base.SRBaseCardsPresenter;
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsPresenter;
import com.dorvetix.mvp.searchresults.tabs.map.base.SRBaseMapPresenter;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Dagger checks at compile time that each requested dependency has exactly one binding across
 * these modules, so a duplicate or missing binding fails the build. AndroidSupportInjectionModule
 * supplies the dagger.android injector maps for support-library fragments.
 */
@Component(modules = {BuildersModule.class, ServicesBuildersModule.class, AndroidSupportInjectionModule.class, AppModule.class,
        RepositoryModule.class, UrbanizacionDBModule.class, FiltersDBModule.class, AnnouncerDBModule.class,
        UsuarioDBModule.class, RemoteConfigDBModule.class, TasacionDBModule.class, CreateGroupModule.class, ExampleModule.class,
        MessagesComposeModule.class})
@Singleton
public interface DorvetixAppComponent extends AndroidInjector<DorvetixApplication> {


    // Redeclares the AndroidInjector method so the application object itself receives its @Inject
    // fields.
    @Override
    void inject(DorvetixApplication app);

    // Members injection follows the declared parameter type. Passing a subclass instance fills
    // only fields declared on that type and its superclasses, so a subclass with its own @Inject
    // fields needs a method of its own.
    void inject(ContactFlowOrchestrator orchestrator);

    void inject(FcmManager fcmManager);

    void inject(NewConstructionAvailableFilterProvider fcmEntity);

    void inject(FCMEntity fcmEntity);

    void inject(FCMEntityMensaje fcmEntity);

    void inject(AvisoRepository repository);

    void inject(SearchAreaRepository repository);

    void inject(SearchAvisoRepository repository);

    void inject(SearchModelRepository repository);

    void inject(TableroFavoritoRepository repository);

    void inject(SearchFilterWrapper wrapper);

    void inject(AvisoContactDoneBottomSheet fragment);

    void inject(AvisoContactMessageBottomSheet fragment);

    void inject(AvisoDetailMapViewActivity activity);

    void inject(NotValidatedPopupHelper helper);

    // The older helper under mvp.base, which shares its simple name with the one above.
    void inject(com.dorvetix.mvp.base.NotValidatedPopupHelper helper);

    void inject(ContactFlowHelper helper);

    void inject(DeepLinkSplashActivity activity);

    void inject(UrbanizacionAutoCompleteActivity activity);

    void inject(LocationSearchFilterLayout layout);

    void inject (HomeNavigationItem item);

    void inject(SearchResultsBaseTabPresenter presenter);

    void inject(SRBaseCardsPresenter presenter);

    void inject(SRUrbanizacionCardsPresenter presenter);

    void inject(SRBaseMapPresenter presenter);

    // Dagger generates this builder. Call application() before build(), because the generated
    // build() throws IllegalStateException when a @BindsInstance value is unset.
    @Component.Builder
    interface Builder {

        /**
         * Lets any module binding request DorvetixApplication as a dependency. A null argument is
         * rejected because the parameter is not marked nullable.
         */
        @BindsInstance
        Builder application(DorvetixApplication application);

        DorvetixAppComponent build();
    }
}
