package com.galtator.core;

import android.graphics.ImageFormat;
import android.view.Gravity;
import android.view.View;

import cipher.CipherState;

import com.galtator.exsocket.engine.ExEngineServer;
import com.galtator.exsocket.sample.engine.SampleEngineServer;
import com.galtator.model.AndroidVersion;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSPropertyInfo;

/** ROM-specific navigation-bar settings. */
public final class NavigationBarConfig {
    private static char cipherWidth = '\u0004';
    private static char[] cipherTable = {};

    private NavigationBarConfig() {
    }

    /** Applies navigation-bar ROM properties on kernel ROMs. */
    public static void applyNavigationConfig(int engineId, RomInfo romInfo, VMOSPropertyInfo vmosProperty) {
        if (romInfo.getVMOSSolutionTag() != RomInfo.VMOSSolutionTag.KERNEL) {
            return;
        }

        ExEngineServer exEngineServer = SampleEngineServer.getInstance();
        boolean backKeyOnRight = vmosProperty.isBackKeyOnRight();
        if (!supportsNavigationOverlay(romInfo)) {
            setBackKeyLocation(exEngineServer, engineId, backKeyOnRight ? 1 : 0);
        }
        exEngineServer.echoPropertyInRom(engineId, 3,
                decode("", (byte) (44 - ImageFormat.getBitsPerPixel(0)),
                        9 - View.resolveSizeAndState(0, 0, 0)).intern(), backKeyOnRight ? 1 : 0);
        if (needsNavigationOverride(romInfo)) {
            String settingCommand = decode("",
                    (byte) (3 - Gravity.getAbsoluteGravity(0, 0)), ImageFormat.getBitsPerPixel(0) + 17).intern();
            exEngineServer.echoPropertyInRom(engineId, 3, settingCommand,
                    vmosProperty.isEnableNavigationBar() ? 0 : 1);
        }
    }

    /** Selects the back-key location through the Android settings override. */
    public static void setBackKeyLocation(ExEngineServer engineServer, int engineId, int backKeyRight) {
        if (backKeyRight != 0 && backKeyRight != 1) {
            throw new IllegalArgumentException("Invalid navigation back key location: " + backKeyRight);
        }
        engineServer.echoPropertyInRom(engineId, 5,
                backKeyRight == 1
                ? "settings --user current put secure sysui_nav_bar 'space,recent;home;back,menu_ime'"
                : "settings --user current delete secure sysui_nav_bar", 0);
    }

    /** Whether a kernel ROM reports navigation overlay support. */
    public static boolean supportsNavigationOverlay(RomInfo romInfo) {
        return romInfo != null && romInfo.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.KERNEL
                && romInfo.isSupportNavigationOverlay();
    }

    /** Whether a kernel ROM supports the overlay or is an Android 7.1 build from ROM version 10319. */
    public static boolean needsNavigationOverride(RomInfo romInfo) {
        return romInfo != null && romInfo.getVMOSSolutionTag() == RomInfo.VMOSSolutionTag.KERNEL
                && (supportsNavigationOverlay(romInfo)
                || romInfo.getAndroidVersion() == AndroidVersion.ANDROID_7_1
                && romInfo.getRomVersion() >= 10319);
    }

    /** Decodes a string by pair substitution over a square table, a shift and a final XOR. */
    private static String decode(String encoded, byte shift, int length) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CipherState.lock) {
            char[] table = cipherTable;
            char width = cipherWidth;
            char[] output = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                output[pairedLength] = (char) (source[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                CipherState.index = 0;
                while (true) {
                    int index = CipherState.index;
                    if (index >= pairedLength) {
                        break;
                    }
                    char first = source[index];
                    int next = index + 1;
                    char second = source[next];
                    if (first == second) {
                        output[index] = (char) (first - shift);
                        output[next] = (char) (second - shift);
                    } else {
                        int firstRow = first / width;
                        int firstColumn = first % width;
                        int secondRow = second / width;
                        int secondColumn = second % width;
                        if (firstColumn == secondColumn) {
                            int shiftedFirstRow = (firstRow + width - 1) % width;
                            int shiftedSecondRow = (secondRow + width - 1) % width;
                            output[index] = table[shiftedFirstRow * width + firstColumn];
                            output[next] = table[shiftedSecondRow * width + secondColumn];
                        } else if (firstRow == secondRow) {
                            int shiftedFirstColumn = (firstColumn + width - 1) % width;
                            int shiftedSecondColumn = (secondColumn + width - 1) % width;
                            output[index] = table[firstRow * width + shiftedFirstColumn];
                            output[next] = table[secondRow * width + shiftedSecondColumn];
                        } else {
                            output[index] = table[firstRow * width + secondColumn];
                            output[next] = table[secondRow * width + firstColumn];
                        }
                    }
                    index += 2;
                    CipherState.index = index;
                }
            }
            for (int i = 0; i < length; i++) {
                output[i] ^= 0x359a;
            }
            result = new String(output);
        }
        return result;
    }
}
