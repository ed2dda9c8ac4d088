/*
 * Compares a fixed installed version, 41.0.2, with the version string in a Sistema and reports
 * whether an update is pending and whether it blocks. The server string may be "api-x.y.z" or
 * plain "x.y.z". When the number before the dash is larger than the device's SDK level, the result
 * is UpToDate. Otherwise major, minor and patch are compared in that order, the first lower
 * installed part decides, and the blocking flag picks the status.
 */
package com.dorvetix.core.tools;

import android.os.Build;

import com.dorvetix.core.model.Sistema;

import javax.inject.Inject;

public class UpdateChecker {

    @Inject
    public UpdateChecker() {
    }

    public UpdateStatus checkStatus(Sistema sistema) {

        int installedAppVersionMajor = getMajor("41.0.2");
        int installedAppVersionMinor = getMinor("41.0.2");
        int installedAppVersionPatch = getPatch("41.0.2");

        int serverAppVersionMajor = getMajor(getVersion(sistema.getVersion()));
        int serverAppVersionMinor = getMinor(getVersion(sistema.getVersion()));
        int serverAppVersionPatch = getPatch(getVersion(sistema.getVersion()));

        int api = getApiVersion(sistema.getVersion());

        // Without exactly one dash, getApiVersion returns SDK_INT itself, so this check cannot
        // fire.
        if(api > Build.VERSION.SDK_INT) {
            return UpdateStatus.UpToDate;
        }

        if(installedAppVersionMajor < serverAppVersionMajor) {
            if (sistema.isBlockingUpdate())
                return UpdateStatus.BlockingUpdatePending;
            else return UpdateStatus.NonBlockingUpdatePending;
        }
        else if(installedAppVersionMajor == serverAppVersionMajor) {
            if(installedAppVersionMinor < serverAppVersionMinor) {
                if(sistema.isBlockingUpdate())
                    return UpdateStatus.BlockingUpdatePending;
                else return UpdateStatus.NonBlockingUpdatePending;
            } else if(installedAppVersionMinor == serverAppVersionMinor){
                // Only a patch difference yields NonBlockingPatchUpdate. For example, a
                // non-blocking server 41.0.3 gives NonBlockingPatchUpdate, while 41.1.0 gives
                // NonBlockingUpdatePending.
                if(installedAppVersionPatch < serverAppVersionPatch) {
                    if (sistema.isBlockingUpdate())
                        return UpdateStatus.BlockingUpdatePending;
                    else return UpdateStatus.NonBlockingPatchUpdate;
                }
            }
        }

        // An installed version equal to or newer than the server's reaches here, e.g. 41.0.2
        // against 40.9.9 returns UpToDate.
        return UpdateStatus.UpToDate;
    }

    public enum UpdateStatus {
        UpToDate,
        NonBlockingUpdatePending,
        NonBlockingPatchUpdate,
        BlockingUpdatePending
    }

    private int getMinor(String version) throws NumberFormatException {

        String[] versions = version.split("\\.");
        try {
            return Integer.parseInt(versions[1]);
        } catch (Throwable t) {
            return -1;
        }

    }

    private int getMajor(String version) throws NumberFormatException {

        String[] versions = version.split("\\.");
        try {
            return Integer.parseInt(versions[0]);
        } catch (Throwable t) {
            return -1;
        }

    }

    /**
     * As in getMajor and getMinor, a missing or non-numeric component is caught and reported as
     * -1, so "41" parses to 41, -1, -1.
     */
    private int getPatch(String version) {

        String[] versions = version.split("\\.");
        try {
            return Integer.parseInt(versions[2]);
        } catch (Throwable t) {
            return -1;
        }

    }

    /**
     * For "21-41.0.3" this returns "41.0.3". With no dash, or more than one, it returns the text
     * before the first dash.
     */
    private String getVersion(String version) {
        String[] strings = version.split("-");
        if (strings.length == 2)
            return strings[1];
        else
            return strings[0];
    }

    private int getApiVersion(String version) {

        String[] strings = version.split("-");
        if (strings.length != 2) {
            return Build.VERSION.SDK_INT;
        } else {
            // A non-numeric prefix throws NumberFormatException out of checkStatus, unlike the
            // version parts, which fall back to -1.
            return Integer.parseInt(strings[0]);
        }
    }


}
