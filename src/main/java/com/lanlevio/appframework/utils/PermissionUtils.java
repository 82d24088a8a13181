/*
 * Builds a runtime permission request step by step and passes each step to one utilcode request
 * object that it holds. The permissions are set first, then an optional rationale and a callback,
 * and request() starts it last. The app's own OnRationaleListener and FullCallback types are
 * adapted onto the library's types, so callers never implement library interfaces.
 */
package com.lanlevio.appframework.utils;

import java.util.List;

/**
 * Runtime permission requests with a rationale step and a callback telling granted and denied
 * permissions apart; hands on to utilcode's PermissionUtils. Groups such as
 * "android.permission-group.CAMERA" stand for all their permissions.
 */
public final class PermissionUtils {

    /**
     * This is created once in the constructor, and each later builder call changes this same
     * object.
     */
    private final com.blankj.utilcode.util.PermissionUtils request;

    private PermissionUtils(String... permissions) {
        request = com.blankj.utilcode.util.PermissionUtils.permission(permissions);
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        // The library's activity argument is dropped, and the listener gets only a reference to
        // shouldRequest.again, so calling again(true) or again(false) answers the library
        // directly.
        request.rationale((activity, shouldRequest) -> listener.rationale(shouldRequest::again));
        return this;
    }

    /**
     * Returns this so the steps chain, for example
     * permission(...).rationale(...).callback(...).request().
     */
    public PermissionUtils callback(FullCallback callback) {
        request.callback(new com.blankj.utilcode.util.PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                callback.onGranted(permissionsGranted);
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // Both lists are passed on unchanged and in the library's order: permissions
                // denied forever first, then those denied this time.
                callback.onDenied(permissionsDeniedForever, permissionsDenied);
            }
        });
        return this;
    }

    /**
     * If callback was never called, no app code here learns the outcome.
     */
    public void request() {
        request.request();
    }

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }
}
