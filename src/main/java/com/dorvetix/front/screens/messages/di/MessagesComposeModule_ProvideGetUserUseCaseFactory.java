/*
 * Builds GetUserUseCase for Dagger from the module and a UsuarioRepository provider. create wraps
 * both in a factory. Each get resolves the repository and routes it through the static
 * provideGetUserUseCase, which calls the module and rejects a null result.
 */
package com.dorvetix.front.screens.messages.di;

import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.front.screens.messages.domain.usecase.GetUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MessagesComposeModule.provideGetUserUseCase, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class MessagesComposeModule_ProvideGetUserUseCaseFactory implements Factory<GetUserUseCase> {
    private final MessagesComposeModule module;

    private final Provider<UsuarioRepository> usuarioRepositoryProvider;

    public MessagesComposeModule_ProvideGetUserUseCaseFactory(MessagesComposeModule module,
            Provider<UsuarioRepository> usuarioRepositoryProvider) {
        this.module = module;
        this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    }

    @Override
    public GetUserUseCase get() {
        // A fresh repository lookup happens on each get; any sharing of instances comes from the
        // provider's scope.
        return provideGetUserUseCase(this.module, this.usuarioRepositoryProvider.get());
    }

    public static MessagesComposeModule_ProvideGetUserUseCaseFactory create(MessagesComposeModule module,
            Provider<UsuarioRepository> usuarioRepositoryProvider) {
        return new MessagesComposeModule_ProvideGetUserUseCaseFactory(module, usuarioRepositoryProvider);
    }

    public static GetUserUseCase provideGetUserUseCase(MessagesComposeModule instance, UsuarioRepository usuarioRepository) {
        // A null from the module method becomes an exception here instead of a null dependency
        // further down.
        return Preconditions.checkNotNullFromProvides(instance.provideGetUserUseCase(usuarioRepository));
    }
}
