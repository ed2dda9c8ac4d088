/*
 * Callback that receives a Firebase registration token or an error.
 */
package com.dorvetix.notifications;

import androidx.annotation.NonNull;

public interface FCMIdInterface {
    void onFcmIdGot(@NonNull final String id);
    void onError(Exception ex);
}
