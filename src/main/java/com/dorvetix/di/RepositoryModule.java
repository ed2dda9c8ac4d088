/*
 * Supplies the data repositories to the Dagger graph as singletons. A single
 * RepositoryConfiguration is built from the application and a main-looper Handler, and every other
 * provider takes it as a parameter. As a result, Dagger creates the configuration before any
 * repository, and all repositories receive that one shared instance. Most repositories are built
 * with a constructor, several come from a static sharedRepository factory, and the two Room-backed
 * ones also take a DAO that must be bound elsewhere in the graph. Dagger matches providers by
 * return type, so method names never affect which injection sites get which object.
 */
package com.dorvetix.di;

import android.os.Handler;
import android.os.Looper;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionDAO;
import com.dorvetix.core.database.daos.usuario.UsuarioDAO;
import com.dorvetix.core.repository.AnnouncerBySeoRepository;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.ContactoGeneralRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.ConvertApiSearchRepository;
import com.dorvetix.core.repository.CreditosStatusRepository;
import com.dorvetix.core.repository.EmailRegistrationRequestRepository;
import com.dorvetix.core.repository.EmprendimientoSimilarRepository;
import com.dorvetix.core.repository.FCMRepository;
import com.dorvetix.core.repository.GeocodeRepository;
import com.dorvetix.core.repository.IgnoredRepository;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.LogoutRepository;
import com.dorvetix.core.repository.MisDatosAnunciantesRepository;
import com.dorvetix.core.repository.PasswordRecoveryInsertRepository;
import com.dorvetix.core.repository.PasswordRecoveryRequestRepository;
import com.dorvetix.core.repository.PlacesAutocompleteRepository;
import com.dorvetix.core.repository.PrefEmprendimientoHomeSearchRepository;
import com.dorvetix.core.repository.PrefHomeSearchRepository;
import com.dorvetix.core.repository.PrefRatingRepository;
import com.dorvetix.core.repository.SearchAnnouncerRepository;
import com.dorvetix.core.repository.SearchAreaRepository;
import com.dorvetix.core.repository.SearchAvisoRepository;
import com.dorvetix.core.repository.SearchCodeRepository;
import com.dorvetix.core.repository.SearchModelRepository;
import com.dorvetix.core.repository.SegmentosRepository;
import com.dorvetix.core.repository.SimilarAvisoRepository;
import com.dorvetix.core.repository.SistemaRepository;
import com.dorvetix.core.repository.StatusRepository;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.TrackerRepository;
import com.dorvetix.core.repository.UnidadSimilarRepository;
import com.dorvetix.core.repository.UserPicUrlRepository;
import com.dorvetix.core.repository.UserSessionRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.UsuarioVerifyRepository;
import com.dorvetix.core.repository.VisitasRepository;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.publicacion.SearchAvisoPublicacionRepository;
import com.dorvetix.core.repositoryroom.urbanizacion.UrbanizacionRepository;
import com.dorvetix.core.repositoryroom.usuario.UsuarioRoomRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Clase de Dagger encargada de proveer los repositorios.
 *
 * NOTAS:
 *  - Todos los metodos deben llevar la etiqueta @Provides y el objeto al que se corresponden.
 *  - @Singleton especifica que todas las clases que usen esto apuntaran al mismo objeto.
 *  - Si la clase require de informacion externa para crear el objeto a proveer debe incluirse
 *    dicha informacion en la cabecera del metodo que provee dicho objeto.
 *
 */
@Module
public class RepositoryModule {

    /**
     * The provider methods are instance methods, so Dagger must be able to instantiate this
     * module. Package-private access lets it do so from within this package.
     */
    RepositoryModule() { }

    /**
     * Every other provider in this module depends on this binding. Because it is a Singleton, this
     * method runs at most once per component, so the Handler and the configuration are each
     * created once and reused.
     */
    @Provides @Singleton
    RepositoryConfiguration providesRepositoryConfiguration(DorvetixApplication application) {
        // The Handler is tied to the main thread's Looper. Anything posted through it runs on the
        // main thread, whichever thread first requests the configuration.
        return AppSettings.repositoryConfiguration(new Handler(Looper.getMainLooper()), application);
    }

    /**
     * This provider calls the static sharedRepository factory instead of a constructor. Singleton
     * still caches whatever the factory returns, so the factory is called at most once per
     * component.
     */
    @Provides @Singleton
    UsuarioRepository providesUsuarioRepository(RepositoryConfiguration repoConfig) {
        return UsuarioRepository.sharedRepository(repoConfig);
    }

    /**
     * Constructor-based providers like this one create the repository the first time it is
     * requested. After that, every injection of PrefHomeSearchRepository in the component receives
     * that same object.
     */
    @Provides @Singleton
    PrefHomeSearchRepository providesPrefHomeSearchRepository(RepositoryConfiguration repoConfig) {
        return new PrefHomeSearchRepository(repoConfig);
    }

    /**
     * This also comes from sharedRepository. As with UsuarioRepository, the component keeps the
     * first result and reuses it.
     */
    @Provides @Singleton
    LoginRepository providesLoginRepository(RepositoryConfiguration repoConfig) {
        return LoginRepository.sharedRepository(repoConfig);
    }

