/*
 * Callbacks that ConnectionManager invokes on its registered targets when connectivity or Wi-Fi
 * authentication changes.
 */
package com.dorvetix.network;

public interface ConnectionManagerChangesDelegate {
    void onInternetConnectionLost();
    void onInternetConnectionLostSpecial();
    void onInternetConnectionResumed();
    void onInternetAuthenticationFailed();
    void onInternetConnectionFailed();
}
