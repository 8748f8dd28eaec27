package com.belrorix.camerakit.internal;

/** What a single-valued source is given to signal through (a StatefulSubject). */
public interface SubjectState {
}
