/*
 * Builds a Coil ImageLoader whose component registry maps VelmeLin data to VelmeLinKeyer for cache
 * keys and to VelmeLinFetcherFactory for loading, so VelmeLin values can be passed as image
 * request data.
 */
package app.velmelin;

import android.content.Context;

import app.activation.HostInfoSupplier;
import app.ui.util.UiHelpers;
import app.gallarel.ScreenSettingsUtil;


import kotlin.Pair;

import java.util.ArrayList;

/**
 * Builds the image loader that can key and fetch VelmeLin data.
 */
public final class VelmeLinImageLoader {

    public static final VelmeLinImageLoader INSTANCE = new VelmeLinImageLoader();
    /**
     * createImageLoader does not write this field, so each call builds a separate loader.
     */
    public static volatile coil.ImageLoader imageLoader;

    public static coil.ImageLoader createImageLoader(Context context) {
        coil.ImageLoader.Builder builder = new coil.ImageLoader.Builder(context);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        arrayList3.add(new Pair(VelmeLinKeyer.INSTANCE, VelmeLin.class));
        arrayList4.add(new Pair(new VelmeLinFetcherFactory(), VelmeLin.class));
        builder.components(new coil.ComponentRegistry.Builder().add(VelmeLinKeyer.INSTANCE, VelmeLin.class).add(new VelmeLinFetcherFactory(), VelmeLin.class).build());
        // The memory cache is made lazily, on first use, not while building.
        builder.memoryCache(new HostInfoSupplier(context, 5));
        // With a null disk cache, loaded images are held only in the memory cache.
        builder.diskCache((coil.disk.DiskCache) null);
        return builder.build();
    }
}
