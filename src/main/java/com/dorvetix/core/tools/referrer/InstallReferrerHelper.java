/*
 * Connects to the Play install referrer service, reads the referrer string once and reports the
 * outcome through a listener. On success it parses the string into an InstallReferrer, which also
 * fires its analytics calls, and then invokes both success overloads. Any other result is mapped
 * to one of the three int codes below. The connection is ended after every setup result.
 */
package com.dorvetix.core.tools.referrer;

import android.content.Context;
import android.os.RemoteException;

public class InstallReferrerHelper {

    /**
     * Codes passed to onConnectionFailed; the generic code covers both a RemoteException and any
     * response code that has no case of its own.
     */
    public static int RESP_GENERIC_ERROR = 0;
    public static int RESP_SERVICE_UNAVAILABLE = 1;
    public static int RESP_UNSUPORTED_FEATURE = 2;

    public interface InstallReferrerHelperListener {
        /**
         * The two success overloads share a name, so an implementer must provide both even if it
         * ignores one.
         */
        void onConnectionSucceded(String installReferrerRaw);
        void onConnectionSucceded(InstallReferrer referrer);
        void onConnectionFailed(int installReferrerResponseId);
    }

    public static void getReferrer(Context context, final InstallReferrerHelperListener callback) {
        final com.android.installreferrer.api.InstallReferrerClient mReferrerClient = com.android.installreferrer.api.InstallReferrerClient.newBuilder(context).build();
        mReferrerClient.startConnection(new com.android.installreferrer.api.InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        try {
                            com.android.installreferrer.api.ReferrerDetails response = mReferrerClient.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();
                            // The parsed-object callback runs first, and its constructor's
                            // analytics calls happen before either callback.
                            callback.onConnectionSucceded(new InstallReferrer(referrerUrl));
                            callback.onConnectionSucceded(referrerUrl);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            callback.onConnectionFailed(InstallReferrerHelper.RESP_GENERIC_ERROR);
                        }
                        break;
                    case com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        callback.onConnectionFailed(InstallReferrerHelper.RESP_UNSUPORTED_FEATURE);
                        break;
                    case com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established.
                        callback.onConnectionFailed(InstallReferrerHelper.RESP_SERVICE_UNAVAILABLE);
                        break;
                    default:
                        // Any other response code reports a generic failure.
                        callback.onConnectionFailed(InstallReferrerHelper.RESP_GENERIC_ERROR);
                        break;
                }
                // Runs after every branch, so each client serves a single read; a new call to
                // getReferrer builds a fresh client.
                mReferrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

            }
        });
    }
}
