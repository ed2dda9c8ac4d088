/*
 * Requests one runtime permission at a time for a fragment and routes each outcome to a listener.
 * requestSinglePermission replies at once if there is no fragment or context, or if the permission
 * is already held. Otherwise it sends a request under a new code and stores the listener under
 * that code. The fragment must pass its permission result to handleResult, which finds the
 * listener, reports the outcome and removes it.
 */
package com.dorvetix.mvp.base.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentSinglePermissionHelper {

    /**
     * The first request uses 0, and each sent request adds one, so pending listeners in the map
     * never share a code.
     */
    private int REQUEST_CODE = 0;
    private Map<Integer, PermissionsListener> map = new HashMap<>();
    private String singlePersmission;
    private Fragment fragment;

    public FragmentSinglePermissionHelper (Fragment fragment) {

        this.fragment = fragment;

    }

    public void requestSinglePermission(@NonNull PermissionsListener permissionsListener, String permission) {

        if(fragment == null){
            permissionsListener.onPermissionsRejected();
            return;
        }
        Context context = fragment.getContext();

        if(context == null){
            permissionsListener.onPermissionsRejected();
            return;
        }

        this.singlePersmission = permission;
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{permission}, REQUEST_CODE);
            map.put(REQUEST_CODE, permissionsListener);
            REQUEST_CODE++;
        } else {
            permissionsListener.onPermissionsGranted();
        }
    }

    public void handleResult(int requestCode, String[] permissions, int[] grantResults){

        // A code with no pending listener gives null, and the result is then ignored.
        PermissionsListener permissionlistener = map.get(requestCode);

        // The grant is checked only for a result that covers exactly one permission. Any other
        // shape, such as empty arrays, counts as a rejection.
        if (permissions.length == 1 && grantResults.length == 1) {

            if (permissionlistener != null) {
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    permissionlistener.onPermissionsGranted();
                } else {
                    permissionlistener.onPermissionsRejected();
                }

                map.remove(requestCode);
            }

        } else {
            if (permissionlistener != null) {
                permissionlistener.onPermissionsRejected();
                map.remove(requestCode);
            }
        }
    }
}
