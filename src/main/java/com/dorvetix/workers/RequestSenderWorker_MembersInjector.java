/*
 * Fills RequestSenderWorker's injected configuration field from a provider as a Dagger members
 * injector. create wraps the provider, and injectMembers assigns one value per call through the
 * static injectRepositoryConfiguration.
 */
package com.dorvetix.workers;

import com.dorvetix.repository.common.RepositoryConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestSenderWorker_MembersInjector implements MembersInjector<RequestSenderWorker> {
  private final Provider<RepositoryConfiguration> repositoryConfigurationProvider;

  public RequestSenderWorker_MembersInjector(
      Provider<RepositoryConfiguration> repositoryConfigurationProvider) {
    this.repositoryConfigurationProvider = repositoryConfigurationProvider;
  }

  public static MembersInjector<RequestSenderWorker> create(
      Provider<RepositoryConfiguration> repositoryConfigurationProvider) {
    return new RequestSenderWorker_MembersInjector(repositoryConfigurationProvider);
  }

  @Override
  public void injectMembers(RequestSenderWorker instance) {
    // Calls get on the provider at each injection, replacing whatever configuration the worker's
    // constructor had built.
    injectRepositoryConfiguration(instance, repositoryConfigurationProvider.get());
  }

  public static void injectRepositoryConfiguration(RequestSenderWorker instance,
      RepositoryConfiguration repositoryConfiguration) {
    // Writes the field directly, which works because the field is package-private and this class
    // shares its package.
    instance.repositoryConfiguration = repositoryConfiguration;
  }
}
