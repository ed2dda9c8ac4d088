package com.dorvetix.front.screens.messages.di;

import com.dorvetix.front.screens.messages.domain.usecase.HandleNewMessagePushUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for MessagesComposeModule.provideHandleNewMessagePushUseCase, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class MessagesComposeModule_ProvideHandleNewMessagePushUseCaseFactory implements Factory<HandleNewMessagePushUseCase> {
    private final MessagesComposeModule module;

    public MessagesComposeModule_ProvideHandleNewMessagePushUseCaseFactory(MessagesComposeModule module) {
        this.module = module;
    }

    @Override
    public HandleNewMessagePushUseCase get() {
        return provideHandleNewMessagePushUseCase(this.module);
    }

    public static MessagesComposeModule_ProvideHandleNewMessagePushUseCaseFactory create(MessagesComposeModule module) {
        return new MessagesComposeModule_ProvideHandleNewMessagePushUseCaseFactory(module);
    }

    public static HandleNewMessagePushUseCase provideHandleNewMessagePushUseCase(MessagesComposeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHandleNewMessagePushUseCase());
    }
}
