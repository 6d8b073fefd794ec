/*
 * Enum of two constants, SHUT_DOWN_AND_UPGRADE and UPGRADE, with no further state.
 */
package app.vm;

public enum UpgradeMode {
    SHUT_DOWN_AND_UPGRADE,
    UPGRADE
}
