/*
 * Sets the repositoryConfiguration field of a RequestSenderService from a Provider. injectMembers
 * calls provider.get() on each injection and passes the result to the static
 * injectRepositoryConfiguration, which assigns the field. create builds an injector around a given
 * provider.
 */
package com.dorvetix.service;

import com.dorvetix.repository.common.RepositoryConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestSenderService_MembersInjector implements MembersInjector<RequestSenderService> {
  private final Provider<RepositoryConfiguration> repositoryConfigurationProvider;

  public RequestSenderService_MembersInjector(
      Provider<RepositoryConfiguration> repositoryConfigurationProvider) {
    this.repositoryConfigurationProvider = repositoryConfigurationProvider;
  }

  public static MembersInjector<RequestSenderService> create(
      Provider<RepositoryConfiguration> repositoryConfigurationProvider) {
    return new RequestSenderService_MembersInjector(repositoryConfigurationProvider);
  }

  @Override
  public void injectMembers(RequestSenderService instance) {
    injectRepositoryConfiguration(instance, repositoryConfigurationProvider.get());
  }

  public static void injectRepositoryConfiguration(RequestSenderService instance,
      RepositoryConfiguration repositoryConfiguration) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.repositoryConfiguration = repositoryConfiguration;
  }
}
