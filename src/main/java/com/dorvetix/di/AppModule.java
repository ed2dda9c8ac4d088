/*
 * Dagger module that supplies app-wide services to injection sites. Most providers return an
 * existing shared instance from its own static accessor and are scoped @Singleton, so the
 * component calls each one at most once. The two popup helpers are created here, one per
 * component. The factories pass results through Preconditions.checkNotNullFromProvides, so a
 * provider that returns null fails at injection time.
 */
package com.dorvetix.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.datamanager.FcmManager;
import com.dorvetix.core.model.filterprovider.NewConstructionAvailableFilterProvider;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.tools.BusProvider;
import com.dorvetix.core.tools.referrer.TableroInvitationManager;
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    @Provides
    @Singleton
    AppSettings providesAppSettings() {

        return AppSettings.get();

    }

    @Provides
    SharedPreferences providesSharedPreferences(DorvetixApplication application, AppSettings appSettings) {

        return application.getSharedPreferences(appSettings.UserPrefs(), Context.MODE_PRIVATE);

    }
    @Provides
    @Singleton
    AuthManager providesAuthManager() {

        return AuthManager.getInstance();

    }

    @Provides
    @Singleton
    Bus providesBus(){

        return BusProvider.getInstance();

    }

    @Provides
    @Singleton
    ConnectionManager providesConnectionManager(){

        return ConnectionManager.sharedManager();

    }

    @Provides
    @Singleton
    GTMManager providesGTMManager() {

        return GTMManager.sharedManager();

    }

    @Provides
    @Singleton
    NewConstructionAvailableFilterProvider providesNewConstructionAvailableFilterProvider() {

        return NewConstructionAvailableFilterProvider.sharedProvider();

    }

    @Provides
    @Singleton
    TableroInvitationManager providesTableroTableroInvitationManager() {

        return TableroInvitationManager.getInstance();

    }

    @Provides
    @Singleton
    FcmManager providesFcmManager() {

        return FcmManager.sharedManager();

    }

    @Provides
    @Singleton
    NotValidatedPopupHelper providesNotValidatedPopupHelper() {

        // Constructed directly rather than fetched from a static accessor, so the @Singleton scope
        // is what limits it to one instance per component.
        return new NotValidatedPopupHelper();

    }

    /** The same helper in its mvp.base form, which the mvp.base activities (the QR scanner's) inject. */
    @Provides
    @Singleton
    com.dorvetix.mvp.base.NotValidatedPopupHelper providesMvpNotValidatedPopupHelper() {
        return new com.dorvetix.mvp.base.NotValidatedPopupHelper();
    }

}
