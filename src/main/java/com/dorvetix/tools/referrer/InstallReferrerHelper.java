/*
 * Opens one connection to the Play install referrer service and reports its outcome through a
 * callback. On success the listener gets the parsed InstallReferrer and then the raw string;
 * otherwise it gets one of the RESP codes. The connection is ended after any setup response, so
 * each call to getReferrer makes at most one read.
 */
package com.dorvetix.tools.referrer;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public class InstallReferrerHelper {
    /**
     * Codes passed to onConnectionFailed; they are separate from the service's own response
     * constants.
     */
    public static int RESP_GENERIC_ERROR = 0,
            RESP_SERVICE_UNAVAILABLE = 1,
            RESP_UNSUPORTED_FEATURE = 2;

    public static void getReferrer(Context context, final InstallReferrerHelperListener callback) {

        final InstallReferrerClient mReferrerClient = InstallReferrerClient.newBuilder(context).build();

        mReferrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Response codes not listed here produce no callback, though the connection is
                // still ended below.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established
                        ReferrerDetails response = null;

                        try {
                            response = mReferrerClient.getInstallReferrer();
                            String installReferrerString = response.getInstallReferrer();
                            // Both success overloads are called, the parsed form first; a listener
                            // can handle either and leave the other empty.
                            callback.onConnectionSucceded(new InstallReferrer(installReferrerString));
                            callback.onConnectionSucceded(installReferrerString);

                        } catch (RemoteException e) {
                            // A RemoteException from reading the details is reported as a generic
                            // error.
                            e.printStackTrace();
                            callback.onConnectionFailed(RESP_GENERIC_ERROR);
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        callback.onConnectionFailed(RESP_UNSUPORTED_FEATURE);
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        callback.onConnectionFailed(RESP_SERVICE_UNAVAILABLE);
                        break;
                }
                mReferrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    public interface InstallReferrerHelperListener {
        void onConnectionSucceded(String installReferrerString);

        void onConnectionSucceded(InstallReferrer referrer);

        void onConnectionFailed(int example);
    }
}
