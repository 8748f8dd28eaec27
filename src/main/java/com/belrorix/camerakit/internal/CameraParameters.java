package com.belrorix.camerakit.internal;

/**
 * Track selection parameters, fixed from a CameraSettings; DEFAULT are those of new settings.
 * key(field) is the Bundle key of a field: its number in base 36.
 */
public class CameraParameters {
    public static final CameraParameters DEFAULT = new CameraParameters(new CameraSettings());

    public final boolean flagY;
    public final boolean flagZ;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final boolean flagE;
    public final int indexF;
    public final boolean flagG;
    public final boolean flagH;
    public final boolean flagI;

    public CameraParameters(CameraSettings settings) {
        this.flagY = CameraSettings.getFlagY(settings);
        this.flagZ = CameraSettings.getFlagZ(settings);
        this.flagA = CameraSettings.getFlagA(settings);
        this.flagB = CameraSettings.getFlagB(settings);
        this.flagC = CameraSettings.getFlagC(settings);
        this.flagD = CameraSettings.getFlagD(settings);
        this.flagE = CameraSettings.getFlagE(settings);
        this.indexF = CameraSettings.getIndexF(settings);
        this.flagG = CameraSettings.getFlagG(settings);
        this.flagH = CameraSettings.getFlagH(settings);
        this.flagI = CameraSettings.getFlagI(settings);
    }

    public static String key(int field) {
        return Integer.toString(field, 36);
    }
}
