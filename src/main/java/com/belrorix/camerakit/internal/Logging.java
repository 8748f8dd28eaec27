package com.belrorix.camerakit.internal;

public abstract class Logging {
    public static final LogTree logger = LogTree.INSTANCE;
    public static final LogTree LOGGER = logger;
    public static final LogTree INSTANCE = logger;
}
