/*
 * Static helpers and constants for image loading. closeQuietly closes a Closeable while dropping
 * checked exceptions, getMimeType looks up a MIME type from an extension-like string, and
 * resolveSizeLimit turns a size dimension into a pixel limit. isAndroidAssetUri tests file-scheme
 * URIs against the android_asset segment.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import kotlin.NoWhenBranchMatchedException;

import hb.i_2;

import java.io.Closeable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import la.n_2;

import okhttp3.Headers;

public abstract class ImageUtils {
    public static final Headers extensionSet;
    public static final Bitmap.Config hardwareConfig;
    public static final Bitmap.Config[] safeConfigs;

    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception e) {
            // Checked exceptions on close are ignored.
        }
    }

    public static final String getMimeType(MimeTypeMap mimeTypeMap, String extension) {
        // A null argument, or one i_2.h0 rejects, returns null without consulting the map.
        if (extension != null && !i_2.h0(extension)) {
            String path = i_2.z0(i_2.z0(extension, '#'), '?');
            // The result comes straight from MimeTypeMap.getMimeTypeFromExtension, which returns
            // null for an extension it does not know.
            return mimeTypeMap.getMimeTypeFromExtension(i_2.x0(i_2.x0(path, '/', path), '.', ""));
        }
        return null;
    }

    static {
        // Only ARGB_8888 and RGBA_F16 are listed here; HARDWARE is held separately below.
        safeConfigs = new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
        hardwareConfig = Bitmap.Config.HARDWARE;
        ArrayList list = new ArrayList(20);
        extensionSet = Headers.of((String[]) list.toArray(new String[0]));
    }

    /**
     * A Pixels source supplies its own px. Otherwise the tag picks an extreme: ordinal 0 gives
     * Integer.MIN_VALUE, ordinal 1 gives Integer.MAX_VALUE, and any other ordinal throws.
     */
    public static final int resolveSizeLimit(coil.size.Dimension source, coil.size.Scale tag) {
        if (source instanceof coil.size.Dimension.Pixels) {
            return ((coil.size.Dimension.Pixels) source).px;
        }
        switch (tag.ordinal()) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MAX_VALUE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final boolean isAndroidAssetUri(Uri uri) {
        // areEqual tolerates nulls, so a URI without a scheme simply yields false rather than
        // throwing.
        return Intrinsics.areEqual(uri.getScheme(), "file") && Intrinsics.areEqual((String) n_2.A0(uri.getPathSegments()), "android_asset");
    }
}
