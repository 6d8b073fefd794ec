/*
 * Three verification outcomes: effective, ineffective and unverified.
 */
package app.vm.model;

public enum VerifyResult {
    EFFECTIVE,
    INEFFECTIVE,
    UNVERIFIED;
}
