/*
 * Holds one shared static value, built once from PlaceholderComposable.INSTANCE and two fixed
 * arguments.
 */
package synotix;

public abstract class SettingsComposables {
    public static final f1.g_2 content = new f1.g_2(133375623, PlaceholderComposable.INSTANCE, false);
}
