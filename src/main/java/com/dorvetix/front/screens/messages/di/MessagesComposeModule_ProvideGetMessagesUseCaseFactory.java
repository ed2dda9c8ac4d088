/*
 * Supplies GetMessagesUseCase to the Dagger graph. The graph builds one factory through create,
 * passing the module and a ConversacionesRepository provider. Each get then fetches a repository
 * and hands it to the module's provide method. The static provideGetMessagesUseCase runs that same
 * module call and null check without a factory object.
 */
package com.dorvetix.front.screens.messages.di;

import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.front.screens.messages.domain.usecase.GetMessagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MessagesComposeModule.provideGetMessagesUseCase, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class MessagesComposeModule_ProvideGetMessagesUseCaseFactory implements Factory<GetMessagesUseCase> {
    private final MessagesComposeModule module;

    private final Provider<ConversacionesRepository> conversacionesRepositoryProvider;

    public MessagesComposeModule_ProvideGetMessagesUseCaseFactory(MessagesComposeModule module,
            Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
        this.module = module;
        this.conversacionesRepositoryProvider = conversacionesRepositoryProvider;
    }

    @Override
    public GetMessagesUseCase get() {
        // The provider is asked again on every call, so whether calls share one repository depends
        // on how that provider is scoped, not on this factory.
        return provideGetMessagesUseCase(this.module, this.conversacionesRepositoryProvider.get());
    }

    public static MessagesComposeModule_ProvideGetMessagesUseCaseFactory create(MessagesComposeModule module,
            Provider<ConversacionesRepository> conversacionesRepositoryProvider) {
        return new MessagesComposeModule_ProvideGetMessagesUseCaseFactory(module, conversacionesRepositoryProvider);
    }

    public static GetMessagesUseCase provideGetMessagesUseCase(MessagesComposeModule instance, ConversacionesRepository conversacionesRepository) {
        // checkNotNullFromProvides throws if the module method returns null, so a null use case
        // never enters the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideGetMessagesUseCase(conversacionesRepository));
    }
}
