/*
 * Holds the region codes TW, HK and MO as one shared set.
 */
package app.locale;

import java.util.Set;

import la.c0_2;

public abstract class GuestRegions {
    public static final Set regionCodes = c0_2.d0(new String[]{"TW", "HK", "MO"});
}
