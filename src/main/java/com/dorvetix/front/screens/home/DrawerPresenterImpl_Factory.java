/*
 * Creates DrawerPresenterImpl objects for the home drawer from nine providers: the view, the
 * navigator, the user, user-picture URL, conversation and logout repositories, the auth and FCM
 * managers, and a GTMHomeNavigation analytics object. create() only stores the providers. get()
 * resolves all nine in one fixed order and hands the values to newInstance, which passes them
 * positionally to the DrawerPresenterImpl constructor. No instance is kept, so each get() produces
 * a fresh presenter, while any sharing of the dependencies depends on how the providers are
 * scoped.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.core.analyitics.GTMHomeNavigation;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.datamanager.FcmManager;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.LogoutRepository;
import com.dorvetix.core.repository.UserPicUrlRepository;
import com.dorvetix.core.repository.UsuarioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerPresenterImpl_Factory implements Factory<DrawerPresenterImpl> {
    /**
     * Every field holds a provider rather than a value, so no dependency is created until get() is
     * called.
     */
    private final Provider<HomeContract.View> viewProvider;

    private final Provider<HomeContract.Navigator> navigatorProvider;

    private final Provider<UsuarioRepository> usuarioRepositoryProvider;

    private final Provider<UserPicUrlRepository> userPicUrlRepositoryProvider;

    private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

    private final Provider<AuthManager> authManagerProvider;

    private final Provider<LogoutRepository> logoutRepositoryProvider;

    private final Provider<FcmManager> fcmManagerProvider;

    private final Provider<GTMHomeNavigation> gtmHomeNavigationProvider;

    /**
     * Stores the nine providers as they are; nothing is checked here, so a null provider only
     * surfaces as an exception when get() calls it.
     */
    public DrawerPresenterImpl_Factory(
            Provider<HomeContract.View> viewProvider,
            Provider<HomeContract.Navigator> navigatorProvider,
            Provider<UsuarioRepository> usuarioRepositoryProvider,
            Provider<UserPicUrlRepository> userPicUrlRepositoryProvider,
            Provider<ConversacionesRepository> conversacionesRepositoryProvider,
            Provider<AuthManager> authManagerProvider,
            Provider<LogoutRepository> logoutRepositoryProvider,
            Provider<FcmManager> fcmManagerProvider,
            Provider<GTMHomeNavigation> gtmHomeNavigationProvider) {
        this.viewProvider = viewProvider;
        this.navigatorProvider = navigatorProvider;
        this.usuarioRepositoryProvider = usuarioRepositoryProvider;
        this.userPicUrlRepositoryProvider = userPicUrlRepositoryProvider;
        this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
        this.authManagerProvider = authManagerProvider;
        this.logoutRepositoryProvider = logoutRepositoryProvider;
        this.fcmManagerProvider = fcmManagerProvider;
        this.gtmHomeNavigationProvider = gtmHomeNavigationProvider;
    }

    /**
     * Each call asks every provider once, view first and gtmHomeNavigation last; for example,
     * calling get() twice makes two presenters and asks each provider twice.
     */
    @Override
    public DrawerPresenterImpl get() {
        return newInstance(
                viewProvider.get(),
                navigatorProvider.get(),
                usuarioRepositoryProvider.get(),
                userPicUrlRepositoryProvider.get(),
                conversacionesRepositoryProvider.get(),
                authManagerProvider.get(),
                logoutRepositoryProvider.get(),
                fcmManagerProvider.get(),
                gtmHomeNavigationProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same nine providers.
     */
    public static DrawerPresenterImpl_Factory create(
            Provider<HomeContract.View> viewProvider,
            Provider<HomeContract.Navigator> navigatorProvider,
            Provider<UsuarioRepository> usuarioRepositoryProvider,
            Provider<UserPicUrlRepository> userPicUrlRepositoryProvider,
            Provider<ConversacionesRepository> conversacionesRepositoryProvider,
            Provider<AuthManager> authManagerProvider,
            Provider<LogoutRepository> logoutRepositoryProvider,
            Provider<FcmManager> fcmManagerProvider,
            Provider<GTMHomeNavigation> gtmHomeNavigationProvider) {
        return new DrawerPresenterImpl_Factory(
                viewProvider,
                navigatorProvider,
                usuarioRepositoryProvider,
                userPicUrlRepositoryProvider,
                conversacionesRepositoryProvider,
                authManagerProvider,
                logoutRepositoryProvider,
                fcmManagerProvider,
                gtmHomeNavigationProvider);
    }

    /**
     * Builds a presenter from ready values without touching any provider; the argument order
     * matches get() and the DrawerPresenterImpl constructor.
     */
    public static DrawerPresenterImpl newInstance(
            HomeContract.View view,
            HomeContract.Navigator navigator,
            UsuarioRepository usuarioRepository,
            UserPicUrlRepository userPicUrlRepository,
            ConversacionesRepository conversacionesRepository,
            AuthManager authManager,
            LogoutRepository logoutRepository,
            FcmManager fcmManager,
            GTMHomeNavigation gtmHomeNavigation) {
        return new DrawerPresenterImpl(
                view,
                navigator,
                usuarioRepository,
                userPicUrlRepository,
                conversacionesRepository,
                authManager,
                logoutRepository,
                fcmManager,
                gtmHomeNavigation);
    }
}
