package com.belrorix.camerakit.internal;

/** Action under its short name (sp3's finally action). */
public interface g2 extends Action {
}