    /**
     * This is obtained from the static factory and then cached by Singleton. Later requests for
     * TableroFavoritoRepository never call the factory again within this component.
     */
    @Provides @Singleton
    TableroFavoritoRepository providesTableroFavoritoRepository(RepositoryConfiguration repoConfig) {
        return TableroFavoritoRepository.sharedRepository(repoConfig);
    }

    @Provides @Singleton
    UserPicUrlRepository providesUserPicUrlRepository(RepositoryConfiguration repoConfig) {
        return new UserPicUrlRepository(repoConfig);
    }

    /**
     * Consumers ask only for ConversacionesRepository. The provider method's name is never
     * referenced at injection sites.
     */
    @Provides @Singleton
    ConversacionesRepository providesConversacionesRepositoryy(RepositoryConfiguration repoConfig) {
        return new ConversacionesRepository(repoConfig);
    }

    @Provides @Singleton
    IgnoredRepository providesIgnoredRepository(RepositoryConfiguration repoConfig) {
        return new IgnoredRepository(repoConfig);
    }

    @Provides @Singleton
    SearchModelRepository providesSearchModelRepository(RepositoryConfiguration repoConfig) {
        return new SearchModelRepository(repoConfig);
    }

    /**
     * This is another sharedRepository-based provider, cached per component like the other
     * factory-built repositories.
     */
    @Provides @Singleton
    LogoutRepository providesLogoutRepository(RepositoryConfiguration repoConfig) {
        return LogoutRepository.sharedRepository(repoConfig);
    }

    @Provides @Singleton
    SearchAvisoRepository providesSearchAvisoRepository(RepositoryConfiguration repoConfig) {
        return new SearchAvisoRepository(repoConfig);
    }

    @Provides @Singleton
    SearchCodeRepository providesSearchCodeRepository(RepositoryConfiguration repoConfig) {
        return new SearchCodeRepository(repoConfig);
    }

    @Provides @Singleton
    SearchAnnouncerRepository providesSearchAnnouncerRepository(RepositoryConfiguration repoConfig) {
        return new SearchAnnouncerRepository(repoConfig);
    }

    @Provides @Singleton
    PrefRatingRepository providesPrefRatingRepository(RepositoryConfiguration repoConfig) {
        return new PrefRatingRepository(repoConfig);
    }

    @Provides @Singleton
    PlacesAutocompleteRepository providesPlacesAutocompleteRepository(RepositoryConfiguration repoConfig) {
        return new PlacesAutocompleteRepository(repoConfig);
    }

    /**
     * AvisoRepository, SearchAvisoRepository and SimilarAvisoRepository are separate types. Each
     * gets its own singleton instance, and none of them is substituted for another.
     */
    @Provides @Singleton
    AvisoRepository providesAvisoRepository(RepositoryConfiguration repoConfig) {
        return new AvisoRepository(repoConfig);
    }

    @Provides @Singleton
    AnnouncerRepository providesAnnouncerRepository(RepositoryConfiguration repoConfig) {
        return new AnnouncerRepository(repoConfig);
    }

    /**
     * This type is distinct from AnnouncerRepository above, so injecting one never yields the
     * other, even though both are built from the same configuration.
     */
    @Provides @Singleton
    AnnouncerBySeoRepository providesAnnouncerBySeoRepository(RepositoryConfiguration repoConfig) {
        return new AnnouncerBySeoRepository(repoConfig);
    }

    @Provides @Singleton
    AvailableFilterRepository providesAvailableFilterRepository(RepositoryConfiguration repoConfig) {
        return new AvailableFilterRepository(repoConfig);
    }

    @Provides @Singleton
    UsuarioVerifyRepository providesUsuarioVerifyRepository(RepositoryConfiguration repoConfig) {
        return new UsuarioVerifyRepository(repoConfig);
    }

    /**
     * The insert and request password-recovery repositories are separate bindings with separate
     * instances. Both share the one RepositoryConfiguration.
     */
    @Provides @Singleton
    PasswordRecoveryInsertRepository providesPasswordRecoveryInsertRepository(RepositoryConfiguration repoConfig) {
        return new PasswordRecoveryInsertRepository(repoConfig);
    }

    @Provides @Singleton
    PasswordRecoveryRequestRepository providesPasswordRecoveryRequestRepository(RepositoryConfiguration repoConfig) {
        return new PasswordRecoveryRequestRepository(repoConfig);
    }

    /**
     * This is built through sharedRepository. Singleton means the factory runs at most once per
     * component.
     */
    @Provides @Singleton
    TrackerRepository providesTrackerRepository(RepositoryConfiguration repoConfig) {
        return TrackerRepository.sharedRepository(repoConfig);
    }

    @Provides @Singleton
    ConvertApiSearchRepository providesConvertApiSearchRepository(RepositoryConfiguration repoConfig) {
        return new ConvertApiSearchRepository(repoConfig);
    }

    @Provides @Singleton
    SistemaRepository providesSistemaRepository(RepositoryConfiguration repoConfig) {
        return new SistemaRepository(repoConfig);
    }

