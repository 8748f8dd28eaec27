package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public interface Clock {
    long now(TimeUnit unit);
}
