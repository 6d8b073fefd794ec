package com.galtator.exsocket.sample.rom;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class GuestApplicationIconService {
    private static final String TAG = "exvmosR";
    private final Context context;

    public GuestApplicationIconService(Context context) {
        this.context = context;
    }

    public static boolean accepts(String request) {
        try {
            return request != null && request.length() <= 65_536 &&
                    "appIcon".equals(new JSONObject(request).opt("op"));
        } catch (JSONException exception) {
            return false;
        }
    }

    private static boolean integer(Object value, long expected) {
        return (value instanceof Integer || value instanceof Long) &&
                ((Number) value).longValue() == expected;
    }

    private static String string(JSONObject object, String name)
            throws IOException, JSONException {
        Object value = object.get(name);
        if (!(value instanceof String)) {
            throw new IOException("Invalid icon request string");
        }
        return (String) value;
    }

    private ApplicationInfo verifiedInfo(String packageName, String apkPath, String revision)
            throws PackageManager.NameNotFoundException, IOException {
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
        if (!apkPath.equals(info.sourceDir) ||
                !revision.equals(GuestApplicationIconRevision.read(context, info, -1))) {
            throw new IOException("Application icon source or revision changed");
        }
        return info;
    }

    public String request(String requestText) {
        JSONObject response = new JSONObject();
        try {
            response.put("v", 1).put("op", "appIcon").put("ok", false);
            if (requestText == null || requestText.length() > 65_536) {
                throw new IOException("Invalid icon request length");
            }
            JSONTokener tokener = new JSONTokener(requestText);
            Object parsed = tokener.nextValue();
            if (!(parsed instanceof JSONObject) || tokener.nextClean() != '\0') {
                throw new IOException("Invalid icon request envelope");
            }
            JSONObject request = (JSONObject) parsed;
            if (!integer(request.get("v"), 1) ||
                    !"appIcon".equals(request.get("op")) ||
                    !integer(request.get("userId"), -1)) {
                throw new IOException("Unsupported icon request protocol or user");
            }
            String packageName = string(request, "packageName");
            String apkPath = string(request, "apkPath");
            String revision = string(request, "revision");
            if (packageName.length() > 255 ||
                    !packageName.matches(
                            "[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)*") ||
                    apkPath.length() > 4_096 || !apkPath.startsWith("/") ||
                    !apkPath.endsWith(".apk") || apkPath.indexOf('\u0000') >= 0 ||
                    apkPath.indexOf('\\') >= 0 ||
                    !revision.matches("[a-f0-9]{64}")) {
                throw new IOException("Invalid icon identity");
            }
            for (String segment : apkPath.split("/")) {
                if (segment.equals(".") || segment.equals("..")) {
                    throw new IOException("Invalid icon APK source");
                }
            }
            response.put("packageName", packageName).put("apkPath", apkPath)
                    .put("revision", revision).put("userId", -1);
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = verifiedInfo(packageName, apkPath, revision);
            boolean noIcon = info.icon == 0;
            byte[] png = null;
            if (!noIcon) {
                Resources resources = packageManager.getResourcesForApplication(info);
                GuestApplicationIconBudget.verify(resources, info.icon);
                png = renderIcon(resources.getDrawable(info.icon));
            }
            // Re-check so the icon is only returned if the package did not change meanwhile.
            verifiedInfo(packageName, apkPath, revision);
            response.put("noIcon", noIcon)
                    .put("png", png == null ? JSONObject.NULL :
                            Base64.encodeToString(png, Base64.NO_WRAP))
                    .put("ok", true);
            if (response.toString().length() > 65_536) {
                throw new IOException("Icon response exceeds the transport limit");
            }
            return response.toString();
        } catch (Exception exception) {
            Log.w(TAG, "Guest application icon query failed", exception);
            response.remove("png");
            response.remove("noIcon");
            try {
                return response.put("ok", false).put("code", "ICON_QUERY_FAILED")
                        .put("message", "Guest application icon query failed")
                        .toString();
            } catch (JSONException valueFormatException) {
                throw new IllegalStateException(
                        "Failed to encode icon query error", valueFormatException);
            }
        }
    }

    public static byte[] renderIcon(Drawable drawable) throws IOException {
        if (drawable == null) {
            throw new IOException("Declared application icon could not be decoded");
        }
        final int edge = 96;
        Bitmap bitmap = Bitmap.createBitmap(edge, edge, Bitmap.Config.ARGB_8888);
        Rect originalBounds = new Rect(drawable.getBounds());
        try {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if (width <= 0 || height <= 0) {
                width = height = edge;
            }
            double scale = Math.min(edge / (double) width, edge / (double) height);
            int drawWidth = Math.max(1, (int) Math.round(width * scale));
            int drawHeight = Math.max(1, (int) Math.round(height * scale));
            int left = (edge - drawWidth) / 2;
            int top = (edge - drawHeight) / 2;
            drawable.setBounds(left, top, left + drawWidth, top + drawHeight);
            drawable.draw(new Canvas(bitmap));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)) {
                throw new IOException("Unable to encode icon PNG");
            }
            byte[] bytes = png.toByteArray();
            if (bytes.length == 0 || bytes.length > 40 * 1024) {
                throw new IOException("Icon PNG exceeds byte budget");
            }
            return bytes;
        } finally {
            drawable.setBounds(originalBounds);
            bitmap.recycle();
        }
    }
}
