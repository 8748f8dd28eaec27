package com.belrorix.camerakit.internal;

import java.util.logging.Logger;

public abstract class IoLog {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
