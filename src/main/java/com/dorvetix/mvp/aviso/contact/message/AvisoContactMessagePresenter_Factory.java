/*
 * Dagger factory that builds `AvisoContactMessagePresenter` from eleven providers, one for each
 * constructor parameter. `create` wraps a set of providers in a factory. Each `get` call pulls one
 * value from every provider and passes them to `newInstance`, which calls the presenter's
 * constructor. The parameter order here must stay identical to the presenter's constructor,
 * because the providers are matched by position, not by name. A new presenter is returned on every
 * `get`, and any caching depends on the providers passed in.
 */
package com.dorvetix.mvp.aviso.contact.message;

import android.content.SharedPreferences;

import com.dorvetix.AppSettings;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.repository.AvisoRepository;
import com.dorvetix.repository.ConversacionesRepository;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.tools.FieldValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's `Factory`, so the dependency graph can ask this object for a presenter
 * whenever one is needed.
 */
public final class AvisoContactMessagePresenter_Factory
        implements Factory<AvisoContactMessagePresenter> {

    /**
     * The providers are kept unresolved and are asked for values only inside `get`, not when the
     * factory is built.
     */
    private final Provider<AvisoContactMessageContract.View> viewProvider;
    private final Provider<AvisoContactMessageContract.Navigator> navigatorProvider;
    private final Provider<FieldValidator> fieldValidatorProvider;
    private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;
    private final Provider<AvisoRepository> avisoRepositoryProvider;
    private final Provider<UsuarioRepository> usuarioRepositoryProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<GTMManager> gtmManagerProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Only stores the providers; nothing is created until `get` runs.
     */
    public AvisoContactMessagePresenter_Factory(
            Provider<AvisoContactMessageContract.View> viewProvider,
            Provider<AvisoContactMessageContract.Navigator> navigatorProvider,
            Provider<FieldValidator> fieldValidatorProvider,
            Provider<ConversacionesRepository> conversacionesRepositoryProvider,
            Provider<AvisoRepository> avisoRepositoryProvider,
            Provider<UsuarioRepository> usuarioRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<AuthManager> authManagerProvider,
            Provider<AppSettings> appSettingsProvider,
            Provider<GTMManager> gtmManagerProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.viewProvider = viewProvider;
        this.navigatorProvider = navigatorProvider;
        this.fieldValidatorProvider = fieldValidatorProvider;
        this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
        this.avisoRepositoryProvider = avisoRepositoryProvider;
        this.usuarioRepositoryProvider = usuarioRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.authManagerProvider = authManagerProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.gtmManagerProvider = gtmManagerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Resolves all eleven providers in constructor order on each call, so each presenter receives
     * whatever those providers hand out at that moment.
     */
    @Override
    public AvisoContactMessagePresenter get() {
        return newInstance(
                viewProvider.get(),
                navigatorProvider.get(),
                fieldValidatorProvider.get(),
                conversacionesRepositoryProvider.get(),
                avisoRepositoryProvider.get(),
                usuarioRepositoryProvider.get(),
                loginRepositoryProvider.get(),
                authManagerProvider.get(),
                appSettingsProvider.get(),
                gtmManagerProvider.get(),
                sharedPreferencesProvider.get());
    }

    /**
     * Static entry point that returns a new factory around the given providers. It performs no
     * work beyond calling the constructor.
     */
    public static AvisoContactMessagePresenter_Factory create(
            Provider<AvisoContactMessageContract.View> viewProvider,
            Provider<AvisoContactMessageContract.Navigator> navigatorProvider,
            Provider<FieldValidator> fieldValidatorProvider,
            Provider<ConversacionesRepository> conversacionesRepositoryProvider,
            Provider<AvisoRepository> avisoRepositoryProvider,
            Provider<UsuarioRepository> usuarioRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<AuthManager> authManagerProvider,
            Provider<AppSettings> appSettingsProvider,
            Provider<GTMManager> gtmManagerProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AvisoContactMessagePresenter_Factory(
                viewProvider,
                navigatorProvider,
                fieldValidatorProvider,
                conversacionesRepositoryProvider,
                avisoRepositoryProvider,
                usuarioRepositoryProvider,
                loginRepositoryProvider,
                authManagerProvider,
                appSettingsProvider,
                gtmManagerProvider,
                sharedPreferencesProvider);
    }

    /**
     * Builds a presenter directly from ready values. `get` uses it after resolving the providers,
     * and it can also be called with hand-made dependencies.
     */
    public static AvisoContactMessagePresenter newInstance(
            AvisoContactMessageContract.View view,
            AvisoContactMessageContract.Navigator navigator,
            FieldValidator fieldValidator,
            ConversacionesRepository conversacionesRepository,
            AvisoRepository avisoRepository,
            UsuarioRepository usuarioRepository,
            LoginRepository loginRepository,
            AuthManager authManager,
            AppSettings appSettings,
            GTMManager gtmManager,
            SharedPreferences sharedPreferences) {
        // The arguments follow the presenter constructor's declared order. Swapping two values of
        // the same type here would compile but wire them incorrectly.
        return new AvisoContactMessagePresenter(
                view, navigator, fieldValidator,
                conversacionesRepository,
                avisoRepository,
                usuarioRepository,
                loginRepository,
                authManager,
                appSettings,
                gtmManager,
                sharedPreferences);
    }
}
