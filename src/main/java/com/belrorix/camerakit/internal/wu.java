package com.belrorix.camerakit.internal;

/** The carousel's empty (idle) item. */
public final class wu extends dv {
}
