// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): the
// engine's trackers: a compass from the device's rotation sensor.
package com.looksery.sdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class Trackers {
    private Trackers() {
    }

    /**
     * A compass reading the rotation vector sensor while the location tracker runs; without the
     * sensor the heading stays unknown.
     */
    public static DeviceCompassTracker deviceCompass(Context context, DeviceLocationTracker locationTracker) {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor rotation = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        final float[] heading = {Float.NaN};
        if (rotation != null) {
            sensors.registerListener(new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    float[] matrix = new float[9];
                    float[] orientation = new float[3];
                    SensorManager.getRotationMatrixFromVector(matrix, event.values);
                    SensorManager.getOrientation(matrix, orientation);
                    heading[0] = (float) ((Math.toDegrees(orientation[0]) + 360) % 360);
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            }, rotation, SensorManager.SENSOR_DELAY_UI);
        }
        return () -> heading[0];
    }
}
