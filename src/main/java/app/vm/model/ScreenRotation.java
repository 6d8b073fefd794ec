/*
 * Lists the four quarter-turn rotations, from 0 to 270 degrees.
 */
package app.vm.model;

public enum ScreenRotation {
    ROTATION_0,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270;
}
