/*
 * Writes a RepositoryConfiguration from a Provider into the package-private @Inject field of a
 * RequestSenderWorker. injectMembers calls get() on each use and passes the value to the static
 * injectRepositoryConfiguration, which can also be called directly with a ready value. Sitting in
 * the worker's package is what lets it reach the field.
 */
package com.dorvetix.core.workers;

import com.dorvetix.core.repository.common.RepositoryConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    injectRepositoryConfiguration(instance, repositoryConfigurationProvider.get());
  }

  public static void injectRepositoryConfiguration(RequestSenderWorker instance,
      RepositoryConfiguration repositoryConfiguration) {
    instance.repositoryConfiguration = repositoryConfiguration;
  }
}
