/*
 * Three battery-optimization states: exempt, optimized, and not yet verified.
 */
package app.vm.model;

/** 电池优化状态。 */
public enum BatteryOptimizationState {
    EXEMPT,
    OPTIMIZED,
    UNVERIFIED;
}