    @Provides @Singleton
    StatusRepository providesStatusRepository(RepositoryConfiguration repoConfig) {
        return new StatusRepository(repoConfig);
    }

    @Provides @Singleton
    ContactoGeneralRepository providesContactoGeneralRepository(RepositoryConfiguration repoConfig) {
        return new ContactoGeneralRepository(repoConfig);
    }

    /**
     * This is also built through sharedRepository, and its first result is reused for every later
     * injection within the component.
     */
    @Provides @Singleton
    UserSessionRepository providesUserSessionRepository(RepositoryConfiguration repoConfig) {
        return UserSessionRepository.sharedRepository(repoConfig);
    }

    @Provides @Singleton
    EmailRegistrationRequestRepository providesEmailRegistrationRequestRepository(RepositoryConfiguration repoConfig) {
        return new EmailRegistrationRequestRepository(repoConfig);
    }

    @Provides @Singleton
    PrefEmprendimientoHomeSearchRepository providesPrefEmprendimientoHomeSearchRepository(RepositoryConfiguration repoConfig) {
        return new PrefEmprendimientoHomeSearchRepository(repoConfig);
    }

    /**
     * SearchAvisoPublicacionRepository is imported from the publicacion sub-package. Its binding
     * is still keyed only by this type, so it does not collide with SearchAvisoRepository.
     */
    @Provides @Singleton
    SearchAvisoPublicacionRepository providesSearchAvisoPublicacionRepository(RepositoryConfiguration repoConfig) {
        return new SearchAvisoPublicacionRepository(repoConfig);
    }

    /**
     * This is bound by its return type, MisDatosAnunciantesRepository. The method's name plays no
     * part in which injection sites receive it.
     */
    @Provides @Singleton
    MisDatosAnunciantesRepository providesUbicacionesAnunciantesRepository(RepositoryConfiguration repoConfig) {
        return new MisDatosAnunciantesRepository(repoConfig);
    }

    @Provides @Singleton
    EmprendimientoSimilarRepository providesEmprendimientoSimilarRepository(RepositoryConfiguration repoConfig) {
        return new EmprendimientoSimilarRepository(repoConfig);
    }

    @Provides @Singleton
    UnidadSimilarRepository providesUnidadSimilarRepository(RepositoryConfiguration repoConfig) {
        return new UnidadSimilarRepository(repoConfig);
    }

    /**
     * This binding is separate from EmprendimientoSimilarRepository and UnidadSimilarRepository.
     * Each of the three types resolves to its own singleton.
     */
    @Provides @Singleton
    SimilarAvisoRepository providesSimilarRepository(RepositoryConfiguration repoConfig) {
        return new SimilarAvisoRepository(repoConfig);
    }

    @Provides @Singleton
    SegmentosRepository providesSegmentosRepository(RepositoryConfiguration repoConfig) {
        return new SegmentosRepository(repoConfig);
    }

    /**
     * This one comes from the static sharedRepository factory rather than a constructor. It is
     * still created at most once per component.
     */
    @Provides @Singleton
    VisitasRepository providesVisitaRepository(RepositoryConfiguration repoConfig) {
        return VisitasRepository.sharedRepository(repoConfig);
    }

    @Provides @Singleton
    CreditosStatusRepository providesCreditosStatusRepository(RepositoryConfiguration repoConfig) {
        return new CreditosStatusRepository(repoConfig);
    }

    @Provides @Singleton
    SearchAreaRepository providesSearchAreaRepository(RepositoryConfiguration repoConfig) {
        return new SearchAreaRepository(repoConfig);
    }

    /**
     * Like the other constructor-based providers, this runs only on the first request for
     * FCMRepository in the component.
     */
    @Provides @Singleton
    FCMRepository providesFCMRepository(RepositoryConfiguration repoConfig) {
        return new FCMRepository(repoConfig);
    }

    /**
     * GeocodeRepository depends only on the shared configuration, so Dagger builds that
     * configuration first if it does not yet exist.
     */
    @Provides @Singleton
    GeocodeRepository providesGeocodeRepository(RepositoryConfiguration repoConfig) {
        return new GeocodeRepository(repoConfig);
    }

    /**
     * This needs an UrbanizacionDAO from another module in the graph, and the component fails to
     * compile if no binding for it exists. The DAO is passed ahead of the configuration, matching
     * the constructor's parameter order.
     */
    @Provides @Singleton
    UrbanizacionRepository providesUrbanizacionRepository(UrbanizacionDAO dao,
                                                          RepositoryConfiguration repoConfig) {
        return new UrbanizacionRepository(dao, repoConfig);
    }

    /**
     * As with UrbanizacionRepository, a UsuarioDAO binding must exist elsewhere in the graph. The
     * Room repository is then created once per component and shares the common configuration.
     */
    @Provides @Singleton
    UsuarioRoomRepository providesUsuarioRoomRepository(UsuarioDAO dao,
                                                        RepositoryConfiguration repoConfig) {
        return new UsuarioRoomRepository(dao, repoConfig);
    }
}
