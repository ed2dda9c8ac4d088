/*
 * Builds UsuarioRoomRepository instances for Dagger from two providers, a DAO and a repository
 * configuration. Each get() pulls a value from both providers and passes them to newInstance, so
 * whether the DAO or configuration is shared depends on how those providers are scoped.
 */
package com.dorvetix.core.repositoryroom.usuario;

import com.dorvetix.core.database.daos.usuario.UsuarioDAO;
import com.dorvetix.core.repository.common.RepositoryConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsuarioRoomRepository_Factory implements Factory<UsuarioRoomRepository> {
  private final Provider<UsuarioDAO> usuarioDAOProvider;

  private final Provider<RepositoryConfiguration> repositoryConfigurationProvider;

  public UsuarioRoomRepository_Factory(Provider<UsuarioDAO> usuarioDAOProvider,
      Provider<RepositoryConfiguration> repositoryConfigurationProvider) {
    this.usuarioDAOProvider = usuarioDAOProvider;
    this.repositoryConfigurationProvider = repositoryConfigurationProvider;
  }

  @Override
  public UsuarioRoomRepository get() {
    // Providers are read in constructor-argument order, DAO first, then configuration, and each
    // call constructs a new repository instead of reusing an earlier one.
    return newInstance(usuarioDAOProvider.get(), repositoryConfigurationProvider.get());
  }

  public static UsuarioRoomRepository_Factory create(Provider<UsuarioDAO> usuarioDAOProvider,
      Provider<RepositoryConfiguration> repositoryConfigurationProvider) {
    return new UsuarioRoomRepository_Factory(usuarioDAOProvider, repositoryConfigurationProvider);
  }

  public static UsuarioRoomRepository newInstance(UsuarioDAO usuarioDAO,
      RepositoryConfiguration repositoryConfiguration) {
    return new UsuarioRoomRepository(usuarioDAO, repositoryConfiguration);
  }
}
