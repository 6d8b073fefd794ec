/*
 * Three plain constants, OK, RISK and UNKNOWN, carrying no data.
 */
package app.vmlist;

public enum RiskLevel {
    OK,
    RISK,
    UNKNOWN;

    RiskLevel() {}
}
