package com.belrorix.camerakit.internal;

/** An event of the camera's recording (a video recording, ...). */
public interface RecordingEvent {}
