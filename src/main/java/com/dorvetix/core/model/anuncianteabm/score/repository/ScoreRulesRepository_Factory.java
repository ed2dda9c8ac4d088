/*
 * A Dagger factory for ScoreRulesRepository. get() draws a ScoreDao and a RepositoryConfiguration
 * from the two stored providers and passes them to newInstance. create builds the factory from
 * those providers, and newInstance can be called directly with ready dependencies.
 */
package com.dorvetix.core.model.anuncianteabm.score.repository;

import com.dorvetix.core.database.daos.announcer.ScoreDao;
import com.dorvetix.core.repository.common.RepositoryConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreRulesRepository_Factory implements Factory<ScoreRulesRepository> {
  private final Provider<ScoreDao> scoreDaoProvider;

  private final Provider<RepositoryConfiguration> repositoryConfigurationProvider;

  public ScoreRulesRepository_Factory(Provider<ScoreDao> scoreDaoProvider,
      Provider<RepositoryConfiguration> repositoryConfigurationProvider) {
    this.scoreDaoProvider = scoreDaoProvider;
    this.repositoryConfigurationProvider = repositoryConfigurationProvider;
  }

  @Override
  public ScoreRulesRepository get() {
    // Each call asks both providers again and then calls new. Every get() therefore returns a
    // separate repository, sharing dependencies only if the providers return shared objects.
    return newInstance(scoreDaoProvider.get(), repositoryConfigurationProvider.get());
  }

  public static ScoreRulesRepository_Factory create(Provider<ScoreDao> scoreDaoProvider,
      Provider<RepositoryConfiguration> repositoryConfigurationProvider) {
    return new ScoreRulesRepository_Factory(scoreDaoProvider, repositoryConfigurationProvider);
  }

  /**
   * This skips the providers entirely; the caller supplies both dependencies.
   */
  public static ScoreRulesRepository newInstance(ScoreDao scoreDao,
      RepositoryConfiguration repositoryConfiguration) {
    return new ScoreRulesRepository(scoreDao, repositoryConfiguration);
  }
}
