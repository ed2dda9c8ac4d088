/*
 * Decides whether the app should be updated by comparing its built-in version with the version
 * string in a Sistema. The remote string may carry an API-level prefix, as in "26-29.7.0". The
 * part after the dash is compared field by field, and the prefix gates the result against the
 * device SDK level.
 */
package com.dorvetix.tools;

import android.os.Build;

import com.dorvetix.model.Sistema;

import javax.inject.Inject;

public class UpdateChecker {

    private static final String CURRENT_VERSION = "29.6.1";

    @Inject
    public UpdateChecker() {
    }

    /**
     * For example, with remote "26-29.7.0" on SDK 30, minor 6 is below 7. The result is then
     * BlockingUpdatePending or NonBlockingUpdatePending, depending on isBlockingUpdate.
     */
    public UpdateStatus checkStatus(Sistema sistema) {

        int myMajorVersion = getMajor(CURRENT_VERSION);
        int myMinorVersion = getMinor(CURRENT_VERSION);
        int myPatchVersion = getPatch(CURRENT_VERSION);

        int remoteMajorVersion = getMajor(getVersion(sistema.getVersion()));
        int remoteMinorVersion = getMinor(getVersion(sistema.getVersion()));
        int remotePatchVersion = getPatch(getVersion(sistema.getVersion()));

        // A remote version that needs a higher API level than the device has is reported as
        // UpToDate, whatever its numbers are.
        if (getApiVersion(sistema.getVersion()) > Build.VERSION.SDK_INT) {
            return UpdateStatus.UpToDate;

        }

        if (myMajorVersion < remoteMajorVersion) {
            if (sistema.isBlockingUpdate()) {
                return UpdateStatus.BlockingUpdatePending;
            } else {
                return UpdateStatus.NonBlockingUpdatePending;
            }
        } else if (myMajorVersion == remoteMajorVersion) {
            if (myMinorVersion < remoteMinorVersion) {
                if (sistema.isBlockingUpdate()) {
                    return UpdateStatus.BlockingUpdatePending;
                } else {
                    return UpdateStatus.NonBlockingUpdatePending;
                }
            } else if (myMinorVersion == remoteMinorVersion) {
                // Only a difference in the patch field, when the update is not blocking, yields
                // NonBlockingPatchUpdate instead of NonBlockingUpdatePending.
                if (myPatchVersion < remotePatchVersion) {
                    if (sistema.isBlockingUpdate()) {
                        return UpdateStatus.BlockingUpdatePending;
                    } else {
                        return UpdateStatus.NonBlockingPatchUpdate;
                    }
                }
            }
        }
        return UpdateStatus.UpToDate;
    }

    /**
     * A missing or non-numeric field returns -1, which ranks below any real number. A remote "29"
     * alone therefore has minor and patch -1 and comes out UpToDate.
     */
    private int getPatch(String versionFromSistema) {
        String[] result = versionFromSistema.split("\\.");
        try {
            return Integer.parseInt(result[2]);
        } catch (Throwable t) {
            return -1;
        }
    }

    private int getMinor(String versionFromSistema) throws NumberFormatException {
        String[] result = versionFromSistema.split("\\.");
        try {
            return Integer.parseInt(result[1]);
        } catch (Throwable t) {
            return -1;
        }
    }

    private int getMajor(String versionFromSistema) throws NumberFormatException {
        String[] result = versionFromSistema.split("\\.");
        try {
            return Integer.parseInt(result[0]);
        } catch (Throwable t) {
            return -1;
        }
    }

    private String getVersion(String versionFromSistema) {
        String[] result = versionFromSistema.split("-");
        if (result.length == 2) {
            return result[1];
        } else {
            return result[0];
        }
    }

    /**
     * Without exactly one dash, this returns the device SDK level, which never passes the check in
     * checkStatus. A non-numeric prefix throws NumberFormatException out of checkStatus.
     */
    private int getApiVersion(String versionFromSistema) {
        String[] result = versionFromSistema.split("-");
        if (result.length != 2) {
            return Build.VERSION.SDK_INT;
        } else {
            return Integer.parseInt(result[0]);
        }
    }

    public enum UpdateStatus {
        UpToDate,
        NonBlockingUpdatePending,
        NonBlockingPatchUpdate,
        BlockingUpdatePending
    }
}
