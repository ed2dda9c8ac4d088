/*
 * Creates GetUserDataUseCase objects, each wrapping the UsuarioRoomRepository that the stored
 * provider returns at the moment get() runs.
 */
package com.dorvetix.front.screens.datosinteresado.domain.usecase;

import com.dorvetix.core.repositoryroom.usuario.UsuarioRoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserDataUseCase_Factory implements Factory<GetUserDataUseCase> {
  private final Provider<UsuarioRoomRepository> usuarioRoomRepositoryProvider;

  public GetUserDataUseCase_Factory(
      Provider<UsuarioRoomRepository> usuarioRoomRepositoryProvider) {
    this.usuarioRoomRepositoryProvider = usuarioRoomRepositoryProvider;
  }

  @Override
  public GetUserDataUseCase get() {
    // Each call does one provider lookup and builds one new use case, so repeated calls return
    // distinct use case objects even when they share a repository.
    return newInstance(usuarioRoomRepositoryProvider.get());
  }

  public static GetUserDataUseCase_Factory create(
      Provider<UsuarioRoomRepository> usuarioRoomRepositoryProvider) {
    return new GetUserDataUseCase_Factory(usuarioRoomRepositoryProvider);
  }

  public static GetUserDataUseCase newInstance(UsuarioRoomRepository usuarioRoomRepository) {
    return new GetUserDataUseCase(usuarioRoomRepository);
  }
}
