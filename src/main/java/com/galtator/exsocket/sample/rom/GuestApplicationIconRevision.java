/*
 * Computes a revision string for an installed package: a lowercase hex SHA-256 over its name,
 * version code, last update time, source path, icon resource id, and the current locales, density
 * and UI mode. It first re-reads the package, through the default lookup when userId is -1 or per
 * user through a helper. It throws when the APK path no longer matches the given ApplicationInfo.
 * Api24 and Api28 wrap the newer platform calls.
 */
package com.galtator.exsocket.sample.rom;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import com.galtator.exsocket.utils.PackageManagerUserUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

final class GuestApplicationIconRevision {
    private GuestApplicationIconRevision() {
    }

    public static String read(Context context, ApplicationInfo source, int userId)
            throws PackageManager.NameNotFoundException, IOException {
        PackageInfo packageInfo = userId == -1 ?
                context.getPackageManager().getPackageInfo(source.packageName, 0) :
                PackageManagerUserUtils.getPackageInfoAsUser(context, source.packageName,
                        userId);
        ApplicationInfo current =
                packageInfo == null ? null : packageInfo.applicationInfo;
        if (current == null || !source.sourceDir.equals(current.sourceDir)) {
            throw new IOException("Guest package identity changed during revision query");
        }
        // On API 28 and later, getLongVersionCode includes the major version code; older platforms
        // use the int versionCode.
        long version = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
                Api28.version(packageInfo) : packageInfo.versionCode;
        Configuration configuration = context.getResources().getConfiguration();
        String locales = Api24.locales(configuration);
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException exception) {
            throw new IllegalStateException("SHA-256 is unavailable", exception);
        }
        String[] fields = new String[] {
                source.packageName, Long.toString(version),
                Long.toString(packageInfo.lastUpdateTime), source.sourceDir,
                Integer.toString(source.icon), locales,
                Integer.toString(configuration.densityDpi),
                Integer.toString(configuration.uiMode)
        };
        // Each field is prefixed with its big-endian length so that field boundaries are unambiguous.
        for (String field : fields) {
            byte[] bytes = field.getBytes(StandardCharsets.UTF_8);
            // For example, "com.a" is 5 bytes and is hashed as 00 00 00 05 followed by its bytes.
            digest.update(new byte[] {(byte) (bytes.length >>> 24),
                    (byte) (bytes.length >>> 16), (byte) (bytes.length >>> 8),
                    (byte) bytes.length});
            digest.update(bytes);
        }
        // The 32 digest bytes give 64 hex characters.
        StringBuilder result = new StringBuilder(64);
        for (byte value : digest.digest()) {
            // Masking with 0xff makes negative bytes format as two digits, so -1 becomes "ff".
            result.append(String.format(Locale.ROOT, "%02x", value & 0xff));
        }
        return result.toString();
    }

    public static final class Api24 {
        private Api24() {
        }

        public static String locales(Configuration configuration) {
            return configuration.getLocales().toLanguageTags();
        }
    }

    public static final class Api28 {
        private Api28() {
        }

        public static long version(PackageInfo packageInfo) {
            return packageInfo.getLongVersionCode();
        }
    }
}
