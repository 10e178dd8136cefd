/*
 * Checks each requested permission. If all are held, it reports the caller's full array as
 * granted. Otherwise it launches the system request for only the missing ones and reports them as
 * denied right away, not after the user answers.
 */
package app.ai.chat.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runtime permissions: runs onGranted (with all the permissions) when the app holds every one of
 * them; otherwise asks the system for the missing ones and runs onDenied with them.
 */
public final class PermissionHelper {
    /**
     * Fixed code passed to requestPermissions for every request this helper makes.
     */
    private static final int REQUEST_CODE = 1;

    private PermissionHelper() {
    }

    public static void request(Activity activity, String[] permissions,
            Function2<? super List<String>, ? super Boolean, Unit> onGranted,
            Function2<? super List<String>, ? super Boolean, Unit> onDenied) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Gets the whole input array with true, e.g. [CAMERA, RECORD_AUDIO] when both are
            // held; onDenied below always gets false.
            onGranted.invoke(Arrays.asList(permissions), true);
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        onDenied.invoke(missing, false);
    }
}
