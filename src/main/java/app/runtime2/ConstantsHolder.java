/*
 * Exposes the shared AppConstants instance as a constant to implementers.
 */
package app.runtime2;

public interface ConstantsHolder {
    public static final AppConstants constants = AppConstants.INSTANCE;
}
