/*
 * Bundles the ApiSuite, the Android Handler and the RealmConfiguration that repositories read back
 * through getters. Builder setters write into a scratch instance and return the builder for
 * chaining. build copies the three fields into a fresh instance, so later setter calls on the same
 * builder do not change configurations already built. Any field that was never set stays null.
 */
package com.dorvetix.repository.common;

import android.os.Handler;

import com.dorvetix.api.ApiSuite;

import io.realm.RealmConfiguration;

import javax.inject.Singleton;

@Singleton
public class RepositoryConfiguration {
    private ApiSuite apiSuite;
    private Handler externalHandler;
    private RealmConfiguration realmConfiguration;

    /**
     * The constructor is private, so instances come only from Builder.
     */
    private RepositoryConfiguration() {}

    public ApiSuite getApiSuite() {
        return apiSuite;
    }

    public Handler getExternalHandler() {
        return externalHandler;
    }

    public RealmConfiguration getRealmConfiguration() {
        return realmConfiguration;
    }

    public static class Builder {
        RepositoryConfiguration buildConfiguration;

        public Builder() {
            buildConfiguration = new RepositoryConfiguration();
        }

        public Builder apiSuite(ApiSuite apiSuite_) {
            buildConfiguration.apiSuite = apiSuite_;
            return this;
        }

        public Builder externalHandler(Handler externalHandler_) {
            buildConfiguration.externalHandler = externalHandler_;
            return this;
        }

        public Builder realmConfiguration(RealmConfiguration realmConfiguration_) {
            buildConfiguration.realmConfiguration = realmConfiguration_;
            return this;
        }

        public RepositoryConfiguration build() {
            RepositoryConfiguration repositoryConfiguration = new RepositoryConfiguration();

            repositoryConfiguration.apiSuite = buildConfiguration.apiSuite;
            repositoryConfiguration.externalHandler = buildConfiguration.externalHandler;
            repositoryConfiguration.realmConfiguration = buildConfiguration.realmConfiguration;

            return repositoryConfiguration;
        }
    }
}
