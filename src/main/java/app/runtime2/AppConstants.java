/*
 * Holds one shared instance and the f1.k_2.d default policy.
 */
package app.runtime2;

public final class AppConstants {
    public static final AppConstants INSTANCE = new AppConstants();
    public static final f1.k_2 defaultPolicy = f1.k_2.d;
}
