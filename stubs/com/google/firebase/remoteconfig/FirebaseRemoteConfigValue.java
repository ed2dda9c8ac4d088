// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the value of a key,
// with where it came from.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    /** FirebaseRemoteConfig.VALUE_SOURCE_STATIC, _DEFAULT or _REMOTE. */
    int getSource();
}
