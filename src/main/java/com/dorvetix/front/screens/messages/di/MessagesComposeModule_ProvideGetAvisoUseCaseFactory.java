/*
 * Gives Dagger a GetAvisoUseCase by passing an AvisoRepository to
 * MessagesComposeModule.provideGetAvisoUseCase. Building the factory stores only the module and
 * the repository provider. Each get asks the provider again, and the static method does the call
 * and the null check, so it works with or without a factory instance.
 */
package com.dorvetix.front.screens.messages.di;

import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.front.screens.messages.domain.usecase.GetAvisoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MessagesComposeModule.provideGetAvisoUseCase, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class MessagesComposeModule_ProvideGetAvisoUseCaseFactory implements Factory<GetAvisoUseCase> {
    private final MessagesComposeModule module;

    /**
     * Nothing is fetched from this provider until get is called.
     */
    private final Provider<AvisoRepository> avisoRepositoryProvider;

    public MessagesComposeModule_ProvideGetAvisoUseCaseFactory(MessagesComposeModule module,
            Provider<AvisoRepository> avisoRepositoryProvider) {
        this.module = module;
        this.avisoRepositoryProvider = avisoRepositoryProvider;
    }

    @Override
    public GetAvisoUseCase get() {
        return provideGetAvisoUseCase(this.module, this.avisoRepositoryProvider.get());
    }

    public static MessagesComposeModule_ProvideGetAvisoUseCaseFactory create(MessagesComposeModule module,
            Provider<AvisoRepository> avisoRepositoryProvider) {
        return new MessagesComposeModule_ProvideGetAvisoUseCaseFactory(module, avisoRepositoryProvider);
    }

    public static GetAvisoUseCase provideGetAvisoUseCase(MessagesComposeModule instance, AvisoRepository avisoRepository) {
        // A null from the module stops here with an exception instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideGetAvisoUseCase(avisoRepository));
    }
}
