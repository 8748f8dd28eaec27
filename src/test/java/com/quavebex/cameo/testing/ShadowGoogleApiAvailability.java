package com.quavebex.cameo.testing;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: the device has Google Play services, current and enabled, as a phone with the
 * Play Store has; a test may take them away (setStatus) and give them back (reset).
 */
@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {
    private static int status = ConnectionResult.SUCCESS;

    public static void setStatus(int connectionResult) { status = connectionResult; }

    public static void reset() { status = ConnectionResult.SUCCESS; }

    @Implementation
    public int isGooglePlayServicesAvailable(Context context) { return status; }
}
