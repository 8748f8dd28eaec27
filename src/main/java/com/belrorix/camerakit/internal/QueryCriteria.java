package com.belrorix.camerakit.internal;

/** What a lens repository query asks for. */
public interface QueryCriteria {}
