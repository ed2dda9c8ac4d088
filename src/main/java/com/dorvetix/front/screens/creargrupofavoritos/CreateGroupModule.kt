/*
 * Tells Dagger how to build the group-creation use case from the favorites repository and board
 * analytics, and how to build the view model from that use case.
 */
package com.dorvetix.front.screens.creargrupofavoritos

import com.dorvetix.core.analyitics.GTMTableros
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.front.screens.creargrupofavoritos.domain.usecase.CreateGroupUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CreateGroupModule {

    @Provides
    @Singleton
    fun provideCreateGroupViewModel(
        createGroupUseCase: CreateGroupUseCase
    ): CreateGroupViewModel {
        return CreateGroupViewModel(createGroupUseCase)
    }

    @Provides
    @Singleton
    fun provideCreateGroupUseCase(
        tableroFavoritoRepository: TableroFavoritoRepository,
        gtmTableros: GTMTableros
    ): CreateGroupUseCase {
        return CreateGroupUseCase(tableroFavoritoRepository, gtmTableros)
    }
}
