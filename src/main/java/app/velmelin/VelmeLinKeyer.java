/*
 * Turns VelmeLin data into a Coil cache key built from a fixed prefix, the package name, "@" and
 * the version key, so equal VelmeLin values share one cache entry.
 */
package app.velmelin;

import app.core.IconFactory;

import coil.request.Options;

import za.j_2;

public final class VelmeLinKeyer implements coil.key.Keyer {
    public static final VelmeLinKeyer INSTANCE = new VelmeLinKeyer();

    @Override
    public final String key(Object data, Options options) {
        VelmeLin velmeLin = (VelmeLin) data;
        j_2.g(velmeLin, "data");
        return IconFactory.concat("host-app-icon:", velmeLin.packageName, "@", velmeLin.versionKey);
    }
}
