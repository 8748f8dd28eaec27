package com.belrorix.camerakit.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

/** The platform's log; level 4 is INFO, 5 WARN. */
public class PlatformLog {
    public static final PlatformLog instance = new PlatformLog();
    private static final Logger logger = Logger.getLogger("okhttp.OkHttpClient");

    public void log(int level, String message, Throwable t) {
        logger.log(level == 5 ? Level.WARNING : Level.INFO, message, t);
    }
}
