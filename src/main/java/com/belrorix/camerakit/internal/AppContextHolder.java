/*
 * Holds an Android Context in a public field on a Function subclass built with 5.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

public final class AppContextHolder extends Function implements Invocable {
    public final Context context;

    public AppContextHolder(Context context) {
        super(5);
        this.context = context;
    }
}
