/*
 * Callback that gets the granted or rejected outcome of a permission request.
 */
package com.dorvetix.mvp.base.permission;

public interface PermissionsListener {

    void onPermissionsGranted();
    void onPermissionsRejected();

}
