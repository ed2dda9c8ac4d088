/*
 * Gives Dagger a GetConversationUseCase built by MessagesComposeModule from a
 * ConversacionesRepository and an AuthManager. The constructor and create only keep the module and
 * both providers. Each get reads the two providers, the repository first and then the auth
 * manager, and passes them to the static provide method. That method calls the module and rejects
 * a null result, and callers that already hold both dependencies can use it directly.
 */
package com.dorvetix.front.screens.messages.di;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.front.screens.messages.domain.usecase.GetConversationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MessagesComposeModule.provideGetConversationUseCase, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class MessagesComposeModule_ProvideGetConversationUseCaseFactory implements Factory<GetConversationUseCase> {
    private final MessagesComposeModule module;

    /**
     * Asked for a repository on every get, not once.
     */
    private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

    /**
     * Read right after the repository provider on each get.
     */
    private final Provider<AuthManager> authManagerProvider;

    public MessagesComposeModule_ProvideGetConversationUseCaseFactory(MessagesComposeModule module,
            Provider<ConversacionesRepository> conversacionesRepositoryProvider,
            Provider<AuthManager> authManagerProvider) {
        this.module = module;
        this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
        this.authManagerProvider = authManagerProvider;
    }

    @Override
    public GetConversationUseCase get() {
        return provideGetConversationUseCase(this.module, this.conversacionesRepositoryProvider.get(), this.authManagerProvider.get());
    }

    public static MessagesComposeModule_ProvideGetConversationUseCaseFactory create(MessagesComposeModule module,
            Provider<ConversacionesRepository> conversacionesRepositoryProvider,
            Provider<AuthManager> authManagerProvider) {
        return new MessagesComposeModule_ProvideGetConversationUseCaseFactory(module, conversacionesRepositoryProvider, authManagerProvider);
    }

    public static GetConversationUseCase provideGetConversationUseCase(MessagesComposeModule instance, ConversacionesRepository conversacionesRepository, AuthManager authManager) {
        // The module's result is returned as is when not null; a null result throws here.
        return Preconditions.checkNotNullFromProvides(instance.provideGetConversationUseCase(conversacionesRepository, authManager));
    }
}
