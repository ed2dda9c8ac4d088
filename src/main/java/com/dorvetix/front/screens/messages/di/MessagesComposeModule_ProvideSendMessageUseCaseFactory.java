/*
 * Supplies SendMessageUseCase, which the module builds from a ConversacionesRepository and a
 * GetMessagesUseCase. The factory stores the module and both providers. Each get resolves the two
 * providers and delegates to the static method, which calls the module and throws on a null
 * result.
 */
package com.dorvetix.front.screens.messages.di;

import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.front.screens.messages.domain.usecase.GetMessagesUseCase;
import com.dorvetix.front.screens.messages.domain.usecase.SendMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MessagesComposeModule.provideSendMessageUseCase, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class MessagesComposeModule_ProvideSendMessageUseCaseFactory implements Factory<SendMessageUseCase> {
    private final MessagesComposeModule module;

    private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

    /**
     * The send use case depends on the get-messages use case as well as on the repository, so this
     * factory pulls in whatever that provider builds.
     */
    private final Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

    public MessagesComposeModule_ProvideSendMessageUseCaseFactory(MessagesComposeModule module,
            Provider<ConversacionesRepository> conversacionesRepositoryProvider,
            Provider<GetMessagesUseCase> getMessagesUseCaseProvider) {
        this.module = module;
        this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
        this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    }

    @Override
    public SendMessageUseCase get() {
        // The repository is resolved first and the get-messages use case second. Both lookups
        // happen on every call, so each SendMessageUseCase may receive its own GetMessagesUseCase
        // unless that provider is scoped.
        return provideSendMessageUseCase(this.module, this.conversacionesRepositoryProvider.get(), this.getMessagesUseCaseProvider.get());
    }

    public static MessagesComposeModule_ProvideSendMessageUseCaseFactory create(MessagesComposeModule module,
            Provider<ConversacionesRepository> conversacionesRepositoryProvider,
            Provider<GetMessagesUseCase> getMessagesUseCaseProvider) {
        return new MessagesComposeModule_ProvideSendMessageUseCaseFactory(module, conversacionesRepositoryProvider, getMessagesUseCaseProvider);
    }

    public static SendMessageUseCase provideSendMessageUseCase(MessagesComposeModule instance, ConversacionesRepository conversacionesRepository, GetMessagesUseCase getMessagesUseCase) {
        // Rejects a null from the module, so injection sites always receive an instance.
        return Preconditions.checkNotNullFromProvides(instance.provideSendMessageUseCase(conversacionesRepository, getMessagesUseCase));
    }
}
