package org.zalvoria.dicio.start;

import android.content.AttributionSource;
import android.content.Context;
import android.content.PermissionChecker;
import android.content.pm.PackageManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's permission checker, which Robolectric does not have (a Robolectric shadow): an app
 * that asks the RecognitionService to listen gets the microphone's data while the microphone
 * permission is granted on this device.
 */
@Implements(PermissionChecker.class)
public class HostPermissionChecker {
    /**
     * Preflight and data delivery both answer from the app's own grant. The attribution source is
     * not looked at, so any caller gets the answer for this app.
     */
    @Implementation
    protected static int checkPermissionForPreflight(Context context, String permission,
                                                     AttributionSource attributionSource) {
        return check(context, permission);
    }

    @Implementation
    protected static int checkPermissionAndStartDataDelivery(Context context, String permission,
            AttributionSource attributionSource, String message) {
        return check(context, permission);
    }

    /**
     * No data delivery is tracked, so there is nothing to finish.
     */
    @Implementation
    protected static void finishDataDelivery(Context context, String permission,
                                             AttributionSource attributionSource) {
    }

    private static int check(Context context, String permission) {
        // A missing grant maps to HARD_DENIED, never SOFT_DENIED, so a caller treats it as final.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                ? PermissionChecker.PERMISSION_GRANTED : PermissionChecker.PERMISSION_HARD_DENIED;
    }
}
