// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): there is no
// Firebase project to fetch from, so a fetch finds nothing new and every key reads as its default
// ("" / false). Tasks complete at once.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {

    /** The source of a key that has neither a fetched nor an in-app default value. */
    public static final int VALUE_SOURCE_STATIC = 0;

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /** False: no fetched values were waiting to be activated. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        return "";
    }

    public boolean getBoolean(String key) {
        return false;
    }

    /** Nothing is fetched and no in-app defaults are set here, so every key comes from the static source. */
    public FirebaseRemoteConfigValue getValue(String key) {
        return () -> VALUE_SOURCE_STATIC;
    }
}
