/*
 * Six device shapes, from a common phone to foldables and tablets.
 */
package app.vm.model;

public enum DeviceFormFactor {
    COMMON,
    CANDYBAR,
    FLIP,
    FOLD,
    WIDE_FOLD,
    TABLET,
}
