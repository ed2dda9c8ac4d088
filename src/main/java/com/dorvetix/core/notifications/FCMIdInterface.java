/*
 * Callback with one method receiving a token string and one receiving an exception.
 */
package com.dorvetix.core.notifications;

public interface FCMIdInterface {

  void onFcmIdGot(String token);

  void onError(Exception exception);
}
