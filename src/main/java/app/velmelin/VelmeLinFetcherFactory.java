package app.velmelin;

import coil.fetch.Fetcher;
import coil.fetch.Fetcher;

import coil.request.Options;

import za.j_2;

/**
 * Registered for VelmeLin only, so the cast below holds for data routed through that
 * registration.
 */
public final class VelmeLinFetcherFactory implements Fetcher.Factory {

    public VelmeLinFetcherFactory() {
    }

    @Override
    public final Fetcher create(Object obj, Options options, coil.ImageLoader imageLoader) {
        // Any other data type throws ClassCastException here.
        VelmeLin velmeLin = (VelmeLin) obj;
        j_2.g(options, "options");
        return new j5.VelmeLinIconFetcher(velmeLin, options);
    }
}
