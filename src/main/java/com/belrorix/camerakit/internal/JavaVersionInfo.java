package com.belrorix.camerakit.internal;

public abstract class JavaVersionInfo {
    /** The major Java version (8 for 1.8), 6 when unknown. */
    public static final int majorVersion = parse(System.getProperty("java.version"));

    static int parse(String version) {
        try {
            String[] parts = version.split("[._-]");
            int major = Integer.parseInt(parts[0]);
            return major == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : major;
        } catch (RuntimeException e) {
            return 6;
        }
    }
}
