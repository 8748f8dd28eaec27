package com.belrorix.camerakit.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

/** A channel's log. */
public class ChannelLog {
    private static final Logger logger = Logger.getLogger(ChannelLog.class.getName());

    public void log(LogLevel level, String message) {
        logger.log(level == LogLevel.ERROR ? Level.WARNING : level == LogLevel.DEBUG ? Level.FINEST : Level.FINE, message);
    }
}
