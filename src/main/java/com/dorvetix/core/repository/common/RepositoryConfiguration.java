/*
 * Holds the API suite, a Handler and the Realm configuration that the repository needs. The
 * constructor is private and there are no setters, so the only way to make an instance is Builder,
 * and its values are fixed once built. Any value the builder was never given stays null.
 */
package com.dorvetix.core.repository.common;

import android.os.Handler;

import com.dorvetix.core.api.ApiSuite;

import io.realm.RealmConfiguration;

import javax.inject.Singleton;

/**
 * Configuration Object for the Repository Implementation.
 */
@Singleton
public class RepositoryConfiguration {

    private ApiSuite apiSuite;
    private Handler externalHandler;
    private RealmConfiguration realmConfiguration;

    private RepositoryConfiguration(){

    }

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

        /**
         * A staging instance. Each setter writes into it and returns the same builder so calls can
         * be chained.
         */
        RepositoryConfiguration buildConfiguration;

        public Builder(){
            buildConfiguration = new RepositoryConfiguration();
        }


        public Builder apiSuite(final ApiSuite apiSuite){
            buildConfiguration.apiSuite = apiSuite;
            return this;
        }

        public Builder externalHandler(final Handler externalHandler){
            buildConfiguration.externalHandler = externalHandler;
            return this;
        }

        public Builder realmConfiguration(final RealmConfiguration realmConfiguration){
            buildConfiguration.realmConfiguration = realmConfiguration;
            return this;
        }

        public RepositoryConfiguration build(){
            // build copies the three values into a fresh instance. Calling a builder setter again
            // afterwards therefore changes only configurations built later, not ones already
            // returned.
            final RepositoryConfiguration configuration = new RepositoryConfiguration();
            configuration.apiSuite = buildConfiguration.apiSuite;
            configuration.externalHandler = buildConfiguration.externalHandler;
            configuration.realmConfiguration = buildConfiguration.realmConfiguration;
            return configuration;
        }

    }
}
