package com.dorvetix.front.screens.messages.di;

import com.dorvetix.front.screens.messages.domain.usecase.CreateRemitenteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for MessagesComposeModule.provideCreateRemitenteUseCase, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class MessagesComposeModule_ProvideCreateRemitenteUseCaseFactory implements Factory<CreateRemitenteUseCase> {
    private final MessagesComposeModule module;

    public MessagesComposeModule_ProvideCreateRemitenteUseCaseFactory(MessagesComposeModule module) {
        this.module = module;
    }

    @Override
    public CreateRemitenteUseCase get() {
        return provideCreateRemitenteUseCase(this.module);
    }

    public static MessagesComposeModule_ProvideCreateRemitenteUseCaseFactory create(MessagesComposeModule module) {
        return new MessagesComposeModule_ProvideCreateRemitenteUseCaseFactory(module);
    }

    public static CreateRemitenteUseCase provideCreateRemitenteUseCase(MessagesComposeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCreateRemitenteUseCase());
    }
}
