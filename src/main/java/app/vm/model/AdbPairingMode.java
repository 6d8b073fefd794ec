/*
 * Two ways an ADB pairing is made: developer options or pairing code.
 */
package app.vm.model;

public enum AdbPairingMode {
    DEVELOPER_OPTION,
    PAIRING_CODE
}
