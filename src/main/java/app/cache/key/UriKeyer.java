/*
 * Turns a Uri into a cache key string. android.resource URIs get a suffix from the current
 * configuration, so light and dark resources cache apart. Any other scheme keys as the plain URI.
 */
package app.cache.key;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import p5.HostSdCardContinuation;

import app.imageload.ImageUtils;

import za.Intrinsics;

public final class UriKeyer implements OutputAppender {
   @Override
   public final String key(Object data, HostSdCardContinuation hostSdCardContinuation) {
      Uri uri = (Uri) data;
      if (Intrinsics.b(uri.getScheme(), "android.resource")) {
         String key = String.valueOf(uri);
         Configuration configuration = hostSdCardContinuation.context.getResources().getConfiguration();
         Bitmap.Config[] configs = ImageUtils.safeConfigs;
         // Resource keys differ by the night-mode bits of the ui mode.
         key = key + '-' + (configuration.uiMode & 48);
         // Example: a resource URI in dark mode ends in -32, and in light mode in -16.
         return key;
      } else {
         return uri.toString();
      }
   }
}
