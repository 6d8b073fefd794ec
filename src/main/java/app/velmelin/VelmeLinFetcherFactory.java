package app.velmelin;

import j5.f_2;
import j5.g_2;

import p5.m_2;

import za.j_2;

/**
 * Registered for VelmeLin only, so the cast below holds for data routed through that
 * registration.
 */
public final class VelmeLinFetcherFactory implements f_2 {

    public VelmeLinFetcherFactory() {
    }

    @Override
    public final g_2 a(Object obj, m_2 options, coil.ImageLoader imageLoader) {
        // Any other data type throws ClassCastException here.
        VelmeLin velmeLin = (VelmeLin) obj;
        j_2.g(options, "options");
        return new j5.c_2(velmeLin, options);
    }
}
