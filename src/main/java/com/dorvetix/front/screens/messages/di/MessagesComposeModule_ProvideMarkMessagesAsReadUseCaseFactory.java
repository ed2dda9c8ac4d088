/*
 * Gives the graph a MarkMessagesAsReadUseCase built by the module from a ConversacionesRepository.
 * The factory stores the module and the repository provider. get resolves the repository at call
 * time and delegates to the static method, which also serves callers that already hold both
 * objects.
 */
package com.dorvetix.front.screens.messages.di;

import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.front.screens.messages.domain.usecase.MarkMessagesAsReadUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MessagesComposeModule.provideMarkMessagesAsReadUseCase, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class MessagesComposeModule_ProvideMarkMessagesAsReadUseCaseFactory implements Factory<MarkMessagesAsReadUseCase> {
    private final MessagesComposeModule module;

    private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

    public MessagesComposeModule_ProvideMarkMessagesAsReadUseCaseFactory(MessagesComposeModule module,
            Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
        this.module = module;
        this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
    }

    @Override
    public MarkMessagesAsReadUseCase get() {
        // The repository is resolved here rather than in the constructor, so building the factory
        // creates nothing until a use case is requested.
        return provideMarkMessagesAsReadUseCase(this.module, this.conversacionesRepositoryProvider.get());
    }

    public static MessagesComposeModule_ProvideMarkMessagesAsReadUseCaseFactory create(MessagesComposeModule module,
            Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
        return new MessagesComposeModule_ProvideMarkMessagesAsReadUseCaseFactory(module, conversacionesRepositoryProvider);
    }

    public static MarkMessagesAsReadUseCase provideMarkMessagesAsReadUseCase(MessagesComposeModule instance, ConversacionesRepository conversacionesRepository) {
        // Throws when the module returns null, keeping the non-null contract of the provided type.
        return Preconditions.checkNotNullFromProvides(instance.provideMarkMessagesAsReadUseCase(conversacionesRepository));
    }
}
