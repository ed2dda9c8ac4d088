/*
 * Gives Dagger a GetAnnouncerUseCase by asking MessagesComposeModule for one built from an
 * AnnouncerRepository. The constructor and create only store the module and the provider. get
 * fetches the repository from its provider on each call and passes it to the static provide
 * method, which callers that already hold a repository can also use. The module's result is
 * checked for null, so a null from the module fails at this point.
 */
package com.dorvetix.front.screens.messages.di;

import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.front.screens.messages.domain.usecase.GetAnnouncerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MessagesComposeModule.provideGetAnnouncerUseCase, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class MessagesComposeModule_ProvideGetAnnouncerUseCaseFactory implements Factory<GetAnnouncerUseCase> {
    private final MessagesComposeModule module;

    /**
     * Read on each get, not when the factory is built.
     */
    private final Provider<AnnouncerRepository> announcerRepositoryProvider;

    public MessagesComposeModule_ProvideGetAnnouncerUseCaseFactory(MessagesComposeModule module,
            Provider<AnnouncerRepository> announcerRepositoryProvider) {
        this.module = module;
        this.announcerRepositoryProvider = announcerRepositoryProvider;
    }

    @Override
    public GetAnnouncerUseCase get() {
        return provideGetAnnouncerUseCase(this.module, this.announcerRepositoryProvider.get());
    }

    public static MessagesComposeModule_ProvideGetAnnouncerUseCaseFactory create(MessagesComposeModule module,
            Provider<AnnouncerRepository> announcerRepositoryProvider) {
        return new MessagesComposeModule_ProvideGetAnnouncerUseCaseFactory(module, announcerRepositoryProvider);
    }

    public static GetAnnouncerUseCase provideGetAnnouncerUseCase(MessagesComposeModule instance, AnnouncerRepository announcerRepository) {
        // checkNotNullFromProvides throws if the module returns null and otherwise returns the use
        // case unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideGetAnnouncerUseCase(announcerRepository));
    }
}
