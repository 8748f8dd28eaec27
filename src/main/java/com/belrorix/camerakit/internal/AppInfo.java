package com.belrorix.camerakit.internal;

/** What a session knows of the host application. */
public interface AppInfo {}
