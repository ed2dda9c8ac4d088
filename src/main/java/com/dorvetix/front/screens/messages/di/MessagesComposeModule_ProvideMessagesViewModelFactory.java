/*
 * Wires MessagesViewModel for the Dagger graph from the module and thirteen dependency providers:
 * ten use cases, two GTM types and a ConnectionManager. The constructor and create only store the
 * providers. get resolves each one in parameter order and passes the results to the static
 * provideMessagesViewModel, which calls the module and rejects a null result. Because get resolves
 * every provider on each call, two calls build two view models unless the module or the providers
 * cache instances.
 */
package com.dorvetix.front.screens.messages.di;

import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.analyitics.GTMMessage;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.front.screens.messages.domain.usecase.CreateRemitenteUseCase;
import com.dorvetix.front.screens.messages.domain.usecase.GetAnnouncerUseCase;
import com.dorvetix.front.screens.messages.domain.usecase.GetAvisoUseCase;
import com.dorvetix.front.screens.messages.domain.usecase.GetConversationUseCase;
import com.dorvetix.front.screens.messages.domain.usecase.GetInteresadoUseCase;
import com.dorvetix.front.screens.messages.domain.usecase.GetMessagesUseCase;
import com.dorvetix.front.screens.messages.domain.usecase.GetUserUseCase;
import com.dorvetix.front.screens.messages.domain.usecase.HandleNewMessagePushUseCase;
import com.dorvetix.front.screens.messages.domain.usecase.MarkMessagesAsReadUseCase;
import com.dorvetix.front.screens.messages.domain.usecase.SendMessageUseCase;
import com.dorvetix.front.screens.messages.presentation.MessagesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MessagesComposeModule.provideMessagesViewModel, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class MessagesComposeModule_ProvideMessagesViewModelFactory implements Factory<MessagesViewModel> {
    private final MessagesComposeModule module;

    /**
     * Each field below matches one parameter of the module's provideMessagesViewModel. The
     * providers are kept unresolved so that nothing behind them is built before get runs.
     */
    private final Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

    private final Provider<GetUserUseCase> getUserUseCaseProvider;

    private final Provider<GetConversationUseCase> getConversationUseCaseProvider;

    private final Provider<GetAvisoUseCase> getAvisoUseCaseProvider;

    private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

    private final Provider<MarkMessagesAsReadUseCase> markMessagesAsReadUseCaseProvider;

    private final Provider<CreateRemitenteUseCase> createRemitenteUseCaseProvider;

    private final Provider<HandleNewMessagePushUseCase> handleNewMessagePushUseCaseProvider;

    private final Provider<GetAnnouncerUseCase> getAnnouncerUseCaseProvider;

    private final Provider<GTMMessage> gtmMessageProvider;

    private final Provider<GTMManager> gtmManagerProvider;

    private final Provider<GetInteresadoUseCase> getInteresadoUseCaseProvider;

    private final Provider<ConnectionManager> connectionManagerProvider;

    /**
     * Only assigns fields; no provider is called, so constructing the factory triggers no use-case
     * creation. Every provider has a distinct generic type, so passing two of them in swapped
     * positions fails to compile instead of wiring the wrong dependency.
     */
    public MessagesComposeModule_ProvideMessagesViewModelFactory(MessagesComposeModule module,
            Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
            Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<GetConversationUseCase> getConversationUseCaseProvider,
            Provider<GetAvisoUseCase> getAvisoUseCaseProvider,
            Provider<SendMessageUseCase> sendMessageUseCaseProvider,
            Provider<MarkMessagesAsReadUseCase> markMessagesAsReadUseCaseProvider,
            Provider<CreateRemitenteUseCase> createRemitenteUseCaseProvider,
            Provider<HandleNewMessagePushUseCase> handleNewMessagePushUseCaseProvider,
            Provider<GetAnnouncerUseCase> getAnnouncerUseCaseProvider,
            Provider<GTMMessage> gtmMessageProvider,
            Provider<GTMManager> gtmManagerProvider,
            Provider<GetInteresadoUseCase> getInteresadoUseCaseProvider,
            Provider<ConnectionManager> connectionManagerProvider) {
        this.module = module;
        this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.getConversationUseCaseProvider = getConversationUseCaseProvider;
        this.getAvisoUseCaseProvider = getAvisoUseCaseProvider;
        this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
        this.markMessagesAsReadUseCaseProvider = markMessagesAsReadUseCaseProvider;
        this.createRemitenteUseCaseProvider = createRemitenteUseCaseProvider;
        this.handleNewMessagePushUseCaseProvider = handleNewMessagePushUseCaseProvider;
        this.getAnnouncerUseCaseProvider = getAnnouncerUseCaseProvider;
        this.gtmMessageProvider = gtmMessageProvider;
        this.gtmManagerProvider = gtmManagerProvider;
        this.getInteresadoUseCaseProvider = getInteresadoUseCaseProvider;
        this.connectionManagerProvider = connectionManagerProvider;
    }

    @Override
    public MessagesViewModel get() {
        // Resolves all thirteen providers left to right and hands them over in order.
        // SendMessageUseCase is built with its own GetMessagesUseCase, so the view model may hold
        // two different GetMessagesUseCase instances unless that provider is scoped.
        return provideMessagesViewModel(this.module, this.getMessagesUseCaseProvider.get(), this.getUserUseCaseProvider.get(), this.getConversationUseCaseProvider.get(), this.getAvisoUseCaseProvider.get(), this.sendMessageUseCaseProvider.get(), this.markMessagesAsReadUseCaseProvider.get(), this.createRemitenteUseCaseProvider.get(), this.handleNewMessagePushUseCaseProvider.get(), this.getAnnouncerUseCaseProvider.get(), this.gtmMessageProvider.get(), this.gtmManagerProvider.get(), this.getInteresadoUseCaseProvider.get(), this.connectionManagerProvider.get());
    }

    /**
     * Static entry point the graph uses to create the factory; its parameter list must stay in the
     * same order as the constructor's.
     */
    public static MessagesComposeModule_ProvideMessagesViewModelFactory create(MessagesComposeModule module,
            Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
            Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<GetConversationUseCase> getConversationUseCaseProvider,
            Provider<GetAvisoUseCase> getAvisoUseCaseProvider,
            Provider<SendMessageUseCase> sendMessageUseCaseProvider,
            Provider<MarkMessagesAsReadUseCase> markMessagesAsReadUseCaseProvider,
            Provider<CreateRemitenteUseCase> createRemitenteUseCaseProvider,
            Provider<HandleNewMessagePushUseCase> handleNewMessagePushUseCaseProvider,
            Provider<GetAnnouncerUseCase> getAnnouncerUseCaseProvider,
            Provider<GTMMessage> gtmMessageProvider,
            Provider<GTMManager> gtmManagerProvider,
            Provider<GetInteresadoUseCase> getInteresadoUseCaseProvider,
            Provider<ConnectionManager> connectionManagerProvider) {
        // Forwards every argument unchanged; adding a dependency means adding it here, in the
        // constructor, in get and in the static provide method, all in the same position.
        return new MessagesComposeModule_ProvideMessagesViewModelFactory(module, getMessagesUseCaseProvider, getUserUseCaseProvider, getConversationUseCaseProvider, getAvisoUseCaseProvider, sendMessageUseCaseProvider, markMessagesAsReadUseCaseProvider, createRemitenteUseCaseProvider, handleNewMessagePushUseCaseProvider, getAnnouncerUseCaseProvider, gtmMessageProvider, gtmManagerProvider, getInteresadoUseCaseProvider, connectionManagerProvider);
    }

    /**
     * Lets a caller that already holds every dependency build the view model without a factory
     * instance.
     */
    public static MessagesViewModel provideMessagesViewModel(MessagesComposeModule instance, GetMessagesUseCase getMessagesUseCase, GetUserUseCase getUserUseCase, GetConversationUseCase getConversationUseCase, GetAvisoUseCase getAvisoUseCase, SendMessageUseCase sendMessageUseCase, MarkMessagesAsReadUseCase markMessagesAsReadUseCase, CreateRemitenteUseCase createRemitenteUseCase, HandleNewMessagePushUseCase handleNewMessagePushUseCase, GetAnnouncerUseCase getAnnouncerUseCase, GTMMessage gtmMessage, GTMManager gtmManager, GetInteresadoUseCase getInteresadoUseCase, ConnectionManager connectionManager) {
        // The module decides how the view model is built; this only enforces that its result is
        // not null.
        return Preconditions.checkNotNullFromProvides(instance.provideMessagesViewModel(getMessagesUseCase, getUserUseCase, getConversationUseCase, getAvisoUseCase, sendMessageUseCase, markMessagesAsReadUseCase, createRemitenteUseCase, handleNewMessagePushUseCase, getAnnouncerUseCase, gtmMessage, gtmManager, getInteresadoUseCase, connectionManager));
    }
}
