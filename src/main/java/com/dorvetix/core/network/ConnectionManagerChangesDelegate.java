/*
 * Callbacks through which ConnectionManager reports connectivity resumed, lost, failed or rejected
 * at authentication.
 */
package com.dorvetix.core.network;

public interface ConnectionManagerChangesDelegate {
    void onInternetConnectionResumed();

    void onInternetConnectionLostSpecial();

    void onInternetConnectionLost();

    void onInternetConnectionFailed();

    void onInternetAuthenticationFailed();
}
