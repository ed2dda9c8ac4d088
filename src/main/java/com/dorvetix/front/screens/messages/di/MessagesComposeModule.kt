/*
 * Builds the messages screen's MessagesViewModel and the use cases it depends on, handing each use
 * case its repositories such as ConversacionesRepository, AvisoRepository, UsuarioRepository and
 * AnnouncerRepository. Every provider is scoped @Singleton, so within the component each object is
 * created once and that same instance goes to every consumer, including other providers in this
 * module. SendMessageUseCase is built from the singleton GetMessagesUseCase, which is also passed
 * to the ViewModel, so both hold one shared instance. The last provider gathers all the use cases,
 * plus analytics and connection objects, into a single ViewModel constructor call.
 */
package com.dorvetix.front.screens.messages.di

import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.analyitics.GTMMessage
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.AvisoRepository
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.front.screens.messages.domain.usecase.CreateRemitenteUseCase
import com.dorvetix.front.screens.messages.domain.usecase.GetAnnouncerUseCase
import com.dorvetix.front.screens.messages.domain.usecase.GetAvisoUseCase
import com.dorvetix.front.screens.messages.domain.usecase.GetConversationUseCase
import com.dorvetix.front.screens.messages.domain.usecase.GetInteresadoUseCase
import com.dorvetix.front.screens.messages.domain.usecase.GetMessagesUseCase
import com.dorvetix.front.screens.messages.domain.usecase.GetUserUseCase
import com.dorvetix.front.screens.messages.domain.usecase.HandleNewMessagePushUseCase
import com.dorvetix.front.screens.messages.domain.usecase.MarkMessagesAsReadUseCase
import com.dorvetix.front.screens.messages.domain.usecase.SendMessageUseCase
import com.dorvetix.front.screens.messages.presentation.MessagesViewModel

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Módulo de Dagger para proporcionar la MessagesViewModel y sus casos de uso
 */
@Module
class MessagesComposeModule {
    
    /**
     * Proporciona caso de uso para obtener usuario desde repositorio
     */
    @Provides
    @Singleton
    fun provideGetUserUseCase(
        usuarioRepository: UsuarioRepository
    ): GetUserUseCase {
        // GetUserUseCase reads through UsuarioRepository alone; as a singleton it is built on the
        // first request and reused afterwards.
        return GetUserUseCase(usuarioRepository)
    }

    /**
     * Proporciona caso de uso para obtener la conversación
     */
    @Provides
    @Singleton
    fun provideGetConversationUseCase(
        conversacionesRepository: ConversacionesRepository,
        authManager: AuthManager
    ): GetConversationUseCase {
        // Unlike the other conversation use cases, this one also receives AuthManager alongside
        // ConversacionesRepository.
        return GetConversationUseCase(conversacionesRepository, authManager)
    }

    /**
     * Proporciona caso de uso para obtener aviso desde repositorio
     */
    @Provides
    @Singleton
    fun provideGetAvisoUseCase(avisoRepository: AvisoRepository): GetAvisoUseCase {
        // GetAvisoUseCase wraps this repository's callback API by registering listeners on its
        // actionHandler for each request.
        return GetAvisoUseCase(avisoRepository)
    }
    
    /**
     * Proporciona caso de uso para cargar mensajes de la conversación
     */
    @Provides
    @Singleton
    fun provideGetMessagesUseCase(
        conversacionesRepository: ConversacionesRepository
    ): GetMessagesUseCase {
        // Because this binding is scoped, Dagger passes this one instance to both
        // provideSendMessageUseCase and provideMessagesViewModel.
        return GetMessagesUseCase(conversacionesRepository)
    }

    /**
     * Proporcionar caso de uso para enviar mensajes
     */
    @Provides
    @Singleton
    fun provideSendMessageUseCase(
        conversacionesRepository: ConversacionesRepository,
        getMessagesUseCase: GetMessagesUseCase
    ): SendMessageUseCase {
        // The getMessagesUseCase argument is the singleton from provideGetMessagesUseCase, so
        // sending and loading work through the same object.
        return SendMessageUseCase(conversacionesRepository, getMessagesUseCase)
    }

    /**
     * Proporcionar caso de uso para marcar mensajes como leídos
     */
    @Provides
    @Singleton
    fun provideMarkMessagesAsReadUseCase(
        conversacionesRepository: ConversacionesRepository
    ): MarkMessagesAsReadUseCase {
        // Needs only ConversacionesRepository, the same repository type that the load and send use
        // cases receive.
        return MarkMessagesAsReadUseCase(conversacionesRepository)
    }

    /**
     * Proporcionar caso de uso para crear remitentes de mensajes
     */
    @Provides
    @Singleton
    fun provideCreateRemitenteUseCase(): CreateRemitenteUseCase {
        // CreateRemitenteUseCase holds no fields, so one shared instance can serve every caller.
        return CreateRemitenteUseCase()
    }

    /**
     * Proporciona el caso de uso para manejar notificaciones push de nuevos mensajes
     */
    @Provides
    @Singleton
    fun provideHandleNewMessagePushUseCase(): HandleNewMessagePushUseCase {
        return HandleNewMessagePushUseCase()
    }

    /**
     * Proporciona el caso de uso para obtener el anunciante
     */
    @Provides
    @Singleton
    fun provideGetAnnouncerUseCase(
        announcerRepository: AnnouncerRepository
    ): GetAnnouncerUseCase {
        // GetAnnouncerUseCase turns any exception from AnnouncerRepository.getSync into a null
        // result, so repository errors do not escape it.
        return GetAnnouncerUseCase(announcerRepository)
    }
    
    /**
     * Proporciona el ViewModel con todas sus dependencias
     */
    @Provides
    @Singleton
    fun provideMessagesViewModel(
        getMessagesUseCase: GetMessagesUseCase,
        getUserUseCase: GetUserUseCase,
        getConversationUseCase: GetConversationUseCase,
        getAvisoUseCase: GetAvisoUseCase,
        sendMessageUseCase: SendMessageUseCase,
        markMessagesAsReadUseCase: MarkMessagesAsReadUseCase,
        createRemitenteUseCase: CreateRemitenteUseCase,
        handleNewMessagePushUseCase: HandleNewMessagePushUseCase,
        getAnnouncerUseCase: GetAnnouncerUseCase,
        gtmMessage: GTMMessage,
        gtmManager: GTMManager,
        getInteresadoUseCase: GetInteresadoUseCase,
        connectionManager: ConnectionManager
    ): MessagesViewModel {
        // Named arguments bind each dependency by name because the parameter order above differs
        // from the constructor's order, for example getMessagesUseCase is first here but fourth in
        // the call. Being @Singleton, one ViewModel instance is shared by every injection in the
        // component.
        return MessagesViewModel(
            getUserUseCase = getUserUseCase,
            getConversationUseCase = getConversationUseCase,
            getAvisoUseCase = getAvisoUseCase,
            getMessagesUseCase = getMessagesUseCase,
            sendMessageUseCase = sendMessageUseCase,
            markMessagesAsReadUseCase = markMessagesAsReadUseCase,
            createRemitenteUseCase = createRemitenteUseCase,
            handleNewMessagePushUseCase = handleNewMessagePushUseCase,
            getAnnouncerUseCase = getAnnouncerUseCase,
            gtmMessage = gtmMessage,
            gtmManager = gtmManager,
            getInteresadoUseCase = getInteresadoUseCase,
            connectionManager = connectionManager
        )
    }
}
