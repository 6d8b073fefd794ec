/*
 * Holds one shared static g_2 built around EmptyScreenContent.INSTANCE.
 */
package app.screen;

import app.runtime.g_2;

public abstract class ScreenComposables {

    public static final g_2 panelContent = new g_2(-332499154, EmptyScreenContent.INSTANCE, false);
}
