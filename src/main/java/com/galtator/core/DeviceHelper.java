/*
 * Builds a device fingerprint by SHA-1 hashing the Android ID together with the build brand, model
 * and ID into lowercase hex. It also lists package names, either from the host's installed
 * non-system apps or from APK files found under a virtual machine's data/app directory. The VM
 * listing walks directories recursively into a static list, reads each APK's manifest through
 * PackageManager, and then clears that list.
 */
package com.galtator.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.galtator.env.VMOSEnvironment;

import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

class DeviceHelper {

    /**
     * Filled by collectApks and emptied at the end of listVmPackages; it is class-wide state, so
     * one scan's entries stay visible until that clear runs.
     */
    private static List<File> apkFiles = new ArrayList<>();

    public DeviceHelper() {}

    public static String deviceId(Context context) {
        String id = null;
        try {
            id = Settings.Secure
                    .getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }
        // If the ANDROID_ID lookup throws or returns null, StringBuilder appends the text null in
        // its place, so a hash is still produced; the result is null only when the digest cannot
        // be created.
        StringBuilder sb = new StringBuilder();
        sb.append(id);
        sb.append(Build.BRAND);
        sb.append(Build.MODEL);
        sb.append(Build.ID);
        String str = sb.toString();

        String result = null;
        try {
            // A successful result is 40 hex characters, two for each of the 20 digest bytes.
            result = toHex(sha1(str));
        } catch (Exception ignored) {

        }
        return result;
    }

    private static byte[] sha1(final String text)
            throws NoSuchAlgorithmException {
        MessageDigest sha1 = MessageDigest.getInstance("SHA1");
        sha1.reset();
        byte[] byteArray = text.getBytes(Charset.forName("UTF-8"));
        sha1.update(byteArray);
        byte[] sha1hash = sha1.digest();
        return sha1hash;
    }

    /**
     * Masking with 0xFF turns a negative byte into 128..255, which always prints as two digits (-1
     * gives ff); only 0..15 print as one digit and get a leading zero (10 gives a, then 0a).
     */
    private static String toHexByte(byte b) {
        String t = Integer.toHexString(b & 0xFF);
        if (b >= 0x00 && b <= 0x0F) {
            t = "0" + t;
        }
        return t;
    }

    private static String toHex(byte[] sha1hash) {
        String md5str = "";
        int len = sha1hash.length;
        for (int i = 0; i < len; i++) {
            md5str = md5str + toHexByte(sha1hash[i]);
        }
        return md5str;
    }

    /**
     * Depth-first walk that appends every file whose name ends in .apk; a directory whose
     * listFiles returns null is skipped.
     */
    private static void collectApks(File packageFile) {
        File[] files = packageFile.listFiles();
        if (files != null) {
            for (File singleFile : files) {
                if (singleFile.isDirectory()) {
                    collectApks(singleFile);
                } else {
                    if (singleFile.getName().endsWith(".apk")) {
                        apkFiles.add(singleFile);
                    }
                }
            }
        }

    }

    public static List<String> listUserPackages(Context context) {
        List<String> userPackageList = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(PackageManager.GET_ACTIVITIES);
        PackageInfo packageInfo;
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                packageInfo = packageInfoList.get(i);
                int flags = packageInfo.applicationInfo.flags;
                //如果返回为false,则为用户安装应用，如果返回true,则为系统应用
                if ((flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    userPackageList.add(packageInfo.packageName);
                }
            }
        }

        return userPackageList;
    }

    public static List<String> listVmPackages(Context context, int vmId) {
        List<String> appPackages = new ArrayList<>();
        // A child path that starts with a slash is still resolved under the parent, giving the VM
        // root followed by /data/app.
        File dataApp = new File(VMOSEnvironment.getVmRootDir(vmId), "/data/app");
        if (dataApp.exists() && dataApp.isDirectory()) {
            collectApks(dataApp);
            List<File> files = apkFiles;
            if (files != null) {
                for (File file : files) {
                    PackageManager pm = context.getApplicationContext().getPackageManager();
                    // Parses the archive file itself rather than querying installed packages; a
                    // file that fails to parse returns null and is left out.
                    PackageInfo packageArchiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
                    if (packageArchiveInfo != null) {
                        appPackages.add(packageArchiveInfo.packageName);
                    }
                }
            }
        }
        // Clears the shared list even when the directory was absent, so the next call starts from
        // an empty list.
        apkFiles.clear();
        return appPackages;
    }
}
