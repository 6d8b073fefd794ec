/*
 * Appends at most one camera-enable line; mic plus preference writes enable=1 even when camera is
 * false, and camera alone writes nothing.
 */
package com.galtator.core;

import java.util.List;

/**
 * Adds the camera-enable property line to a property list.
 */
final class CameraPropertyHelper {

    private CameraPropertyHelper() {
    }

    public static void addCameraProperty(List<String> props, boolean camera, boolean micEnabled, boolean hasGappsPref) {
        if (micEnabled && hasGappsPref) {
            props.add("vmos.camera.enable=1");
            return;
        }
        if (!camera) {
            props.add("vmos.camera.enable=0");
        }
    }
}
