/*
 * Builds ordinal lookup tables at class load; kindMap keeps only the OptionKind table, where
 * ordinal 3 maps to 1 and all other ordinals to 0.
 */
package app.vmcreate;

import app.options.OptionKind;

/** Ordinal lookup table for enum switches. */
public abstract class RomKindSwitchMap {
    public static final int[] kindMap;

    static {
        // Index 3 needs at least four RomSource constants; the NoSuchFieldError handlers would not
        // catch an ArrayIndexOutOfBoundsException.
        int[] kindMap2 = new int[RomSource.values().length];
        try {
            kindMap2[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMap2[3] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            kindMap2[0] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            kindMap2[1] = 4;
        } catch (NoSuchFieldError e4) {
        }
        int[] optionMap = new int[OptionKind.values().length];
        try {
            optionMap[3] = 1;
        } catch (NoSuchFieldError e5) {
        }
        kindMap = optionMap;
    }
}
