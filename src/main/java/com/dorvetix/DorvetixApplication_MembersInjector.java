/*
 * Injects the four @Inject fields of the application class from providers. create builds an
 * injector holding one provider per field. injectMembers asks each provider for a value in turn
 * and assigns it through static helpers, which can also be called on their own. The fields are
 * package-private, so this class must stay in the application's package.
 */
package com.dorvetix;

import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.repository.common.RepositoryConfiguration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class DorvetixApplication_MembersInjector implements MembersInjector<DorvetixApplication> {
  // One provider per injected field, stored as given; values are only requested when injectMembers
  // runs.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<RepositoryConfiguration> repositoryConfigurationProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public DorvetixApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<RepositoryConfiguration> repositoryConfigurationProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryConfigurationProvider = repositoryConfigurationProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public static MembersInjector<DorvetixApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<RepositoryConfiguration> repositoryConfigurationProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new DorvetixApplication_MembersInjector(androidInjectorProvider, appSettingsProvider, repositoryConfigurationProvider, connectionManagerProvider);
  }

  @Override
  public void injectMembers(DorvetixApplication instance) {
    // Fields are assigned in declaration order, each from a new get call, so each provider's scope
    // decides whether the instance is shared or new.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectRepositoryConfiguration(instance, repositoryConfigurationProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  // The static helpers write the fields directly, which works because the fields are
  // package-private and this class sits in the same package.
  public static void injectAndroidInjector(DorvetixApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectAppSettings(DorvetixApplication instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectRepositoryConfiguration(DorvetixApplication instance,
      RepositoryConfiguration repositoryConfiguration) {
    instance.repositoryConfiguration = repositoryConfiguration;
  }

  public static void injectConnectionManager(DorvetixApplication instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
