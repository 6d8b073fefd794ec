/*
 * Fills, once at class load, a table indexed by PluginStatus position in which positions 0 through
 * 4 hold 1 through 5, for switch statements over PluginStatus to read. Each store sits in its own
 * try, so a NoSuchFieldError drops only that one entry; a PluginState table is built the same way
 * inside the block.
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.sdk.PluginState;
import model.PluginStatus;

public abstract class PluginStateOrdinals {
    /**
     * Its length is PluginStatus.values().length; any position past 4 keeps the default 0.
     */
    public static final int[] $SwitchMap$model$PluginStatus;

    static {
        int[] statusOrdinals = new int[PluginStatus.values().length];
        try {
            statusOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] pluginStateOrdinals = new int[PluginState.values().length];
        try {
            pluginStateOrdinals[PluginState.PENDING_INSTALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pluginStateOrdinals[PluginState.INSTALLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pluginStateOrdinals[PluginState.PENDING_UNINSTALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pluginStateOrdinals[PluginState.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            pluginStateOrdinals[PluginState.NOT_INSTALLED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$PluginStatus = statusOrdinals;
    }
}
