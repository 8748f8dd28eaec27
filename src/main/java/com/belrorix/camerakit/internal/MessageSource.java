package com.belrorix.camerakit.internal;

import java.io.InputStream;

/** Gives the messages that arrived, one stream each; null when none is left. */
public interface MessageSource {
    InputStream next();
}
