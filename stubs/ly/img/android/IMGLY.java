// Stand-in for the IMG.LY VideoEditor SDK's entry point (ly.img.android.IMGLY), which no registry
// serves. authorize() is the SDK's licence check: there is no licence here, so it always refuses.
package ly.img.android;

import android.content.Context;

import ly.img.android.sdk.IMGLYEventAccessors;

public final class IMGLY {
    private static Context context;

    private IMGLY() {}

    /** Keeps the application context and registers the SDK's UI panels. */
    public static void initSDK(Context ctx) {
        context = ctx.getApplicationContext();
        IMGLYEventAccessors.initUiStatePanels();
    }

    /** The licence check. No licence exists for this build, so the SDK is never authorized. */
    public static void authorize() {
        throw new AuthorizationException("no VideoEditor SDK licence: the SDK is not authorized");
    }

    public static final class AuthorizationException extends IllegalStateException {
        AuthorizationException(String message) { super(message); }
    }
}
